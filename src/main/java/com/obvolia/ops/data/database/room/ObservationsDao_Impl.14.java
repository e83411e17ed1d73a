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

// Room implementation of ObservationsDao. Embedded objects (coordinates, application mix,
// user, field and farm) are only built when at least one of their columns is not null.
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  /**
   * Returns every observation of the given enterprise that has a note application mix id, in the
   * order SQLite returns them, since the query has no ORDER BY. If no row matches, the result is
   * an empty list, not null. Each row is mapped fully inside this call, so the returned objects do
   * not depend on the cursor afterwards.
   */
  @Override
  public List<ObservationModelRoom> getNoteApplications(int enterpriseId) {
    // The IS NOT NULL filter means every returned row has a non-null note application mix id. The
    // NoteAppMixRoom built below is therefore never null in this method.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=? AND obs_note_application_mix_id IS NOT NULL";
    // The statement comes from Room's shared pool and is sized for exactly one bind argument. It
    // must be handed back with release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, so the enterprise id fills the single "?" in the query.
    _statement.bindLong(_argIndex, enterpriseId);
    // Room checks here that this blocking query is not being run inside a suspending transaction,
    // and throws if it is.
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. If a
      // column is renamed or dropped in the schema, getColumnIndexOrThrow throws here instead of
      // returning wrong data.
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
      final int _cursorIndexOfApplicationMixMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfApplicationMixIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfApplicationMixToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfApplicationMixFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfApplicationMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfApplicationMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfApplicationMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfUserNameLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfUserNamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUserNameUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfUserNameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfUserNameLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfUserNameScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfUserNamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfUserNameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfUserNameAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfFieldRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfFieldRoomSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldRoomSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldRoomUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldRoomEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfFieldRoomBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfFieldRoomWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldRoomFarmFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfFieldRoomFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfFieldRoomFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFieldRoomFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // Device coordinates are built only when the stored string is not null. The inner null
        // check that follows always takes its else branch, so the converter always gets a non-null
        // string here.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmpDeviceCoordinatesValue;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmpDeviceCoordinatesValue = null;
          } else {
            _tmpDeviceCoordinatesValue = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpDeviceCoordinatesValue));
        } else {
          _tmpDeviceCoordinates = null;
        }
        DeviceCoordinatesRoom _tmpPinCoordinates;
        // Pin coordinates use the same rule as device coordinates: no stored string means no
        // object.
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmpPinCoordinatesValue;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmpPinCoordinatesValue = null;
          } else {
            _tmpPinCoordinatesValue = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpPinCoordinatesValue));
        } else {
          _tmpPinCoordinates = null;
        }
        NoteAppMixRoom _tmpNoteApplicationMix;
        // The condition simplifies to "any of id, area or area units is not null." The object is
        // skipped only when all three columns are null.
        if (!(_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea)) || !_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
          _tmpNoteApplicationMix = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId)) {
            _tmpNoteApplicationMix.applicationMixId = null;
          } else {
            _tmpNoteApplicationMix.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationArea)) {
            _tmpNoteApplicationMix.area = null;
          } else {
            _tmpNoteApplicationMix.area = _cursor.getDouble(_cursorIndexOfApplicationArea);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
            _tmpNoteApplicationMix.areaUnits = null;
          } else {
            _tmpNoteApplicationMix.areaUnits = _cursor.getString(_cursorIndexOfApplicationAreaUnits);
          }
        } else {
          _tmpNoteApplicationMix = null;
        }
        ApplicationMix _tmpApplicationMix;
        // An ApplicationMix is created when at least one of its 17 columns is not null. Only when
        // all 17 are null does the observation get a null mix.
        if (!((((((!_cursor.isNull(_cursorIndexOfApplicationMixId) || !_cursor.isNull(_cursorIndexOfApplicationMixName)) || !_cursor.isNull(_cursorIndexOfApplicationMixPhysicalState)) || !_cursor.isNull(_cursorIndexOfApplicationMixTargetRate)) || !_cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits)) || !_cursor.isNull(_cursorIndexOfApplicationMixComponents)) || !_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) || ((((((((((!_cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) || !_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) || !_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) || !_cursor.isNull(_cursorIndexOfApplicationMixMSyncState)) || !_cursor.isNull(_cursorIndexOfApplicationMixIsModified)) || !_cursor.isNull(_cursorIndexOfApplicationMixToUnit)) || !_cursor.isNull(_cursorIndexOfApplicationMixFromUnit)) || !_cursor.isNull(_cursorIndexOfApplicationMixCropName)) || !_cursor.isNull(_cursorIndexOfApplicationMixCropPlan)) || !_cursor.isNull(_cursorIndexOfApplicationMixLocation)))) {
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
          // The components text is passed to the converter even when it is null, so the converter
          // decides what a null column becomes.
          final String _tmpComponentsValue;
          if (_cursor.isNull(_cursorIndexOfApplicationMixComponents)) {
            _tmpComponentsValue = null;
          } else {
            _tmpComponentsValue = _cursor.getString(_cursorIndexOfApplicationMixComponents);
          }
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmpComponentsValue);
          if (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
          }
          // createdAt, mSyncState and isModified are primitives. They are read without a null
          // check, unlike the other mix fields.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmpLastAppliedValue;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmpLastAppliedValue = null;
          } else {
            _tmpLastAppliedValue = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmpLastAppliedValue);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
          final int _tmpIsModifiedValue;
          _tmpIsModifiedValue = _cursor.getInt(_cursorIndexOfApplicationMixIsModified);
          // Any non-zero stored integer maps to true. For example, 1 and 2 both give true, and 0
          // gives false.
          _tmpApplicationMix.isModified = _tmpIsModifiedValue != 0;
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
        User _tmpUserName;
        // The user is left null only when all 12 of its columns are null, including the admin
        // profile and permission columns. If just one permission flag is set, a User with null
        // name fields is still built around it.
        if (_cursor.isNull(_cursorIndexOfUserNameLegacyId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUsername) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
          _tmpUserName = null;
        } else {
          // The nesting is built inside out. Permissions come first, then the profile that holds
          // them, then the user that holds the profile. Each parent stores a reference to a child
          // that already exists.
          final AdminProfile _tmpAdminProfile;
          // The admin profile is skipped only when all five of its own columns and its permissions
          // columns are null.
          if (((_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
            _tmpAdminProfile = null;
          } else {
            final AdminPermissions _tmpAdminPermissions;
            // Permissions are created when at least one of their three columns is not null.
            if ((_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
              _tmpAdminPermissions = null;
            } else {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
              }
              final boolean _tmpIsSocial;
              // isSocial and isDeveloperDebug are stored as integers and read without a null
              // check. A non-zero value means true.
              _tmpIsSocial = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmpIsSocial);
              final boolean _tmpIsDeveloperDebug;
              _tmpIsDeveloperDebug = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final boolean _tmpIsSuperAdmin;
            // isSuperAdmin follows the same integer rule, where non-zero means true.
            _tmpIsSuperAdmin = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          }
          _tmpUserName = new User();
          final String _tmpUserLegacyId;
          if (_cursor.isNull(_cursorIndexOfUserNameLegacyId)) {
            _tmpUserLegacyId = null;
          } else {
            _tmpUserLegacyId = _cursor.getString(_cursorIndexOfUserNameLegacyId);
          }
          _tmpUserName.setId(_tmpUserLegacyId);
          final String _tmpUserPublicId;
          if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
            _tmpUserPublicId = null;
          } else {
            _tmpUserPublicId = _cursor.getString(_cursorIndexOfUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmpUserPublicId);
          final String _tmpUserUsername;
          if (_cursor.isNull(_cursorIndexOfUserNameUsername)) {
            _tmpUserUsername = null;
          } else {
            _tmpUserUsername = _cursor.getString(_cursorIndexOfUserNameUsername);
          }
          _tmpUserName.setUsername(_tmpUserUsername);
          final String _tmpUserFirstName;
          if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
            _tmpUserFirstName = null;
          } else {
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmpUserFirstName);
          final String _tmpUserLastName;
          if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
            _tmpUserLastName = null;
          } else {
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserNameLastName);
          }
          _tmpUserName.setLastName(_tmpUserLastName);
          final String _tmpUserScenario;
          if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
            _tmpUserScenario = null;
          } else {
            _tmpUserScenario = _cursor.getString(_cursorIndexOfUserNameScenario);
          }
          _tmpUserName.setScenario(_tmpUserScenario);
          final String _tmpUserPartnerIntentsValue;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmpUserPartnerIntentsValue = null;
          } else {
            _tmpUserPartnerIntentsValue = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          // partnerIntents is stored as a single string and turned back into a list by the
          // converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmpUserPartnerIntentsValue);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        }
        FieldRoom _tmpField;
        // The field test also covers the four farm columns. A row that has only farm data still
        // produces a FieldRoom, with null field values and the farm attached.
        if (!(_cursor.isNull(_cursorIndexOfFieldRoomId) && _cursor.isNull(_cursorIndexOfFieldRoomName) && _cursor.isNull(_cursorIndexOfFieldRoomSize) && _cursor.isNull(_cursorIndexOfFieldRoomSizeUnit) && _cursor.isNull(_cursorIndexOfFieldRoomUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldRoomEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldRoomBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldRoomWritePermission) && _cursor.isNull(_cursorIndexOfFieldRoomFarmFarmId) && _cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldRoomFarmAddress) && _cursor.isNull(_cursorIndexOfFieldRoomFarmName))) {
          final FarmRoom _tmpFarm;
          // The farm is created when any of its four columns is not null.
          if (((_cursor.isNull(_cursorIndexOfFieldRoomFarmFarmId) && _cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag)) && _cursor.isNull(_cursorIndexOfFieldRoomFarmAddress)) && _cursor.isNull(_cursorIndexOfFieldRoomFarmName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            // The farm id is a primitive int read without a null check, unlike the other farm
            // columns.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldRoomFarmFarmId));
            final Integer _tmpFarmCoordinatesFlagValue;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag)) {
              _tmpFarmCoordinatesFlagValue = null;
            } else {
              _tmpFarmCoordinatesFlagValue = _cursor.getInt(_cursorIndexOfFieldRoomFarmCoordinatesFlag);
            }
            // coordinatesFlag has three states. A NULL column stays null, 0 becomes false, and any
            // other value becomes true.
            _tmpFarm.setCoordinatesFlag(_tmpFarmCoordinatesFlagValue == null ? null : _tmpFarmCoordinatesFlagValue != 0);
            final String _tmpFarmAddress;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmAddress)) {
              _tmpFarmAddress = null;
            } else {
              _tmpFarmAddress = _cursor.getString(_cursorIndexOfFieldRoomFarmAddress);
            }
            _tmpFarm.setAddress(_tmpFarmAddress);
            final String _tmpFarmName;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmName)) {
              _tmpFarmName = null;
            } else {
              _tmpFarmName = _cursor.getString(_cursorIndexOfFieldRoomFarmName);
            }
            _tmpFarm.setName(_tmpFarmName);
          }
          _tmpField = new FieldRoom();
          final String _tmpFieldId;
          if (_cursor.isNull(_cursorIndexOfFieldRoomId)) {
            _tmpFieldId = null;
          } else {
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldRoomId);
          }
          _tmpField.setId(_tmpFieldId);
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldRoomName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldRoomName);
          }
          _tmpField.setName(_tmpFieldName);
          // The area override column is read as a string and passed to setSize as it is, without
          // any numeric parsing.
          final String _tmpFieldSize;
          if (_cursor.isNull(_cursorIndexOfFieldRoomSize)) {
            _tmpFieldSize = null;
          } else {
            _tmpFieldSize = _cursor.getString(_cursorIndexOfFieldRoomSize);
          }
          _tmpField.setSize(_tmpFieldSize);
          final String _tmpFieldSizeUnit;
          if (_cursor.isNull(_cursorIndexOfFieldRoomSizeUnit)) {
            _tmpFieldSizeUnit = null;
          } else {
            _tmpFieldSizeUnit = _cursor.getString(_cursorIndexOfFieldRoomSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpFieldSizeUnit);
          final Long _tmpFieldUpdatedAtValue;
          if (_cursor.isNull(_cursorIndexOfFieldRoomUpdatedAt)) {
            _tmpFieldUpdatedAtValue = null;
          } else {
            _tmpFieldUpdatedAtValue = _cursor.getLong(_cursorIndexOfFieldRoomUpdatedAt);
          }
          // The updated-at value is stored as a long. The nullable Long goes to the converter, so
          // a NULL column reaches toDate as null.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmpFieldUpdatedAtValue));
          final String _tmpFieldEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfFieldRoomEnterpriseId)) {
            _tmpFieldEnterpriseId = null;
          } else {
            _tmpFieldEnterpriseId = _cursor.getString(_cursorIndexOfFieldRoomEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmpFieldEnterpriseId);
          final String _tmpFieldBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfFieldRoomBoundaryGeoPoints)) {
            _tmpFieldBoundaryGeoPoints = null;
          } else {
            _tmpFieldBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldRoomBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpFieldBoundaryGeoPoints);
          // writePermission is a nullable Boolean. NULL stays null instead of becoming false, 0
          // becomes false, and any other value becomes true.
          final Boolean _tmpFieldWritePermission;
          final Integer _tmpFieldWritePermissionValue;
          if (_cursor.isNull(_cursorIndexOfFieldRoomWritePermission)) {
            _tmpFieldWritePermissionValue = null;
          } else {
            _tmpFieldWritePermissionValue = _cursor.getInt(_cursorIndexOfFieldRoomWritePermission);
          }
          if (_tmpFieldWritePermissionValue == null) {
            _tmpFieldWritePermission = null;
          } else {
            _tmpFieldWritePermission = _tmpFieldWritePermissionValue != 0;
          }
          _tmpField.setWritePermission(_tmpFieldWritePermission);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The observation itself is filled only after all embedded objects are built. They are
        // attached together at the end of the loop body.
        _item = new ObservationModelRoom();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpItemId);
        final String _tmpItemUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpItemUserId = null;
        } else {
          _tmpItemUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpItemUserId);
        // enterpriseId, coordinatesAccuracy, version and type are primitives and are read without
        // a null check.
        _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        final String _tmpItemFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpItemFarmId = null;
        } else {
          _tmpItemFarmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpItemFarmId);
        final String _tmpItemFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpItemFieldId = null;
        } else {
          _tmpItemFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpItemFieldId);
        final String _tmpItemDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpItemDeviceDate = null;
        } else {
          _tmpItemDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpItemDeviceDate);
        // user_date is stored as a long and converted to a date. device_date and server_date, by
        // contrast, are kept as raw strings.
        final Long _tmpItemUserDateValue;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmpItemUserDateValue = null;
        } else {
          _tmpItemUserDateValue = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _item.setUserDate(Converters.INSTANCE.toDate(_tmpItemUserDateValue));
        final String _tmpItemServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpItemServerDate = null;
        } else {
          _tmpItemServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpItemServerDate);
        // isPrivate uses the same three-state mapping as writePermission: NULL, 0 or non-zero.
        final Boolean _tmpItemIsPrivate;
        final Integer _tmpItemIsPrivateValue;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmpItemIsPrivateValue = null;
        } else {
          _tmpItemIsPrivateValue = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmpItemIsPrivateValue == null) {
          _tmpItemIsPrivate = null;
        } else {
          _tmpItemIsPrivate = _tmpItemIsPrivateValue != 0;
        }
        _item.setPrivate(_tmpItemIsPrivate);
        final String _tmpItemDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpItemDeviceOsType = null;
        } else {
          _tmpItemDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpItemDeviceOsType);
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        // syncStatus stays an Integer, so a NULL column is kept as null and is not read as 0.
        final Integer _tmpItemSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpItemSyncStatus = null;
        } else {
          _tmpItemSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpItemSyncStatus);
        final String _tmpItemPhotoModelsValue;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmpItemPhotoModelsValue = null;
        } else {
          _tmpItemPhotoModelsValue = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        // photo_models and photos are each stored as a single string column. Each is expanded into
        // a list by its own converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmpItemPhotoModelsValue));
        final String _tmpItemPhotosValue;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmpItemPhotosValue = null;
        } else {
          _tmpItemPhotosValue = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmpItemPhotosValue));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpItemDescription);
        final String _tmpItemActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpItemActivity = null;
        } else {
          _tmpItemActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _item.setActivity(_tmpItemActivity);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        _item.setPinCoordinates(_tmpPinCoordinates);
        _item.setApplication(_tmpNoteApplicationMix);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
