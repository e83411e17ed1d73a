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

/**
 * Room DAO over observations_table. Each row is flat: the main observation columns plus prefixed
 * groups (obs_note_application_mix_*, obs_application_mix_*, obs_user_name_*, obs_field_*,
 * obs_field_farm_*) that are rebuilt here as nested objects. A nested object is null only when
 * every column in its group is NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationsDao_Impl implements ObservationsDao {
    private final RoomDatabase __db;

    @Override
    public List<ObservationModelRoom> getNotesByPins(final Integer enterpriseId, final Integer statusDeleted, final List<String> fieldIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM observations_table WHERE enterprise_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND sync_status != ");
        _stringBuilder.append("?");
        _stringBuilder.append("  AND field_id IN (");
        // The size is read once and drives both the placeholder count and the binding loop. The
        // list must not change until binding ends, or the number of "?" and the number of bound
        // values will differ.
        final int _inputSize = fieldIds.size();
        // Writes one comma-separated "?" per field id. For three ids the SQL reads "... field_id
        // IN (?,?,?) ...". With an empty list it reads "IN ()", which SQLite accepts as matching
        // nothing, so the result is empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND obs_pin_coordinates IS NOT NULL ORDER BY obs_pin_coordinates DESC");
        final String _sql = _stringBuilder.toString();
        // Two fixed parameters plus one per field id. For three ids, 1 + 1 + 3 = 5 bind slots.
        final int _argCount = 1 + 1 + _inputSize;
        // The statement comes from Room's shared pool. It is handed back by release() in the
        // finally block below and must not be touched after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based and follow the order of the "?" marks in the SQL text. Index 1
        // is enterprise_id, index 2 is sync_status, and the field ids start at 3. Reordering the
        // WHERE clause means renumbering here.
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (statusDeleted == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, statusDeleted);
        }
        _argIndex = 3;
        // Field ids are bound in list order from index 3. For ["a","b","c"] that is 3→a, 4→b, 5→c.
        // A null entry is bound as NULL and can never match, but it still takes a slot.
        for (String _item : fieldIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room check that rejects this blocking query when it is made on a thread inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is passed. Rows are read
        // straight from this cursor, which stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // SELECT * is resolved by column name. A renamed or dropped column makes this throw
            // before any row is read, instead of mapping the wrong data.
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
            final int _cursorIndexOfApplicationApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
            final int _cursorIndexOfApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
            final int _cursorIndexOfApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
            final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
            final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
            final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
            final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
            final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
            final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
            final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
            final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
            final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
            final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
            final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
            final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
            final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
            final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
            final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
            final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
            final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
            final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
            final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
            final int _cursorIndexOfEnterpriseId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
            final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
            final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
            final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
            final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
            // Sized from the row count to avoid regrowth while rows are added.
            final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ObservationModelRoom _item_1;
                _item_1 = new ObservationModelRoom();
                final DeviceCoordinatesRoom _tmpDeviceCoordinates;
                // Device coordinates are a single-column group. The object is created whenever
                // obs_device_coordinates is not NULL. The stored string is turned into a list of
                // doubles by Converters.
                if (!(_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
                    _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
                    }
                    _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
                } else {
                    _tmpDeviceCoordinates = null;
                }
                final DeviceCoordinatesRoom _tmpPinCoordinates;
                // The WHERE clause requires obs_pin_coordinates IS NOT NULL, so in this method
                // every item gets a non-null pin coordinates object.
                if (!(_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
                    _tmpPinCoordinates = new DeviceCoordinatesRoom();
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
                    }
                    _tmpPinCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp_1));
                } else {
                    _tmpPinCoordinates = null;
                }
                final NoteAppMixRoom _tmpApplication;
                // The note's application is created if any of its three columns is non-NULL. Its
                // individual fields may still be null.
                if (!(_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea) && _cursor.isNull(_cursorIndexOfApplicationAreaUnits))) {
                    _tmpApplication = new NoteAppMixRoom();
                    final Integer _tmpApplicationMixId;
                    if (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId)) {
                        _tmpApplicationMixId = null;
                    } else {
                        _tmpApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationApplicationMixId);
                    }
                    _tmpApplication.applicationMixId = _tmpApplicationMixId;
                    final Double _tmpArea;
                    if (_cursor.isNull(_cursorIndexOfApplicationArea)) {
                        _tmpArea = null;
                    } else {
                        _tmpArea = _cursor.getDouble(_cursorIndexOfApplicationArea);
                    }
                    _tmpApplication.area = _tmpArea;
                    final String _tmpAreaUnits;
                    if (_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
                        _tmpAreaUnits = null;
                    } else {
                        _tmpAreaUnits = _cursor.getString(_cursorIndexOfApplicationAreaUnits);
                    }
                    _tmpApplication.areaUnits = _tmpAreaUnits;
                } else {
                    _tmpApplication = null;
                }
                final ApplicationMix _tmpApplicationMix;
                // The application mix is created if any one of its seventeen columns is non-NULL.
                // The fields inside it keep their own nulls, so a row with only a crop name gives
                // a mix with a null id.
                if (!(_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhysicalState) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetRateUnits) && _cursor.isNull(_cursorIndexOfComponents) && _cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastApplied) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfMSyncState) && _cursor.isNull(_cursorIndexOfIsModified) && _cursor.isNull(_cursorIndexOfToUnit) && _cursor.isNull(_cursorIndexOfFromUnit) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropPlan) && _cursor.isNull(_cursorIndexOfLocation))) {
                    _tmpApplicationMix = new ApplicationMix();
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfApplicationMixId);
                    }
                    _tmpApplicationMix.id = _tmpId;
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
                    if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
                        _tmpTargetRateUnits = null;
                    } else {
                        _tmpTargetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
                    }
                    _tmpApplicationMix.targetRateUnits = _tmpTargetRateUnits;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfComponents)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfComponents);
                    }
                    // The components column holds a serialized list. Converters turns it back into
                    // component objects.
                    _tmpApplicationMix.components = Converters.stringToApplicationMixComponentList(_tmp_2);
                    final Integer _tmpDerivedFromApplicationMixId;
                    if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
                        _tmpDerivedFromApplicationMixId = null;
                    } else {
                        _tmpDerivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
                    }
                    _tmpApplicationMix.derivedFromApplicationMixId = _tmpDerivedFromApplicationMixId;
                    final long _tmpCreatedAt;
                    // createdAt, mSyncState and isModified are read as primitives, with no isNull
                    // step, unlike the nullable fields around them.
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _tmpApplicationMix.createdAt = _tmpCreatedAt;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfLastApplied)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfLastApplied);
                    }
                    _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_3);
                    final String _tmpEnterpriseId;
                    if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
                        _tmpEnterpriseId = null;
                    } else {
                        _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
                    }
                    _tmpApplicationMix.enterpriseId = _tmpEnterpriseId;
                    final int _tmpMSyncState;
                    _tmpMSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
                    _tmpApplicationMix.mSyncState = _tmpMSyncState;
                    final boolean _tmpIsModified;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsModified);
                    // Booleans are stored as integers. Any non-zero value reads as true, so 2 is
                    // true as well as 1.
                    _tmpIsModified = _tmp_4 != 0;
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
                // The User group also spans the admin profile and permission columns. A row where
                // only an admin column is set still produces a User, with its own name and id
                // fields null.
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
                    _tmpUserName = new User();
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                    }
                    _tmpUserName.setId(_tmpId_1);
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
                    final List<String> _tmpPartnerIntents;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfPartnerIntents);
                    }
                    // Partner intents are stored as one string and split into a list by
                    // Converters.
                    _tmpPartnerIntents = Converters.storedStringToStringList(_tmp_5);
                    _tmpUserName.partnerIntents = _tmpPartnerIntents;
                    final AdminProfile _tmpAdminProfile;
                    // The admin profile check includes the permission columns. Permissions alone
                    // are enough to create a profile, whose id may then be null.
                    if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
                        _tmpAdminProfile = new AdminProfile();
                        final Integer _tmpId_2;
                        if (_cursor.isNull(_cursorIndexOfId_2)) {
                            _tmpId_2 = null;
                        } else {
                            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                        }
                        _tmpAdminProfile.id = _tmpId_2;
                        final boolean _tmpIsSuperAdmin;
                        final int _tmp_6;
                        // isSuperAdmin is a primitive flag. It is read without a null check even
                        // when only other admin columns are set.
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
                        _tmpIsSuperAdmin = _tmp_6 != 0;
                        _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
                        final AdminPermissions _tmpAdminPermissions;
                        // Permissions form the innermost group. They are null only when their id
                        // and both flags are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
                            _tmpAdminPermissions = new AdminPermissions();
                            final Integer _tmpId_3;
                            if (_cursor.isNull(_cursorIndexOfId_3)) {
                                _tmpId_3 = null;
                            } else {
                                _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
                            }
                            _tmpAdminPermissions.id = _tmpId_3;
                            final boolean _tmpIsSocial;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSocial);
                            _tmpIsSocial = _tmp_7 != 0;
                            _tmpAdminPermissions.setSocial(_tmpIsSocial);
                            final boolean _tmpIsDeveloperDebug;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug);
                            _tmpIsDeveloperDebug = _tmp_8 != 0;
                            _tmpAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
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
                // The field group includes its farm columns. A row with only farm data yields a
                // field whose own fields are null but whose farm is set.
                if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_2) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
                    _tmpField = new FieldRoom();
                    final String _tmpId_4;
                    if (_cursor.isNull(_cursorIndexOfId_4)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = _cursor.getString(_cursorIndexOfId_4);
                    }
                    _tmpField.setId(_tmpId_4);
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfName_1)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    }
                    _tmpField.setName(_tmpName_1);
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
                    final Long _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    // updated_at is stored as a number and converted to a Date by Converters.
                    _tmpField.setUpdatedAt(Converters.toDate(_tmp_9));
                    final String _tmpEnterpriseId_1;
                    if (_cursor.isNull(_cursorIndexOfEnterpriseId_2)) {
                        _tmpEnterpriseId_1 = null;
                    } else {
                        _tmpEnterpriseId_1 = _cursor.getString(_cursorIndexOfEnterpriseId_2);
                    }
                    _tmpField.setEnterpriseId(_tmpEnterpriseId_1);
                    final String _tmpBoundaryGeoPoints;
                    if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
                        _tmpBoundaryGeoPoints = null;
                    } else {
                        _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
                    }
                    _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
                    final Boolean _tmpWritePermission;
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfWritePermission)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfWritePermission);
                    }
                    // Write permission stays three-valued: NULL maps to null, 0 to false, and any
                    // other integer to true.
                    if (_tmp_10 == null) {
                        _tmpWritePermission = null;
                    } else {
                        _tmpWritePermission = _tmp_10 != 0;
                    }
                    _tmpField.setWritePermission(_tmpWritePermission);
                    final FarmRoom _tmpFarm;
                    // The farm is created if any of its four columns is non-NULL. Its id is read
                    // as an int with no isNull step.
                    if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
                        _tmpFarm = new FarmRoom();
                        _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_5));
                        final Boolean _tmpCoordinatesFlag;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
                        }
                        // The coordinates flag keeps the same three-valued mapping as write
                        // permission: NULL, 0, or non-zero.
                        if (_tmp_11 == null) {
                            _tmpCoordinatesFlag = null;
                        } else {
                            _tmpCoordinatesFlag = _tmp_11 != 0;
                        }
                        _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _tmpFarm.setAddress(_tmpAddress);
                        final String _tmpName_2;
                        if (_cursor.isNull(_cursorIndexOfName_2)) {
                            _tmpName_2 = null;
                        } else {
                            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                        }
                        _tmpFarm.setName(_tmpName_2);
                    } else {
                        _tmpFarm = null;
                    }
                    _tmpField.setFarm(_tmpFarm);
                } else {
                    _tmpField = null;
                }
                // From here the top-level columns are copied onto the item. The nested objects
                // built above are attached at the end.
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_5 = null;
                } else {
                    _tmpId_5 = _cursor.getString(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId_5);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item_1.setUserId(_tmpUserId);
                final int _tmpEnterpriseId_2;
                // The WHERE clause fixes enterprise_id to the bound value, so every item carries
                // the enterpriseId passed in.
                _tmpEnterpriseId_2 = _cursor.getInt(_cursorIndexOfEnterpriseId);
                _item_1.setEnterpriseId(_tmpEnterpriseId_2);
                final String _tmpFarmId;
                if (_cursor.isNull(_cursorIndexOfFarmId)) {
                    _tmpFarmId = null;
                } else {
                    _tmpFarmId = _cursor.getString(_cursorIndexOfFarmId);
                }
                _item_1.setFarmId(_tmpFarmId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item_1.setFieldId(_tmpFieldId);
                final String _tmpDeviceDate;
                if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
                    _tmpDeviceDate = null;
                } else {
                    _tmpDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
                }
                _item_1.setDeviceDate(_tmpDeviceDate);
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUserDate)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getLong(_cursorIndexOfUserDate);
                }
                // user_date is stored as a number and converted to a Date by Converters.
                // device_date and server_date stay as the stored strings.
                _item_1.setUserDate(Converters.toDate(_tmp_12));
                final String _tmpServerDate;
                if (_cursor.isNull(_cursorIndexOfServerDate)) {
                    _tmpServerDate = null;
                } else {
                    _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
                }
                _item_1.setServerDate(_tmpServerDate);
                final Boolean _tmpIsPrivate;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsPrivate);
                }
                // is_private keeps the three-valued mapping, so an unset value stays null rather
                // than becoming false.
                if (_tmp_13 == null) {
                    _tmpIsPrivate = null;
                } else {
                    _tmpIsPrivate = _tmp_13 != 0;
                }
                _item_1.setPrivate(_tmpIsPrivate);
                final String _tmpDeviceOsType;
                if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
                    _tmpDeviceOsType = null;
                } else {
                    _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
                }
                _item_1.setDeviceOsType(_tmpDeviceOsType);
                _item_1.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
                final Integer _tmpSyncStatus;
                if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                    _tmpSyncStatus = null;
                } else {
                    _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                }
                // Because of the sync_status != ? filter, no item returned here has a null sync
                // status or one equal to statusDeleted.
                _item_1.setSyncStatus(_tmpSyncStatus);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfPhotosModel);
                }
                // photo_models holds a serialized list of photo models. photos holds a serialized
                // list of strings. Each has its own converter.
                _item_1.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_14));
                final List<String> _tmpPhotos;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfPhotos)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
                }
                _tmpPhotos = Converters.storedStringToStringList(_tmp_15);
                _item_1.setPhotos(_tmpPhotos);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item_1.setVersion(_tmpVersion);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item_1.setDescription(_tmpDescription);
                final String _tmpActivity;
                if (_cursor.isNull(_cursorIndexOfActivity)) {
                    _tmpActivity = null;
                } else {
                    _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
                }
                _item_1.setActivity(_tmpActivity);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(_tmpType);
                // The nested objects are attached only after all scalar setters have run. Each is
                // either fully built or null, never partly filled.
                _item_1.setDeviceCoordinates(_tmpDeviceCoordinates);
                _item_1.setPinCoordinates(_tmpPinCoordinates);
                _item_1.setApplication(_tmpApplication);
                _item_1.setApplicationMix(_tmpApplicationMix);
                _item_1.setUserName(_tmpUserName);
                _item_1.setField(_tmpField);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
