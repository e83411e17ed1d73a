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
import java.util.concurrent.Callable;

/**
 * Implements ObservationsDao on the Room database __db. Rows of observations_table are mapped,
 * together with their flattened embedded objects, into ObservationModelRoom.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  /**
   * Looks up one observation by id. The row's embedded coordinates, application, mix, user and
   * field are mapped into one ObservationModelRoom. Nothing is read until the returned Maybe is
   * subscribed. The query then runs on the subscribing thread.
   */
  @Override
  public Maybe<ObservationModelRoom> getNoteByIdAsync(final String noteId) {
    final String _sql = "SELECT * FROM observations_table WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "id = NULL" is never true in SQL, so the query returns no
    // row and the Maybe completes empty.
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    // The argument is bound once, here, so every subscription queries the same noteId. When call()
    // returns null, the Maybe completes without a value instead of emitting one.
    return Maybe.fromCallable(new Callable<ObservationModelRoom>() {
      @Override
      public ObservationModelRoom call() throws Exception {
        // The cursor is closed in the finally block. A missing column, a converter exception and a
        // normal return all release it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per query, before the cursor moves.
          // getColumnIndexOrThrow throws when a name is absent. A column renamed in the table but
          // not here fails on the first read instead of reading another column.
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
          // Embedded columns carry prefixes (obs_, obs_user_name_, obs_field_, obs_field_farm_).
          // These keep names like id and enterprise_id distinct within one flat row. For example,
          // the observation's enterprise_id and the mix's obs_enterprise_id are separate columns.
          final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
          final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
          final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
          final int _cursorIndexOfApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
          final int _cursorIndexOfApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
          final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
          final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
          final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
          final int _cursorIndexOfTargetRateUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
          final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
          final int _cursorIndexOfDerivedFromServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
          final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
          final int _cursorIndexOfMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
          final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
          final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
          final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
          final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
          final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
          final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
          final int _cursorIndexOfAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
          final int _cursorIndexOfSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
          final int _cursorIndexOfAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
          final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
          final int _cursorIndexOfDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
          final int _cursorIndexOfFieldRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
          final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
          final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
          final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
          final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
          final int _cursorIndexOfFarmRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
          final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
          final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
          final ObservationModelRoom _result;
          // With LIMIT 1 only one row can come back. moveToFirst is false when nothing matched,
          // and the result stays null.
          if(_cursor.moveToFirst()) {
            final DeviceCoordinatesRoom _tmpDeviceCoordinates;
            // The device coordinates object is built only when this single column holds a value. A
            // NULL column leaves the observation's device coordinates null, rather than an object
            // with a null list.
            if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
              _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
              final String _tmpDeviceCoordinatesString;
              if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
                _tmpDeviceCoordinatesString = null;
              } else {
                _tmpDeviceCoordinatesString = _cursor.getString(_cursorIndexOfDeviceCoordinates);
              }
              // The column holds the coordinate list as one string. Converters.stringToDoubleList
              // turns it back into a list of doubles.
              _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpDeviceCoordinatesString));
            } else {
              _tmpDeviceCoordinates = null;
            }
            final DeviceCoordinatesRoom _tmpPinCoordinates;
            // Pin coordinates follow the same single-column rule as device coordinates.
            if (! (_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
              _tmpPinCoordinates = new DeviceCoordinatesRoom();
              final String _tmpPinCoordinatesString;
              if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
                _tmpPinCoordinatesString = null;
              } else {
                _tmpPinCoordinatesString = _cursor.getString(_cursorIndexOfPinCoordinates);
              }
              _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpPinCoordinatesString));
            } else {
              _tmpPinCoordinates = null;
            }
            final NoteAppMixRoom _tmpApplication;
            // Each embedded object is created only when at least one of its columns is non-null.
            // When all of them are NULL, the whole object is null. An object stored with every
            // field null therefore reads back as null, not as an empty instance.
            if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixArea) && _cursor.isNull(_cursorIndexOfApplicationMixAreaUnits))) {
              _tmpApplication = new NoteAppMixRoom();
              if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
                _tmpApplication.applicationMixId = null;
              } else {
                _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
              }
              if (_cursor.isNull(_cursorIndexOfApplicationMixArea)) {
                _tmpApplication.area = null;
              } else {
                _tmpApplication.area = _cursor.getDouble(_cursorIndexOfApplicationMixArea);
              }
              if (_cursor.isNull(_cursorIndexOfApplicationMixAreaUnits)) {
                _tmpApplication.areaUnits = null;
              } else {
                _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfApplicationMixAreaUnits);
              }
            } else {
              _tmpApplication = null;
            }
            final ApplicationMix _tmpApplicationMix;
            // The mix counts as absent only when all seventeen of its columns are NULL. Any single
            // value, even obs_isModified alone, produces an ApplicationMix whose other fields are
            // null or primitive reads.
            if (! (_cursor.isNull(_cursorIndexOfMixId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhysicalState) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetRateUnit) && _cursor.isNull(_cursorIndexOfComponents) && _cursor.isNull(_cursorIndexOfDerivedFromServerId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastApplied) && _cursor.isNull(_cursorIndexOfMixEnterpriseId) && _cursor.isNull(_cursorIndexOfSyncState) && _cursor.isNull(_cursorIndexOfIsModified) && _cursor.isNull(_cursorIndexOfToUnit) && _cursor.isNull(_cursorIndexOfFromUnit) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropPlan) && _cursor.isNull(_cursorIndexOfLocation))) {
              _tmpApplicationMix = new ApplicationMix();
              final Integer _tmpMixId;
              if (_cursor.isNull(_cursorIndexOfMixId)) {
                _tmpMixId = null;
              } else {
                _tmpMixId = _cursor.getInt(_cursorIndexOfMixId);
              }
              _tmpApplicationMix.id = _tmpMixId;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpApplicationMix.name = _tmpName;
              final String _tmpPhysicalState;
              if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                _tmpPhysicalState = null;
              } else {
                _tmpPhysicalState = _cursor.getString(_cursorIndexOfPhysicalState);
              }
              _tmpApplicationMix.physicalState = _tmpPhysicalState;
              final Double _tmpTargetRate;
              if (_cursor.isNull(_cursorIndexOfTargetRate)) {
                _tmpTargetRate = null;
              } else {
                _tmpTargetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
              }
              _tmpApplicationMix.targetRate = _tmpTargetRate;
              final String _tmpTargetRateUnits;
              if (_cursor.isNull(_cursorIndexOfTargetRateUnit)) {
                _tmpTargetRateUnits = null;
              } else {
                _tmpTargetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnit);
              }
              _tmpApplicationMix.targetRateUnits = _tmpTargetRateUnits;
              final String _tmpComponentsString;
              if (_cursor.isNull(_cursorIndexOfComponents)) {
                _tmpComponentsString = null;
              } else {
                _tmpComponentsString = _cursor.getString(_cursorIndexOfComponents);
              }
              // Components are stored as one string column and rebuilt into a list by the
              // converter.
              _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmpComponentsString);
              final Integer _tmpDerivedFromApplicationMixId;
              if (_cursor.isNull(_cursorIndexOfDerivedFromServerId)) {
                _tmpDerivedFromApplicationMixId = null;
              } else {
                _tmpDerivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromServerId);
              }
              _tmpApplicationMix.derivedFromApplicationMixId = _tmpDerivedFromApplicationMixId;
              // createdAt, mSyncState and isModified are primitives, so they are read without the
              // null checks used for the surrounding nullable columns.
              _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final Long _tmpLastAppliedMillis;
              if (_cursor.isNull(_cursorIndexOfLastApplied)) {
                _tmpLastAppliedMillis = null;
              } else {
                _tmpLastAppliedMillis = _cursor.getLong(_cursorIndexOfLastApplied);
              }
              // lastApplied is stored as a long. The null check passes a NULL column to
              // Converters.toDate as null, instead of reading it as a number.
              _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmpLastAppliedMillis);
              final String _tmpEnterpriseId;
              if (_cursor.isNull(_cursorIndexOfMixEnterpriseId)) {
                _tmpEnterpriseId = null;
              } else {
                _tmpEnterpriseId = _cursor.getString(_cursorIndexOfMixEnterpriseId);
              }
              _tmpApplicationMix.enterpriseId = _tmpEnterpriseId;
              final int _tmpMSyncState;
              _tmpMSyncState = _cursor.getInt(_cursorIndexOfSyncState);
              _tmpApplicationMix.mSyncState = _tmpMSyncState;
              final boolean _tmpIsModified;
              final int _tmpIsModifiedValue;
              _tmpIsModifiedValue = _cursor.getInt(_cursorIndexOfIsModified);
              // The flag is stored as an integer. Any nonzero value, not just 1, reads as true.
              _tmpIsModified = _tmpIsModifiedValue != 0;
              _tmpApplicationMix.isModified = _tmpIsModified;
              final String _tmpToUnit;
              if (_cursor.isNull(_cursorIndexOfToUnit)) {
                _tmpToUnit = null;
              } else {
                _tmpToUnit = _cursor.getString(_cursorIndexOfToUnit);
              }
              _tmpApplicationMix.toUnit = _tmpToUnit;
              final String _tmpFromUnit;
              if (_cursor.isNull(_cursorIndexOfFromUnit)) {
                _tmpFromUnit = null;
              } else {
                _tmpFromUnit = _cursor.getString(_cursorIndexOfFromUnit);
              }
              _tmpApplicationMix.fromUnit = _tmpFromUnit;
              final String _tmpCropName;
              if (_cursor.isNull(_cursorIndexOfCropName)) {
                _tmpCropName = null;
              } else {
                _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
              }
              _tmpApplicationMix.cropName = _tmpCropName;
              final String _tmpCropPlan;
              if (_cursor.isNull(_cursorIndexOfCropPlan)) {
                _tmpCropPlan = null;
              } else {
                _tmpCropPlan = _cursor.getString(_cursorIndexOfCropPlan);
              }
              _tmpApplicationMix.cropPlan = _tmpCropPlan;
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpApplicationMix.location = _tmpLocation;
            } else {
              _tmpApplicationMix = null;
            }
            final User _tmpUserName;
            // The user check also covers the admin profile and admin permission columns. A row
            // that holds only admin data still produces a User, with null ids and names.
            if (! (_cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfSuperAdmin) && _cursor.isNull(_cursorIndexOfAdminPermissionsId) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfDeveloperDebug))) {
              _tmpUserName = new User();
              final String _tmpLegacyId;
              if (_cursor.isNull(_cursorIndexOfLegacyId)) {
                _tmpLegacyId = null;
              } else {
                _tmpLegacyId = _cursor.getString(_cursorIndexOfLegacyId);
              }
              _tmpUserName.setId(_tmpLegacyId);
              final String _tmpPublicId;
              if (_cursor.isNull(_cursorIndexOfPublicId)) {
                _tmpPublicId = null;
              } else {
                _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
              }
              _tmpUserName.setPublicId(_tmpPublicId);
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              _tmpUserName.setUsername(_tmpUsername);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              _tmpUserName.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _tmpUserName.setLastName(_tmpLastName);
              final String _tmpScenario;
              if (_cursor.isNull(_cursorIndexOfScenario)) {
                _tmpScenario = null;
              } else {
                _tmpScenario = _cursor.getString(_cursorIndexOfScenario);
              }
              _tmpUserName.setScenario(_tmpScenario);
              final String _tmpPartnerIntentsString;
              if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
                _tmpPartnerIntentsString = null;
              } else {
                _tmpPartnerIntentsString = _cursor.getString(_cursorIndexOfPartnerIntents);
              }
              // Partner intents, like photos, are one stored string decoded into a list by
              // storedStringToStringList.
              _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmpPartnerIntentsString);
              final AdminProfile _tmpAdminProfile;
              // The same rule applies one level down. The admin profile is null only when its five
              // columns, including the permission ones, are all NULL. Its permissions in turn need
              // one of their own three columns.
              if (! (_cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfSuperAdmin) && _cursor.isNull(_cursorIndexOfAdminPermissionsId) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfDeveloperDebug))) {
                _tmpAdminProfile = new AdminProfile();
                final Integer _tmpAdminProfileId;
                if (_cursor.isNull(_cursorIndexOfAdminProfileId)) {
                  _tmpAdminProfileId = null;
                } else {
                  _tmpAdminProfileId = _cursor.getInt(_cursorIndexOfAdminProfileId);
                }
                _tmpAdminProfile.id = _tmpAdminProfileId;
                final boolean _tmpSuperAdmin;
                final int _tmpSuperAdminValue;
                // isSuperAdmin is a primitive boolean, read without a null check. Any nonzero
                // integer is true, and there is no separate null state.
                _tmpSuperAdminValue = _cursor.getInt(_cursorIndexOfSuperAdmin);
                _tmpSuperAdmin = _tmpSuperAdminValue != 0;
                _tmpAdminProfile.setSuperAdmin(_tmpSuperAdmin);
                final AdminPermissions _tmpAdminPermissions;
                if (! (_cursor.isNull(_cursorIndexOfAdminPermissionsId) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfDeveloperDebug))) {
                  _tmpAdminPermissions = new AdminPermissions();
                  final Integer _tmpAdminPermissionsId;
                  if (_cursor.isNull(_cursorIndexOfAdminPermissionsId)) {
                    _tmpAdminPermissionsId = null;
                  } else {
                    _tmpAdminPermissionsId = _cursor.getInt(_cursorIndexOfAdminPermissionsId);
                  }
                  _tmpAdminPermissions.id = _tmpAdminPermissionsId;
                  final boolean _tmpSocial;
                  final int _tmpSocialValue;
                  // isSocial and isDeveloperDebug are primitives too. Each nonzero integer becomes
                  // true, with no null state.
                  _tmpSocialValue = _cursor.getInt(_cursorIndexOfIsSocial);
                  _tmpSocial = _tmpSocialValue != 0;
                  _tmpAdminPermissions.setSocial(_tmpSocial);
                  final boolean _tmpDeveloperDebug;
                  final int _tmpDeveloperDebugValue;
                  _tmpDeveloperDebugValue = _cursor.getInt(_cursorIndexOfDeveloperDebug);
                  _tmpDeveloperDebug = _tmpDeveloperDebugValue != 0;
                  _tmpAdminPermissions.setDeveloperDebug(_tmpDeveloperDebug);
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
            if (! (_cursor.isNull(_cursorIndexOfFieldRoomId) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfBoundary) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfFarmRoomId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
              _tmpField = new FieldRoom();
              final String _tmpFieldRoomId;
              if (_cursor.isNull(_cursorIndexOfFieldRoomId)) {
                _tmpFieldRoomId = null;
              } else {
                _tmpFieldRoomId = _cursor.getString(_cursorIndexOfFieldRoomId);
              }
              _tmpField.setId(_tmpFieldRoomId);
              final String _tmpFieldName;
              if (_cursor.isNull(_cursorIndexOfFieldName)) {
                _tmpFieldName = null;
              } else {
                _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
              }
              _tmpField.setName(_tmpFieldName);
              // The field size comes from the area override column and is kept as text, not parsed
              // as a number.
              final String _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
              }
              _tmpField.setSize(_tmpSize);
              final String _tmpSizeUnit;
              if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
                _tmpSizeUnit = null;
              } else {
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
              }
              _tmpField.setSizeUnit(_tmpSizeUnit);
              final Long _tmpUpdatedAtMillis;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAtMillis = null;
              } else {
                _tmpUpdatedAtMillis = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              // updatedAt follows the same rule: NULL reaches Converters.toDate as null, otherwise
              // the stored long is converted.
              _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmpUpdatedAtMillis));
              final String _tmpFieldEnterpriseId;
              if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
                _tmpFieldEnterpriseId = null;
              } else {
                _tmpFieldEnterpriseId = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
              }
              _tmpField.setEnterpriseId(_tmpFieldEnterpriseId);
              final String _tmpBoundaryGeoPoints;
              if (_cursor.isNull(_cursorIndexOfBoundary)) {
                _tmpBoundaryGeoPoints = null;
              } else {
                _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundary);
              }
              _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
              final Boolean _tmpWritePermission;
              final Integer _tmpWritePermissionValue;
              if (_cursor.isNull(_cursorIndexOfWritePermission)) {
                _tmpWritePermissionValue = null;
              } else {
                _tmpWritePermissionValue = _cursor.getInt(_cursorIndexOfWritePermission);
              }
              // Nullable booleans keep three states: NULL stays null, 0 is false, and any other
              // integer is true.
              _tmpWritePermission = _tmpWritePermissionValue == null ? null : _tmpWritePermissionValue != 0;
              _tmpField.setWritePermission(_tmpWritePermission);
              final FarmRoom _tmpFarm;
              // The farm is nested inside the field, and the field check includes the farm
              // columns. So a row with NULL field columns but some farm value still yields a field
              // that holds only its farm.
              if (! (_cursor.isNull(_cursorIndexOfFarmRoomId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
                _tmpFarm = new FarmRoom();
                final int _tmpFarmRoomId;
                // The farm id is stored in a primitive int, so it is read without a null check.
                // The farm can still be built from its other columns when this one is NULL.
                _tmpFarmRoomId = _cursor.getInt(_cursorIndexOfFarmRoomId);
                _tmpFarm.setId(_tmpFarmRoomId);
                final Boolean _tmpCoordinatesFlag;
                final Integer _tmpCoordinatesFlagValue;
                if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
                  _tmpCoordinatesFlagValue = null;
                } else {
                  _tmpCoordinatesFlagValue = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
                }
                _tmpCoordinatesFlag = _tmpCoordinatesFlagValue == null ? null : _tmpCoordinatesFlagValue != 0;
                _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _tmpFarm.setAddress(_tmpAddress);
                final String _tmpFarmName;
                if (_cursor.isNull(_cursorIndexOfFarmName)) {
                  _tmpFarmName = null;
                } else {
                  _tmpFarmName = _cursor.getString(_cursorIndexOfFarmName);
                }
                _tmpFarm.setName(_tmpFarmName);
              } else {
                _tmpFarm = null;
              }
              _tmpField.setFarm(_tmpFarm);
            } else {
              _tmpField = null;
            }
            // The embedded objects are built first and attached after the scalar fields. Each
            // block reads only its own columns, so the order of these blocks does not change the
            // result.
            _result = new ObservationModelRoom();
            final String _tmpObservationId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpObservationId = null;
            } else {
              _tmpObservationId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpObservationId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            // The observation's enterprise id is read as an int. The mix's and the field's
            // enterprise ids are read as strings from their own columns.
            final int _tmpEnterpriseId;
            _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
            _result.setEnterpriseId(_tmpEnterpriseId);
            final String _tmpFarmId;
            if (_cursor.isNull(_cursorIndexOfFarmId)) {
              _tmpFarmId = null;
            } else {
              _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
            }
            _result.setFarmId(_tmpFarmId);
            final String _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            }
            _result.setFieldId(_tmpFieldId);
            final String _tmpDeviceDate;
            if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
              _tmpDeviceDate = null;
            } else {
              _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
            }
            _result.setDeviceDate(_tmpDeviceDate);
            final Long _tmpUserDateMillis;
            if (_cursor.isNull(_cursorIndexOfUserDate)) {
              _tmpUserDateMillis = null;
            } else {
              _tmpUserDateMillis = _cursor.getLong(_cursorIndexOfUserDate);
            }
            // The user date is stored as a long and converted with Converters.toDate. NULL is kept
            // distinct from any stored number.
            _result.setUserDate(Converters.INSTANCE.toDate(_tmpUserDateMillis));
            final String _tmpServerDate;
            if (_cursor.isNull(_cursorIndexOfServerDate)) {
              _tmpServerDate = null;
            } else {
              _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
            }
            _result.setServerDate(_tmpServerDate);
            final Boolean _tmpIsPrivate;
            final Integer _tmpIsPrivateValue;
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmpIsPrivateValue = null;
            } else {
              _tmpIsPrivateValue = _cursor.getInt(_cursorIndexOfIsPrivate);
            }
            _tmpIsPrivate = _tmpIsPrivateValue == null ? null : _tmpIsPrivateValue != 0;
            _result.setPrivate(_tmpIsPrivate);
            final String _tmpDeviceOsType;
            if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
              _tmpDeviceOsType = null;
            } else {
              _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
            }
            _result.setDeviceOsType(_tmpDeviceOsType);
            final float _tmpCoordinatesAccuracy;
            // Coordinates accuracy, version and type are primitives, read without null checks.
            _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
            _result.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
            // Sync status is nullable here, unlike the mix's primitive sync state. A NULL column
            // stays null.
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _result.setSyncStatus(_tmpSyncStatus);
            final String _tmpPhotoModelsString;
            if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
              _tmpPhotoModelsString = null;
            } else {
              _tmpPhotoModelsString = _cursor.getString(_cursorIndexOfPhotoModels);
            }
            // Photo models and plain photo entries live in separate columns. Each is decoded by
            // its own converter, so the two lists are independent.
            _result.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmpPhotoModelsString));
            final String _tmpPhotosString;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmpPhotosString = null;
            } else {
              _tmpPhotosString = _cursor.getString(_cursorIndexOfPhotos);
            }
            _result.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmpPhotosString));
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpActivity;
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null;
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
            }
            _result.setActivity(_tmpActivity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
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
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is finalized, not at the
        // end of call(). That lets every subscription to the same Maybe run the bound query again.
        _statement.release();
      }
    });
  }
}
