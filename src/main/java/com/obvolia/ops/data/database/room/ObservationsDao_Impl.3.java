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
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ObservationsDao_Impl implements ObservationsDao {
  /**
   * Database the queries run against. Every Cursor in this class is opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Emits every observation whose sync_status equals the argument. The Maybe never completes
   * empty, because call() always returns a list, which may hold no rows.
   */
  @Override
  public Maybe<List<ObservationModelRoom>> getNotesByStatusAsync(final Integer syncStatus) {
    // Takes one pooled statement with a single placeholder. The count 1 must match the number of
    // '?' marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM observations_table WHERE sync_status = ?", 1);
    // A null status is bound as SQL NULL. Since "sync_status = NULL" is never true in SQL, a null
    // argument yields an empty list, not the rows whose status is null.
    if (syncStatus == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, syncStatus);
    }
    // Nothing is read until subscription, and each new subscription runs the query again against
    // the current table contents.
    return Maybe.fromCallable(new Callable<List<ObservationModelRoom>>() {
      @Override
      public List<ObservationModelRoom> call() throws Exception {
        // Opens the cursor directly on the database, with no copy into a new window and no
        // cancellation signal. The cursor therefore stays tied to the database until it is closed
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop. getColumnIndexOrThrow fails the
          // whole query if any of these names is missing from the result set, so renaming an
          // entity column means changing its string here too.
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
          // The "photo_models" column feeds setPhotosModel, while the next index reads the
          // separate "photos" column for setPhotos. The two are not interchangeable.
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_models");
          final int _cursorIndexOfPhotolist = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
          final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
          final int _cursorIndexOfNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
          final int _cursorIndexOfNoteApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
          final int _cursorIndexOfNoteApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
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
          final int _cursorIndexOfFieldFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
          // The field size is read from obs_field_area_override, and the size unit from
          // obs_field_area_override_unit.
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
          // Presizes the list to the row count, so an empty result allocates an empty list and no
          // nulls are ever added.
          final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
          // One ObservationModelRoom is produced per row, in cursor order. No rows are filtered or
          // merged.
          while(_cursor.moveToNext()) {
            final ObservationModelRoom _item;
            final DeviceCoordinatesRoom _tmpDeviceCoordinates;
            // The device-coordinates object exists only when its column holds a value. A NULL
            // column leaves the observation with null device coordinates instead of an empty
            // coordinates object.
            if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates) )) {
              _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
              }
              // The stored text is turned into the coordinate list by
              // Converters.stringToDoubleList.
              _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
            }  else  {
              _tmpDeviceCoordinates = null;
            }
            final DeviceCoordinatesRoom _tmpPinCoordinates;
            // Same rule as the device coordinates: a NULL obs_pin_coordinates yields a null pin
            // object.
            if (! (_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates) )) {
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
            final NoteAppMixRoom _tmpNoteApplicationMix;
            // The note mix is created when at least one of its three columns is non-null. For
            // example, a row with only obs_note_application_mix_area = 2.5 yields a mix with area
            // 2.5 and null id and units. All three NULL yields null.
            if (! (_cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationMixArea) && _cursor.isNull(_cursorIndexOfNoteApplicationMixAreaUnits) )) {
              _tmpNoteApplicationMix = new NoteAppMixRoom();
              if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId)) {
                _tmpNoteApplicationMix.applicationMixId = null;
              } else {
                _tmpNoteApplicationMix.applicationMixId = _cursor.getInt(_cursorIndexOfNoteApplicationMixId);
              }
              if (_cursor.isNull(_cursorIndexOfNoteApplicationMixArea)) {
                _tmpNoteApplicationMix.area = null;
              } else {
                _tmpNoteApplicationMix.area = _cursor.getDouble(_cursorIndexOfNoteApplicationMixArea);
              }
              if (_cursor.isNull(_cursorIndexOfNoteApplicationMixAreaUnits)) {
                _tmpNoteApplicationMix.areaUnits = null;
              } else {
                _tmpNoteApplicationMix.areaUnits = _cursor.getString(_cursorIndexOfNoteApplicationMixAreaUnits);
              }
            }  else  {
              _tmpNoteApplicationMix = null;
            }
            final ApplicationMix _tmpApplicationMix;
            // The application mix is created if any of its seventeen columns has a value. Each
            // nullable member that is NULL in the row stays null on the object rather than taking
            // a default.
            if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixName) && _cursor.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixComponents) && _cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixMSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation) )) {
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
              // Components are stored as one text value and turned into a list by the converter. A
              // NULL column passes null into the converter.
              _tmpApplicationMix.components = Converters.stringToApplicationMixComponentList(_tmp_2);
              if (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
                _tmpApplicationMix.derivedFromApplicationMixId = null;
              } else {
                _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
              }
              // createdAt is a primitive long here, so it carries no separate null state on the
              // object.
              _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
              }
              // last_applied is kept as a nullable epoch value and handed to Converters.toDate. A
              // NULL column reaches the converter as a null Long.
              _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_3);
              if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
                _tmpApplicationMix.enterpriseId = null;
              } else {
                _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
              }
              // mSyncState and isModified are read as plain ints with no null branch, unlike the
              // nullable members around them.
              _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified);
              // The boolean is stored as an integer. Any non-zero value reads as true, so 1 and -1
              // both become true and only 0 becomes false.
              _tmpApplicationMix.isModified = _tmp_4 != 0;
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
            // The User is built if any of its twelve columns is non-null, including the nested
            // admin columns. A row carrying only admin permission data still gets a User whose id
            // and name fields are null.
            if (! (_cursor.isNull(_cursorIndexOfUserNameLegacyId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUsername) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) )) {
              _tmpUserName = new User();
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUserNameLegacyId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfUserNameLegacyId);
              }
              // The column named obs_user_name_legacy_id is what User.setId receives.
              _tmpUserName.setId(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUserNamePublicId);
              }
              _tmpUserName.setPublicId(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUserNameUsername)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUserNameUsername);
              }
              _tmpUserName.setUsername(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfUserNameFirstName);
              }
              _tmpUserName.setFirstName(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUserNameLastName);
              }
              _tmpUserName.setLastName(_tmp_9);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfUserNameScenario);
              }
              _tmpUserName.setScenario(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
              }
              // partner_intents is stored as a single string and split into a list by
              // Converters.storedStringToStringList.
              _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_11);
              final AdminProfile _tmp_12;
              // Same presence rule one level down. The admin profile exists if its own two columns
              // or any permission column is non-null.
              if (! (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) )) {
                _tmp_12 = new AdminProfile();
                if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
                  _tmp_12.id = null;
                } else {
                  _tmp_12.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
                }
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin);
                // isSuperAdmin is stored as an integer flag. Non-zero means true.
                _tmp_12.setSuperAdmin(_tmp_13 != 0);
                final AdminPermissions _tmp_14;
                // Permissions are created only when one of their three columns has a value.
                // Otherwise the profile keeps a null adminPermissions.
                if (! (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) )) {
                  _tmp_14 = new AdminPermissions();
                  if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
                    _tmp_14.id = null;
                  } else {
                    _tmp_14.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
                  }
                  final int _tmp_15;
                  _tmp_15 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial);
                  _tmp_14.setSocial(_tmp_15 != 0);
                  final int _tmp_16;
                  _tmp_16 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug);
                  _tmp_14.setDeveloperDebug(_tmp_16 != 0);
                }  else  {
                  _tmp_14 = null;
                }
                // The permissions object is attached only after it is fully populated, or it is
                // set to null.
                _tmp_12.adminPermissions = _tmp_14;
              }  else  {
                _tmp_12 = null;
              }
              _tmpUserName.adminProfile = _tmp_12;
            }  else  {
              _tmpUserName = null;
            }
            final FieldRoom _tmpField;
            // The field is created when any field or farm column is non-null. Its farm is then
            // decided separately below.
            if (! (_cursor.isNull(_cursorIndexOfFieldFieldId) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName) )) {
              _tmpField = new FieldRoom();
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfFieldFieldId)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfFieldFieldId);
              }
              _tmpField.setId(_tmp_17);
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfFieldName)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfFieldName);
              }
              _tmpField.setName(_tmp_18);
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfFieldSize)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfFieldSize);
              }
              _tmpField.setSize(_tmp_19);
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfFieldSizeUnit);
              }
              _tmpField.setSizeUnit(_tmp_20);
              final Long _tmp_21;
              if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
              }
              // obs_field_updated_at is an epoch value converted to a date by Converters.toDate.
              // NULL passes null in.
              _tmpField.setUpdatedAt(Converters.toDate(_tmp_21));
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
              }
              _tmpField.setEnterpriseId(_tmp_22);
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints);
              }
              _tmpField.setBoundaryGeoPoints(_tmp_23);
              // write_permission is three-state. NULL stays null, 0 becomes false and any other
              // integer becomes true, so "unknown" stays distinct from "no permission".
              final Boolean _tmp_24;
              final Integer _tmp_25;
              if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
              }
              if (_tmp_25 == null) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _tmp_25 != 0;
              }
              _tmpField.setWritePermission(_tmp_24);
              final FarmRoom _tmp_26;
              // The farm is present if any of its four columns has a value. A field row with all
              // farm columns NULL gets a null farm.
              if (! (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName) )) {
                _tmp_26 = new FarmRoom();
                // The farm id is set through a primitive int getter, without the null branch the
                // other farm columns use.
                _tmp_26.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
                // coordinatesFlag follows the same three-state mapping as write_permission: NULL
                // gives null, 0 gives false, and non-zero gives true.
                final Boolean _tmp_27;
                final Integer _tmp_28;
                if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
                }
                if (_tmp_28 == null) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _tmp_28 != 0;
                }
                _tmp_26.setCoordinatesFlag(_tmp_27);
                final String _tmp_29;
                if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getString(_cursorIndexOfFieldFarmAddress);
                }
                _tmp_26.setAddress(_tmp_29);
                final String _tmp_30;
                if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _cursor.getString(_cursorIndexOfFieldFarmName);
                }
                _tmp_26.setName(_tmp_30);
              }  else  {
                _tmp_26 = null;
              }
              _tmpField.setFarm(_tmp_26);
            }  else  {
              _tmpField = null;
            }
            // The observation itself is always created, even if every column is NULL. Only its
            // nested parts can be null.
            _item = new ObservationModelRoom();
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmp_31);
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmp_32);
            // enterprise_id is read as a primitive int, while the field's enterprise id above is
            // kept as a string.
            _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
            final String _tmp_33;
            if (_cursor.isNull(_cursorIndexOfFarmId)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfFarmId);
            }
            _item.setFarmId(_tmp_33);
            final String _tmp_34;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getString(_cursorIndexOfFieldId);
            }
            _item.setFieldId(_tmp_34);
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfDeviceDate);
            }
            _item.setDeviceDate(_tmp_35);
            final Long _tmp_36;
            if (_cursor.isNull(_cursorIndexOfUserDate)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getLong(_cursorIndexOfUserDate);
            }
            // user_date is stored as an epoch number and converted to a date, while device_date
            // and server_date are kept as raw strings.
            _item.setUserDate(Converters.toDate(_tmp_36));
            final String _tmp_37;
            if (_cursor.isNull(_cursorIndexOfServerDate)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getString(_cursorIndexOfServerDate);
            }
            _item.setServerDate(_tmp_37);
            // is_private uses the same nullable Integer-to-Boolean step, so a NULL column gives a
            // null privacy flag rather than false.
            final Boolean _tmp_38;
            final Integer _tmp_39;
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _cursor.getInt(_cursorIndexOfIsPrivate);
            }
            if (_tmp_39 == null) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _tmp_39 != 0;
            }
            _item.setPrivate(_tmp_38);
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfDeviceOsType);
            }
            _item.setDeviceOsType(_tmp_40);
            // coordinates_accuracy is read as a float, and version and type below as ints, all
            // without null branches.
            _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
            // sync_status is kept as a nullable Integer, the same type as the query argument.
            final Integer _tmp_41;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _item.setSyncStatus(_tmp_41);
            final String _tmp_42;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _item.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_42));
            final String _tmp_43;
            if (_cursor.isNull(_cursorIndexOfPhotolist)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getString(_cursorIndexOfPhotolist);
            }
            _item.setPhotos(Converters.storedStringToStringList(_tmp_43));
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            final String _tmp_44;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_44);
            final String _tmp_45;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getString(_cursorIndexOfActivity);
            }
            _item.setActivity(_tmp_45);
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            // The nested objects built earlier for this row are attached last. Each one is either
            // fully populated or null.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
