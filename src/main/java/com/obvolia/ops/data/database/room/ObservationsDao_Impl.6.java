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

/**
 * Room implementation of {@link ObservationsDao}. Reading an observation rebuilds its nested
 * device coordinates, note and application mix, user, field and farm objects from the cursor columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  @Override
  public ObservationModelRoom getNoteById(final String modelId) {
    // Selects every column, so each value below is found by column name rather than by position,
    // and LIMIT 1 means at most one row is ever mapped.
    final String _sql = "SELECT * FROM observations_table WHERE id=? LIMIT 1";
    // The statement is taken from Room's shared pool with room for exactly one bind argument. It
    // must be released in the finally block and not used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "id = NULL" never evaluates to true in SQL, no row
    // matches and the method returns null instead of throwing.
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    // This is a blocking read on the calling thread. Room rejects it while a suspending
    // transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once the query starts it cannot be cancelled from
    // outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. If a column is missing from the
      // table, this throws before a partial object is built.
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
      final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfApplicationMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfApplicationMixPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfApplicationMixTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfApplicationMixTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfApplicationMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfApplicationMixDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfApplicationMixCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfApplicationMixLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfApplicationMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfApplicationMixSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfApplicationMixIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfApplicationMixToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfApplicationMixFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfApplicationMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfApplicationMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfApplicationMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      // Holds the admin permissions id column, which is separate from the observation id and from
      // the field id below.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      // Holds the nested field's id column (obs_field_id), not the observation's own field_id
      // column read earlier.
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      // The field's size comes from the area override column and is read as a string.
      final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      final ObservationModelRoom _result;
      // If there is no matching row, the method returns null. Otherwise only the first row is
      // used.
      if (_cursor.moveToFirst()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // Device coordinates are built only when their column holds a value. A NULL column leaves
        // the nested object null rather than empty.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          // The stored string is passed to the converter as read from the column.
          _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // Pin coordinates follow the same rule: a NULL column gives a null object.
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_1));
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // The application object is created if at least one of its three columns is non-null. When
        // all three are NULL it stays null, so callers never see an object whose fields are all
        // empty.
        if (! (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea) && _cursor.isNull(_cursorIndexOfApplicationAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfApplicationArea);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfApplicationAreaUnits);
          }
        } else {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The application mix is created if any of its seventeen columns is non-null. Within it,
        // each nullable column maps to null on its own.
        if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixName) && _cursor.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixComponents) && _cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfApplicationMixName);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfApplicationMixPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfApplicationMixTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfApplicationMixTargetRateUnits);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfApplicationMixComponents)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfApplicationMixComponents);
          }
          _tmpApplicationMix.components = Converters.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
          }
          // This column is read with no null check, unlike the other mix columns around it.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          // The stored long, which may be null, is passed to the converter to produce the
          // last-applied date.
          _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          // Sync state and the modified flag are primitives and have no null check here.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixSyncState);
          final boolean _tmp_4;
          // Any non-zero integer counts as true. For example, 0 gives false, and both 1 and 2 give
          // true.
          _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified) != 0;
          _tmpApplicationMix.isModified = _tmp_4;
          if (_cursor.isNull(_cursorIndexOfApplicationMixToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfApplicationMixToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfApplicationMixFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfApplicationMixCropName);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfApplicationMixCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfApplicationMixLocation);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user object is created if any of its twelve columns is non-null, and that count
        // includes the nested admin profile and permission columns. So a row with only an admin
        // column set still produces a user, with its name fields set to null.
        if (! (_cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
          _tmpUserName = new User();
          // The user's id is taken from the legacy id column, not from the public id.
          _tmpUserName.setId(_cursor.isNull(_cursorIndexOfLegacyId) ? null : _cursor.getString(_cursorIndexOfLegacyId));
          _tmpUserName.setPublicId(_cursor.isNull(_cursorIndexOfPublicId) ? null : _cursor.getString(_cursorIndexOfPublicId));
          _tmpUserName.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
          _tmpUserName.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
          _tmpUserName.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
          _tmpUserName.setScenario(_cursor.isNull(_cursorIndexOfScenario) ? null : _cursor.getString(_cursorIndexOfScenario));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPartnerIntents);
          }
          // The partner intents string, which may be null, is converted into a list.
          _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_5);
          final AdminProfile _tmpAdminProfile;
          // The admin profile exists if any profile or permission column is non-null. This means a
          // profile can be created from permission columns alone, and its own id is then null.
          if (! (_cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
            // Permissions are built before the profile so they can be attached to it once it
            // exists.
            final AdminPermissions _tmpAdminPermissions;
            // Permissions are null only when all three of their columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfId_1);
              }
              final boolean _tmp_6;
              // The permission flags follow the same integer rule: non-zero means true.
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmp_6);
              final boolean _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmp_7);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfAdminProfileId);
            }
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmp_8);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field object is created if any field or farm column is non-null. A farm-only row
        // therefore still produces a field whose own values are null.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpField = new FieldRoom();
          _tmpField.setId(_cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getString(_cursorIndexOfId_2));
          _tmpField.setName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          _tmpField.setSize(_cursor.isNull(_cursorIndexOfFieldSize) ? null : _cursor.getString(_cursorIndexOfFieldSize));
          _tmpField.setSizeUnit(_cursor.isNull(_cursorIndexOfFieldSizeUnit) ? null : _cursor.getString(_cursorIndexOfFieldSizeUnit));
          final Long _tmp_9;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.toDate(_tmp_9));
          _tmpField.setEnterpriseId(_cursor.isNull(_cursorIndexOfFieldEnterpriseId) ? null : _cursor.getString(_cursorIndexOfFieldEnterpriseId));
          // The boundary column is kept as a raw string at this point.
          _tmpField.setBoundaryGeoPoints(_cursor.isNull(_cursorIndexOfBoundaryGeoPoints) ? null : _cursor.getString(_cursorIndexOfBoundaryGeoPoints));
          final Boolean _tmp_10;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          // Write permission has three states. NULL gives null, 0 gives false, and any other
          // integer gives true, so "unknown" stays distinct from "denied".
          if (_tmp_11 == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmp_11 != 0;
          }
          _tmpField.setWritePermission(_tmp_10);
          final FarmRoom _tmpFarm;
          // The farm object is created if any of its four columns is non-null. Otherwise the
          // field's farm stays null.
          if (! (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read as a primitive int with no null check.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
            final Boolean _tmp_12;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            // The coordinates flag uses the same three-state mapping as write permission.
            if (_tmp_13 == null) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _tmp_13 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmp_12);
            _tmpFarm.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _tmpFarm.setName(_cursor.isNull(_cursorIndexOfFarmName) ? null : _cursor.getString(_cursorIndexOfFarmName));
          } else {
            _tmpFarm = null;
          }
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The nested objects are built first and attached at the end, so the observation is
        // complete before the method returns it.
        _result = new ObservationModelRoom();
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        // The enterprise id is read as a primitive int with no null check, while farm and field
        // ids are strings that can be null.
        _result.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        _result.setFarmId(_cursor.isNull(_cursorIndexOfFarmId) ? null : _cursor.getString(_cursorIndexOfFarmId));
        _result.setFieldId(_cursor.isNull(_cursorIndexOfFieldId) ? null : _cursor.getString(_cursorIndexOfFieldId));
        _result.setDeviceDate(_cursor.isNull(_cursorIndexOfDeviceDate) ? null : _cursor.getString(_cursorIndexOfDeviceDate));
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // User date is stored as a long and turned into a date by the converter. A NULL column
        // passes null to the converter.
        _result.setUserDate(Converters.toDate(_tmp_14));
        _result.setServerDate(_cursor.isNull(_cursorIndexOfServerDate) ? null : _cursor.getString(_cursorIndexOfServerDate));
        final Boolean _tmp_15;
        final Integer _tmp_16;
        // The privacy flag follows the three-state rule: NULL gives null, 0 gives false, and any
        // non-zero value gives true.
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmp_16 == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmp_16 != 0;
        }
        _result.setPrivate(_tmp_15);
        _result.setDeviceOsType(_cursor.isNull(_cursorIndexOfDeviceOsType) ? null : _cursor.getString(_cursorIndexOfDeviceOsType));
        // Accuracy, version and type are primitives and are read without null checks.
        _result.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        final Integer _tmp_17;
        // Sync status stays a nullable Integer, so a NULL column gives null rather than 0.
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmp_17);
        final String _tmp_18;
        // The photo models string, which may be null, is converted into a list of models.
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        _result.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_18));
        final String _tmp_19;
        // The photos column is converted separately from photo models, and each can be null on its
        // own.
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _result.setPhotos(Converters.storedStringToStringList(_tmp_19));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setActivity(_cursor.isNull(_cursorIndexOfActivity) ? null : _cursor.getString(_cursorIndexOfActivity));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        // Each nested object set here may be null, according to the all-columns-null rules above.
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
      _cursor.close();
      _statement.release();
    }
  }
}
