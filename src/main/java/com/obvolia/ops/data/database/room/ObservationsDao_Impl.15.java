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

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of observations_table onto ObservationModelRoom, rebuilding each embedded object
 * (coordinates, application details, application mix, user, field and farm) from its own prefixed
 * columns.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  /**
   * Every query in this class runs against this database and takes its pooled statements from it.
   */
  private final RoomDatabase __db;

  /**
   * Returns the observations matching the filters, newest user_date first. The list is empty,
   * never null, when nothing matches. Rows whose sync_status equals uploadSuccess are left out.
   */
  @Override
  public List<ObservationModelRoom> getAppMix(int enterpriseId, String obsType, int noteAppMixId,
      int uploadSuccess) {
    // With "sync_status!=?", a row whose sync_status is NULL also drops out, because NULL compared
    // with anything is not true. In DESC order SQLite sorts NULL user_date values last, since it
    // treats NULL as the smallest value.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=? AND activity=? IS NOT NULL AND obs_note_application_mix_id=? AND sync_status!=?  ORDER BY user_date DESC";
    // The argument count must match the four placeholders. The statement comes from a shared pool
    // and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Argument indexes are 1-based and follow the left-to-right order of the placeholders, so
    // reordering the WHERE clause means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    _argIndex = 2;
    // A null obsType is bound as SQL NULL rather than skipped, so the placeholder count stays at
    // four.
    if (obsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, obsType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, noteAppMixId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uploadSuccess);
    // Throws if called while a suspending transaction is open, because this blocking read would
    // otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory nor cancellable, so it stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. Each lookup throws if the table lacks
      // that column, so a renamed or missing column fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "device_date");
      final int _cursorIndexOfUserDate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_date");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "server_date");
      final int _cursorIndexOfPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfDeviceOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os_type");
      final int _cursorIndexOfCoordinatesAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_accuracy");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfPhotosModel = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_models");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Embedded objects are stored flat under column prefixes: obs_ for the mix and coordinates,
      // obs_user_name_ for the user, and obs_user_name_admin_profile_ plus admin_permissions_ for
      // its nested parts.
      final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfNameObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfPhysicalStateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfTargetRateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfTargetRateUnitsObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfComponentsObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAtObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfLastAppliedObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfEnterpriseIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfSyncStateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfIsModifiedObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfToUnitObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfFromUnitObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfCropNameObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfCropPlanObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfLocationObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfIdLegacyObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfIdPublicObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUserNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenarioObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntentsObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfIdAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdminAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfIdAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfIdObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfNameObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfSizeObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfSizeUnitObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfUpdatedAtObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfEnterpriseIdObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPointsObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermissionObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      // The farm sits inside the field, so its columns carry both prefixes, obs_field_ and farm_.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlagObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddressObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfNameObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the row count. Zero rows leave it empty.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The coordinates object exists only when its single column is non-null. Otherwise the
        // observation gets null rather than an empty object.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          final DeviceCoordinatesRoom _result_1 = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _result_1.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
          _tmpDeviceCoordinates = _result_1;
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          final DeviceCoordinatesRoom _result_2 = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _result_2.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
          _tmpPinCoordinates = _result_2;
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplicationObservationDetailsRoom;
        // NoteAppMixRoom is built when at least one of its three columns is non-null, and null
        // only when all three are. Columns that are individually null leave the matching boxed
        // field null.
        if (!((_cursor.isNull(_cursorIndexOfApplicationMixId)) && (_cursor.isNull(_cursorIndexOfApplicationMixArea)) && (_cursor.isNull(_cursorIndexOfApplicationMixAreaUnits)))) {
          _tmpApplicationObservationDetailsRoom = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplicationObservationDetailsRoom.applicationMixId = null;
          } else {
            _tmpApplicationObservationDetailsRoom.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixArea)) {
            _tmpApplicationObservationDetailsRoom.area = null;
          } else {
            _tmpApplicationObservationDetailsRoom.area = _cursor.getDouble(_cursorIndexOfApplicationMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixAreaUnits)) {
            _tmpApplicationObservationDetailsRoom.areaUnits = null;
          } else {
            _tmpApplicationObservationDetailsRoom.areaUnits = _cursor.getString(_cursorIndexOfApplicationMixAreaUnits);
          }
        } else {
          _tmpApplicationObservationDetailsRoom = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // ApplicationMix is built unless all 17 of its columns are null. One non-null column, for
        // example only obs_cropName, is enough to create a mix whose other fields are null or read
        // as unguarded primitives.
        if (!((_cursor.isNull(_cursorIndexOfIdObsApp)) && (_cursor.isNull(_cursorIndexOfNameObsApp)) && (_cursor.isNull(_cursorIndexOfPhysicalStateObsApp)) && (_cursor.isNull(_cursorIndexOfTargetRateObsApp)) && (_cursor.isNull(_cursorIndexOfTargetRateUnitsObsApp)) && (_cursor.isNull(_cursorIndexOfComponentsObsApp)) && (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixIdObsApp)) && (_cursor.isNull(_cursorIndexOfCreatedAtObsApp)) && (_cursor.isNull(_cursorIndexOfLastAppliedObsApp)) && (_cursor.isNull(_cursorIndexOfEnterpriseIdObsApp)) && (_cursor.isNull(_cursorIndexOfSyncStateObsApp)) && (_cursor.isNull(_cursorIndexOfIsModifiedObsApp)) && (_cursor.isNull(_cursorIndexOfToUnitObsApp)) && (_cursor.isNull(_cursorIndexOfFromUnitObsApp)) && (_cursor.isNull(_cursorIndexOfCropNameObsApp)) && (_cursor.isNull(_cursorIndexOfCropPlanObsApp)) && (_cursor.isNull(_cursorIndexOfLocationObsApp)))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfIdObsApp)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfIdObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfNameObsApp)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfNameObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfPhysicalStateObsApp)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfPhysicalStateObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateObsApp)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfTargetRateObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateUnitsObsApp)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnitsObsApp);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfComponentsObsApp)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfComponentsObsApp);
          }
          // The converter receives the raw text or null. What a null yields depends on Converters.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixIdObsApp)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixIdObsApp);
          }
          // createdAt is read with no null check. It is expected to be non-null whenever any other
          // mix column is set.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfCreatedAtObsApp);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastAppliedObsApp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastAppliedObsApp);
          }
          // lastApplied is passed to toDate as a nullable Long, so a NULL column reaches the
          // converter as null.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfEnterpriseIdObsApp)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseIdObsApp);
          }
          // mSyncState is read with no null check, the same as createdAt.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfSyncStateObsApp);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsModifiedObsApp);
          // The flag is stored as an integer, and any nonzero value counts as true. For example, 1
          // gives true and 0 gives false.
          _tmpApplicationMix.isModified = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfToUnitObsApp)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfToUnitObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfFromUnitObsApp)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfFromUnitObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfCropNameObsApp)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfCropNameObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfCropPlanObsApp)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfCropPlanObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfLocationObsApp)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfLocationObsApp);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // User is built unless all twelve user columns are null, including the nested admin
        // profile and permission columns. A row with only admin columns set therefore still yields
        // a User whose name fields are null.
        if (!((_cursor.isNull(_cursorIndexOfIdLegacyObsUserName)) && (_cursor.isNull(_cursorIndexOfIdPublicObsUserName)) && (_cursor.isNull(_cursorIndexOfUserNameObsUserName)) && (_cursor.isNull(_cursorIndexOfFirstNameObsUserName)) && (_cursor.isNull(_cursorIndexOfLastNameObsUserName)) && (_cursor.isNull(_cursorIndexOfScenarioObsUserName)) && (_cursor.isNull(_cursorIndexOfPartnerIntentsObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSuperAdminAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
          _tmpUserName = new User();
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIdLegacyObsUserName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfIdLegacyObsUserName);
          }
          _tmpUserName.setId(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIdPublicObsUserName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfIdPublicObsUserName);
          }
          _tmpUserName.setPublicId(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUserNameObsUserName)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUserNameObsUserName);
          }
          _tmpUserName.setUsername(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfFirstNameObsUserName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfFirstNameObsUserName);
          }
          _tmpUserName.setFirstName(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastNameObsUserName)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastNameObsUserName);
          }
          _tmpUserName.setLastName(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfScenarioObsUserName)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfScenarioObsUserName);
          }
          _tmpUserName.setScenario(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfPartnerIntentsObsUserName)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfPartnerIntentsObsUserName);
          }
          // partnerIntents is stored as one string and split back into a list by the converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_11);
          final AdminProfile _tmpAdminProfile;
          // AdminProfile exists when any of its five columns, its own or its permissions', is
          // non-null. If all five are null, the user keeps a null profile.
          if (!((_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSuperAdminAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfIdAdminProfileObsUserName);
            }
            final int _tmp_12;
            // isSuperAdmin is read with no null check and converted as nonzero → true.
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuperAdminAdminProfileObsUserName);
            _tmpAdminProfile.setSuperAdmin(_tmp_12 != 0);
            final AdminPermissions _tmpAdminPermissions;
            // AdminPermissions is built only when one of its three columns is non-null. Both flags
            // are then read unguarded, as nonzero → true.
            if (!((_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName);
              }
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName);
              _tmpAdminPermissions.setSocial(_tmp_13 != 0);
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_14 != 0);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field check also covers the four farm columns. A row with only farm data therefore
        // still yields a FieldRoom whose own fields are null.
        if (!((_cursor.isNull(_cursorIndexOfIdObsField)) && (_cursor.isNull(_cursorIndexOfNameObsField)) && (_cursor.isNull(_cursorIndexOfSizeObsField)) && (_cursor.isNull(_cursorIndexOfSizeUnitObsField)) && (_cursor.isNull(_cursorIndexOfUpdatedAtObsField)) && (_cursor.isNull(_cursorIndexOfEnterpriseIdObsField)) && (_cursor.isNull(_cursorIndexOfBoundaryGeoPointsObsField)) && (_cursor.isNull(_cursorIndexOfWritePermissionObsField)) && (_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)))) {
          _tmpField = new FieldRoom();
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfIdObsField)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfIdObsField);
          }
          _tmpField.setId(_tmp_15);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfNameObsField)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfNameObsField);
          }
          _tmpField.setName(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSizeObsField)) {
            _tmp_17 = null;
          } else {
            // The area override is read as text, whatever its stored type, and passed to setSize
            // unchanged.
            _tmp_17 = _cursor.getString(_cursorIndexOfSizeObsField);
          }
          _tmpField.setSize(_tmp_17);
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSizeUnitObsField)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfSizeUnitObsField);
          }
          _tmpField.setSizeUnit(_tmp_18);
          final Long _tmp_19;
          if (_cursor.isNull(_cursorIndexOfUpdatedAtObsField)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedAtObsField);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_19));
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfEnterpriseIdObsField)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfEnterpriseIdObsField);
          }
          _tmpField.setEnterpriseId(_tmp_20);
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPointsObsField)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfBoundaryGeoPointsObsField);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_21);
          final Integer _tmp_22;
          if (_cursor.isNull(_cursorIndexOfWritePermissionObsField)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getInt(_cursorIndexOfWritePermissionObsField);
          }
          // writePermission stays three-valued: NULL stays null, 0 becomes false and any other
          // integer becomes true.
          _tmpField.setWritePermission(_tmp_22 == null ? null : _tmp_22 != 0);
          final FarmRoom _tmpFarm;
          // FarmRoom is built when any of its four columns is non-null.
          if (!((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read with no null check, even when the farm was created only because
            // another farm column was set.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_1));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfCoordinatesFlagObsFieldFarm);
            }
            // coordinatesFlag keeps the same three-valued mapping as writePermission.
            _tmpFarm.setCoordinatesFlag(_tmp_23 == null ? null : _tmp_23 != 0);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfAddressObsFieldFarm);
            }
            _tmpFarm.setAddress(_tmp_24);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfNameObsFieldFarm);
            }
            _tmpFarm.setName(_tmp_25);
          } else {
            _tmpFarm = null;
          }
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The observation is created after all its embedded objects are built. They are attached
        // at the end of the row.
        _item = new ObservationModelRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        // enterpriseId is read as a primitive with no null check. It is also the column the query
        // filters on.
        _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        final String _tmpFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId = null;
        } else {
          _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpFarmId);
        final String _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpFieldId);
        final String _tmpDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpDeviceDate = null;
        } else {
          _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpDeviceDate);
        final Long _tmp_26;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // user_date is stored as a Long and converted to a date. It is also the column that orders
        // the results.
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_26));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        // is_private is read as a boxed Integer so that NULL can be kept apart from 0.
        final Integer _tmp_27;
        if (_cursor.isNull(_cursorIndexOfPrivate)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getInt(_cursorIndexOfPrivate);
        }
        // NULL stays null, 0 becomes false and any other value becomes true.
        final Boolean _tmpPrivate;
        if (_tmp_27 == null) {
          _tmpPrivate = null;
        } else {
          _tmpPrivate = _tmp_27 != 0;
        }
        _item.setPrivate(_tmpPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        // coordinates_accuracy is read as a primitive float with no null check.
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        // sync_status stays a boxed Integer, so a NULL column reaches setSyncStatus as null.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // The photo model list and the photo list come from two separate columns, each parsed by
        // its own converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_28));
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_29));
        // version and type are read as primitives with no null check.
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpActivity = null;
        } else {
          _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _item.setActivity(_tmpActivity);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        // Each embedded value may be null here. That happens when all of its columns were null in
        // this row.
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        _item.setPinCoordinates(_tmpPinCoordinates);
        _item.setApplication(_tmpApplicationObservationDetailsRoom);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This runs even when a
      // column lookup or converter throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

}
