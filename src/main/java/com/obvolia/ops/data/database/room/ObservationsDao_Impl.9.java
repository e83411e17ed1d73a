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
 * This is the Room implementation of ObservationsDao. It reads rows of observations_table and
 * rebuilds the obs_-prefixed columns into the embedded coordinates, application, application mix,
 * user and field objects.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  /**
   * This is the database every query in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Reads all observation notes of a field and rebuilds each one with its embedded coordinates,
   * application mix, user and field data.
   */
  @Override
  public List<ObservationModelRoom> getNotesByField(final String fieldId) {
    final String _sql = "SELECT * FROM observations_table WHERE field_id=?";
    // The argument count of 1 must match the number of ? placeholders in the SQL. The statement
    // comes from Room's pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fieldId binds SQL NULL, and "field_id=NULL" is never true in SQL, so a null id
    // returns an empty list, not the rows whose field_id is NULL.
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // This Room check makes the blocking read fail fast when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result. A renamed or dropped column
      // therefore fails here, before any row is read, and not at compile time. The indices are
      // found once and reused for every row.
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
      final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfFieldBoundaryGeopoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is sized to the row count. When no row matches, the result is an empty list,
      // never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The device coordinates object exists only when its column is non-null. Its stored text
        // goes through Converters.stringToDoubleList.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
        }  else  {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // The pin coordinates follow the same rule: a NULL column leaves them null, otherwise the
        // text is converted to a list of doubles.
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_1));
        }  else  {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // The embedded application is null only when all three of its columns are NULL. If any one
        // holds a value, for example only the area, the object is built and the other two fields
        // stay null.
        if (! ((_cursor.isNull(_cursorIndexOfApplicationApplicationMixId)) && (_cursor.isNull(_cursorIndexOfApplicationArea)) && (_cursor.isNull(_cursorIndexOfApplicationAreaUnits)))) {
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
        }  else  {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The same all-NULL rule runs across the seventeen mix columns. One non-null column, even
        // only the crop name, is enough to build an ApplicationMix with every other nullable field
        // left null.
        if (! ((_cursor.isNull(_cursorIndexOfApplicationMixId)) && (_cursor.isNull(_cursorIndexOfApplicationMixName)) && (_cursor.isNull(_cursorIndexOfApplicationMixPhysicalState)) && (_cursor.isNull(_cursorIndexOfApplicationMixTargetRate)) && (_cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits)) && (_cursor.isNull(_cursorIndexOfApplicationMixComponents)) && (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) && (_cursor.isNull(_cursorIndexOfApplicationMixCreatedAt)) && (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) && (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) && (_cursor.isNull(_cursorIndexOfApplicationMixMSyncState)) && (_cursor.isNull(_cursorIndexOfApplicationMixIsModified)) && (_cursor.isNull(_cursorIndexOfApplicationMixToUnit)) && (_cursor.isNull(_cursorIndexOfApplicationMixFromUnit)) && (_cursor.isNull(_cursorIndexOfApplicationMixCropName)) && (_cursor.isNull(_cursorIndexOfApplicationMixCropPlan)) && (_cursor.isNull(_cursorIndexOfApplicationMixLocation)))) {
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
          // createdAt is read with no NULL check, unlike the nullable columns around it, so a NULL
          // stored here is not turned into null.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          // The last-applied time uses the same Long-to-Date path, with null passed through for a
          // NULL column.
          final Date _tmp_3;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          _tmp_3 = Converters.toDate(_tmp_4);
          _tmpApplicationMix.lastApplied = _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
          final boolean _tmp_5;
          // isModified has no NULL check. The stored integer is compared with zero, so 0 reads as
          // false and 1 or any other value as true.
          _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified) != 0;
          _tmpApplicationMix.isModified = _tmp_5;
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
        }  else  {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any of its twelve columns holds a value, the nested admin profile
        // and permission columns included. A row with only an admin flag set still yields a User
        // with null names and ids.
        if (! ((_cursor.isNull(_cursorIndexOfUserNameId)) && (_cursor.isNull(_cursorIndexOfUserNamePublicId)) && (_cursor.isNull(_cursorIndexOfUserNameUsername)) && (_cursor.isNull(_cursorIndexOfUserNameFirstName)) && (_cursor.isNull(_cursorIndexOfUserNameLastName)) && (_cursor.isNull(_cursorIndexOfUserNameScenario)) && (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)))) {
          final AdminPermissions _tmp_6;
          if (((_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)))) {
            _tmp_6 = null;
          } else {
            _tmp_6 = new AdminPermissions();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
              _tmp_6.id = null;
            } else {
              _tmp_6.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
            }
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) != 0;
            _tmp_6.setSocial(_tmp_7);
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
            _tmp_6.setDeveloperDebug(_tmp_8);
          }
          final AdminProfile _tmp_9;
          // The profile is null only when its own two columns and all three permission columns are
          // NULL. A row with permission data but no profile id still gets an AdminProfile with a
          // null id, so permissions built above are never left without a profile to hold them.
          if (((_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial)) && (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)))) {
            _tmp_9 = null;
          } else {
            _tmp_9 = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmp_9.id = null;
            } else {
              _tmp_9.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) != 0;
            _tmp_9.setSuperAdmin(_tmp_10);
            // The permissions are attached to the profile here. A user's permissions are reached
            // only through its profile.
            _tmp_9.adminPermissions = _tmp_6;
          }
          _tmpUserName = new User();
          if (_cursor.isNull(_cursorIndexOfUserNameId)) {
            _tmpUserName.setId(null);
          } else {
            _tmpUserName.setId(_cursor.getString(_cursorIndexOfUserNameId));
          }
          if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
            _tmpUserName.setPublicId(null);
          } else {
            _tmpUserName.setPublicId(_cursor.getString(_cursorIndexOfUserNamePublicId));
          }
          if (_cursor.isNull(_cursorIndexOfUserNameUsername)) {
            _tmpUserName.setUsername(null);
          } else {
            _tmpUserName.setUsername(_cursor.getString(_cursorIndexOfUserNameUsername));
          }
          if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
            _tmpUserName.setFirstName(null);
          } else {
            _tmpUserName.setFirstName(_cursor.getString(_cursorIndexOfUserNameFirstName));
          }
          if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
            _tmpUserName.setLastName(null);
          } else {
            _tmpUserName.setLastName(_cursor.getString(_cursorIndexOfUserNameLastName));
          }
          if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
            _tmpUserName.setScenario(null);
          } else {
            _tmpUserName.setScenario(_cursor.getString(_cursorIndexOfUserNameScenario));
          }
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          // The partner intents are stored as one string and turned into a list by
          // Converters.storedStringToStringList, the same converter used for the photos.
          _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_11);
          _tmpUserName.adminProfile = _tmp_9;
        }  else  {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field is built when any of its twelve columns holds a value, the four farm columns
        // included.
        if (! ((_cursor.isNull(_cursorIndexOfFieldId_1)) && (_cursor.isNull(_cursorIndexOfFieldName)) && (_cursor.isNull(_cursorIndexOfFieldSize)) && (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) && (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) && (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) && (_cursor.isNull(_cursorIndexOfFieldBoundaryGeopoints)) && (_cursor.isNull(_cursorIndexOfFieldWritePermission)) && (_cursor.isNull(_cursorIndexOfFieldFarmId)) && (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) && (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) && (_cursor.isNull(_cursorIndexOfFieldFarmName)))) {
          final FarmRoom _tmpFarm;
          // The farm is null only when all four farm columns are NULL. A farm name alone is enough
          // to build one.
          if (((_cursor.isNull(_cursorIndexOfFieldFarmId)) && (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) && (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) && (_cursor.isNull(_cursorIndexOfFieldFarmName)))) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            final int _tmp_12;
            // The farm id is read with no NULL check, so a farm built from its other columns never
            // gets a null id here.
            _tmp_12 = _cursor.getInt(_cursorIndexOfFieldFarmId);
            _tmpFarm.setId(_tmp_12);
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
            }
            // This is a three-state flag: NULL stays null, 0 becomes false and any other value
            // true, so a stored 2 reads as true.
            if (_tmp_13 == null) {
              _tmpCoordinatesFlag = null;
            } else {
              _tmpCoordinatesFlag = _tmp_13 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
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
          if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
            _tmpField.setId(null);
          } else {
            _tmpField.setId(_cursor.getString(_cursorIndexOfFieldId_1));
          }
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpField.setName(null);
          } else {
            _tmpField.setName(_cursor.getString(_cursorIndexOfFieldName));
          }
          // The size is taken from the obs_field_area_override column and kept as text.
          if (_cursor.isNull(_cursorIndexOfFieldSize)) {
            _tmpField.setSize(null);
          } else {
            _tmpField.setSize(_cursor.getString(_cursorIndexOfFieldSize));
          }
          if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
            _tmpField.setSizeUnit(null);
          } else {
            _tmpField.setSizeUnit(_cursor.getString(_cursorIndexOfFieldSizeUnit));
          }
          // The field's update time is read the same way: a NULL column passes null to
          // Converters.toDate.
          final Date _tmp_14;
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          _tmp_14 = Converters.toDate(_tmp_15);
          _tmpField.setUpdatedAt(_tmp_14);
          if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
            _tmpField.setEnterpriseId(null);
          } else {
            _tmpField.setEnterpriseId(_cursor.getString(_cursorIndexOfFieldEnterpriseId));
          }
          if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeopoints)) {
            _tmpField.setBoundaryGeoPoints(null);
          } else {
            _tmpField.setBoundaryGeoPoints(_cursor.getString(_cursorIndexOfFieldBoundaryGeopoints));
          }
          final Boolean _tmpWritePermission;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
          }
          // Write permission keeps the same three states as the farm flag. NULL is kept apart from
          // false.
          if (_tmp_16 == null) {
            _tmpWritePermission = null;
          } else {
            _tmpWritePermission = _tmp_16 != 0;
          }
          _tmpField.setWritePermission(_tmpWritePermission);
          _tmpField.setFarm(_tmpFarm);
        }  else  {
          _tmpField = null;
        }
        // The observation itself is always created, even when every column is NULL. The embedded
        // parts built above are attached only at the end.
        _item = new ObservationModelRoom();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        // Enterprise id, coordinates accuracy, version and type are all read with no NULL check,
        // so none of them is ever set to null.
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfEnterpriseId);
        _item.setEnterpriseId(_tmp_17);
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.setFarmId(null);
        } else {
          _item.setFarmId(_cursor.getString(_cursorIndexOfFarmId));
        }
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _item.setFieldId(null);
        } else {
          _item.setFieldId(_cursor.getString(_cursorIndexOfFieldId));
        }
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _item.setDeviceDate(null);
        } else {
          _item.setDeviceDate(_cursor.getString(_cursorIndexOfDeviceDate));
        }
        // The user date is stored as a number and read as a Long. A NULL column passes null to
        // Converters.toDate.
        final Date _tmp_18;
        final Long _tmp_19;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _tmp_18 = Converters.toDate(_tmp_19);
        _item.setUserDate(_tmp_18);
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _item.setServerDate(null);
        } else {
          _item.setServerDate(_cursor.getString(_cursorIndexOfServerDate));
        }
        final Boolean _tmpIsPrivate;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // The private flag keeps the same three states. NULL stays null rather than reading as not
        // private.
        if (_tmp_20 == null) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _tmp_20 != 0;
        }
        _item.setPrivate(_tmpIsPrivate);
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _item.setDeviceOsType(null);
        } else {
          _item.setDeviceOsType(_cursor.getString(_cursorIndexOfDeviceOsType));
        }
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _item.setCoordinatesAccuracy(_tmp_21);
        // The sync status is kept as an Integer, so NULL stays null rather than becoming 0.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        // Photo models and photos come from two separate columns and go through two different
        // converters.
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        _item.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_22));
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.storedStringToStringList(_tmp_23));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(null);
        } else {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _item.setActivity(null);
        } else {
          _item.setActivity(_cursor.getString(_cursorIndexOfActivity));
        }
        _item.setType(_cursor.getInt(_cursorIndexOfType));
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
