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

/**
 * Reads rows of observations_table into ObservationModelRoom objects, rebuilding the nested
 * coordinate, application, mix, user and field objects from the flattened obs_* columns of the
 * same row.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  /**
   * Returns every observation whose sync_status equals the given value, in the order SQLite yields
   * them. A null status binds SQL NULL, and "sync_status = NULL" is never true, so a null argument
   * always gives an empty list rather than the rows with no status.
   */
  @Override
  public List<ObservationModelRoom> getNotesByStatus(final Integer status) {
    final String _sql = "SELECT * FROM observations_table WHERE sync_status = ?";
    // The statement comes from a shared pool sized for one bind argument. It must be released
    // exactly once, which the finally block does even when mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The null branch is needed because bindLong takes a primitive and
    // would throw on unboxing a null Integer.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    // This is a blocking query, so it fails fast when called from inside a suspending transaction
    // instead of risking a deadlock on the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor rather than a copied one, so the cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved once before the loop. If any named column is missing from
      // the table, the call throws before a single row is read, so a schema change that drops or
      // renames a column breaks this whole method, not just one field.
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
      final int _cursorIndexOfDeviceCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfApplicationMixModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfApplicationMixModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfApplicationMixModelPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfApplicationMixModelTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfApplicationMixModelTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfApplicationMixModelComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfApplicationMixModelDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfApplicationMixModelCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfApplicationMixModelLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfApplicationMixModelEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfApplicationMixModelMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfApplicationMixModelIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfApplicationMixModelToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfApplicationMixModelFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfApplicationMixModelCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfApplicationMixModelCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfApplicationMixModelLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfUserNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfUserNamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUserNameUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfUserNameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfUserNameLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfUserNameScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfUserNamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfUserNameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfUserNameAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfUserNameAdminProfileAdminPermissionIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfFieldRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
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
      // The list is presized to the row count, so an empty table or an unmatched status returns an
      // empty list, never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // A NULL coordinates column yields a null DeviceCoordinatesRoom, not an empty one. Callers
        // must null-check both device and pin coordinates.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinatesCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          // The outer test has already excluded NULL, so this branch always takes the else path
          // here. The string is still passed through the converter to become the list of doubles.
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinatesCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinatesCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpCoordinates;
        // Pin coordinates follow the same rule as device coordinates but are read from
        // obs_pin_coordinates.
        if (! (_cursor.isNull(_cursorIndexOfCoordinatesCoordinates))) {
          _tmpCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCoordinatesCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCoordinatesCoordinates);
          }
          _tmpCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
        } else {
          _tmpCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // The NoteAppMixRoom is created when at least one of its three columns is non-NULL, and
        // null only when all three are NULL. Any single NULL among them leaves just that field
        // null on an object that still exists.
        if (!(_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea) && _cursor.isNull(_cursorIndexOfApplicationAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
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
        // The same all-NULL rule applies across the seventeen mix columns. One non-NULL column,
        // for example only obs_cropName, is enough to produce an ApplicationMix whose other fields
        // hold nulls or zero defaults.
        if (!(_cursor.isNull(_cursorIndexOfApplicationMixModelId) && _cursor.isNull(_cursorIndexOfApplicationMixModelName) && _cursor.isNull(_cursorIndexOfApplicationMixModelPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixModelTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixModelTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixModelComponents) && _cursor.isNull(_cursorIndexOfApplicationMixModelDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixModelCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixModelLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixModelEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixModelMSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixModelIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixModelToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixModelFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixModelCropName) && _cursor.isNull(_cursorIndexOfApplicationMixModelCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixModelLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelId)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfApplicationMixModelId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfApplicationMixModelName);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfApplicationMixModelPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfApplicationMixModelTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfApplicationMixModelTargetRateUnits);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelComponents)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfApplicationMixModelComponents);
          }
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixModelDerivedFromApplicationMixId);
          }
          // createdAt is read with no NULL check. A NULL obs_created_at therefore becomes 0, and
          // the same holds for obs_sync_state below.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixModelCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfApplicationMixModelLastApplied);
          }
          // lastApplied is a nullable epoch value turned into a Date by the converter. Unlike
          // createdAt, a NULL here is passed through to the converter instead of being read as 0.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixModelEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixModelMSyncState);
          final int _tmp_4;
          // A stored integer is mapped to a boolean: 0 or NULL gives false, and any other value
          // gives true. For example, 2 reads back as true.
          _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationMixModelIsModified);
          _tmpApplicationMix.isModified = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfApplicationMixModelToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfApplicationMixModelFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfApplicationMixModelCropName);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfApplicationMixModelCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixModelLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfApplicationMixModelLocation);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // A User is built only when at least one user or admin column is non-NULL. The admin
        // columns count too, so a row with only admin data still yields a User whose name fields
        // are null.
        if (!(_cursor.isNull(_cursorIndexOfUserNameId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUserName) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The AdminProfile is nested inside the User and is null when all five of its columns
          // are NULL, including the permission columns it owns.
          if (!(_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsDeveloperDebug))) {
            final AdminPermissions _tmpAdminPermissions;
            // AdminPermissions is the innermost object. It is built first so that it can be
            // attached to the profile, and the profile is in turn attached to the user.
            if (!(_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionId);
              }
              final boolean _tmpIsSocial;
              final int _tmp_5;
              // isSocial and isDeveloperDebug are primitive booleans here. A NULL column reads as
              // 0 and becomes false, so NULL and "not set" cannot be told apart once loaded.
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionIsSocial);
              _tmpIsSocial = _tmp_5 != 0;
              _tmpAdminPermissions.setSocial(_tmpIsSocial);
              final boolean _tmpIsDeveloperDebug;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionIsDeveloperDebug);
              _tmpIsDeveloperDebug = _tmp_6 != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final boolean _tmpIsSuperAdmin;
            final int _tmp_7;
            // isSuperAdmin follows the same rule: a NULL becomes false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin);
            _tmpIsSuperAdmin = _tmp_7 != 0;
            _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
            // This may be null when all permission columns are NULL, even though the profile
            // itself exists.
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName = new User();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfUserNameId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfUserNameId);
          }
          _tmpUserName.setId(_tmpId);
          final String _tmpPublicId;
          if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _cursor.getString(_cursorIndexOfUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmpPublicId);
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfUserNameUserName)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUserNameUserName);
          }
          _tmpUserName.setUsername(_tmpUsername);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfUserNameLastName);
          }
          _tmpUserName.setLastName(_tmpLastName);
          final String _tmpScenario;
          if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
            _tmpScenario = null;
          } else {
            _tmpScenario = _cursor.getString(_cursorIndexOfUserNameScenario);
          }
          _tmpUserName.setScenario(_tmpScenario);
          final List<String> _tmpPartnerIntents;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          // partnerIntents is stored as one string and split back into a list by the converter. A
          // NULL column is passed through to the converter as null.
          _tmpPartnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_8);
          _tmpUserName.partnerIntents = _tmpPartnerIntents;
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // A FieldRoom is built when any field or farm column is non-NULL. The farm columns are
        // part of this test, so a row carrying only farm data still produces a field with a null
        // id.
        if (!(_cursor.isNull(_cursorIndexOfFieldRoomId) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
          final FarmRoom _tmpFarm;
          // The FarmRoom is nested in the field and is null only when all four farm columns are
          // NULL.
          if (!(_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
            _tmpFarm = new FarmRoom();
            final int _tmpId_1;
            // The farm id is a primitive read with no NULL check. A farm built because only its
            // name or address is set gets id 0.
            _tmpId_1 = _cursor.getInt(_cursorIndexOfFieldFarmId);
            _tmpFarm.setId(_tmpId_1);
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
            }
            // This flag is tri-state: NULL stays null, 0 gives false, and any other value gives
            // true.
            _tmpCoordinatesFlag = _tmp_9 == null ? null : _tmp_9 != 0;
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfFieldFarmAddress);
            }
            _tmpFarm.setAddress(_tmpAddress);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfFieldFarmName);
            }
            _tmpFarm.setName(_tmpName);
          } else {
            _tmpFarm = null;
          }
          _tmpField = new FieldRoom();
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfFieldRoomId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfFieldRoomId);
          }
          _tmpField.setId(_tmpId_2);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfFieldName);
          }
          _tmpField.setName(_tmpName_1);
          final String _tmpSize;
          // obs_field_area_override is read as text. SQLite returns a numeric value as its string
          // form, for example 12.5 becomes "12.5", so callers must parse the size themselves.
          if (_cursor.isNull(_cursorIndexOfFieldSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getString(_cursorIndexOfFieldSize);
          }
          _tmpField.setSize(_tmpSize);
          final String _tmpSizeUnit;
          if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
            _tmpSizeUnit = null;
          } else {
            _tmpSizeUnit = _cursor.getString(_cursorIndexOfFieldSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpSizeUnit);
          final Date _tmpUpdatedAt;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          _tmpUpdatedAt = Converters.INSTANCE.toDate(_tmp_10);
          _tmpField.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
            _tmpEnterpriseId = null;
          } else {
            _tmpEnterpriseId = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmpEnterpriseId);
          final String _tmpBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
            _tmpBoundaryGeoPoints = null;
          } else {
            _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
          final Boolean _tmpWritePermission;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
          }
          // writePermission uses the same tri-state rule as coordinatesFlag, so null means
          // "unknown" rather than "denied".
          _tmpWritePermission = _tmp_11 == null ? null : _tmp_11 != 0;
          _tmpField.setWritePermission(_tmpWritePermission);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // All nested objects are built before the observation itself and attached at the end. Each
        // one may be null independently of the others.
        final ObservationModelRoom _item;
        _item = new ObservationModelRoom();
        final String _tmpId_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_3 = null;
        } else {
          _tmpId_3 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_3);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpEnterpriseId_1;
        // enterpriseId on the observation is a primitive int. A NULL enterprise_id reads as 0,
        // whereas obs_enterprise_id on the mix stays a nullable string.
        _tmpEnterpriseId_1 = _cursor.getInt(_cursorIndexOfEnterpriseId);
        _item.setEnterpriseId(_tmpEnterpriseId_1);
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
        final Date _tmpUserDate;
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _tmpUserDate = Converters.INSTANCE.toDate(_tmp_12);
        _item.setUserDate(_tmpUserDate);
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Boolean _tmpIsPrivate;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // isPrivate keeps NULL as null instead of treating it as false.
        _tmpIsPrivate = _tmp_13 == null ? null : _tmp_13 != 0;
        _item.setPrivate(_tmpIsPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        final float _tmpCoordinatesAccuracy;
        // A NULL coordinates_accuracy reads as 0.0, which cannot be told apart from a stored
        // accuracy of zero.
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _item.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        // syncStatus stays nullable when it is read back. Rows with a NULL status are never
        // returned by this query anyway, so within this method the value always equals the
        // requested status.
        final Integer _tmpSyncStatus;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _tmpSyncStatus = _tmp_14;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_15));
        final List<String> _tmpPhotos;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPhotos);
        }
        // The photos column holds a whole list in one string, which the converter splits back into
        // the list.
        _tmpPhotos = Converters.INSTANCE.storedStringToStringList(_tmp_16);
        _item.setPhotos(_tmpPhotos);
        final int _tmpVersion;
        // version and type are primitives. A NULL in either column becomes 0.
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
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        _item.setPinCoordinates(_tmpCoordinates);
        _item.setApplication(_tmpApplication);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      // Each row yields a new ObservationModelRoom. No objects are shared between rows or between
      // calls.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run on success, on a
      // mapping exception and on a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
