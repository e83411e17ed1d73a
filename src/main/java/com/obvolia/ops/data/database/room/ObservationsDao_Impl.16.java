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
import java.util.Collections;
import java.util.List;

// Reads observation rows, with their nested device, application, user and field data,
// out of a cursor, and counts application mix references.
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  @Override
  public long getAppMixReferenceCount(final int enterpriseId, final int deleteStatus) {
    // Counts an enterprise's observation rows whose sync_status differs from deleteStatus. In SQL,
    // NULL != ? is not true, so rows with a null sync_status are not counted.
    final String _sql = "SELECT COUNT(id) FROM observations_table WHERE enterprise_id = ? AND sync_status!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of the ? marks: enterprise first, status
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleteStatus);
    // Room throws IllegalStateException if this blocking query runs inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy, so the cursor reads the database directly
    // until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A COUNT query without GROUP BY always yields one row; the 0 fallback only covers a cursor
      // with no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ObservationModelRoom> getNoteApplicationsByAppMix(final int enterpriseId,
      final int appMixId) {
    // Rows come back newest user_date first. Both the enterprise id and the note mix id must
    // match, so rows without a note mix are never returned.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=? AND obs_note_application_mix_id IS NOT NULL AND obs_note_application_mix_id =? ORDER BY user_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appMixId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if observations_table lacks any of these names, so a renamed
      // column fails the whole call rather than one row.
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
      final int _cursorIndexOfPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_models");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfNotesApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfNotesApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfNotesAppMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfAppMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfAppMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfAppMixPhysicaState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfAppMixTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfAppMixTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfAppMixDerivedId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfAppMixCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfAppMixLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfAppMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfAppMixSync = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfAppMixModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfAppMixTo = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfAppMixFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfApplicationMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfApplicationMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfApplicationMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      // obs_user_name_legacy_id, not the public id column, is the value that becomes the User's
      // id.
      final int _cursorIndexOfUsernameLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfUsernamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUsernameUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfUsernameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfUsernameLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfUsernameScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfUsernamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfUsernameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfUsernameAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfUsernameAdminProfileAdminPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfUsernameAdminProfileAdminPermissionIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfUsernameAdminProfileAdminPermissionIsDevDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      // obs_field_id belongs to the embedded field and is separate from the observation's own
      // field_id column, hence the _1 suffix.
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
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, in the query's user_date order.
      while(_cursor.moveToNext()) {
        final ObservationModelRoom _item;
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
        // enterprise_id, coordinates_accuracy, version and type are read as primitives with no
        // null check, so a null column reads as 0 instead of failing.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // user_date is stored as a long. A null column passes null to Converters.toDate rather
        // than 0.
        _item.setUserDate(Converters.toDate(_tmp));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrivate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPrivate);
        }
        // is_private keeps three states: null stays null, 0 becomes false, and any other integer
        // becomes true, e.g. 2 gives true.
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.setPrivate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        // photo_models and photos are each kept as a single string and turned into lists by
        // Converters. A null column is handed to the converter as null.
        _item.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_3));
        final List<String> _tmpPhotos;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _tmpPhotos = Converters.storedStringToStringList(_tmp_4);
        _item.setPhotos(_tmpPhotos);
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
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The coordinates object is built only when the obs_device_coordinates column holds a
        // value. A null column leaves the whole DeviceCoordinatesRoom null rather than giving an
        // object with null coordinates, so readers must check the object itself.
        if (!(_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_5));
        } else {
          _tmpDeviceCoordinates = null;
        }
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // The pin coordinates follow the same rule: a null obs_pin_coordinates column yields a
        // null DeviceCoordinatesRoom.
        if (!(_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_6));
        } else {
          _tmpPinCoordinates = null;
        }
        _item.setPinCoordinates(_tmpPinCoordinates);
        final NoteAppMixRoom _tmpApplication;
        // The note application exists when any one of the three note columns is set. The query
        // matches obs_note_application_mix_id to a bound value, which excludes null, so in this
        // method's result this object is never null.
        if (!(_cursor.isNull(_cursorIndexOfNotesApplicationMixId) && _cursor.isNull(_cursorIndexOfNotesApplicationMixArea) && _cursor.isNull(_cursorIndexOfNotesAppMixAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfNotesApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfNotesApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfNotesApplicationMixArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfNotesApplicationMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfNotesAppMixAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfNotesAppMixAreaUnits);
          }
        } else {
          _tmpApplication = null;
        }
        _item.setApplication(_tmpApplication);
        final ApplicationMix _tmpApplicationMix;
        // The embedded ApplicationMix exists if any one of its seventeen obs_ columns is non-null.
        // Only when all of them are null does the observation get a null mix, and a mix built this
        // way may still have a null id or name.
        if (!(_cursor.isNull(_cursorIndexOfAppMixId) && _cursor.isNull(_cursorIndexOfAppMixName) && _cursor.isNull(_cursorIndexOfAppMixPhysicaState) && _cursor.isNull(_cursorIndexOfAppMixTargetRate) && _cursor.isNull(_cursorIndexOfAppMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfComponents) && _cursor.isNull(_cursorIndexOfAppMixDerivedId) && _cursor.isNull(_cursorIndexOfAppMixCreatedAt) && _cursor.isNull(_cursorIndexOfAppMixLastApplied) && _cursor.isNull(_cursorIndexOfAppMixEnterpriseId) && _cursor.isNull(_cursorIndexOfAppMixSync) && _cursor.isNull(_cursorIndexOfAppMixModified) && _cursor.isNull(_cursorIndexOfAppMixTo) && _cursor.isNull(_cursorIndexOfAppMixFrom) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfAppMixId)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfAppMixId);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfAppMixName);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixPhysicaState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfAppMixPhysicaState);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfAppMixTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfAppMixTargetRateUnits);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfComponents)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfComponents);
          }
          _tmpApplicationMix.components = Converters.stringToApplicationMixComponentList(_tmp_7);
          if (_cursor.isNull(_cursorIndexOfAppMixDerivedId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfAppMixDerivedId);
          }
          // createdAt is read with no null check, so on the SQLite cursor a null obs_created_at
          // becomes 0 instead of a missing value.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfAppMixCreatedAt);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAppMixLastApplied)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAppMixLastApplied);
          }
          // lastApplied is stored as a long like user_date, and a null column reaches the
          // converter as null.
          _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_8);
          if (_cursor.isNull(_cursorIndexOfAppMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            // The mix's enterprise id is read as a string, unlike the observation's integer
            // enterprise_id.
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfAppMixEnterpriseId);
          }
          // mSyncState and isModified are primitives read without null checks. A null column reads
          // as 0, which gives false for isModified, and any nonzero value gives true.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfAppMixSync);
          final boolean _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfAppMixModified) != 0;
          _tmpApplicationMix.isModified = _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAppMixTo)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfAppMixTo);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixFrom)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfAppMixFrom);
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
        _item.setApplicationMix(_tmpApplicationMix);
        final User _tmpUserName;
        // The User is built if any of its twelve columns is non-null, the nested admin profile and
        // permission columns included. A row with only admin permission values still yields a User
        // whose name fields are all null.
        if (!(_cursor.isNull(_cursorIndexOfUsernameLegacyId) && _cursor.isNull(_cursorIndexOfUsernamePublicId) && _cursor.isNull(_cursorIndexOfUsernameUsername) && _cursor.isNull(_cursorIndexOfUsernameFirstName) && _cursor.isNull(_cursorIndexOfUsernameLastName) && _cursor.isNull(_cursorIndexOfUsernameScenario) && _cursor.isNull(_cursorIndexOfUsernamePartnerIntents) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileId) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsDevDebug))) {
          _tmpUserName = new User();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfUsernameLegacyId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfUsernameLegacyId);
          }
          _tmpUserName.setId(_tmpId_1);
          final String _tmpPublicId;
          if (_cursor.isNull(_cursorIndexOfUsernamePublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _cursor.getString(_cursorIndexOfUsernamePublicId);
          }
          _tmpUserName.setPublicId(_tmpPublicId);
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfUsernameUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsernameUsername);
          }
          _tmpUserName.setUsername(_tmpUsername);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfUsernameFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfUsernameFirstName);
          }
          _tmpUserName.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfUsernameLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfUsernameLastName);
          }
          _tmpUserName.setLastName(_tmpLastName);
          final String _tmpScenario;
          if (_cursor.isNull(_cursorIndexOfUsernameScenario)) {
            _tmpScenario = null;
          } else {
            _tmpScenario = _cursor.getString(_cursorIndexOfUsernameScenario);
          }
          _tmpUserName.setScenario(_tmpScenario);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUsernamePartnerIntents)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUsernamePartnerIntents);
          }
          // Partner intents are stored as one string and split into a list by the same converter
          // used for photos.
          _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_10);
          final AdminProfile _tmpAdminProfile;
          // The admin profile exists when any of its five columns is set. Its permissions object
          // applies the same rule to its own three columns, so a profile can carry null
          // permissions.
          if (!(_cursor.isNull(_cursorIndexOfUsernameAdminProfileId) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsDevDebug))) {
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUsernameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfUsernameAdminProfileId);
            }
            final boolean _tmp_11;
            // A null isSuperAdmin column reads as 0 and so becomes false. Unlike is_private, there
            // is no null state here.
            _tmp_11 = _cursor.getInt(_cursorIndexOfUsernameAdminProfileIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmp_11);
            final AdminPermissions _tmp_12;
            if (!(_cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionId) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsSocial) && _cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionIsDevDebug))) {
              _tmp_12 = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUsernameAdminProfileAdminPermissionId)) {
                _tmp_12.id = null;
              } else {
                _tmp_12.id = _cursor.getInt(_cursorIndexOfUsernameAdminProfileAdminPermissionId);
              }
              final boolean _tmp_13;
              // Both permission flags are plain booleans: null and 0 give false, and any other
              // value gives true.
              _tmp_13 = _cursor.getInt(_cursorIndexOfUsernameAdminProfileAdminPermissionIsSocial) != 0;
              _tmp_12.setSocial(_tmp_13);
              final boolean _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfUsernameAdminProfileAdminPermissionIsDevDebug) != 0;
              _tmp_12.setDeveloperDebug(_tmp_14);
            } else {
              _tmp_12 = null;
            }
            _tmpAdminProfile.adminPermissions = _tmp_12;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        _item.setUserName(_tmpUserName);
        final FieldRoom _tmpField;
        // The FieldRoom exists when any of its twelve columns is non-null, the farm columns
        // included, so a row with only a farm name still gets a field.
        if (!(_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
          _tmpField = new FieldRoom();
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfFieldId_1);
          }
          _tmpField.setId(_tmpId_2);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfFieldName);
          }
          _tmpField.setName(_tmpName);
          final String _tmpSize;
          if (_cursor.isNull(_cursorIndexOfFieldSize)) {
            _tmpSize = null;
          } else {
            // The field size override is stored and read as a string, not as a number.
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
          final Long _tmp_15;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          // updated_at is stored as a long, and a null column reaches the converter as null.
          _tmpField.setUpdatedAt(Converters.toDate(_tmp_15));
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
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
          }
          if (_tmp_16 == null) {
            _tmpWritePermission = null;
          } else {
            _tmpWritePermission = _tmp_16 != 0;
          }
          _tmpField.setWritePermission(_tmpWritePermission);
          final FarmRoom _tmpFarm;
          // The farm exists when any of its four columns is set. Its id is read with getInt and no
          // null check, so a farm built from, say, only a name gets id 0.
          if (!(_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
            _tmpFarm = new FarmRoom();
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
            }
            if (_tmp_17 == null) {
              _tmpCoordinatesFlag = null;
            } else {
              _tmpCoordinatesFlag = _tmp_17 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfFieldFarmAddress);
            }
            _tmpFarm.setAddress(_tmpAddress);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfFieldFarmName);
            }
            _tmpFarm.setName(_tmpName_1);
          } else {
            _tmpFarm = null;
          }
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Converters is only called through static methods here, so no converter instance has to be
   * supplied to Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
