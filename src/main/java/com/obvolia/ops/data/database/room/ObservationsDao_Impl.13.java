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
 * Room-backed implementation of ObservationsDao. It runs raw SQL on __db and maps rows into
 * ObservationModelRoom, rebuilding the embedded coordinates, application, mix, user and field
 * objects from prefixed columns.
 */
public final class ObservationsDao_Impl implements ObservationsDao {
    private final RoomDatabase __db;

    /**
     * Looks up one observation by id and enterprise, skipping rows whose sync_status equals
     * deletedStatus. The query is built and bound now but runs lazily on subscription, and returns
     * at most one note or completes empty.
     */
    @Override
    public Maybe<ObservationModelRoom> getNoteByIdAndEnterpriseAsync(final String noteId,
            final Integer enterpriseId, final Integer deletedStatus) {
        // Every predicate uses plain SQL comparison, so a null argument bound here makes that
        // comparison NULL and the query finds no row. A row whose sync_status is NULL is never
        // returned either, since NULL != x is never true. LIMIT 1 keeps at most one row even if
        // ids repeat within an enterprise.
        final String _sql = "SELECT * FROM observations_table WHERE id=? AND enterprise_id=? AND sync_status != ? LIMIT 1";
        // The 3 must equal the number of ? placeholders in _sql. Bind indexes below are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (noteId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, noteId);
        }
        _argIndex = 2;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The boxed Integer is widened to long for SQLite, which stores all integers as
            // 64-bit.
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 3;
        if (deletedStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, deletedStatus);
        }
        // Nothing runs until subscription, and each subscription runs the query again on the
        // subscriber's thread. A null result completes the Maybe without a value, so a missing
        // note arrives as an empty completion, not as an error.
        return Maybe.fromCallable(new Callable<ObservationModelRoom>() {
            @Override
            public ObservationModelRoom call() throws Exception {
                ObservationModelRoom _result = null;
                // The cursor is used directly, without a copy and with no cancellation signal.
                final Cursor _cursor2 = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, not position, so SELECT * can return them in
                    // any order. A column missing from the table throws here, before any row is
                    // read, so renaming an embedded prefix breaks this query.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor2, "user_id");
                    final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor2, "enterprise_id");
                    final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor2, "farm_id");
                    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor2, "field_id");
                    final int _cursorIndexOfDeviceDate = CursorUtil.getColumnIndexOrThrow(_cursor2, "device_date");
                    final int _cursorIndexOfUserDate = CursorUtil.getColumnIndexOrThrow(_cursor2, "user_date");
                    final int _cursorIndexOfServerDate = CursorUtil.getColumnIndexOrThrow(_cursor2, "server_date");
                    final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor2, "is_private");
                    final int _cursorIndexOfDeviceOSType = CursorUtil.getColumnIndexOrThrow(_cursor2, "device_os_type");
                    final int _cursorIndexOfCoordinatesAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor2, "coordinates_accuracy");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor2, "sync_status");
                    final int _cursorIndexOfPhotosModel = CursorUtil.getColumnIndexOrThrow(_cursor2, "photo_models");
                    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor2, "photos");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor2, "version");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor2, "description");
                    final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor2, "activity");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor2, "type");
                    // Columns prefixed obs_ hold embedded objects flattened into the observations
                    // row. Each group below is turned back into its own object.
                    final int _cursorIndexOfDeviceCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_device_coordinates");
                    final int _cursorIndexOfPinCoordinatesCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_pin_coordinates");
                    final int _cursorIndexOfApplicationApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_note_application_mix_id");
                    final int _cursorIndexOfApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_note_application_mix_area");
                    final int _cursorIndexOfApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_note_application_mix_area_units");
                    final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_application_mix_id");
                    final int _cursorIndexOfApplicationMixName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_application_mix_name");
                    final int _cursorIndexOfApplicationMixPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_physical_state");
                    final int _cursorIndexOfApplicationMixTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_target_rate");
                    final int _cursorIndexOfApplicationMixTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_target_rate_units");
                    final int _cursorIndexOfApplicationMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_application_mix_components");
                    final int _cursorIndexOfApplicationMixDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_derived_from_application_mix_id");
                    final int _cursorIndexOfApplicationMixCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_created_at");
                    final int _cursorIndexOfApplicationMixLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_last_applied");
                    final int _cursorIndexOfApplicationMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_enterprise_id");
                    final int _cursorIndexOfApplicationMixSyncState = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_sync_state");
                    final int _cursorIndexOfApplicationMixIsModified = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_isModified");
                    final int _cursorIndexOfApplicationMixToUnit = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_toUnit");
                    final int _cursorIndexOfApplicationMixFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_fromUnit");
                    final int _cursorIndexOfApplicationMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_cropName");
                    final int _cursorIndexOfApplicationMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_cropPlan");
                    final int _cursorIndexOfApplicationMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_location");
                    final int _cursorIndexOfUserNameLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_legacy_id");
                    final int _cursorIndexOfUserNamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_public_id");
                    final int _cursorIndexOfUserNameUserName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_user_name");
                    final int _cursorIndexOfUserNameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_first_name");
                    final int _cursorIndexOfUserNameLastName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_last_name");
                    final int _cursorIndexOfUserNameScenario = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_scenario");
                    final int _cursorIndexOfUserNamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_partner_intents");
                    final int _cursorIndexOfUserNameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_admin_profile_id");
                    final int _cursorIndexOfUserNameAdminProfileSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_admin_profile_isSuperAdmin");
                    final int _cursorIndexOfUserNameAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_admin_profile_admin_permissions_id");
                    final int _cursorIndexOfUserNameAdminPermissionsSocial = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_admin_profile_admin_permissions_isSocial");
                    final int _cursorIndexOfUserNameAdminPermissionsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
                    final int _cursorIndexOfFieldFieldId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_id");
                    final int _cursorIndexOfFieldFieldName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_name");
                    final int _cursorIndexOfFieldFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_area_override");
                    final int _cursorIndexOfFieldFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_area_override_unit");
                    final int _cursorIndexOfFieldFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_updated_at");
                    final int _cursorIndexOfFieldFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_enterprise_id");
                    final int _cursorIndexOfFieldFieldBoundary = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_boundary");
                    final int _cursorIndexOfFieldFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_write_permission");
                    final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_farm_id");
                    final int _cursorIndexOfFieldFarmCoordinateFlag = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_farm_coordinatesFlag");
                    final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_farm_address");
                    final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor2, "obs_field_farm_name");
                    // When no row matches, _result stays null and the Maybe completes empty.
                    if (_cursor2.moveToFirst()) {
                        final ObservationModelRoom _tmp;
                        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
                        // The wrapper exists only when the stored coordinate string is non-null. A
                        // NULL column gives a null DeviceCoordinatesRoom, not an empty list.
                        if (!_cursor2.isNull(_cursorIndexOfDeviceCoordinatesCoordinates)) {
                            final String _tmp_1;
                            if (_cursor2.isNull(_cursorIndexOfDeviceCoordinatesCoordinates)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor2.getString(_cursorIndexOfDeviceCoordinatesCoordinates);
                            }
                            _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
                            // The coordinate list is stored as one string and split back into
                            // doubles by the shared converter.
                            _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
                        } else {
                            _tmpDeviceCoordinates = null;
                        }
                        final DeviceCoordinatesRoom _tmpPinCoordinates;
                        if (!_cursor2.isNull(_cursorIndexOfPinCoordinatesCoordinates)) {
                            final String _tmp_2;
                            if (_cursor2.isNull(_cursorIndexOfPinCoordinatesCoordinates)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor2.getString(_cursorIndexOfPinCoordinatesCoordinates);
                            }
                            _tmpPinCoordinates = new DeviceCoordinatesRoom();
                            _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_2));
                        } else {
                            _tmpPinCoordinates = null;
                        }
                        final NoteAppMixRoom _tmpApplication;
                        // The application object exists when any of its three columns is non-null.
                        // If all three are NULL, the note's application is null.
                        if (!(_cursor2.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor2.isNull(_cursorIndexOfApplicationArea) && _cursor2.isNull(_cursorIndexOfApplicationAreaUnits))) {
                            _tmpApplication = new NoteAppMixRoom();
                            if (_cursor2.isNull(_cursorIndexOfApplicationApplicationMixId)) {
                                _tmpApplication.applicationMixId = null;
                            } else {
                                _tmpApplication.applicationMixId = _cursor2.getInt(_cursorIndexOfApplicationApplicationMixId);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationArea)) {
                                _tmpApplication.area = null;
                            } else {
                                _tmpApplication.area = _cursor2.getDouble(_cursorIndexOfApplicationArea);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationAreaUnits)) {
                                _tmpApplication.areaUnits = null;
                            } else {
                                _tmpApplication.areaUnits = _cursor2.getString(_cursorIndexOfApplicationAreaUnits);
                            }
                        } else {
                            _tmpApplication = null;
                        }
                        final ApplicationMix _tmpApplicationMix;
                        // The mix is built if any one of these seventeen columns is non-null. Only
                        // when all are NULL does the note get a null mix instead of an empty
                        // object.
                        if (!(_cursor2.isNull(_cursorIndexOfApplicationMixId) && _cursor2.isNull(_cursorIndexOfApplicationMixName) && _cursor2.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor2.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor2.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor2.isNull(_cursorIndexOfApplicationMixComponents) && _cursor2.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor2.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor2.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor2.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor2.isNull(_cursorIndexOfApplicationMixSyncState) && _cursor2.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor2.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor2.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor2.isNull(_cursorIndexOfApplicationMixCropName) && _cursor2.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor2.isNull(_cursorIndexOfApplicationMixLocation))) {
                            _tmpApplicationMix = new ApplicationMix();
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixId)) {
                                _tmpApplicationMix.id = null;
                            } else {
                                _tmpApplicationMix.id = _cursor2.getInt(_cursorIndexOfApplicationMixId);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixName)) {
                                _tmpApplicationMix.name = null;
                            } else {
                                _tmpApplicationMix.name = _cursor2.getString(_cursorIndexOfApplicationMixName);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixPhysicalState)) {
                                _tmpApplicationMix.physicalState = null;
                            } else {
                                _tmpApplicationMix.physicalState = _cursor2.getString(_cursorIndexOfApplicationMixPhysicalState);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixTargetRate)) {
                                _tmpApplicationMix.targetRate = null;
                            } else {
                                _tmpApplicationMix.targetRate = _cursor2.getDouble(_cursorIndexOfApplicationMixTargetRate);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixTargetRateUnits)) {
                                _tmpApplicationMix.targetRateUnits = null;
                            } else {
                                _tmpApplicationMix.targetRateUnits = _cursor2.getString(_cursorIndexOfApplicationMixTargetRateUnits);
                            }
                            final String _tmp_3;
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixComponents)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor2.getString(_cursorIndexOfApplicationMixComponents);
                            }
                            // The converter also receives null when the column is NULL, so its own
                            // null handling decides what components holds then.
                            _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_3);
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
                                _tmpApplicationMix.derivedFromApplicationMixId = null;
                            } else {
                                _tmpApplicationMix.derivedFromApplicationMixId = _cursor2.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
                            }
                            // Unlike its neighbours, this column is read with no null branch. A
                            // mix built because some other column is set still reads created_at
                            // directly into a primitive.
                            _tmpApplicationMix.createdAt = _cursor2.getLong(_cursorIndexOfApplicationMixCreatedAt);
                            final Long _tmp_4;
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixLastApplied)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor2.getLong(_cursorIndexOfApplicationMixLastApplied);
                            }
                            // Epoch values are turned into dates by the shared converter, and a
                            // NULL column passes null through.
                            _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_4);
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
                                _tmpApplicationMix.enterpriseId = null;
                            } else {
                                _tmpApplicationMix.enterpriseId = _cursor2.getString(_cursorIndexOfApplicationMixEnterpriseId);
                            }
                            // The sync state and modified flag have no null branch. For
                            // isModified, any non-zero integer means true.
                            _tmpApplicationMix.mSyncState = _cursor2.getInt(_cursorIndexOfApplicationMixSyncState);
                            _tmpApplicationMix.isModified = _cursor2.getInt(_cursorIndexOfApplicationMixIsModified) != 0;
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixToUnit)) {
                                _tmpApplicationMix.toUnit = null;
                            } else {
                                _tmpApplicationMix.toUnit = _cursor2.getString(_cursorIndexOfApplicationMixToUnit);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixFromUnit)) {
                                _tmpApplicationMix.fromUnit = null;
                            } else {
                                _tmpApplicationMix.fromUnit = _cursor2.getString(_cursorIndexOfApplicationMixFromUnit);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixCropName)) {
                                _tmpApplicationMix.cropName = null;
                            } else {
                                _tmpApplicationMix.cropName = _cursor2.getString(_cursorIndexOfApplicationMixCropName);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixCropPlan)) {
                                _tmpApplicationMix.cropPlan = null;
                            } else {
                                _tmpApplicationMix.cropPlan = _cursor2.getString(_cursorIndexOfApplicationMixCropPlan);
                            }
                            if (_cursor2.isNull(_cursorIndexOfApplicationMixLocation)) {
                                _tmpApplicationMix.location = null;
                            } else {
                                _tmpApplicationMix.location = _cursor2.getString(_cursorIndexOfApplicationMixLocation);
                            }
                        } else {
                            _tmpApplicationMix = null;
                        }
                        final User _tmpUser;
                        // The user check also covers the admin profile and permission columns. A
                        // row where only admin columns are set still yields a User, with every
                        // name and id field null.
                        if (!(_cursor2.isNull(_cursorIndexOfUserNameLegacyId) && _cursor2.isNull(_cursorIndexOfUserNamePublicId) && _cursor2.isNull(_cursorIndexOfUserNameUserName) && _cursor2.isNull(_cursorIndexOfUserNameFirstName) && _cursor2.isNull(_cursorIndexOfUserNameLastName) && _cursor2.isNull(_cursorIndexOfUserNameScenario) && _cursor2.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor2.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor2.isNull(_cursorIndexOfUserNameAdminProfileSuperAdmin) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsId) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsSocial) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsDeveloperDebug))) {
                            final AdminProfile _tmpAdminProfile;
                            // The permission columns count here too. Any non-null permission
                            // column builds an AdminProfile, even when its own id and super-admin
                            // columns are NULL.
                            if (!(_cursor2.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor2.isNull(_cursorIndexOfUserNameAdminProfileSuperAdmin) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsId) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsSocial) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsDeveloperDebug))) {
                                final AdminPermissions _tmpAdminPermissions;
                                if (!(_cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsId) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsSocial) && _cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsDeveloperDebug))) {
                                    _tmpAdminPermissions = new AdminPermissions();
                                    if (_cursor2.isNull(_cursorIndexOfUserNameAdminPermissionsId)) {
                                        _tmpAdminPermissions.id = null;
                                    } else {
                                        _tmpAdminPermissions.id = _cursor2.getInt(_cursorIndexOfUserNameAdminPermissionsId);
                                    }
                                    // These two booleans are read with no null branch, unlike the
                                    // permission id above. A non-zero value means true.
                                    _tmpAdminPermissions.setSocial(_cursor2.getInt(_cursorIndexOfUserNameAdminPermissionsSocial) != 0);
                                    _tmpAdminPermissions.setDeveloperDebug(_cursor2.getInt(_cursorIndexOfUserNameAdminPermissionsDeveloperDebug) != 0);
                                } else {
                                    _tmpAdminPermissions = null;
                                }
                                _tmpAdminProfile = new AdminProfile();
                                if (_cursor2.isNull(_cursorIndexOfUserNameAdminProfileId)) {
                                    _tmpAdminProfile.id = null;
                                } else {
                                    _tmpAdminProfile.id = _cursor2.getInt(_cursorIndexOfUserNameAdminProfileId);
                                }
                                // Super-admin is read with no null branch. Non-zero means true.
                                _tmpAdminProfile.setSuperAdmin(_cursor2.getInt(_cursorIndexOfUserNameAdminProfileSuperAdmin) != 0);
                                // Permissions are attached after the profile is filled, and can be
                                // null when all three permission columns are NULL.
                                _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
                            } else {
                                _tmpAdminProfile = null;
                            }
                            _tmpUser = new User();
                            if (_cursor2.isNull(_cursorIndexOfUserNameLegacyId)) {
                                _tmpUser.setId(null);
                            } else {
                                // The user's id is read from the legacy-id column, not from a
                                // column named id.
                                _tmpUser.setId(_cursor2.getString(_cursorIndexOfUserNameLegacyId));
                            }
                            if (_cursor2.isNull(_cursorIndexOfUserNamePublicId)) {
                                _tmpUser.setPublicId(null);
                            } else {
                                _tmpUser.setPublicId(_cursor2.getString(_cursorIndexOfUserNamePublicId));
                            }
                            if (_cursor2.isNull(_cursorIndexOfUserNameUserName)) {
                                _tmpUser.setUsername(null);
                            } else {
                                _tmpUser.setUsername(_cursor2.getString(_cursorIndexOfUserNameUserName));
                            }
                            if (_cursor2.isNull(_cursorIndexOfUserNameFirstName)) {
                                _tmpUser.setFirstName(null);
                            } else {
                                _tmpUser.setFirstName(_cursor2.getString(_cursorIndexOfUserNameFirstName));
                            }
                            if (_cursor2.isNull(_cursorIndexOfUserNameLastName)) {
                                _tmpUser.setLastName(null);
                            } else {
                                _tmpUser.setLastName(_cursor2.getString(_cursorIndexOfUserNameLastName));
                            }
                            if (_cursor2.isNull(_cursorIndexOfUserNameScenario)) {
                                _tmpUser.setScenario(null);
                            } else {
                                _tmpUser.setScenario(_cursor2.getString(_cursorIndexOfUserNameScenario));
                            }
                            final String _tmp_5;
                            if (_cursor2.isNull(_cursorIndexOfUserNamePartnerIntents)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor2.getString(_cursorIndexOfUserNamePartnerIntents);
                            }
                            // Partner intents are stored as one string and split into a list by
                            // the converter, which receives null for a NULL column.
                            _tmpUser.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_5);
                            _tmpUser.adminProfile = _tmpAdminProfile;
                        } else {
                            _tmpUser = null;
                        }
                        final FieldRoom _tmpField;
                        // The field is built if any field or farm column is non-null. The farm is
                        // decided separately below, so a field can have a null farm.
                        if (!(_cursor2.isNull(_cursorIndexOfFieldFieldId) && _cursor2.isNull(_cursorIndexOfFieldFieldName) && _cursor2.isNull(_cursorIndexOfFieldFieldSize) && _cursor2.isNull(_cursorIndexOfFieldFieldSizeUnit) && _cursor2.isNull(_cursorIndexOfFieldFieldUpdatedAt) && _cursor2.isNull(_cursorIndexOfFieldFieldEnterpriseId) && _cursor2.isNull(_cursorIndexOfFieldFieldBoundary) && _cursor2.isNull(_cursorIndexOfFieldFieldWritePermission) && _cursor2.isNull(_cursorIndexOfFieldFarmId) && _cursor2.isNull(_cursorIndexOfFieldFarmCoordinateFlag) && _cursor2.isNull(_cursorIndexOfFieldFarmAddress) && _cursor2.isNull(_cursorIndexOfFieldFarmName))) {
                            final FarmRoom _tmpFarm;
                            if (!(_cursor2.isNull(_cursorIndexOfFieldFarmId) && _cursor2.isNull(_cursorIndexOfFieldFarmCoordinateFlag) && _cursor2.isNull(_cursorIndexOfFieldFarmAddress) && _cursor2.isNull(_cursorIndexOfFieldFarmName))) {
                                _tmpFarm = new FarmRoom();
                                // The farm id is read with no null branch, although the farm
                                // exists when only its address, name or flag is set.
                                _tmpFarm.setId(_cursor2.getInt(_cursorIndexOfFieldFarmId));
                                final Integer _tmp_6;
                                if (_cursor2.isNull(_cursorIndexOfFieldFarmCoordinateFlag)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor2.getInt(_cursorIndexOfFieldFarmCoordinateFlag);
                                }
                                // A stored flag has three states: NULL stays null, 0 becomes false
                                // and any other integer becomes true. For example, 2 becomes true.
                                _tmpFarm.setCoordinatesFlag(_tmp_6 == null ? null : _tmp_6 != 0);
                                if (_cursor2.isNull(_cursorIndexOfFieldFarmAddress)) {
                                    _tmpFarm.setAddress(null);
                                } else {
                                    _tmpFarm.setAddress(_cursor2.getString(_cursorIndexOfFieldFarmAddress));
                                }
                                if (_cursor2.isNull(_cursorIndexOfFieldFarmName)) {
                                    _tmpFarm.setName(null);
                                } else {
                                    _tmpFarm.setName(_cursor2.getString(_cursorIndexOfFieldFarmName));
                                }
                            } else {
                                _tmpFarm = null;
                            }
                            _tmpField = new FieldRoom();
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldId)) {
                                _tmpField.setId(null);
                            } else {
                                _tmpField.setId(_cursor2.getString(_cursorIndexOfFieldFieldId));
                            }
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldName)) {
                                _tmpField.setName(null);
                            } else {
                                _tmpField.setName(_cursor2.getString(_cursorIndexOfFieldFieldName));
                            }
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldSize)) {
                                _tmpField.setSize(null);
                            } else {
                                // The field's size comes from the area-override column, kept as a
                                // string with no numeric conversion.
                                _tmpField.setSize(_cursor2.getString(_cursorIndexOfFieldFieldSize));
                            }
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldSizeUnit)) {
                                _tmpField.setSizeUnit(null);
                            } else {
                                _tmpField.setSizeUnit(_cursor2.getString(_cursorIndexOfFieldFieldSizeUnit));
                            }
                            final Long _tmp_7;
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldUpdatedAt)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor2.getLong(_cursorIndexOfFieldFieldUpdatedAt);
                            }
                            _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_7));
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldEnterpriseId)) {
                                _tmpField.setEnterpriseId(null);
                            } else {
                                _tmpField.setEnterpriseId(_cursor2.getString(_cursorIndexOfFieldFieldEnterpriseId));
                            }
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldBoundary)) {
                                _tmpField.setBoundaryGeoPoints(null);
                            } else {
                                _tmpField.setBoundaryGeoPoints(_cursor2.getString(_cursorIndexOfFieldFieldBoundary));
                            }
                            final Integer _tmp_8;
                            if (_cursor2.isNull(_cursorIndexOfFieldFieldWritePermission)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor2.getInt(_cursorIndexOfFieldFieldWritePermission);
                            }
                            _tmpField.setWritePermission(_tmp_8 == null ? null : _tmp_8 != 0);
                            _tmpField.setFarm(_tmpFarm);
                        } else {
                            _tmpField = null;
                        }
                        // All nested objects are built first and attached at the end, so each one
                        // is either complete or null when set on the note.
                        _tmp = new ObservationModelRoom();
                        if (_cursor2.isNull(_cursorIndexOfId)) {
                            _tmp.setId(null);
                        } else {
                            _tmp.setId(_cursor2.getString(_cursorIndexOfId));
                        }
                        if (_cursor2.isNull(_cursorIndexOfUserId)) {
                            _tmp.setUserId(null);
                        } else {
                            _tmp.setUserId(_cursor2.getString(_cursorIndexOfUserId));
                        }
                        // The enterprise id, accuracy, version and type are read with no null
                        // check, so the entity's setters receive primitives.
                        _tmp.setEnterpriseId(_cursor2.getInt(_cursorIndexOfEnterpriseId));
                        if (_cursor2.isNull(_cursorIndexOfFarmId)) {
                            _tmp.setFarmId(null);
                        } else {
                            _tmp.setFarmId(_cursor2.getString(_cursorIndexOfFarmId));
                        }
                        if (_cursor2.isNull(_cursorIndexOfFieldId)) {
                            _tmp.setFieldId(null);
                        } else {
                            _tmp.setFieldId(_cursor2.getString(_cursorIndexOfFieldId));
                        }
                        if (_cursor2.isNull(_cursorIndexOfDeviceDate)) {
                            _tmp.setDeviceDate(null);
                        } else {
                            _tmp.setDeviceDate(_cursor2.getString(_cursorIndexOfDeviceDate));
                        }
                        final Long _tmp_9;
                        if (_cursor2.isNull(_cursorIndexOfUserDate)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor2.getLong(_cursorIndexOfUserDate);
                        }
                        _tmp.setUserDate(Converters.INSTANCE.toDate(_tmp_9));
                        if (_cursor2.isNull(_cursorIndexOfServerDate)) {
                            _tmp.setServerDate(null);
                        } else {
                            _tmp.setServerDate(_cursor2.getString(_cursorIndexOfServerDate));
                        }
                        final Integer _tmp_10;
                        if (_cursor2.isNull(_cursorIndexOfIsPrivate)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor2.getInt(_cursorIndexOfIsPrivate);
                        }
                        // Privacy keeps three states: NULL means unknown, 0 means public and
                        // non-zero means private.
                        _tmp.setPrivate(_tmp_10 == null ? null : _tmp_10 != 0);
                        if (_cursor2.isNull(_cursorIndexOfDeviceOSType)) {
                            _tmp.setDeviceOsType(null);
                        } else {
                            _tmp.setDeviceOsType(_cursor2.getString(_cursorIndexOfDeviceOSType));
                        }
                        _tmp.setCoordinatesAccuracy(_cursor2.getFloat(_cursorIndexOfCoordinatesAccuracy));
                        final Integer _tmp_11;
                        if (_cursor2.isNull(_cursorIndexOfSyncStatus)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor2.getInt(_cursorIndexOfSyncStatus);
                        }
                        // The sync status stays a nullable Integer and is not mapped to a boolean.
                        _tmp.setSyncStatus(_tmp_11);
                        final String _tmp_12;
                        if (_cursor2.isNull(_cursorIndexOfPhotosModel)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor2.getString(_cursorIndexOfPhotosModel);
                        }
                        // Photo models and photo paths are two separate stored strings, each
                        // decoded by its own converter.
                        _tmp.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_12));
                        final String _tmp_13;
                        if (_cursor2.isNull(_cursorIndexOfPhotos)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor2.getString(_cursorIndexOfPhotos);
                        }
                        _tmp.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_13));
                        _tmp.setVersion(_cursor2.getInt(_cursorIndexOfVersion));
                        if (_cursor2.isNull(_cursorIndexOfDescription)) {
                            _tmp.setDescription(null);
                        } else {
                            _tmp.setDescription(_cursor2.getString(_cursorIndexOfDescription));
                        }
                        if (_cursor2.isNull(_cursorIndexOfActivity)) {
                            _tmp.setActivity(null);
                        } else {
                            _tmp.setActivity(_cursor2.getString(_cursorIndexOfActivity));
                        }
                        _tmp.setType(_cursor2.getInt(_cursorIndexOfType));
                        _tmp.setDeviceCoordinates(_tmpDeviceCoordinates);
                        _tmp.setPinCoordinates(_tmpPinCoordinates);
                        _tmp.setApplication(_tmpApplication);
                        _tmp.setApplicationMix(_tmpApplicationMix);
                        _tmp.setUserName(_tmpUser);
                        _tmp.setField(_tmpField);
                        _result = _tmp;
                    }
                } finally {
                    // The cursor is closed even when a converter or column read throws partway
                    // through mapping.
                    _cursor2.close();
                }
                return _result;
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool only when this callable is finalized.
                // Until then the same bound statement is reused by every subscription, so the
                // arguments are fixed when the method is called.
                _statement.release();
            }
        });
    }
}
