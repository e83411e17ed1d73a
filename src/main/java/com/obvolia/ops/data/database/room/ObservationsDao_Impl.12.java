package com.obvolia.ops.data.database.room;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.user.AdminPermissions;
import com.obvolia.ops.data.model.user.AdminProfile;
import com.obvolia.ops.data.model.user.User;

public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  /*
   * Looks up one observation by note id and enterprise id, skipping rows with the given
   * sync status, then maps the row, with its embedded device, pin, application mix, user,
   * farm and field data, into an ObservationModelRoom.
   */
  @Override
  public ObservationModelRoom getNoteByIdAndEnterprise(String noteId, Integer enterpriseId,
      Integer deletedStatus) {
    // A NULL bound to any of the three placeholders makes its comparison evaluate to NULL in SQL,
    // so the query matches no row and the method returns null. Rows whose own sync_status is NULL
    // are never returned either, because `NULL != ?` is never true. LIMIT 1 with no ORDER BY means
    // that if several rows match, which one comes back is not defined.
    final String _sql = "SELECT * FROM observations_table WHERE id=? AND enterprise_id=? AND sync_status != ? LIMIT 1";
    // The argument count passed here must equal the number of `?` placeholders in the SQL, which
    // is three.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indices are 1-based and follow the placeholder order in the SQL: id, then
    // enterprise_id, then sync_status.
    int _argIndex = 1;
    // A null note id is bound as SQL NULL. Because of the equality test, that matches no row.
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, enterpriseId);
    }
    _argIndex = 3;
    // deletedStatus is the sync status to exclude, so a row whose status equals it is skipped.
    if (deletedStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, deletedStatus);
    }
    // This is Room's check that this blocking query is not run from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column must exist in the result, or getColumnIndexOrThrow throws. Renaming a column
      // in the table or in an embedded prefix therefore has to be matched here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "device_date");
      final int _cursorIndexOfUserDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_date");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "server_date");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfDeviceOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os_type");
      final int _cursorIndexOfCoordinatesAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_accuracy");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfPhotosModel = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_models");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The embedded device and pin coordinates each map to a single prefixed column.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      // The numbered index names for nested ids follow the prefix chain, user to admin profile to
      // admin permissions, and the column strings are what tie each index to its field.
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfEnterpriseId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      // The farm columns sit under the field prefix, because the farm is embedded in the field.
      final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      final ObservationModelRoom _result;
      // An empty result, with no matching row, returns null instead of an empty model.
      if(_cursor.moveToFirst()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The device coordinates object is built only when obs_device_coordinates is non-null.
        // Otherwise the observation gets null device coordinates rather than an empty object.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfId_1))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // The same rule applies to the pin: a NULL obs_pin_coordinates leaves the pin coordinates
        // null.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfId_2))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // A NoteAppMixRoom is created if at least one of its three columns is non-null. When all
        // three are NULL, the application is null.
        if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfArea);
          }
          if (_cursor.isNull(_cursorIndexOfAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfAreaUnits);
          }
        } else {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The embedded mix exists only if at least one of its seventeen columns is non-null. Once
        // it exists, fields whose column is NULL stay null. The exceptions are createdAt,
        // mSyncState and isModified, which are read without a null check.
        if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhysicalState) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetRateUnits) && _cursor.isNull(_cursorIndexOfComponents) && _cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastApplied) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfMSyncState) && _cursor.isNull(_cursorIndexOfIsModified) && _cursor.isNull(_cursorIndexOfToUnit) && _cursor.isNull(_cursorIndexOfFromUnit) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropPlan) && _cursor.isNull(_cursorIndexOfLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfId_3);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfComponents)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfComponents);
          }
          // The components column is stored as one string and is handed to the converter even when
          // it is NULL.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
          }
          // createdAt is treated as a non-null column, so no NULL check is made here.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
          // isModified is stored as an integer, and any non-zero value maps to true, for example 2
          // maps to true and 0 maps to false.
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsModified);
          _tmpApplicationMix.isModified = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfCropName);
          }
          if (_cursor.isNull(_cursorIndexOfCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfLocation);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any user column or any nested admin column is non-null. The admin
        // permissions are built first, then the admin profile, and the profile is assigned to the
        // user last, innermost first, so each outer object can take its finished child.
        if (! (_cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The profile is created whenever any profile or permission column is set. A row with
          // only permission data gives a profile with a null id and a super-admin flag read from a
          // possibly NULL column.
          if (! (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
            final AdminPermissions _tmpAdminPermissions;
            if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfId_5);
              }
              // isSocial and isDeveloperDebug are stored as integers and have no null check. Any
              // non-zero value means true.
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSocial);
              _tmpAdminPermissions.setSocial(_tmp_5 != 0);
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_6 != 0);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfId_4)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfId_4);
            }
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _tmpAdminProfile.setSuperAdmin(_tmp_7 != 0);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          // The user is created only after its nested admin profile, which may itself be null, has
          // been resolved.
          _tmpUserName = new User();
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLegacyId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLegacyId);
          }
          _tmpUserName.setId(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPublicId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPublicId);
          }
          _tmpUserName.setPublicId(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUsername);
          }
          _tmpUserName.setUsername(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfFirstName);
          }
          _tmpUserName.setFirstName(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpUserName.setLastName(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfScenario)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfScenario);
          }
          _tmpUserName.setScenario(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfPartnerIntents);
          }
          // partner_intents is a single stored string that the converter turns into a list. It is
          // passed on as read, including when it is null.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_14);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        // The farm is read before the field because the field takes it through setFarm below.
        // Changing this order would leave that reference unassigned.
        final FarmRoom _tmpFarm;
        if (! (_cursor.isNull(_cursorIndexOfId_7) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
          _tmpFarm = new FarmRoom();
          // The farm id is read without a null check, so a NULL obs_field_farm_id gives whatever
          // getInt returns for NULL rather than a null id.
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_7));
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
          }
          // The flag is three-valued: NULL stays null, 0 becomes false, and any other integer
          // becomes true.
          _tmpFarm.setCoordinatesFlag(_tmp_15 == null ? null : _tmp_15 != 0);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpFarm.setAddress(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfName_2);
          }
          _tmpFarm.setName(_tmp_17);
        } else {
          _tmpFarm = null;
        }
        final FieldRoom _tmpField;
        // The field is built when any field column or any farm column is non-null. A row that has
        // only farm data still yields a FieldRoom whose own values are all null, with the farm
        // attached at the end of this block.
        if (! (_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_2) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_7) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
          _tmpField = new FieldRoom();
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfId_6)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfId_6);
          }
          _tmpField.setId(_tmp_18);
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpField.setName(_tmp_19);
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmp_20 = null;
          } else {
            // The area override is read as text, even though the mix area column above is read as
            // a double.
            _tmp_20 = _cursor.getString(_cursorIndexOfSize);
          }
          _tmpField.setSize(_tmp_20);
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfSizeUnit);
          }
          _tmpField.setSizeUnit(_tmp_21);
          final Long _tmp_22;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_22));
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_2)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfEnterpriseId_2);
          }
          _tmpField.setEnterpriseId(_tmp_23);
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_24);
          final Integer _tmp_25;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          // write_permission follows the same three-valued mapping as the farm's coordinates flag.
          _tmpField.setWritePermission(_tmp_25 == null ? null : _tmp_25 != 0);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The embedded objects resolved above are attached only after the scalar columns are
        // copied, so each of them is already complete or null when it is set.
        _result = new ObservationModelRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpEnterpriseId;
        // enterprise_id, coordinates_accuracy, version and type are read as primitives without a
        // null check, so these columns are treated as non-null.
        _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        _result.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        _result.setFarmId(_tmpFarmId);
        final String _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        _result.setFieldId(_tmpFieldId);
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _result.setDeviceDate(_tmpDeviceDate);
        final Long _tmpUserDate;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmpUserDate = null;
        } else {
          _tmpUserDate = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _result.setUserDate(Converters.INSTANCE.toDate(_tmpUserDate));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _result.setServerDate(_tmpServerDate);
        final Integer _tmpIsPrivate;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // is_private keeps the difference between unknown (NULL) and false (0). Any non-zero value
        // means private.
        _result.setPrivate(_tmpIsPrivate == null ? null : _tmpIsPrivate != 0);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _result.setDeviceOsType(_tmpDeviceOsType);
        final float _tmpCoordinatesAccuracy;
        // The accuracy is a float with no null check, unlike the neighbouring optional columns.
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _result.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        // sync_status is read as nullable here. Rows that actually come back cannot hold NULL,
        // however, because the WHERE clause never matches a NULL status.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // photo_models and photos are separate stored strings, each converted on its own, so one
        // can be set while the other is null.
        _result.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_26));
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _result.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_27));
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpActivity = null;
        } else {
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _result.setActivity(_tmpActivity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        _result.setDeviceCoordinates(_tmpDeviceCoordinates);
        _result.setPinCoordinates(_tmpPinCoordinates);
        _result.setApplication(_tmpApplication);
        _result.setApplicationMix(_tmpApplicationMix);
        _result.setUserName(_tmpUserName);
        _result.setField(_tmpField);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room in every case, including
      // when a column lookup throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
