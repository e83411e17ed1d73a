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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  @Override
  public List<ObservationModelRoom> getOlderNotes(final Date noteDate) {
    final String _sql = "SELECT * FROM observations_table WHERE user_date < ?";
    // The statement comes from Room's shared pool and is sized for exactly one bind argument. It
    // must be released in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    final Long _tmp = Converters.INSTANCE.fromDate(noteDate);
    // Converters.fromDate may yield null. A NULL bind makes "user_date < NULL" evaluate to NULL in
    // SQLite, so no row matches and the method returns an empty list instead of failing.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // This is a blocking query. Room rejects it while the calling thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as SQLite produced it, without copying it into a windowed cursor.
    // The null means no cancellation signal is passed, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for any name the result lacks, so renaming a column without
      // updating these strings makes every call fail.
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
      final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      // These three obs_note_application_mix_* columns belong to NoteAppMixRoom. They are separate
      // from obs_application_mix_id below, which belongs to the ApplicationMix embed.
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
      final int _cursorIndexOfUserNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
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
      // The _1 suffix keeps the embedded field's obs_field_id apart from the observation's own
      // field_id column read through _cursorIndexOfFieldId. Swapping the two would attach the
      // wrong identifier.
      final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfFieldBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is sized from the row count. An empty result returns an empty list, never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The coordinate embed has a single column. A NULL there gives a null
        // DeviceCoordinatesRoom, never one holding a converted empty value.
        if (!(_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        if (!(_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_2));
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // NoteAppMixRoom is null only when its mix id, area and area units are all NULL. If any
        // one of them is present, the object is created with the others left null.
        if (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea) && _cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
          _tmpApplication = null;
        } else {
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
        }
        final ApplicationMix _tmpApplicationMix;
        // The ApplicationMix embed stays null only when all seventeen of its columns are NULL. A
        // single non-NULL column creates the object, and every other nullable field is left null.
        if (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixName) && _cursor.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixComponents) && _cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixMSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation)) {
          _tmpApplicationMix = null;
        } else {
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixComponents)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfApplicationMixComponents);
          }
          // The converter is called even when the column is NULL. What components holds for a
          // missing value therefore depends on stringToApplicationMixComponentList.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
          }
          // createdAt, mSyncState and isModified are read with no NULL check. With the platform
          // SQLite cursor, NULL reads as 0, so a mix that exists but lacks these values gets 0, 0
          // and false.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_4);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified);
          // Booleans are stored as integers, and any non-zero value reads as true. For example, 1
          // and -1 are both true.
          _tmpApplicationMix.isModified = _tmp_5 != 0;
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
        }
        final User _tmpUserName;
        // The User check also covers the five admin-profile columns. A row whose only non-NULL
        // value is, for example, an admin permission id still produces a User whose id, names and
        // scenario are all null.
        if (_cursor.isNull(_cursorIndexOfUserNameId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUsername) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
          _tmpUserName = null;
        } else {
          final AdminProfile _tmpAdminProfile;
          // The same applies one level down. An AdminProfile is built when only its permission
          // columns are set, so its id is null and superAdmin is false.
          if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
            _tmpAdminProfile = null;
          } else {
            final AdminPermissions _tmpAdminPermissions;
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
              _tmpAdminPermissions = null;
            } else {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
              }
              final boolean _tmp_6;
              // A NULL in isSocial or isDeveloperDebug reads as 0 and so becomes false. These
              // flags are never null once the permissions object exists.
              _tmp_6 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmp_6);
              final boolean _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmp_7);
            }
            // The profile is created even when its three permission columns are all NULL. In that
            // case adminPermissions is assigned null below.
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmp_8);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          }
          _tmpUserName = new User();
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfUserNameId)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfUserNameId);
          }
          _tmpUserName.setId(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUserNameUsername)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfUserNameUsername);
          }
          _tmpUserName.setUsername(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfUserNameLastName);
          }
          _tmpUserName.setLastName(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfUserNameScenario);
          }
          _tmpUserName.setScenario(_tmp_14);
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          // partnerIntents, like photos further down, is stored as a single string and expanded
          // into a list by storedStringToStringList.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_15);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        }
        final FieldRoom _tmpField;
        // FieldRoom is null only when all twelve columns are NULL, including the four farm
        // columns. A row with only farm columns set yields a FieldRoom with a null id that still
        // carries a farm.
        if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          if (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            // The farm id is read with getInt and no NULL check. If only the farm's flag, address
            // or name is set, the farm gets id 0.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
            }
            // This is a tri-state mapping: NULL stays null, 0 becomes false, and any other integer
            // becomes true, so a stored 2 reads as true.
            _tmpFarm.setCoordinatesFlag(_tmp_16 == null ? null : _tmp_16 != 0);
            if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
              _tmpFarm.setAddress(null);
            } else {
              _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFieldFarmAddress));
            }
            if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
              _tmpFarm.setName(null);
            } else {
              _tmpFarm.setName(_cursor.getString(_cursorIndexOfFieldFarmName));
            }
          }
          _tmpField = new FieldRoom();
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfFieldId_1);
          }
          _tmpField.setId(_tmp_17);
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpField.setName(null);
          } else {
            _tmpField.setName(_cursor.getString(_cursorIndexOfFieldName));
          }
          if (_cursor.isNull(_cursorIndexOfFieldSize)) {
            _tmpField.setSize(null);
          } else {
            // The area override column is read as a string into size. No numeric parsing happens
            // here.
            _tmpField.setSize(_cursor.getString(_cursorIndexOfFieldSize));
          }
          if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
            _tmpField.setSizeUnit(null);
          } else {
            _tmpField.setSizeUnit(_cursor.getString(_cursorIndexOfFieldSizeUnit));
          }
          final Long _tmp_18;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_18));
          if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
            _tmpField.setEnterpriseId(null);
          } else {
            _tmpField.setEnterpriseId(_cursor.getString(_cursorIndexOfFieldEnterpriseId));
          }
          if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
            _tmpField.setBoundaryGeoPoints(null);
          } else {
            _tmpField.setBoundaryGeoPoints(_cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints));
          }
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
          }
          // The same tri-state rule applies to write permission, so a missing permission is null
          // rather than false.
          _tmpField.setWritePermission(_tmp_19 == null ? null : _tmp_19 != 0);
          _tmpField.setFarm(_tmpFarm);
        }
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
        // enterprise_id, coordinates_accuracy, version and type are read as primitives. A NULL in
        // any of them becomes 0 (or 0.0f), so a stored 0 cannot be told apart from a missing
        // value.
        _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        final String _tmpFarmId_1;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpFarmId_1 = null;
        } else {
          _tmpFarmId_1 = _cursor.getString(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpFarmId_1);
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
        // user_date is stored as the same Long form that fromDate produced for the bound argument,
        // so the filter compares numbers. toDate turns the value back into a Date, or receives
        // null when the column is NULL.
        final Long _tmp_20;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_20));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Boolean _tmpPrivate;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfPrivate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfPrivate);
        }
        // is_private follows the same rule. Null means no value was stored and is kept distinct
        // from false.
        if (_tmp_21 == null) {
          _tmpPrivate = null;
        } else {
          _tmpPrivate = _tmp_21 != 0;
        }
        _item.setPrivate(_tmpPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // photo_models is stored as one string and turned into the photo model list by its own
        // converter, separately from the plain photos column below.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_22));
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_23));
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
        // The embedded objects are attached last. Each one is either null or fully populated from
        // the same cursor row.
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        _item.setPinCoordinates(_tmpPinCoordinates);
        _item.setApplication(_tmpApplication);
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
