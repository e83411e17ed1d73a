package com.obvolia.ops.data.database.room;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

// Reads observation notes from a query cursor and maps each row, with its nested related
// objects, into model objects.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationsDao_Impl implements ObservationsDao {
  private final RoomDatabase __db;

  // Returns the notes of one enterprise whose sync status differs from statusDeleted and whose
  // field id is in fieldIds, newest user date first. Each note's nested objects are filled from
  // the same row. The result is never null; when nothing matches, the list is empty.
  @Override
  public List<ObservationModelRoom> getAllNotes(final Integer enterpriseId, final Integer statusDeleted,
      final List<String> fieldIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM observations_table WHERE enterprise_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sync_status != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND field_id IN (");
    final int _inputSize = fieldIds.size();
    // Writes one "?" per field id, so each id is bound as a parameter and never pasted into the
    // SQL text. An empty list writes no marks and the clause reads "IN ()". A null list throws at
    // size() above, before any SQL is built.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY user_date DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is the two fixed filters plus one slot per field id. With three field ids
    // the SQL ends "IN (?,?,?) ORDER BY user_date DESC", five arguments are bound, and the ids
    // take indexes 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    // acquire() takes a pooled statement sized for _argCount arguments. It is handed back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1. The binding order here must match the order of the "?"
    // marks appended above: enterprise id, then sync status, then the field ids.
    int _argIndex = 1;
    // Binding null makes "enterprise_id = ?" unknown under SQL null rules, so no row matches when
    // enterpriseId is null.
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    // Under SQL null rules a null statusDeleted matches no row. Rows whose own sync_status is null
    // are never returned either, since "!=" against null is not true.
    if (statusDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusDeleted);
    }
    _argIndex = 3;
    // Each id advances the index by one. A null id is bound as null, so it matches no field_id
    // inside the IN list.
    for (String _item : fieldIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room checks here whether the blocking query is being run within a suspending transaction. If
    // it is, the call throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. getColumnIndexOrThrow throws if the
      // result set lacks a column, so a renamed column fails here before any row is read.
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
      // The obs_ columns from here on feed the embedded coordinates, application, mix, user and
      // field objects that are built for each row.
      final int _cursorIndexOfDeviceCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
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
      // Sized to the row count, so the list does not have to grow while rows are added.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // Coordinates are built only when their column holds a value. A null column leaves the
        // coordinates null rather than creating an object with no list.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinatesCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinatesCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinatesCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
        } else  {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinatesCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinatesCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinatesCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_1));
        } else  {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // The embedded application exists only when at least one of its three columns is non-null.
        // A row with all three null gives a null application rather than an object whose fields
        // are all null.
        if (! (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea) && _cursor.isNull(_cursorIndexOfApplicationAreaUnits))) {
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
        } else  {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // Same rule over all seventeen application-mix columns. One non-null column is enough to
        // build the object, and the other fields are then filled, null where their column is null.
        if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixName) && _cursor.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixComponents) && _cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixMSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation))) {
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
          // createdAt, mSyncState and isModified are read as primitives with no null check, unlike
          // the nullable columns around them.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified);
          // Stored as an integer. Any nonzero value reads as true, so 1 and 2 both give true and
          // only 0 gives false.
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
        } else  {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any of its twelve columns is non-null, including the nested
        // admin-profile and permission columns. A row where only admin columns hold values still
        // yields a User whose name fields are null.
        if (! (_cursor.isNull(_cursorIndexOfUserNameId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUsername) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
          final AdminProfile _tmpUserNameAdminProfile;
          // Nested objects are assembled innermost first: permissions, then the profile that holds
          // them, then the user that holds the profile. Each parent can then take its finished
          // child.
          if (! (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
            final AdminPermissions _tmpUserNameAdminProfileAdminPermissions;
            // Permissions are null when all three of their columns are null. The profile can still
            // exist with a null adminPermissions.
            if (! (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
              _tmpUserNameAdminProfileAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
                _tmpUserNameAdminProfileAdminPermissions.id = null;
              } else {
                _tmpUserNameAdminProfileAdminPermissions.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
              }
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial);
              _tmpUserNameAdminProfileAdminPermissions.setSocial(_tmp_5 != 0);
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug);
              _tmpUserNameAdminProfileAdminPermissions.setDeveloperDebug(_tmp_6 != 0);
            } else  {
              _tmpUserNameAdminProfileAdminPermissions = null;
            }
            _tmpUserNameAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmpUserNameAdminProfile.id = null;
            } else {
              _tmpUserNameAdminProfile.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin);
            _tmpUserNameAdminProfile.setSuperAdmin(_tmp_7 != 0);
            _tmpUserNameAdminProfile.adminPermissions = _tmpUserNameAdminProfileAdminPermissions;
          } else  {
            _tmpUserNameAdminProfile = null;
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
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_8);
          _tmpUserName.adminProfile = _tmpUserNameAdminProfile;
        } else  {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        if (! (_cursor.isNull(_cursorIndexOfFieldRoomId) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
          final FarmRoom _tmpFieldFarm;
          // The farm follows the same any-non-null rule over its four columns. It is attached to
          // the field at the end of the field branch.
          if (! (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName))) {
            _tmpFieldFarm = new FarmRoom();
            _tmpFieldFarm.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
            final Integer _tmpCoordinatesFlag;
            if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
              _tmpCoordinatesFlag = null;
            } else {
              _tmpCoordinatesFlag = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
            }
            // Keeps three states: a null column stays null, 0 becomes false and any other value
            // becomes true. Mapping to a plain boolean would turn null into false.
            final Boolean _tmp_9;
            if(_tmpCoordinatesFlag == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmpCoordinatesFlag != 0;
            }
            _tmpFieldFarm.setCoordinatesFlag(_tmp_9);
            if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
              _tmpFieldFarm.setAddress(null);
            } else {
              _tmpFieldFarm.setAddress(_cursor.getString(_cursorIndexOfFieldFarmAddress));
            }
            if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
              _tmpFieldFarm.setName(null);
            } else {
              _tmpFieldFarm.setName(_cursor.getString(_cursorIndexOfFieldFarmName));
            }
          } else  {
            _tmpFieldFarm = null;
          }
          _tmpField = new FieldRoom();
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFieldRoomId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFieldRoomId);
          }
          _tmpField.setId(_tmp_10);
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpField.setName(null);
          } else {
            _tmpField.setName(_cursor.getString(_cursorIndexOfFieldName));
          }
          if (_cursor.isNull(_cursorIndexOfFieldSize)) {
            _tmpField.setSize(null);
          } else {
            // The area-override column is read as text and kept as a string through setSize.
            _tmpField.setSize(_cursor.getString(_cursorIndexOfFieldSize));
          }
          if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
            _tmpField.setSizeUnit(null);
          } else {
            _tmpField.setSizeUnit(_cursor.getString(_cursorIndexOfFieldSizeUnit));
          }
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          // updatedAt is stored as a long and turned into a Date by the shared converter. A null
          // column reaches the converter as null.
          _tmpField.setUpdatedAt(Converters.toDate(_tmp_11));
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
          final Integer _tmpWritePermission;
          if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
            _tmpWritePermission = null;
          } else {
            _tmpWritePermission = _cursor.getInt(_cursorIndexOfFieldWritePermission);
          }
          // Same three-state mapping for write permission: null, false for 0, true for any other
          // value.
          final Boolean _tmp_12;
          if(_tmpWritePermission == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpWritePermission != 0;
          }
          _tmpField.setWritePermission(_tmp_12);
          _tmpField.setFarm(_tmpFieldFarm);
        } else  {
          _tmpField = null;
        }
        final ObservationModelRoom _item;
        // Scalar columns are copied into the note first. The nested objects built above are
        // attached at the end.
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
        final int _tmpEnterpriseId;
        // Enterprise id, coordinates accuracy, version and type are likewise read as primitives
        // without null checks.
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
        final Long _tmp_13;
        // user_date is stored as a long and is the same column the query sorts on, so the list
        // comes back newest user date first.
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _item.setUserDate(Converters.toDate(_tmp_13));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Integer _tmpPrivate;
        if (_cursor.isNull(_cursorIndexOfPrivate)) {
          _tmpPrivate = null;
        } else {
          _tmpPrivate = _cursor.getInt(_cursorIndexOfPrivate);
        }
        final Boolean _tmp_14;
        if(_tmpPrivate == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _tmpPrivate != 0;
        }
        // is_private keeps the same three states: null, false for 0, true otherwise.
        _item.setPrivate(_tmp_14);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        final float _tmpCoordinatesAccuracy;
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _item.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // photo_models and photos are each stored as one string and expanded into lists by the
        // converters.
        _item.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.storedStringToStringList(_tmp_16));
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
      // release() returns the statement to Room's pool, where later acquire() calls can reuse it.
      _statement.release();
    }
  }
}
