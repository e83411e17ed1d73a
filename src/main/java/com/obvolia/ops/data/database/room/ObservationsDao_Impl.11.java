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
 * This class reads observation rows and turns the prefixed columns into nested objects: obs_ for
 * the embedded objects, obs_user_name_ for the user, and obs_field_ and obs_field_farm_ for the
 * field and its farm.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  /**
   * This database handle runs every query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Loads the observations that carry an application note and whose sync status differs from the
   * given one, building each row's nested coordinates, application mix, user and field.
   */
  @Override
  public List<ObservationModelRoom> getUnSyncedApplications(final int synced) {
    // Because SQL compares NULL to anything as unknown, rows whose sync_status is NULL never match
    // this filter, whatever value is bound. For example, with synced = 1, rows with status 0 or 2
    // come back, while rows with status NULL or 1 do not.
    final String _sql = "SELECT * FROM observations_table WHERE obs_note_application_mix_id IS NOT NULL AND sync_status!= ?";
    // The argument count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, synced);
    // Room rejects this blocking read if it is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. A column missing from
      // observations_table makes the lookup throw before any row is read, and the finally block
      // still closes the cursor.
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
      final int _cursorIndexOfPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_models");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfObsDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfObsPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfObsNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfObsNoteApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfObsNoteApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfObsApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfObsApplicationMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfObsPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfObsTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfObsTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfObsApplicationMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfObsDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfObsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfObsLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfObsEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfObsSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfObsIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfObsToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfObsFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfObsCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfObsCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfObsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfObsUserNameLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfObsUserNamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfObsUserNameUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfObsUserNameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfObsUserNameLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfObsUserNameScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfObsUserNamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfObsUserNameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfObsUserNameAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfObsFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfObsFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfObsFieldAreaOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfObsFieldAreaOverrideUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfObsFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfObsFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfObsFieldBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfObsFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfObsFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfObsFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfObsFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfObsFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      // Each row's embedded objects are assembled first, and the observation itself is built
      // afterwards from the top-level columns.
      while(_cursor.moveToNext()) {
        final DeviceCoordinatesRoom _tmpObsDeviceCoordinates;
        // An embedded object that has a single column is null exactly when that column is NULL.
        // Otherwise its text is turned into a list of doubles by the shared converter.
        if (!(_cursor.isNull(_cursorIndexOfObsDeviceCoordinates))) {
          _tmpObsDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_tmpString;
          if (_cursor.isNull(_cursorIndexOfObsDeviceCoordinates)) {
            _tmp_tmpString = null;
          } else {
            _tmp_tmpString = _cursor.getString(_cursorIndexOfObsDeviceCoordinates);
          }
          _tmpObsDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_tmpString));
        } else  {
          _tmpObsDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpObsPinCoordinates;
        // Pin coordinates follow the same rule as device coordinates, using their own column.
        if (!(_cursor.isNull(_cursorIndexOfObsPinCoordinates))) {
          _tmpObsPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_tmpString_1;
          if (_cursor.isNull(_cursorIndexOfObsPinCoordinates)) {
            _tmp_tmpString_1 = null;
          } else {
            _tmp_tmpString_1 = _cursor.getString(_cursorIndexOfObsPinCoordinates);
          }
          _tmpObsPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_tmpString_1));
        } else  {
          _tmpObsPinCoordinates = null;
        }
        // This object is null only when all three of its columns are NULL. The query already
        // requires obs_note_application_mix_id to be non-null, so every row returned here gets a
        // non-null application.
        final NoteAppMixRoom _tmpApplication;
        if (!(_cursor.isNull(_cursorIndexOfObsNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfObsNoteApplicationMixArea) && _cursor.isNull(_cursorIndexOfObsNoteApplicationMixAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfObsNoteApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfObsNoteApplicationMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfObsNoteApplicationMixAreaUnits);
          }
        } else  {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The application mix is built when any one of its seventeen columns is non-null, and it
        // is left null only when all of them are NULL.
        if (!(_cursor.isNull(_cursorIndexOfObsApplicationMixId) && _cursor.isNull(_cursorIndexOfObsApplicationMixName) && _cursor.isNull(_cursorIndexOfObsPhysicalState) && _cursor.isNull(_cursorIndexOfObsTargetRate) && _cursor.isNull(_cursorIndexOfObsTargetRateUnits) && _cursor.isNull(_cursorIndexOfObsApplicationMixComponents) && _cursor.isNull(_cursorIndexOfObsDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfObsCreatedAt) && _cursor.isNull(_cursorIndexOfObsLastApplied) && _cursor.isNull(_cursorIndexOfObsEnterpriseId) && _cursor.isNull(_cursorIndexOfObsSyncState) && _cursor.isNull(_cursorIndexOfObsIsModified) && _cursor.isNull(_cursorIndexOfObsToUnit) && _cursor.isNull(_cursorIndexOfObsFromUnit) && _cursor.isNull(_cursorIndexOfObsCropName) && _cursor.isNull(_cursorIndexOfObsCropPlan) && _cursor.isNull(_cursorIndexOfObsLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixId)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfObsApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfObsApplicationMixName);
          }
          if (_cursor.isNull(_cursorIndexOfObsPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfObsPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfObsTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfObsTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfObsTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfObsTargetRateUnits);
          }
          final String _tmp_tmpString_2;
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixComponents)) {
            _tmp_tmpString_2 = null;
          } else {
            _tmp_tmpString_2 = _cursor.getString(_cursorIndexOfObsApplicationMixComponents);
          }
          // The components column is stored as one string and expanded into a list by the
          // converter. A NULL column passes null to the converter.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_tmpString_2);
          if (_cursor.isNull(_cursorIndexOfObsDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfObsDerivedFromApplicationMixId);
          }
          // createdAt is read as a primitive long with no null check. A mix built from any of its
          // other columns therefore relies on this column being filled.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfObsCreatedAt);
          final Long _tmp_tmpLong;
          if (_cursor.isNull(_cursorIndexOfObsLastApplied)) {
            _tmp_tmpLong = null;
          } else {
            _tmp_tmpLong = _cursor.getLong(_cursorIndexOfObsLastApplied);
          }
          // last_applied is stored as an integer and turned into a date by the converter. A NULL
          // value passes through as null.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_tmpLong);
          if (_cursor.isNull(_cursorIndexOfObsEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfObsEnterpriseId);
          }
          // The sync state and the modified flag below are also read without null checks, under
          // the same rule as createdAt.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfObsSyncState);
          final int _tmp_tmpInt;
          _tmp_tmpInt = _cursor.getInt(_cursorIndexOfObsIsModified);
          // A stored 0 reads as false, and any other integer reads as true, for example 1 or 5.
          _tmpApplicationMix.isModified = _tmp_tmpInt != 0;
          if (_cursor.isNull(_cursorIndexOfObsToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfObsToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfObsFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfObsFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfObsCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfObsCropName);
          }
          if (_cursor.isNull(_cursorIndexOfObsCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfObsCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfObsLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfObsLocation);
          }
        } else  {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any one of its twelve columns is set, including the nested
        // admin-profile and admin-permission columns. For example, a row where only
        // obs_user_name_admin_profile_admin_permissions_isSocial is 1 still yields a User, an
        // AdminProfile and an AdminPermissions, with every other field null.
        if (!(_cursor.isNull(_cursorIndexOfObsUserNameLegacyId) && _cursor.isNull(_cursorIndexOfObsUserNamePublicId) && _cursor.isNull(_cursorIndexOfObsUserNameUserName) && _cursor.isNull(_cursorIndexOfObsUserNameFirstName) && _cursor.isNull(_cursorIndexOfObsUserNameLastName) && _cursor.isNull(_cursorIndexOfObsUserNameScenario) && _cursor.isNull(_cursorIndexOfObsUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The admin profile follows the same rule over its own five columns, which include the
          // three permission columns nested inside it.
          if (!(_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
            // The permissions are built before the profile so they can be attached to it once the
            // profile exists.
            final AdminPermissions _tmpAdminPermissions;
            if (!(_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId);
              }
              // The flag is read without a null check, so it only has meaning when this column is
              // filled whenever any permission column is set.
              final int _tmp_tmpInt_1;
              _tmp_tmpInt_1 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial);
              _tmpAdminPermissions.setSocial(_tmp_tmpInt_1 != 0);
              final int _tmp_tmpInt_2;
              _tmp_tmpInt_2 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_tmpInt_2 != 0);
            } else  {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileId);
            }
            // The super-admin flag is read without a null check, so it only has meaning when this
            // column is filled whenever any profile column is set.
            final int _tmp_tmpInt_3;
            _tmp_tmpInt_3 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin);
            _tmpAdminProfile.setSuperAdmin(_tmp_tmpInt_3 != 0);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else  {
            _tmpAdminProfile = null;
          }
          _tmpUserName = new User();
          final String _tmp_tmpString_3;
          if (_cursor.isNull(_cursorIndexOfObsUserNameLegacyId)) {
            _tmp_tmpString_3 = null;
          } else {
            _tmp_tmpString_3 = _cursor.getString(_cursorIndexOfObsUserNameLegacyId);
          }
          _tmpUserName.setId(_tmp_tmpString_3);
          final String _tmp_tmpString_4;
          if (_cursor.isNull(_cursorIndexOfObsUserNamePublicId)) {
            _tmp_tmpString_4 = null;
          } else {
            _tmp_tmpString_4 = _cursor.getString(_cursorIndexOfObsUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmp_tmpString_4);
          final String _tmp_tmpString_5;
          if (_cursor.isNull(_cursorIndexOfObsUserNameUserName)) {
            _tmp_tmpString_5 = null;
          } else {
            _tmp_tmpString_5 = _cursor.getString(_cursorIndexOfObsUserNameUserName);
          }
          _tmpUserName.setUsername(_tmp_tmpString_5);
          final String _tmp_tmpString_6;
          if (_cursor.isNull(_cursorIndexOfObsUserNameFirstName)) {
            _tmp_tmpString_6 = null;
          } else {
            _tmp_tmpString_6 = _cursor.getString(_cursorIndexOfObsUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmp_tmpString_6);
          final String _tmp_tmpString_7;
          if (_cursor.isNull(_cursorIndexOfObsUserNameLastName)) {
            _tmp_tmpString_7 = null;
          } else {
            _tmp_tmpString_7 = _cursor.getString(_cursorIndexOfObsUserNameLastName);
          }
          _tmpUserName.setLastName(_tmp_tmpString_7);
          final String _tmp_tmpString_8;
          if (_cursor.isNull(_cursorIndexOfObsUserNameScenario)) {
            _tmp_tmpString_8 = null;
          } else {
            _tmp_tmpString_8 = _cursor.getString(_cursorIndexOfObsUserNameScenario);
          }
          _tmpUserName.setScenario(_tmp_tmpString_8);
          final String _tmp_tmpString_9;
          if (_cursor.isNull(_cursorIndexOfObsUserNamePartnerIntents)) {
            _tmp_tmpString_9 = null;
          } else {
            _tmp_tmpString_9 = _cursor.getString(_cursorIndexOfObsUserNamePartnerIntents);
          }
          // Partner intents are stored as one string and split into a list by the converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_tmpString_9);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else  {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field is built when any of its twelve columns is set, including the four farm
        // columns. A row with only a farm name therefore still produces a FieldRoom whose own
        // values are all null.
        if (!(_cursor.isNull(_cursorIndexOfObsFieldId) && _cursor.isNull(_cursorIndexOfObsFieldName) && _cursor.isNull(_cursorIndexOfObsFieldAreaOverride) && _cursor.isNull(_cursorIndexOfObsFieldAreaOverrideUnit) && _cursor.isNull(_cursorIndexOfObsFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfObsFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfObsFieldBoundary) && _cursor.isNull(_cursorIndexOfObsFieldWritePermission) && _cursor.isNull(_cursorIndexOfObsFieldFarmId) && _cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfObsFieldFarmAddress) && _cursor.isNull(_cursorIndexOfObsFieldFarmName))) {
          final FarmRoom _tmpFarm;
          if (!(_cursor.isNull(_cursorIndexOfObsFieldFarmId) && _cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfObsFieldFarmAddress) && _cursor.isNull(_cursorIndexOfObsFieldFarmName))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read as a plain int with no null check. A farm built only from its
            // address, name or flag therefore relies on this column also being filled.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfObsFieldFarmId));
            final Boolean _tmp_tmpBoolean;
            final Integer _tmp_tmpInt_4;
            // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
            // value becomes true, so a stored 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag)) {
              _tmp_tmpInt_4 = null;
            } else {
              _tmp_tmpInt_4 = _cursor.getInt(_cursorIndexOfObsFieldFarmCoordinatesFlag);
            }
            if (_tmp_tmpInt_4 == null) {
              _tmp_tmpBoolean = null;
            } else {
              _tmp_tmpBoolean = _tmp_tmpInt_4 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmp_tmpBoolean);
            final String _tmp_tmpString_10;
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmAddress)) {
              _tmp_tmpString_10 = null;
            } else {
              _tmp_tmpString_10 = _cursor.getString(_cursorIndexOfObsFieldFarmAddress);
            }
            _tmpFarm.setAddress(_tmp_tmpString_10);
            final String _tmp_tmpString_11;
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmName)) {
              _tmp_tmpString_11 = null;
            } else {
              _tmp_tmpString_11 = _cursor.getString(_cursorIndexOfObsFieldFarmName);
            }
            _tmpFarm.setName(_tmp_tmpString_11);
          } else  {
            _tmpFarm = null;
          }
          _tmpField = new FieldRoom();
          final String _tmp_tmpString_12;
          if (_cursor.isNull(_cursorIndexOfObsFieldId)) {
            _tmp_tmpString_12 = null;
          } else {
            _tmp_tmpString_12 = _cursor.getString(_cursorIndexOfObsFieldId);
          }
          _tmpField.setId(_tmp_tmpString_12);
          final String _tmp_tmpString_13;
          if (_cursor.isNull(_cursorIndexOfObsFieldName)) {
            _tmp_tmpString_13 = null;
          } else {
            _tmp_tmpString_13 = _cursor.getString(_cursorIndexOfObsFieldName);
          }
          _tmpField.setName(_tmp_tmpString_13);
          final String _tmp_tmpString_14;
          if (_cursor.isNull(_cursorIndexOfObsFieldAreaOverride)) {
            _tmp_tmpString_14 = null;
          } else {
            _tmp_tmpString_14 = _cursor.getString(_cursorIndexOfObsFieldAreaOverride);
          }
          // The area-override column is read as text into the field's size, and its unit column
          // into the size unit.
          _tmpField.setSize(_tmp_tmpString_14);
          final String _tmp_tmpString_15;
          if (_cursor.isNull(_cursorIndexOfObsFieldAreaOverrideUnit)) {
            _tmp_tmpString_15 = null;
          } else {
            _tmp_tmpString_15 = _cursor.getString(_cursorIndexOfObsFieldAreaOverrideUnit);
          }
          _tmpField.setSizeUnit(_tmp_tmpString_15);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfObsFieldUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfObsFieldUpdatedAt);
          }
          // updated_at is stored as an integer and turned into a date by the same converter used
          // for last_applied.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp));
          final String _tmp_tmpString_16;
          if (_cursor.isNull(_cursorIndexOfObsFieldEnterpriseId)) {
            _tmp_tmpString_16 = null;
          } else {
            _tmp_tmpString_16 = _cursor.getString(_cursorIndexOfObsFieldEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmp_tmpString_16);
          final String _tmp_tmpString_17;
          if (_cursor.isNull(_cursorIndexOfObsFieldBoundary)) {
            _tmp_tmpString_17 = null;
          } else {
            _tmp_tmpString_17 = _cursor.getString(_cursorIndexOfObsFieldBoundary);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_tmpString_17);
          final Boolean _tmp_tmpBoolean_1;
          final Integer _tmp_tmpInt_5;
          if (_cursor.isNull(_cursorIndexOfObsFieldWritePermission)) {
            _tmp_tmpInt_5 = null;
          } else {
            _tmp_tmpInt_5 = _cursor.getInt(_cursorIndexOfObsFieldWritePermission);
          }
          // Write permission has the same three states: NULL stays null, 0 is false, and any other
          // value is true.
          if (_tmp_tmpInt_5 == null) {
            _tmp_tmpBoolean_1 = null;
          } else {
            _tmp_tmpBoolean_1 = _tmp_tmpInt_5 != 0;
          }
          _tmpField.setWritePermission(_tmp_tmpBoolean_1);
          _tmpField.setFarm(_tmpFarm);
        } else  {
          _tmpField = null;
        }
        final ObservationModelRoom _item = new ObservationModelRoom();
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
        // The top-level enterprise id is a primitive int read without a null check. The mix's
        // obs_enterprise_id, by contrast, is nullable text.
        final int _tmpEnterpriseId;
        _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        _item.setEnterpriseId(_tmpEnterpriseId);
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
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // user_date is stored as an integer and turned into a date, while device_date and
        // server_date stay as plain strings.
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_1));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Boolean _tmpIsPrivate;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // The privacy flag keeps NULL as null rather than false, so callers must handle an unknown
        // value.
        if (_tmp_2 == null) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _tmp_2 != 0;
        }
        _item.setPrivate(_tmpIsPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        // Coordinate accuracy is a primitive float read without a null check.
        final float _tmpCoordinatesAccuracy;
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _item.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        // The WHERE clause drops rows whose sync_status is NULL, so in this query this value is
        // never null even though the field allows it.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_tmpString_18;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmp_tmpString_18 = null;
        } else {
          _tmp_tmpString_18 = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        // Photo models and photo paths are each stored as one string and turned into lists by the
        // converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_tmpString_18));
        final String _tmp_tmpString_19;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_tmpString_19 = null;
        } else {
          _tmp_tmpString_19 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_tmpString_19));
        // Version and type are primitive ints read without null checks.
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        // The embedded objects built earlier are attached last. Any of them except the application
        // can be null.
        _item.setDeviceCoordinates(_tmpObsDeviceCoordinates);
        _item.setPinCoordinates(_tmpObsPinCoordinates);
        _item.setApplication(_tmpApplication);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or a
      // converter throws. The statement must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }
}
