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
 * Reads observation rows into ObservationModelRoom objects. Each nested object is rebuilt from its
 * own group of prefixed columns in the same row.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  // Runs the notes-by-enterprise query and turns each returned cursor row into an observation model,
  // with its nested coordinates, application mix, user and field objects.
  @Override
  public List<ObservationModelRoom> getNotesByEnterprise(final Integer enterpriseId) {
    // Every column read below must come back from this SELECT *. Renaming a table column without
    // changing its lookup string makes getColumnIndexOrThrow fail at run time.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=?";
    // The statement is declared with exactly one bind argument, which matches the single "?"
    // above. It is handed back in the finally block, so it must not be used after the method
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null enterpriseId is bound as SQL NULL. In SQL, "enterprise_id = NULL" is never true, so a
    // null argument always yields an empty list rather than every row.
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, enterpriseId);
    }
    // Room check that this blocking read is not being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor has to be closed on every path. The finally block below does this even when a
    // column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. The loop then reads each row by
      // position without looking names up again.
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
      final int _cursorIndexOfNoteAppMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfNoteAppMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfNoteAppMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfAppMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfAppMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfAppMixPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfAppMixTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfAppMixTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfAppMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfAppMixDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfAppMixCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfAppMixLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfAppMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfAppMixSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfAppMixIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfAppMixToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfAppMixFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfAppMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfAppMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfAppMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      // The "_1" and "_2" suffixes only keep these names apart from the top-level id, user_id and
      // farm_id indexes. The columns they point to are the embedded user's own.
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      // Admin columns nest prefixes: obs_user_name_ then admin_profile_, and then
      // admin_permissions_ for the innermost object.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfObsFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfObsFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfObsFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfObsFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfObsFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfObsFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfObsFieldBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfObsFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFarmId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // Sized from the row count because exactly one item is added per row. An empty result gives
      // an empty list, never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // An embedded object is created only when at least one of its columns is non-null;
        // otherwise the property stays null. Coordinates have a single column, so a NULL there
        // means no coordinates object at all.
        if (!(_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        if (!(_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // A note application object is created if any of its three columns is set. Any individual
        // column that is NULL still leaves its field null. For example, area 12.5 with NULL id and
        // units gives an object with only area filled in.
        if (!(_cursor.isNull(_cursorIndexOfNoteAppMixId) && _cursor.isNull(_cursorIndexOfNoteAppMixArea) && _cursor.isNull(_cursorIndexOfNoteAppMixAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfNoteAppMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfNoteAppMixId);
          }
          if (_cursor.isNull(_cursorIndexOfNoteAppMixArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfNoteAppMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfNoteAppMixAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfNoteAppMixAreaUnits);
          }
        } else {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // An application mix object exists as soon as any one of its seventeen columns is
        // non-null. Adding a column to this embedded group means adding it to this condition as
        // well, or a row holding only that column loses the whole object.
        if (!(_cursor.isNull(_cursorIndexOfAppMixId) && _cursor.isNull(_cursorIndexOfAppMixName) && _cursor.isNull(_cursorIndexOfAppMixPhysicalState) && _cursor.isNull(_cursorIndexOfAppMixTargetRate) && _cursor.isNull(_cursorIndexOfAppMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfAppMixComponents) && _cursor.isNull(_cursorIndexOfAppMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfAppMixCreatedAt) && _cursor.isNull(_cursorIndexOfAppMixLastApplied) && _cursor.isNull(_cursorIndexOfAppMixEnterpriseId) && _cursor.isNull(_cursorIndexOfAppMixSyncState) && _cursor.isNull(_cursorIndexOfAppMixIsModified) && _cursor.isNull(_cursorIndexOfAppMixToUnit) && _cursor.isNull(_cursorIndexOfAppMixFromUnit) && _cursor.isNull(_cursorIndexOfAppMixCropName) && _cursor.isNull(_cursorIndexOfAppMixCropPlan) && _cursor.isNull(_cursorIndexOfAppMixLocation))) {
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
          if (_cursor.isNull(_cursorIndexOfAppMixPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfAppMixPhysicalState);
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAppMixComponents)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAppMixComponents);
          }
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfAppMixDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfAppMixDerivedFromApplicationMixId);
          }
          // Read without a NULL check. On Android's SQLite cursor a NULL here reads as 0, so
          // createdAt can never come back null.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfAppMixCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAppMixLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAppMixLastApplied);
          }
          // last_applied is stored as a number and turned into a Date by the shared converter. The
          // same converter is used for the field's updated_at and the observation's user_date.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfAppMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfAppMixEnterpriseId);
          }
          // Sync state and the modified flag are primitives read without NULL checks. A NULL gives
          // sync state 0 and isModified false.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfAppMixSyncState);
          final boolean _tmp_4;
          // Any non-zero stored value counts as true, not just 1.
          _tmp_4 = _cursor.getInt(_cursorIndexOfAppMixIsModified) != 0;
          _tmpApplicationMix.isModified = _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAppMixToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfAppMixToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfAppMixFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfAppMixCropName);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfAppMixCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfAppMixLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfAppMixLocation);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user check includes every admin column. A row with only admin data still produces a
        // User, with all its own fields null and just the admin profile set.
        if (!(_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The admin profile uses the same any-column-set rule over its five columns, including
          // the permission columns. A profile can therefore exist with a null adminPermissions.
          if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
            final AdminPermissions _tmpAdminPermissions;
            // Permissions are built first because the profile holds a reference to them. The
            // profile is built before the user for the same reason.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfId_2);
              }
              final boolean _tmp_5;
              // Read as a primitive, so a NULL column becomes false. The same applies to
              // isDeveloperDebug and isSuperAdmin below.
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmp_5);
              final boolean _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmp_6);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfId_1);
            }
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmp_7);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName = new User();
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUserId_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUserId_1);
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
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUserName);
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
          // partner_intents is a single stored string. It is split into a list by the shared
          // converter, the same one used for photos.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_14);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field check covers its own eight columns plus the four farm columns. Farm data alone
        // is enough to create a FieldRoom whose own fields are all null.
        if (!(_cursor.isNull(_cursorIndexOfObsFieldId) && _cursor.isNull(_cursorIndexOfObsFieldName) && _cursor.isNull(_cursorIndexOfObsFieldSize) && _cursor.isNull(_cursorIndexOfObsFieldSizeUnit) && _cursor.isNull(_cursorIndexOfObsFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfObsFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfObsFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfObsFieldWritePermission) && _cursor.isNull(_cursorIndexOfFarmId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName))) {
          final FarmRoom _tmpFarm;
          // The farm is built first and attached to the field at the end. It is null when none of
          // its four columns is set.
          if (!(_cursor.isNull(_cursorIndexOfFarmId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read as a primitive, so a farm created only because its address or
            // name is set gets id 0.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId_1));
            final Boolean _tmp_15;
            final Integer _tmp_16;
            // Nullable flags keep three states: NULL stays null, 0 is false, and any other number
            // is true. For example, a stored 2 gives true. writePermission and isPrivate follow
            // the same rule.
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            if (_tmp_16 == null) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _tmp_16 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmp_15);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpFarm.setAddress(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpFarm.setName(_tmp_18);
          } else {
            _tmpFarm = null;
          }
          _tmpField = new FieldRoom();
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfObsFieldId)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfObsFieldId);
          }
          _tmpField.setId(_tmp_19);
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfObsFieldName)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfObsFieldName);
          }
          _tmpField.setName(_tmp_20);
          final String _tmp_21;
          // The area override column is read as text and passed to setSize as a string, not parsed
          // as a number.
          if (_cursor.isNull(_cursorIndexOfObsFieldSize)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfObsFieldSize);
          }
          _tmpField.setSize(_tmp_21);
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfObsFieldSizeUnit)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfObsFieldSizeUnit);
          }
          _tmpField.setSizeUnit(_tmp_22);
          final Long _tmp_23;
          if (_cursor.isNull(_cursorIndexOfObsFieldUpdatedAt)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getLong(_cursorIndexOfObsFieldUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_23));
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfObsFieldEnterpriseId)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfObsFieldEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmp_24);
          final String _tmp_25;
          if (_cursor.isNull(_cursorIndexOfObsFieldBoundaryGeoPoints)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfObsFieldBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_25);
          final Boolean _tmp_26;
          final Integer _tmp_27;
          if (_cursor.isNull(_cursorIndexOfObsFieldWritePermission)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getInt(_cursorIndexOfObsFieldWritePermission);
          }
          if (_tmp_27 == null) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _tmp_27 != 0;
          }
          _tmpField.setWritePermission(_tmp_26);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The observation itself is always created, even when every nested group above came back
        // null.
        _item = new ObservationModelRoom();
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_29);
        // enterprise_id is read as a primitive. Rows reaching here matched a non-null bound value,
        // so this column is never NULL for them.
        _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmp_32);
        final Long _tmp_33;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_33));
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmp_34);
        final Boolean _tmp_35;
        final Integer _tmp_36;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmp_36 == null) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _tmp_36 != 0;
        }
        _item.setPrivate(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmp_37);
        // Accuracy is read without a NULL check, so a NULL column gives 0.0. The same holds for
        // version and type below, which give 0.
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // Photo models and plain photo strings are separate columns with separate converters.
        // Changing the stored format of one does not affect the other.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_39));
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_40));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmp_41);
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfActivity);
        }
        _item.setActivity(_tmp_42);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        // The nested objects built earlier in this iteration are attached here. Any of them may be
        // null under the rules above.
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
      // The cursor is closed before the statement is released. This runs whether the loop finishes
      // or a lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

}
