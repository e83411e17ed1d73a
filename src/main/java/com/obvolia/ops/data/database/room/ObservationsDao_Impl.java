package com.obvolia.ops.data.database.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.user.AdminPermissions;
import com.obvolia.ops.data.model.user.AdminProfile;
import com.obvolia.ops.data.model.user.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for observations_table. Every write runs in its own database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationsDao_Impl implements ObservationsDao {
  /**
   * Database the queries run against. Every Cursor in this class is opened through it.
   * This is the database every query in this DAO runs against.
   * This database handle runs every query in this class.
   * Every query in this class runs against this database and takes its pooled statements from it.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ObservationModelRoom> __insertionAdapterOfObservationModelRoom;
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoteById;
  public ObservationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObservationModelRoom = new EntityInsertionAdapter<ObservationModelRoom>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique key is removed and replaced by a full new row, so all
        // 64 columns are rewritten and no old value survives. The placeholders are 1-based and
        // follow this column list in order. Adding or moving a column means renumbering every bind
        // index below to match.
        return "INSERT OR REPLACE INTO `observations_table` (`id`,`user_id`,`enterprise_id`,`farm_id`,`field_id`,`device_date`,`user_date`,`server_date`,`is_private`,`device_os_type`,`coordinates_accuracy`,`sync_status`,`photo_models`,`photos`,`version`,`description`,`activity`,`type`,`obs_device_coordinates`,`obs_pin_coordinates`,`obs_note_application_mix_id`,`obs_note_application_mix_area`,`obs_note_application_mix_area_units`,`obs_application_mix_id`,`obs_application_mix_name`,`obs_physical_state`,`obs_target_rate`,`obs_target_rate_units`,`obs_application_mix_components`,`obs_derived_from_application_mix_id`,`obs_created_at`,`obs_last_applied`,`obs_enterprise_id`,`obs_sync_state`,`obs_isModified`,`obs_toUnit`,`obs_fromUnit`,`obs_cropName`,`obs_cropPlan`,`obs_location`,`obs_user_name_legacy_id`,`obs_user_name_public_id`,`obs_user_name_user_name`,`obs_user_name_first_name`,`obs_user_name_last_name`,`obs_user_name_scenario`,`obs_user_name_partner_intents`,`obs_user_name_admin_profile_id`,`obs_user_name_admin_profile_isSuperAdmin`,`obs_user_name_admin_profile_admin_permissions_id`,`obs_user_name_admin_profile_admin_permissions_isSocial`,`obs_user_name_admin_profile_admin_permissions_isDeveloperDebug`,`obs_field_id`,`obs_field_name`,`obs_field_area_override`,`obs_field_area_override_unit`,`obs_field_updated_at`,`obs_field_enterprise_id`,`obs_field_boundary`,`obs_field_write_permission`,`obs_field_farm_id`,`obs_field_farm_coordinatesFlag`,`obs_field_farm_address`,`obs_field_farm_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ObservationModelRoom value) {
        // Each nested object spreads into a fixed range of columns: application 21-23, application
        // mix 24-40, user 41-52 and field 53-64. When a nested object is null, its whole range is
        // bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getEnterpriseId());
        if (value.getFarmId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFarmId());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldId());
        }
        if (value.getDeviceDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceDate());
        }
        // The date goes through Converters.fromDate, and a null date is stored as NULL.
        final Long _tmp = Converters.INSTANCE.fromDate(value.getUserDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getServerDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerDate());
        }
        final Integer _tmp_1;
        // A nullable Boolean is stored in three states: 1, 0 or NULL. Collapsing it to a primitive
        // would turn NULL into 0.
        if (value.isPrivate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPrivate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getDeviceOsType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceOsType());
        }
        // A primitive double is always bound, so this column is never NULL on insert.
        stmt.bindDouble(11, value.getCoordinatesAccuracy());
        if (value.getSyncStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSyncStatus());
        }
        final String _tmp_2 = Converters.INSTANCE.photoModelListToString(value.getPhotosModel());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = Converters.INSTANCE.stringListToStoredStringList(value.getPhotos());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        stmt.bindLong(15, value.getVersion());
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivity());
        }
        stmt.bindLong(18, value.getType());
        // A null coordinates object and a list that converts to null both store NULL, so the two
        // cases look the same once stored.
        final DeviceCoordinatesRoom _tmpDeviceCoordinates = value.getDeviceCoordinates();
        if (_tmpDeviceCoordinates != null) {
          final String _tmp_4 = Converters.INSTANCE.doubleListToString(_tmpDeviceCoordinates.getCoordinates());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
        } else {
          stmt.bindNull(19);
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates = value.getPinCoordinates();
        if (_tmpPinCoordinates != null) {
          final String _tmp_5 = Converters.INSTANCE.doubleListToString(_tmpPinCoordinates.getCoordinates());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
        } else {
          stmt.bindNull(20);
        }
        final NoteAppMixRoom _tmpApplication = value.getApplication();
        if (_tmpApplication != null) {
          if (_tmpApplication.applicationMixId == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpApplication.applicationMixId);
          }
          if (_tmpApplication.area == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmpApplication.area);
          }
          if (_tmpApplication.areaUnits == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpApplication.areaUnits);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ApplicationMix _tmpApplicationMix = value.getApplicationMix();
        if (_tmpApplicationMix != null) {
          if (_tmpApplicationMix.id == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpApplicationMix.id);
          }
          if (_tmpApplicationMix.name == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpApplicationMix.name);
          }
          if (_tmpApplicationMix.physicalState == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpApplicationMix.physicalState);
          }
          if (_tmpApplicationMix.targetRate == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindDouble(27, _tmpApplicationMix.targetRate);
          }
          if (_tmpApplicationMix.targetRateUnits == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpApplicationMix.targetRateUnits);
          }
          final String _tmp_6 = Converters.INSTANCE.applicationMixComponentsListToString(_tmpApplicationMix.components);
          if (_tmp_6 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_6);
          }
          if (_tmpApplicationMix.derivedFromApplicationMixId == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpApplicationMix.derivedFromApplicationMixId);
          }
          // createdAt, mSyncState and isModified are primitives. Their columns (31, 34, 35) are
          // NULL only when the whole application mix is absent.
          stmt.bindLong(31, _tmpApplicationMix.createdAt);
          final Long _tmp_7 = Converters.INSTANCE.fromDate(_tmpApplicationMix.lastApplied);
          if (_tmp_7 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_7);
          }
          if (_tmpApplicationMix.enterpriseId == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpApplicationMix.enterpriseId);
          }
          stmt.bindLong(34, _tmpApplicationMix.mSyncState);
          // A primitive boolean is stored as 1 or 0.
          final int _tmp_8 = _tmpApplicationMix.isModified ? 1 : 0;
          stmt.bindLong(35, _tmp_8);
          if (_tmpApplicationMix.toUnit == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpApplicationMix.toUnit);
          }
          if (_tmpApplicationMix.fromUnit == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpApplicationMix.fromUnit);
          }
          if (_tmpApplicationMix.cropName == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpApplicationMix.cropName);
          }
          if (_tmpApplicationMix.cropPlan == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpApplicationMix.cropPlan);
          }
          if (_tmpApplicationMix.location == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpApplicationMix.location);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        final User _tmpUserName = value.getUserName();
        if (_tmpUserName != null) {
          if (_tmpUserName.getId() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUserName.getId());
          }
          if (_tmpUserName.getPublicId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUserName.getPublicId());
          }
          if (_tmpUserName.getUsername() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpUserName.getUsername());
          }
          if (_tmpUserName.getFirstName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUserName.getFirstName());
          }
          if (_tmpUserName.getLastName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUserName.getLastName());
          }
          if (_tmpUserName.getScenario() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUserName.getScenario());
          }
          final String _tmp_9 = Converters.INSTANCE.stringListToStoredStringList(_tmpUserName.partnerIntents);
          if (_tmp_9 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_9);
          }
          // Admin profile and its permissions nest inside the user. A null at any level nulls
          // every column under it, e.g. a profile without permissions stores NULL in 50-52.
          final AdminProfile _tmpAdminProfile = _tmpUserName.adminProfile;
          if (_tmpAdminProfile != null) {
            if (_tmpAdminProfile.id == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindLong(48, _tmpAdminProfile.id);
            }
            // Stored as 0 or 1 whenever a profile is present, and NULL only when it is absent.
            final int _tmp_10 = _tmpAdminProfile.isSuperAdmin() ? 1 : 0;
            stmt.bindLong(49, _tmp_10);
            final AdminPermissions _tmpAdminPermissions = _tmpAdminProfile.adminPermissions;
            if (_tmpAdminPermissions != null) {
              if (_tmpAdminPermissions.id == null) {
                stmt.bindNull(50);
              } else {
                stmt.bindLong(50, _tmpAdminPermissions.id);
              }
              final int _tmp_11 = _tmpAdminPermissions.isSocial() ? 1 : 0;
              stmt.bindLong(51, _tmp_11);
              final int _tmp_12 = _tmpAdminPermissions.isDeveloperDebug() ? 1 : 0;
              stmt.bindLong(52, _tmp_12);
            } else {
              stmt.bindNull(50);
              stmt.bindNull(51);
              stmt.bindNull(52);
            }
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        final FieldRoom _tmpField = value.getField();
        if (_tmpField != null) {
          if (_tmpField.getId() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpField.getId());
          }
          if (_tmpField.getName() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpField.getName());
          }
          // getSize and getSizeUnit are written to the obs_field_area_override columns.
          if (_tmpField.getSize() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpField.getSize());
          }
          if (_tmpField.getSizeUnit() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpField.getSizeUnit());
          }
          final Long _tmp_13 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
          if (_tmp_13 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmp_13);
          }
          if (_tmpField.getEnterpriseId() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpField.getEnterpriseId());
          }
          if (_tmpField.getBoundaryGeoPoints() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpField.getBoundaryGeoPoints());
          }
          final Integer _tmp_14;
          if (_tmpField.isWritePermission() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpField.isWritePermission() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmp_14);
          }
          final FarmRoom _tmpFarm = _tmpField.getFarm();
          if (_tmpFarm != null) {
            // Farm id is a primitive long, so column 61 is NULL only when the farm itself is null.
            stmt.bindLong(61, _tmpFarm.getId());
            final Integer _tmp_15;
            if (_tmpFarm.getCoordinatesFlag() == null) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _tmpFarm.getCoordinatesFlag() ? 1 : 0;
            }
            if (_tmp_15 == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindLong(62, _tmp_15);
            }
            if (_tmpFarm.getAddress() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpFarm.getAddress());
            }
            if (_tmpFarm.getName() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpFarm.getName());
            }
          } else {
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
          }
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
      }
    };
    // One compiled DELETE is shared across calls. Each use must acquire it and release it
    // afterwards so later calls can reuse it.
    this.__preparedStmtOfDeleteNoteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM observations_table WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the whole list in one transaction. If any row fails, none of the list is
   * kept. An empty list writes nothing.
   */
  @Override
  public void updateNotesList(final List<ObservationModelRoom> notesList) {
    // Fails fast when called from inside a suspending transaction, where this blocking transaction
    // must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObservationModelRoom.insert(notesList);
      // Must come after the insert and before endTransaction; without it endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Blocking single-row insert-or-replace on the calling thread.
   */
  @Override
  public void saveNote(final ObservationModelRoom note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObservationModelRoom.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same write as saveNote, but nothing runs until the Completable is subscribed. Each
   * subscription runs the insert again, on whatever scheduler the caller picks.
   */
  @Override
  public Completable saveNoteAsync(final ObservationModelRoom note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfObservationModelRoom.insert(note);
          __db.setTransactionSuccessful();
          // Callable<Void> has to return something, and null is the only Void value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred delete by id. Nothing happens until subscription.
   */
  @Override
  public Completable deleteNoteById(final String noteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL. Since `id = NULL` is never true in SQL, a null id deletes no rows
        // and still completes.
        if (noteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noteId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped, so a missing id also completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement even when the delete throws.
          __preparedStmtOfDeleteNoteById.release(_stmt);
        }
      }
    });
  }

  /*
   * Reads rows of observations_table into ObservationModelRoom objects, rebuilding the nested
   * coordinate, application, mix, user and field objects from the flattened obs_* columns of the
   * same row.
   */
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

  // Reads observation notes from a query cursor and maps each row, with its nested related
  // objects, into model objects.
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

  /*
   * Room DAO over observations_table. Each row is flat: the main observation columns plus prefixed
   * groups (obs_note_application_mix_*, obs_application_mix_*, obs_user_name_*, obs_field_*,
   * obs_field_farm_*) that are rebuilt here as nested objects. A nested object is null only when
   * every column in its group is NULL.
   */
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

  /*
   * Room implementation of {@link ObservationsDao}. Reading an observation rebuilds its nested
   * device coordinates, note and application mix, user, field and farm objects from the cursor columns.
   */
  @Override
  public ObservationModelRoom getNoteById(final String modelId) {
    // Selects every column, so each value below is found by column name rather than by position,
    // and LIMIT 1 means at most one row is ever mapped.
    final String _sql = "SELECT * FROM observations_table WHERE id=? LIMIT 1";
    // The statement is taken from Room's shared pool with room for exactly one bind argument. It
    // must be released in the finally block and not used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "id = NULL" never evaluates to true in SQL, no row
    // matches and the method returns null instead of throwing.
    if (modelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelId);
    }
    // This is a blocking read on the calling thread. Room rejects it while a suspending
    // transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once the query starts it cannot be cancelled from
    // outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. If a column is missing from the
      // table, this throws before a partial object is built.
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
      final int _cursorIndexOfApplicationMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfApplicationMixPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfApplicationMixTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfApplicationMixTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfApplicationMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfApplicationMixDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfApplicationMixCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfApplicationMixLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfApplicationMixEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfApplicationMixSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfApplicationMixIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfApplicationMixToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfApplicationMixFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfApplicationMixCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfApplicationMixCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfApplicationMixLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      // Holds the admin permissions id column, which is separate from the observation id and from
      // the field id below.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      // Holds the nested field's id column (obs_field_id), not the observation's own field_id
      // column read earlier.
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      // The field's size comes from the area override column and is read as a string.
      final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      final ObservationModelRoom _result;
      // If there is no matching row, the method returns null. Otherwise only the first row is
      // used.
      if (_cursor.moveToFirst()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // Device coordinates are built only when their column holds a value. A NULL column leaves
        // the nested object null rather than empty.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates) && _cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          // The stored string is passed to the converter as read from the column.
          _tmpDeviceCoordinates.setCoordinates(Converters.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // Pin coordinates follow the same rule: a NULL column gives a null object.
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates) && _cursor.isNull(_cursorIndexOfPinCoordinates))) {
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
        // The application object is created if at least one of its three columns is non-null. When
        // all three are NULL it stays null, so callers never see an object whose fields are all
        // empty.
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
        } else {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The application mix is created if any of its seventeen columns is non-null. Within it,
        // each nullable column maps to null on its own.
        if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixName) && _cursor.isNull(_cursorIndexOfApplicationMixPhysicalState) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRate) && _cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits) && _cursor.isNull(_cursorIndexOfApplicationMixComponents) && _cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) && _cursor.isNull(_cursorIndexOfApplicationMixLastApplied) && _cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId) && _cursor.isNull(_cursorIndexOfApplicationMixSyncState) && _cursor.isNull(_cursorIndexOfApplicationMixIsModified) && _cursor.isNull(_cursorIndexOfApplicationMixToUnit) && _cursor.isNull(_cursorIndexOfApplicationMixFromUnit) && _cursor.isNull(_cursorIndexOfApplicationMixCropName) && _cursor.isNull(_cursorIndexOfApplicationMixCropPlan) && _cursor.isNull(_cursorIndexOfApplicationMixLocation))) {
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
          // This column is read with no null check, unlike the other mix columns around it.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          // The stored long, which may be null, is passed to the converter to produce the
          // last-applied date.
          _tmpApplicationMix.lastApplied = Converters.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          // Sync state and the modified flag are primitives and have no null check here.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixSyncState);
          final boolean _tmp_4;
          // Any non-zero integer counts as true. For example, 0 gives false, and both 1 and 2 give
          // true.
          _tmp_4 = _cursor.getInt(_cursorIndexOfApplicationMixIsModified) != 0;
          _tmpApplicationMix.isModified = _tmp_4;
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
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user object is created if any of its twelve columns is non-null, and that count
        // includes the nested admin profile and permission columns. So a row with only an admin
        // column set still produces a user, with its name fields set to null.
        if (! (_cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
          _tmpUserName = new User();
          // The user's id is taken from the legacy id column, not from the public id.
          _tmpUserName.setId(_cursor.isNull(_cursorIndexOfLegacyId) ? null : _cursor.getString(_cursorIndexOfLegacyId));
          _tmpUserName.setPublicId(_cursor.isNull(_cursorIndexOfPublicId) ? null : _cursor.getString(_cursorIndexOfPublicId));
          _tmpUserName.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
          _tmpUserName.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
          _tmpUserName.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
          _tmpUserName.setScenario(_cursor.isNull(_cursorIndexOfScenario) ? null : _cursor.getString(_cursorIndexOfScenario));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPartnerIntents)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPartnerIntents);
          }
          // The partner intents string, which may be null, is converted into a list.
          _tmpUserName.partnerIntents = Converters.storedStringToStringList(_tmp_5);
          final AdminProfile _tmpAdminProfile;
          // The admin profile exists if any profile or permission column is non-null. This means a
          // profile can be created from permission columns alone, and its own id is then null.
          if (! (_cursor.isNull(_cursorIndexOfAdminProfileId) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
            // Permissions are built before the profile so they can be attached to it once it
            // exists.
            final AdminPermissions _tmpAdminPermissions;
            // Permissions are null only when all three of their columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfId_1);
              }
              final boolean _tmp_6;
              // The permission flags follow the same integer rule: non-zero means true.
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmp_6);
              final boolean _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmp_7);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfAdminProfileId);
            }
            final boolean _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmp_8);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field object is created if any field or farm column is non-null. A farm-only row
        // therefore still produces a field whose own values are null.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpField = new FieldRoom();
          _tmpField.setId(_cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getString(_cursorIndexOfId_2));
          _tmpField.setName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          _tmpField.setSize(_cursor.isNull(_cursorIndexOfFieldSize) ? null : _cursor.getString(_cursorIndexOfFieldSize));
          _tmpField.setSizeUnit(_cursor.isNull(_cursorIndexOfFieldSizeUnit) ? null : _cursor.getString(_cursorIndexOfFieldSizeUnit));
          final Long _tmp_9;
          if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.toDate(_tmp_9));
          _tmpField.setEnterpriseId(_cursor.isNull(_cursorIndexOfFieldEnterpriseId) ? null : _cursor.getString(_cursorIndexOfFieldEnterpriseId));
          // The boundary column is kept as a raw string at this point.
          _tmpField.setBoundaryGeoPoints(_cursor.isNull(_cursorIndexOfBoundaryGeoPoints) ? null : _cursor.getString(_cursorIndexOfBoundaryGeoPoints));
          final Boolean _tmp_10;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          // Write permission has three states. NULL gives null, 0 gives false, and any other
          // integer gives true, so "unknown" stays distinct from "denied".
          if (_tmp_11 == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmp_11 != 0;
          }
          _tmpField.setWritePermission(_tmp_10);
          final FarmRoom _tmpFarm;
          // The farm object is created if any of its four columns is non-null. Otherwise the
          // field's farm stays null.
          if (! (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read as a primitive int with no null check.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldFarmId));
            final Boolean _tmp_12;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            // The coordinates flag uses the same three-state mapping as write permission.
            if (_tmp_13 == null) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _tmp_13 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmp_12);
            _tmpFarm.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _tmpFarm.setName(_cursor.isNull(_cursorIndexOfFarmName) ? null : _cursor.getString(_cursorIndexOfFarmName));
          } else {
            _tmpFarm = null;
          }
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The nested objects are built first and attached at the end, so the observation is
        // complete before the method returns it.
        _result = new ObservationModelRoom();
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        // The enterprise id is read as a primitive int with no null check, while farm and field
        // ids are strings that can be null.
        _result.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        _result.setFarmId(_cursor.isNull(_cursorIndexOfFarmId) ? null : _cursor.getString(_cursorIndexOfFarmId));
        _result.setFieldId(_cursor.isNull(_cursorIndexOfFieldId) ? null : _cursor.getString(_cursorIndexOfFieldId));
        _result.setDeviceDate(_cursor.isNull(_cursorIndexOfDeviceDate) ? null : _cursor.getString(_cursorIndexOfDeviceDate));
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // User date is stored as a long and turned into a date by the converter. A NULL column
        // passes null to the converter.
        _result.setUserDate(Converters.toDate(_tmp_14));
        _result.setServerDate(_cursor.isNull(_cursorIndexOfServerDate) ? null : _cursor.getString(_cursorIndexOfServerDate));
        final Boolean _tmp_15;
        final Integer _tmp_16;
        // The privacy flag follows the three-state rule: NULL gives null, 0 gives false, and any
        // non-zero value gives true.
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmp_16 == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmp_16 != 0;
        }
        _result.setPrivate(_tmp_15);
        _result.setDeviceOsType(_cursor.isNull(_cursorIndexOfDeviceOsType) ? null : _cursor.getString(_cursorIndexOfDeviceOsType));
        // Accuracy, version and type are primitives and are read without null checks.
        _result.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        final Integer _tmp_17;
        // Sync status stays a nullable Integer, so a NULL column gives null rather than 0.
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmp_17);
        final String _tmp_18;
        // The photo models string, which may be null, is converted into a list of models.
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        _result.setPhotosModel(Converters.stringToPhotoModelsList(_tmp_18));
        final String _tmp_19;
        // The photos column is converted separately from photo models, and each can be null on its
        // own.
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _result.setPhotos(Converters.storedStringToStringList(_tmp_19));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setActivity(_cursor.isNull(_cursorIndexOfActivity) ? null : _cursor.getString(_cursorIndexOfActivity));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        // Each nested object set here may be null, according to the all-columns-null rules above.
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
      _statement.release();
    }
  }

  /*
   * Implements ObservationsDao on the Room database __db. Rows of observations_table are mapped,
   * together with their flattened embedded objects, into ObservationModelRoom.
   */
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

  /*
   * This is the Room implementation of ObservationsDao. It reads rows of observations_table and
   * rebuilds the obs_-prefixed columns into the embedded coordinates, application, application mix,
   * user and field objects.
   */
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

  /*
   * Reads observation rows into ObservationModelRoom objects. Each nested object is rebuilt from its
   * own group of prefixed columns in the same row.
   */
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

  /*
   * This class reads observation rows and turns the prefixed columns into nested objects: obs_ for
   * the embedded objects, obs_user_name_ for the user, and obs_field_ and obs_field_farm_ for the
   * field and its farm.
   */
  /**
   * Loads the observations that carry an application note and whose sync status differs from the
   * given one, building each row's nested coordinates, application mix, user and field.
   */
  @Override
  public List<ObservationModelRoom> getUnSyncedApplications(final int synced) {
    // Because SQL compares NULL to anything as unknown, rows whose sync_status is NULL never match
    // this filter, whatever value is bound. For example, with synced = 1, rows with status 0 or 2
    // come back, while rows with status NULL or 1 do not.
    final String _sql = "SELECT * FROM observations_table WHERE obs_note_application_mix_id IS NOT NULL AND sync_status!= ?";
    // The argument count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, synced);
    // Room rejects this blocking read if it is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. A column missing from
      // observations_table makes the lookup throw before any row is read, and the finally block
      // still closes the cursor.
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
      final int _cursorIndexOfObsDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfObsPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfObsNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfObsNoteApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfObsNoteApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfObsApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfObsApplicationMixName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfObsPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfObsTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfObsTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfObsApplicationMixComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfObsDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfObsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfObsLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfObsEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfObsSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfObsIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfObsToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfObsFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfObsCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfObsCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfObsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfObsUserNameLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfObsUserNamePublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfObsUserNameUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfObsUserNameFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfObsUserNameLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfObsUserNameScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfObsUserNamePartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfObsUserNameAdminProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfObsUserNameAdminProfileIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfObsFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfObsFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfObsFieldAreaOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfObsFieldAreaOverrideUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfObsFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfObsFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfObsFieldBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfObsFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfObsFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfObsFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfObsFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfObsFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      // Each row's embedded objects are assembled first, and the observation itself is built
      // afterwards from the top-level columns.
      while(_cursor.moveToNext()) {
        final DeviceCoordinatesRoom _tmpObsDeviceCoordinates;
        // An embedded object that has a single column is null exactly when that column is NULL.
        // Otherwise its text is turned into a list of doubles by the shared converter.
        if (!(_cursor.isNull(_cursorIndexOfObsDeviceCoordinates))) {
          _tmpObsDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_tmpString;
          if (_cursor.isNull(_cursorIndexOfObsDeviceCoordinates)) {
            _tmp_tmpString = null;
          } else {
            _tmp_tmpString = _cursor.getString(_cursorIndexOfObsDeviceCoordinates);
          }
          _tmpObsDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_tmpString));
        } else  {
          _tmpObsDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpObsPinCoordinates;
        // Pin coordinates follow the same rule as device coordinates, using their own column.
        if (!(_cursor.isNull(_cursorIndexOfObsPinCoordinates))) {
          _tmpObsPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_tmpString_1;
          if (_cursor.isNull(_cursorIndexOfObsPinCoordinates)) {
            _tmp_tmpString_1 = null;
          } else {
            _tmp_tmpString_1 = _cursor.getString(_cursorIndexOfObsPinCoordinates);
          }
          _tmpObsPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_tmpString_1));
        } else  {
          _tmpObsPinCoordinates = null;
        }
        // This object is null only when all three of its columns are NULL. The query already
        // requires obs_note_application_mix_id to be non-null, so every row returned here gets a
        // non-null application.
        final NoteAppMixRoom _tmpApplication;
        if (!(_cursor.isNull(_cursorIndexOfObsNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfObsNoteApplicationMixArea) && _cursor.isNull(_cursorIndexOfObsNoteApplicationMixAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfObsNoteApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfObsNoteApplicationMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfObsNoteApplicationMixAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfObsNoteApplicationMixAreaUnits);
          }
        } else  {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The application mix is built when any one of its seventeen columns is non-null, and it
        // is left null only when all of them are NULL.
        if (!(_cursor.isNull(_cursorIndexOfObsApplicationMixId) && _cursor.isNull(_cursorIndexOfObsApplicationMixName) && _cursor.isNull(_cursorIndexOfObsPhysicalState) && _cursor.isNull(_cursorIndexOfObsTargetRate) && _cursor.isNull(_cursorIndexOfObsTargetRateUnits) && _cursor.isNull(_cursorIndexOfObsApplicationMixComponents) && _cursor.isNull(_cursorIndexOfObsDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfObsCreatedAt) && _cursor.isNull(_cursorIndexOfObsLastApplied) && _cursor.isNull(_cursorIndexOfObsEnterpriseId) && _cursor.isNull(_cursorIndexOfObsSyncState) && _cursor.isNull(_cursorIndexOfObsIsModified) && _cursor.isNull(_cursorIndexOfObsToUnit) && _cursor.isNull(_cursorIndexOfObsFromUnit) && _cursor.isNull(_cursorIndexOfObsCropName) && _cursor.isNull(_cursorIndexOfObsCropPlan) && _cursor.isNull(_cursorIndexOfObsLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixId)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfObsApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfObsApplicationMixName);
          }
          if (_cursor.isNull(_cursorIndexOfObsPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfObsPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfObsTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfObsTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfObsTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfObsTargetRateUnits);
          }
          final String _tmp_tmpString_2;
          if (_cursor.isNull(_cursorIndexOfObsApplicationMixComponents)) {
            _tmp_tmpString_2 = null;
          } else {
            _tmp_tmpString_2 = _cursor.getString(_cursorIndexOfObsApplicationMixComponents);
          }
          // The components column is stored as one string and expanded into a list by the
          // converter. A NULL column passes null to the converter.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_tmpString_2);
          if (_cursor.isNull(_cursorIndexOfObsDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfObsDerivedFromApplicationMixId);
          }
          // createdAt is read as a primitive long with no null check. A mix built from any of its
          // other columns therefore relies on this column being filled.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfObsCreatedAt);
          final Long _tmp_tmpLong;
          if (_cursor.isNull(_cursorIndexOfObsLastApplied)) {
            _tmp_tmpLong = null;
          } else {
            _tmp_tmpLong = _cursor.getLong(_cursorIndexOfObsLastApplied);
          }
          // last_applied is stored as an integer and turned into a date by the converter. A NULL
          // value passes through as null.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_tmpLong);
          if (_cursor.isNull(_cursorIndexOfObsEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfObsEnterpriseId);
          }
          // The sync state and the modified flag below are also read without null checks, under
          // the same rule as createdAt.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfObsSyncState);
          final int _tmp_tmpInt;
          _tmp_tmpInt = _cursor.getInt(_cursorIndexOfObsIsModified);
          // A stored 0 reads as false, and any other integer reads as true, for example 1 or 5.
          _tmpApplicationMix.isModified = _tmp_tmpInt != 0;
          if (_cursor.isNull(_cursorIndexOfObsToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfObsToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfObsFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfObsFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfObsCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfObsCropName);
          }
          if (_cursor.isNull(_cursorIndexOfObsCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfObsCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfObsLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfObsLocation);
          }
        } else  {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any one of its twelve columns is set, including the nested
        // admin-profile and admin-permission columns. For example, a row where only
        // obs_user_name_admin_profile_admin_permissions_isSocial is 1 still yields a User, an
        // AdminProfile and an AdminPermissions, with every other field null.
        if (!(_cursor.isNull(_cursorIndexOfObsUserNameLegacyId) && _cursor.isNull(_cursorIndexOfObsUserNamePublicId) && _cursor.isNull(_cursorIndexOfObsUserNameUserName) && _cursor.isNull(_cursorIndexOfObsUserNameFirstName) && _cursor.isNull(_cursorIndexOfObsUserNameLastName) && _cursor.isNull(_cursorIndexOfObsUserNameScenario) && _cursor.isNull(_cursorIndexOfObsUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The admin profile follows the same rule over its own five columns, which include the
          // three permission columns nested inside it.
          if (!(_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
            // The permissions are built before the profile so they can be attached to it once the
            // profile exists.
            final AdminPermissions _tmpAdminPermissions;
            if (!(_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsId);
              }
              // The flag is read without a null check, so it only has meaning when this column is
              // filled whenever any permission column is set.
              final int _tmp_tmpInt_1;
              _tmp_tmpInt_1 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsSocial);
              _tmpAdminPermissions.setSocial(_tmp_tmpInt_1 != 0);
              final int _tmp_tmpInt_2;
              _tmp_tmpInt_2 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileAdminPermissionsIsDeveloperDebug);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_tmpInt_2 != 0);
            } else  {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfObsUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileId);
            }
            // The super-admin flag is read without a null check, so it only has meaning when this
            // column is filled whenever any profile column is set.
            final int _tmp_tmpInt_3;
            _tmp_tmpInt_3 = _cursor.getInt(_cursorIndexOfObsUserNameAdminProfileIsSuperAdmin);
            _tmpAdminProfile.setSuperAdmin(_tmp_tmpInt_3 != 0);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else  {
            _tmpAdminProfile = null;
          }
          _tmpUserName = new User();
          final String _tmp_tmpString_3;
          if (_cursor.isNull(_cursorIndexOfObsUserNameLegacyId)) {
            _tmp_tmpString_3 = null;
          } else {
            _tmp_tmpString_3 = _cursor.getString(_cursorIndexOfObsUserNameLegacyId);
          }
          _tmpUserName.setId(_tmp_tmpString_3);
          final String _tmp_tmpString_4;
          if (_cursor.isNull(_cursorIndexOfObsUserNamePublicId)) {
            _tmp_tmpString_4 = null;
          } else {
            _tmp_tmpString_4 = _cursor.getString(_cursorIndexOfObsUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmp_tmpString_4);
          final String _tmp_tmpString_5;
          if (_cursor.isNull(_cursorIndexOfObsUserNameUserName)) {
            _tmp_tmpString_5 = null;
          } else {
            _tmp_tmpString_5 = _cursor.getString(_cursorIndexOfObsUserNameUserName);
          }
          _tmpUserName.setUsername(_tmp_tmpString_5);
          final String _tmp_tmpString_6;
          if (_cursor.isNull(_cursorIndexOfObsUserNameFirstName)) {
            _tmp_tmpString_6 = null;
          } else {
            _tmp_tmpString_6 = _cursor.getString(_cursorIndexOfObsUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmp_tmpString_6);
          final String _tmp_tmpString_7;
          if (_cursor.isNull(_cursorIndexOfObsUserNameLastName)) {
            _tmp_tmpString_7 = null;
          } else {
            _tmp_tmpString_7 = _cursor.getString(_cursorIndexOfObsUserNameLastName);
          }
          _tmpUserName.setLastName(_tmp_tmpString_7);
          final String _tmp_tmpString_8;
          if (_cursor.isNull(_cursorIndexOfObsUserNameScenario)) {
            _tmp_tmpString_8 = null;
          } else {
            _tmp_tmpString_8 = _cursor.getString(_cursorIndexOfObsUserNameScenario);
          }
          _tmpUserName.setScenario(_tmp_tmpString_8);
          final String _tmp_tmpString_9;
          if (_cursor.isNull(_cursorIndexOfObsUserNamePartnerIntents)) {
            _tmp_tmpString_9 = null;
          } else {
            _tmp_tmpString_9 = _cursor.getString(_cursorIndexOfObsUserNamePartnerIntents);
          }
          // Partner intents are stored as one string and split into a list by the converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_tmpString_9);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else  {
          _tmpUserName = null;
        }
        final FieldRoom _tmpField;
        // The field is built when any of its twelve columns is set, including the four farm
        // columns. A row with only a farm name therefore still produces a FieldRoom whose own
        // values are all null.
        if (!(_cursor.isNull(_cursorIndexOfObsFieldId) && _cursor.isNull(_cursorIndexOfObsFieldName) && _cursor.isNull(_cursorIndexOfObsFieldAreaOverride) && _cursor.isNull(_cursorIndexOfObsFieldAreaOverrideUnit) && _cursor.isNull(_cursorIndexOfObsFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfObsFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfObsFieldBoundary) && _cursor.isNull(_cursorIndexOfObsFieldWritePermission) && _cursor.isNull(_cursorIndexOfObsFieldFarmId) && _cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfObsFieldFarmAddress) && _cursor.isNull(_cursorIndexOfObsFieldFarmName))) {
          final FarmRoom _tmpFarm;
          if (!(_cursor.isNull(_cursorIndexOfObsFieldFarmId) && _cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfObsFieldFarmAddress) && _cursor.isNull(_cursorIndexOfObsFieldFarmName))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read as a plain int with no null check. A farm built only from its
            // address, name or flag therefore relies on this column also being filled.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfObsFieldFarmId));
            final Boolean _tmp_tmpBoolean;
            final Integer _tmp_tmpInt_4;
            // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
            // value becomes true, so a stored 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmCoordinatesFlag)) {
              _tmp_tmpInt_4 = null;
            } else {
              _tmp_tmpInt_4 = _cursor.getInt(_cursorIndexOfObsFieldFarmCoordinatesFlag);
            }
            if (_tmp_tmpInt_4 == null) {
              _tmp_tmpBoolean = null;
            } else {
              _tmp_tmpBoolean = _tmp_tmpInt_4 != 0;
            }
            _tmpFarm.setCoordinatesFlag(_tmp_tmpBoolean);
            final String _tmp_tmpString_10;
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmAddress)) {
              _tmp_tmpString_10 = null;
            } else {
              _tmp_tmpString_10 = _cursor.getString(_cursorIndexOfObsFieldFarmAddress);
            }
            _tmpFarm.setAddress(_tmp_tmpString_10);
            final String _tmp_tmpString_11;
            if (_cursor.isNull(_cursorIndexOfObsFieldFarmName)) {
              _tmp_tmpString_11 = null;
            } else {
              _tmp_tmpString_11 = _cursor.getString(_cursorIndexOfObsFieldFarmName);
            }
            _tmpFarm.setName(_tmp_tmpString_11);
          } else  {
            _tmpFarm = null;
          }
          _tmpField = new FieldRoom();
          final String _tmp_tmpString_12;
          if (_cursor.isNull(_cursorIndexOfObsFieldId)) {
            _tmp_tmpString_12 = null;
          } else {
            _tmp_tmpString_12 = _cursor.getString(_cursorIndexOfObsFieldId);
          }
          _tmpField.setId(_tmp_tmpString_12);
          final String _tmp_tmpString_13;
          if (_cursor.isNull(_cursorIndexOfObsFieldName)) {
            _tmp_tmpString_13 = null;
          } else {
            _tmp_tmpString_13 = _cursor.getString(_cursorIndexOfObsFieldName);
          }
          _tmpField.setName(_tmp_tmpString_13);
          final String _tmp_tmpString_14;
          if (_cursor.isNull(_cursorIndexOfObsFieldAreaOverride)) {
            _tmp_tmpString_14 = null;
          } else {
            _tmp_tmpString_14 = _cursor.getString(_cursorIndexOfObsFieldAreaOverride);
          }
          // The area-override column is read as text into the field's size, and its unit column
          // into the size unit.
          _tmpField.setSize(_tmp_tmpString_14);
          final String _tmp_tmpString_15;
          if (_cursor.isNull(_cursorIndexOfObsFieldAreaOverrideUnit)) {
            _tmp_tmpString_15 = null;
          } else {
            _tmp_tmpString_15 = _cursor.getString(_cursorIndexOfObsFieldAreaOverrideUnit);
          }
          _tmpField.setSizeUnit(_tmp_tmpString_15);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfObsFieldUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfObsFieldUpdatedAt);
          }
          // updated_at is stored as an integer and turned into a date by the same converter used
          // for last_applied.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp));
          final String _tmp_tmpString_16;
          if (_cursor.isNull(_cursorIndexOfObsFieldEnterpriseId)) {
            _tmp_tmpString_16 = null;
          } else {
            _tmp_tmpString_16 = _cursor.getString(_cursorIndexOfObsFieldEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmp_tmpString_16);
          final String _tmp_tmpString_17;
          if (_cursor.isNull(_cursorIndexOfObsFieldBoundary)) {
            _tmp_tmpString_17 = null;
          } else {
            _tmp_tmpString_17 = _cursor.getString(_cursorIndexOfObsFieldBoundary);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_tmpString_17);
          final Boolean _tmp_tmpBoolean_1;
          final Integer _tmp_tmpInt_5;
          if (_cursor.isNull(_cursorIndexOfObsFieldWritePermission)) {
            _tmp_tmpInt_5 = null;
          } else {
            _tmp_tmpInt_5 = _cursor.getInt(_cursorIndexOfObsFieldWritePermission);
          }
          // Write permission has the same three states: NULL stays null, 0 is false, and any other
          // value is true.
          if (_tmp_tmpInt_5 == null) {
            _tmp_tmpBoolean_1 = null;
          } else {
            _tmp_tmpBoolean_1 = _tmp_tmpInt_5 != 0;
          }
          _tmpField.setWritePermission(_tmp_tmpBoolean_1);
          _tmpField.setFarm(_tmpFarm);
        } else  {
          _tmpField = null;
        }
        final ObservationModelRoom _item = new ObservationModelRoom();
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
        // The top-level enterprise id is a primitive int read without a null check. The mix's
        // obs_enterprise_id, by contrast, is nullable text.
        final int _tmpEnterpriseId;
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
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // user_date is stored as an integer and turned into a date, while device_date and
        // server_date stay as plain strings.
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_1));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        final Boolean _tmpIsPrivate;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // The privacy flag keeps NULL as null rather than false, so callers must handle an unknown
        // value.
        if (_tmp_2 == null) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _tmp_2 != 0;
        }
        _item.setPrivate(_tmpIsPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        // Coordinate accuracy is a primitive float read without a null check.
        final float _tmpCoordinatesAccuracy;
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _item.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        // The WHERE clause drops rows whose sync_status is NULL, so in this query this value is
        // never null even though the field allows it.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_tmpString_18;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmp_tmpString_18 = null;
        } else {
          _tmp_tmpString_18 = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        // Photo models and photo paths are each stored as one string and turned into lists by the
        // converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_tmpString_18));
        final String _tmp_tmpString_19;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_tmpString_19 = null;
        } else {
          _tmp_tmpString_19 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_tmpString_19));
        // Version and type are primitive ints read without null checks.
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
        // The embedded objects built earlier are attached last. Any of them except the application
        // can be null.
        _item.setDeviceCoordinates(_tmpObsDeviceCoordinates);
        _item.setPinCoordinates(_tmpObsPinCoordinates);
        _item.setApplication(_tmpApplication);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or a
      // converter throws. The statement must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Looks up one observation by note id and enterprise id, skipping rows with the given
   * sync status, then maps the row, with its embedded device, pin, application mix, user,
   * farm and field data, into an ObservationModelRoom.
   */
  @Override
  public ObservationModelRoom getNoteByIdAndEnterprise(String noteId, Integer enterpriseId,
      Integer deletedStatus) {
    // A NULL bound to any of the three placeholders makes its comparison evaluate to NULL in SQL,
    // so the query matches no row and the method returns null. Rows whose own sync_status is NULL
    // are never returned either, because `NULL != ?` is never true. LIMIT 1 with no ORDER BY means
    // that if several rows match, which one comes back is not defined.
    final String _sql = "SELECT * FROM observations_table WHERE id=? AND enterprise_id=? AND sync_status != ? LIMIT 1";
    // The argument count passed here must equal the number of `?` placeholders in the SQL, which
    // is three.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indices are 1-based and follow the placeholder order in the SQL: id, then
    // enterprise_id, then sync_status.
    int _argIndex = 1;
    // A null note id is bound as SQL NULL. Because of the equality test, that matches no row.
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, enterpriseId);
    }
    _argIndex = 3;
    // deletedStatus is the sync status to exclude, so a row whose status equals it is skipped.
    if (deletedStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, deletedStatus);
    }
    // This is Room's check that this blocking query is not run from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column must exist in the result, or getColumnIndexOrThrow throws. Renaming a column
      // in the table or in an embedded prefix therefore has to be matched here.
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
      // The embedded device and pin coordinates each map to a single prefixed column.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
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
      final int _cursorIndexOfLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      // The numbered index names for nested ids follow the prefix chain, user to admin profile to
      // admin permissions, and the column strings are what tie each index to its field.
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfEnterpriseId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      // The farm columns sit under the field prefix, because the farm is embedded in the field.
      final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      final ObservationModelRoom _result;
      // An empty result, with no matching row, returns null instead of an empty model.
      if(_cursor.moveToFirst()) {
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The device coordinates object is built only when obs_device_coordinates is non-null.
        // Otherwise the observation gets null device coordinates rather than an empty object.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfId_1))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        // The same rule applies to the pin: a NULL obs_pin_coordinates leaves the pin coordinates
        // null.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfId_2))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplication;
        // A NoteAppMixRoom is created if at least one of its three columns is non-null. When all
        // three are NULL, the application is null.
        if (! (_cursor.isNull(_cursorIndexOfApplicationMixId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfAreaUnits))) {
          _tmpApplication = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplication.applicationMixId = null;
          } else {
            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _tmpApplication.area = null;
          } else {
            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfArea);
          }
          if (_cursor.isNull(_cursorIndexOfAreaUnits)) {
            _tmpApplication.areaUnits = null;
          } else {
            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfAreaUnits);
          }
        } else {
          _tmpApplication = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // The embedded mix exists only if at least one of its seventeen columns is non-null. Once
        // it exists, fields whose column is NULL stay null. The exceptions are createdAt,
        // mSyncState and isModified, which are read without a null check.
        if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhysicalState) && _cursor.isNull(_cursorIndexOfTargetRate) && _cursor.isNull(_cursorIndexOfTargetRateUnits) && _cursor.isNull(_cursorIndexOfComponents) && _cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfLastApplied) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfMSyncState) && _cursor.isNull(_cursorIndexOfIsModified) && _cursor.isNull(_cursorIndexOfToUnit) && _cursor.isNull(_cursorIndexOfFromUnit) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropPlan) && _cursor.isNull(_cursorIndexOfLocation))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfId_3);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRate)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfComponents)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfComponents);
          }
          // The components column is stored as one string and is handed to the converter even when
          // it is NULL.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
          }
          // createdAt is treated as a non-null column, so no NULL check is made here.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastApplied)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
          // isModified is stored as an integer, and any non-zero value maps to true, for example 2
          // maps to true and 0 maps to false.
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsModified);
          _tmpApplicationMix.isModified = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfToUnit)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfToUnit);
          }
          if (_cursor.isNull(_cursorIndexOfFromUnit)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
          }
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfCropName);
          }
          if (_cursor.isNull(_cursorIndexOfCropPlan)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
          }
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfLocation);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // The user is built when any user column or any nested admin column is non-null. The admin
        // permissions are built first, then the admin profile, and the profile is assigned to the
        // user last, innermost first, so each outer object can take its finished child.
        if (! (_cursor.isNull(_cursorIndexOfLegacyId) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfScenario) && _cursor.isNull(_cursorIndexOfPartnerIntents) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
          final AdminProfile _tmpAdminProfile;
          // The profile is created whenever any profile or permission column is set. A row with
          // only permission data gives a profile with a null id and a super-admin flag read from a
          // possibly NULL column.
          if (! (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
            final AdminPermissions _tmpAdminPermissions;
            if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsSocial) && _cursor.isNull(_cursorIndexOfIsDeveloperDebug))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfId_5);
              }
              // isSocial and isDeveloperDebug are stored as integers and have no null check. Any
              // non-zero value means true.
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSocial);
              _tmpAdminPermissions.setSocial(_tmp_5 != 0);
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeveloperDebug);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_6 != 0);
            } else {
              _tmpAdminPermissions = null;
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfId_4)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfId_4);
            }
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _tmpAdminProfile.setSuperAdmin(_tmp_7 != 0);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          } else {
            _tmpAdminProfile = null;
          }
          // The user is created only after its nested admin profile, which may itself be null, has
          // been resolved.
          _tmpUserName = new User();
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLegacyId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLegacyId);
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
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUsername);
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
          // partner_intents is a single stored string that the converter turns into a list. It is
          // passed on as read, including when it is null.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_14);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        } else {
          _tmpUserName = null;
        }
        // The farm is read before the field because the field takes it through setFarm below.
        // Changing this order would leave that reference unassigned.
        final FarmRoom _tmpFarm;
        if (! (_cursor.isNull(_cursorIndexOfId_7) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
          _tmpFarm = new FarmRoom();
          // The farm id is read without a null check, so a NULL obs_field_farm_id gives whatever
          // getInt returns for NULL rather than a null id.
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_7));
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
          }
          // The flag is three-valued: NULL stays null, 0 becomes false, and any other integer
          // becomes true.
          _tmpFarm.setCoordinatesFlag(_tmp_15 == null ? null : _tmp_15 != 0);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpFarm.setAddress(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfName_2);
          }
          _tmpFarm.setName(_tmp_17);
        } else {
          _tmpFarm = null;
        }
        final FieldRoom _tmpField;
        // The field is built when any field column or any farm column is non-null. A row that has
        // only farm data still yields a FieldRoom whose own values are all null, with the farm
        // attached at the end of this block.
        if (! (_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_2) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_7) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_2))) {
          _tmpField = new FieldRoom();
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfId_6)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfId_6);
          }
          _tmpField.setId(_tmp_18);
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpField.setName(_tmp_19);
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmp_20 = null;
          } else {
            // The area override is read as text, even though the mix area column above is read as
            // a double.
            _tmp_20 = _cursor.getString(_cursorIndexOfSize);
          }
          _tmpField.setSize(_tmp_20);
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfSizeUnit);
          }
          _tmpField.setSizeUnit(_tmp_21);
          final Long _tmp_22;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_22));
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_2)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfEnterpriseId_2);
          }
          _tmpField.setEnterpriseId(_tmp_23);
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_24);
          final Integer _tmp_25;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          // write_permission follows the same three-valued mapping as the farm's coordinates flag.
          _tmpField.setWritePermission(_tmp_25 == null ? null : _tmp_25 != 0);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The embedded objects resolved above are attached only after the scalar columns are
        // copied, so each of them is already complete or null when it is set.
        _result = new ObservationModelRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpEnterpriseId;
        // enterprise_id, coordinates_accuracy, version and type are read as primitives without a
        // null check, so these columns are treated as non-null.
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
        final Long _tmpUserDate;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmpUserDate = null;
        } else {
          _tmpUserDate = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _result.setUserDate(Converters.INSTANCE.toDate(_tmpUserDate));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _result.setServerDate(_tmpServerDate);
        final Integer _tmpIsPrivate;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmpIsPrivate = null;
        } else {
          _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        // is_private keeps the difference between unknown (NULL) and false (0). Any non-zero value
        // means private.
        _result.setPrivate(_tmpIsPrivate == null ? null : _tmpIsPrivate != 0);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _result.setDeviceOsType(_tmpDeviceOsType);
        final float _tmpCoordinatesAccuracy;
        // The accuracy is a float with no null check, unlike the neighbouring optional columns.
        _tmpCoordinatesAccuracy = _cursor.getFloat(_cursorIndexOfCoordinatesAccuracy);
        _result.setCoordinatesAccuracy(_tmpCoordinatesAccuracy);
        // sync_status is read as nullable here. Rows that actually come back cannot hold NULL,
        // however, because the WHERE clause never matches a NULL status.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // photo_models and photos are separate stored strings, each converted on its own, so one
        // can be set while the other is null.
        _result.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_26));
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _result.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_27));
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
      // The cursor is closed and the statement is released back to Room in every case, including
      // when a column lookup throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Room-backed implementation of ObservationsDao. It runs raw SQL on __db and maps rows into
   * ObservationModelRoom, rebuilding the embedded coordinates, application, mix, user and field
   * objects from prefixed columns.
   */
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

  // Room implementation of ObservationsDao. Embedded objects (coordinates, application mix,
  // user, field and farm) are only built when at least one of their columns is not null.
  /**
   * Returns every observation of the given enterprise that has a note application mix id, in the
   * order SQLite returns them, since the query has no ORDER BY. If no row matches, the result is
   * an empty list, not null. Each row is mapped fully inside this call, so the returned objects do
   * not depend on the cursor afterwards.
   */
  @Override
  public List<ObservationModelRoom> getNoteApplications(int enterpriseId) {
    // The IS NOT NULL filter means every returned row has a non-null note application mix id. The
    // NoteAppMixRoom built below is therefore never null in this method.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=? AND obs_note_application_mix_id IS NOT NULL";
    // The statement comes from Room's shared pool and is sized for exactly one bind argument. It
    // must be handed back with release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, so the enterprise id fills the single "?" in the query.
    _statement.bindLong(_argIndex, enterpriseId);
    // Room checks here that this blocking query is not being run inside a suspending transaction,
    // and throws if it is.
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. If a
      // column is renamed or dropped in the schema, getColumnIndexOrThrow throws here instead of
      // returning wrong data.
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
      final int _cursorIndexOfFieldRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfFieldRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfFieldRoomSize = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfFieldRoomSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfFieldRoomUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfFieldRoomEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfFieldRoomBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfFieldRoomWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      final int _cursorIndexOfFieldRoomFarmFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfFieldRoomFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfFieldRoomFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfFieldRoomFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // Device coordinates are built only when the stored string is not null. The inner null
        // check that follows always takes its else branch, so the converter always gets a non-null
        // string here.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          _tmpDeviceCoordinates = new DeviceCoordinatesRoom();
          final String _tmpDeviceCoordinatesValue;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmpDeviceCoordinatesValue = null;
          } else {
            _tmpDeviceCoordinatesValue = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _tmpDeviceCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpDeviceCoordinatesValue));
        } else {
          _tmpDeviceCoordinates = null;
        }
        DeviceCoordinatesRoom _tmpPinCoordinates;
        // Pin coordinates use the same rule as device coordinates: no stored string means no
        // object.
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          _tmpPinCoordinates = new DeviceCoordinatesRoom();
          final String _tmpPinCoordinatesValue;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmpPinCoordinatesValue = null;
          } else {
            _tmpPinCoordinatesValue = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmpPinCoordinatesValue));
        } else {
          _tmpPinCoordinates = null;
        }
        NoteAppMixRoom _tmpNoteApplicationMix;
        // The condition simplifies to "any of id, area or area units is not null." The object is
        // skipped only when all three columns are null.
        if (!(_cursor.isNull(_cursorIndexOfApplicationApplicationMixId) && _cursor.isNull(_cursorIndexOfApplicationArea)) || !_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
          _tmpNoteApplicationMix = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationApplicationMixId)) {
            _tmpNoteApplicationMix.applicationMixId = null;
          } else {
            _tmpNoteApplicationMix.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationArea)) {
            _tmpNoteApplicationMix.area = null;
          } else {
            _tmpNoteApplicationMix.area = _cursor.getDouble(_cursorIndexOfApplicationArea);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationAreaUnits)) {
            _tmpNoteApplicationMix.areaUnits = null;
          } else {
            _tmpNoteApplicationMix.areaUnits = _cursor.getString(_cursorIndexOfApplicationAreaUnits);
          }
        } else {
          _tmpNoteApplicationMix = null;
        }
        ApplicationMix _tmpApplicationMix;
        // An ApplicationMix is created when at least one of its 17 columns is not null. Only when
        // all 17 are null does the observation get a null mix.
        if (((((((!_cursor.isNull(_cursorIndexOfApplicationMixId) || !_cursor.isNull(_cursorIndexOfApplicationMixName)) || !_cursor.isNull(_cursorIndexOfApplicationMixPhysicalState)) || !_cursor.isNull(_cursorIndexOfApplicationMixTargetRate)) || !_cursor.isNull(_cursorIndexOfApplicationMixTargetRateUnits)) || !_cursor.isNull(_cursorIndexOfApplicationMixComponents)) || !_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) || ((((((((((!_cursor.isNull(_cursorIndexOfApplicationMixCreatedAt) || !_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) || !_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) || !_cursor.isNull(_cursorIndexOfApplicationMixMSyncState)) || !_cursor.isNull(_cursorIndexOfApplicationMixIsModified)) || !_cursor.isNull(_cursorIndexOfApplicationMixToUnit)) || !_cursor.isNull(_cursorIndexOfApplicationMixFromUnit)) || !_cursor.isNull(_cursorIndexOfApplicationMixCropName)) || !_cursor.isNull(_cursorIndexOfApplicationMixCropPlan)) || !_cursor.isNull(_cursorIndexOfApplicationMixLocation)))) {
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
          // The components text is passed to the converter even when it is null, so the converter
          // decides what a null column becomes.
          final String _tmpComponentsValue;
          if (_cursor.isNull(_cursorIndexOfApplicationMixComponents)) {
            _tmpComponentsValue = null;
          } else {
            _tmpComponentsValue = _cursor.getString(_cursorIndexOfApplicationMixComponents);
          }
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmpComponentsValue);
          if (_cursor.isNull(_cursorIndexOfApplicationMixDerivedFromApplicationMixId)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixDerivedFromApplicationMixId);
          }
          // createdAt, mSyncState and isModified are primitives. They are read without a null
          // check, unlike the other mix fields.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfApplicationMixCreatedAt);
          final Long _tmpLastAppliedValue;
          if (_cursor.isNull(_cursorIndexOfApplicationMixLastApplied)) {
            _tmpLastAppliedValue = null;
          } else {
            _tmpLastAppliedValue = _cursor.getLong(_cursorIndexOfApplicationMixLastApplied);
          }
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmpLastAppliedValue);
          if (_cursor.isNull(_cursorIndexOfApplicationMixEnterpriseId)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfApplicationMixEnterpriseId);
          }
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfApplicationMixMSyncState);
          final int _tmpIsModifiedValue;
          _tmpIsModifiedValue = _cursor.getInt(_cursorIndexOfApplicationMixIsModified);
          // Any non-zero stored integer maps to true. For example, 1 and 2 both give true, and 0
          // gives false.
          _tmpApplicationMix.isModified = _tmpIsModifiedValue != 0;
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
        } else {
          _tmpApplicationMix = null;
        }
        User _tmpUserName;
        // The user is left null only when all 12 of its columns are null, including the admin
        // profile and permission columns. If just one permission flag is set, a User with null
        // name fields is still built around it.
        if (_cursor.isNull(_cursorIndexOfUserNameLegacyId) && _cursor.isNull(_cursorIndexOfUserNamePublicId) && _cursor.isNull(_cursorIndexOfUserNameUsername) && _cursor.isNull(_cursorIndexOfUserNameFirstName) && _cursor.isNull(_cursorIndexOfUserNameLastName) && _cursor.isNull(_cursorIndexOfUserNameScenario) && _cursor.isNull(_cursorIndexOfUserNamePartnerIntents) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
          _tmpUserName = null;
        } else {
          // The nesting is built inside out. Permissions come first, then the profile that holds
          // them, then the user that holds the profile. Each parent stores a reference to a child
          // that already exists.
          final AdminProfile _tmpAdminProfile;
          // The admin profile is skipped only when all five of its own columns and its permissions
          // columns are null.
          if (((_cursor.isNull(_cursorIndexOfUserNameAdminProfileId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileIsSuperAdmin)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
            _tmpAdminProfile = null;
          } else {
            final AdminPermissions _tmpAdminPermissions;
            // Permissions are created when at least one of their three columns is not null.
            if ((_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial)) && _cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug)) {
              _tmpAdminPermissions = null;
            } else {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileAdminPermissionsId)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsId);
              }
              final boolean _tmpIsSocial;
              // isSocial and isDeveloperDebug are stored as integers and read without a null
              // check. A non-zero value means true.
              _tmpIsSocial = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsSocial) != 0;
              _tmpAdminPermissions.setSocial(_tmpIsSocial);
              final boolean _tmpIsDeveloperDebug;
              _tmpIsDeveloperDebug = _cursor.getInt(_cursorIndexOfUserNameAdminProfileAdminPermissionsIsDeveloperDebug) != 0;
              _tmpAdminPermissions.setDeveloperDebug(_tmpIsDeveloperDebug);
            }
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfUserNameAdminProfileId)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfUserNameAdminProfileId);
            }
            final boolean _tmpIsSuperAdmin;
            // isSuperAdmin follows the same integer rule, where non-zero means true.
            _tmpIsSuperAdmin = _cursor.getInt(_cursorIndexOfUserNameAdminProfileIsSuperAdmin) != 0;
            _tmpAdminProfile.setSuperAdmin(_tmpIsSuperAdmin);
            _tmpAdminProfile.adminPermissions = _tmpAdminPermissions;
          }
          _tmpUserName = new User();
          final String _tmpUserLegacyId;
          if (_cursor.isNull(_cursorIndexOfUserNameLegacyId)) {
            _tmpUserLegacyId = null;
          } else {
            _tmpUserLegacyId = _cursor.getString(_cursorIndexOfUserNameLegacyId);
          }
          _tmpUserName.setId(_tmpUserLegacyId);
          final String _tmpUserPublicId;
          if (_cursor.isNull(_cursorIndexOfUserNamePublicId)) {
            _tmpUserPublicId = null;
          } else {
            _tmpUserPublicId = _cursor.getString(_cursorIndexOfUserNamePublicId);
          }
          _tmpUserName.setPublicId(_tmpUserPublicId);
          final String _tmpUserUsername;
          if (_cursor.isNull(_cursorIndexOfUserNameUsername)) {
            _tmpUserUsername = null;
          } else {
            _tmpUserUsername = _cursor.getString(_cursorIndexOfUserNameUsername);
          }
          _tmpUserName.setUsername(_tmpUserUsername);
          final String _tmpUserFirstName;
          if (_cursor.isNull(_cursorIndexOfUserNameFirstName)) {
            _tmpUserFirstName = null;
          } else {
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserNameFirstName);
          }
          _tmpUserName.setFirstName(_tmpUserFirstName);
          final String _tmpUserLastName;
          if (_cursor.isNull(_cursorIndexOfUserNameLastName)) {
            _tmpUserLastName = null;
          } else {
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserNameLastName);
          }
          _tmpUserName.setLastName(_tmpUserLastName);
          final String _tmpUserScenario;
          if (_cursor.isNull(_cursorIndexOfUserNameScenario)) {
            _tmpUserScenario = null;
          } else {
            _tmpUserScenario = _cursor.getString(_cursorIndexOfUserNameScenario);
          }
          _tmpUserName.setScenario(_tmpUserScenario);
          final String _tmpUserPartnerIntentsValue;
          if (_cursor.isNull(_cursorIndexOfUserNamePartnerIntents)) {
            _tmpUserPartnerIntentsValue = null;
          } else {
            _tmpUserPartnerIntentsValue = _cursor.getString(_cursorIndexOfUserNamePartnerIntents);
          }
          // partnerIntents is stored as a single string and turned back into a list by the
          // converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmpUserPartnerIntentsValue);
          _tmpUserName.adminProfile = _tmpAdminProfile;
        }
        FieldRoom _tmpField;
        // The field test also covers the four farm columns. A row that has only farm data still
        // produces a FieldRoom, with null field values and the farm attached.
        if (!(_cursor.isNull(_cursorIndexOfFieldRoomId) && _cursor.isNull(_cursorIndexOfFieldRoomName) && _cursor.isNull(_cursorIndexOfFieldRoomSize) && _cursor.isNull(_cursorIndexOfFieldRoomSizeUnit) && _cursor.isNull(_cursorIndexOfFieldRoomUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldRoomEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldRoomBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldRoomWritePermission) && _cursor.isNull(_cursorIndexOfFieldRoomFarmFarmId) && _cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldRoomFarmAddress) && _cursor.isNull(_cursorIndexOfFieldRoomFarmName))) {
          final FarmRoom _tmpFarm;
          // The farm is created when any of its four columns is not null.
          if (((_cursor.isNull(_cursorIndexOfFieldRoomFarmFarmId) && _cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag)) && _cursor.isNull(_cursorIndexOfFieldRoomFarmAddress)) && _cursor.isNull(_cursorIndexOfFieldRoomFarmName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            // The farm id is a primitive int read without a null check, unlike the other farm
            // columns.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFieldRoomFarmFarmId));
            final Integer _tmpFarmCoordinatesFlagValue;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmCoordinatesFlag)) {
              _tmpFarmCoordinatesFlagValue = null;
            } else {
              _tmpFarmCoordinatesFlagValue = _cursor.getInt(_cursorIndexOfFieldRoomFarmCoordinatesFlag);
            }
            // coordinatesFlag has three states. A NULL column stays null, 0 becomes false, and any
            // other value becomes true.
            _tmpFarm.setCoordinatesFlag(_tmpFarmCoordinatesFlagValue == null ? null : _tmpFarmCoordinatesFlagValue != 0);
            final String _tmpFarmAddress;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmAddress)) {
              _tmpFarmAddress = null;
            } else {
              _tmpFarmAddress = _cursor.getString(_cursorIndexOfFieldRoomFarmAddress);
            }
            _tmpFarm.setAddress(_tmpFarmAddress);
            final String _tmpFarmName;
            if (_cursor.isNull(_cursorIndexOfFieldRoomFarmName)) {
              _tmpFarmName = null;
            } else {
              _tmpFarmName = _cursor.getString(_cursorIndexOfFieldRoomFarmName);
            }
            _tmpFarm.setName(_tmpFarmName);
          }
          _tmpField = new FieldRoom();
          final String _tmpFieldId;
          if (_cursor.isNull(_cursorIndexOfFieldRoomId)) {
            _tmpFieldId = null;
          } else {
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldRoomId);
          }
          _tmpField.setId(_tmpFieldId);
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldRoomName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldRoomName);
          }
          _tmpField.setName(_tmpFieldName);
          // The area override column is read as a string and passed to setSize as it is, without
          // any numeric parsing.
          final String _tmpFieldSize;
          if (_cursor.isNull(_cursorIndexOfFieldRoomSize)) {
            _tmpFieldSize = null;
          } else {
            _tmpFieldSize = _cursor.getString(_cursorIndexOfFieldRoomSize);
          }
          _tmpField.setSize(_tmpFieldSize);
          final String _tmpFieldSizeUnit;
          if (_cursor.isNull(_cursorIndexOfFieldRoomSizeUnit)) {
            _tmpFieldSizeUnit = null;
          } else {
            _tmpFieldSizeUnit = _cursor.getString(_cursorIndexOfFieldRoomSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpFieldSizeUnit);
          final Long _tmpFieldUpdatedAtValue;
          if (_cursor.isNull(_cursorIndexOfFieldRoomUpdatedAt)) {
            _tmpFieldUpdatedAtValue = null;
          } else {
            _tmpFieldUpdatedAtValue = _cursor.getLong(_cursorIndexOfFieldRoomUpdatedAt);
          }
          // The updated-at value is stored as a long. The nullable Long goes to the converter, so
          // a NULL column reaches toDate as null.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmpFieldUpdatedAtValue));
          final String _tmpFieldEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfFieldRoomEnterpriseId)) {
            _tmpFieldEnterpriseId = null;
          } else {
            _tmpFieldEnterpriseId = _cursor.getString(_cursorIndexOfFieldRoomEnterpriseId);
          }
          _tmpField.setEnterpriseId(_tmpFieldEnterpriseId);
          final String _tmpFieldBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfFieldRoomBoundaryGeoPoints)) {
            _tmpFieldBoundaryGeoPoints = null;
          } else {
            _tmpFieldBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldRoomBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpFieldBoundaryGeoPoints);
          // writePermission is a nullable Boolean. NULL stays null instead of becoming false, 0
          // becomes false, and any other value becomes true.
          final Boolean _tmpFieldWritePermission;
          final Integer _tmpFieldWritePermissionValue;
          if (_cursor.isNull(_cursorIndexOfFieldRoomWritePermission)) {
            _tmpFieldWritePermissionValue = null;
          } else {
            _tmpFieldWritePermissionValue = _cursor.getInt(_cursorIndexOfFieldRoomWritePermission);
          }
          if (_tmpFieldWritePermissionValue == null) {
            _tmpFieldWritePermission = null;
          } else {
            _tmpFieldWritePermission = _tmpFieldWritePermissionValue != 0;
          }
          _tmpField.setWritePermission(_tmpFieldWritePermission);
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The observation itself is filled only after all embedded objects are built. They are
        // attached together at the end of the loop body.
        _item = new ObservationModelRoom();
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpItemId);
        final String _tmpItemUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpItemUserId = null;
        } else {
          _tmpItemUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpItemUserId);
        // enterpriseId, coordinatesAccuracy, version and type are primitives and are read without
        // a null check.
        _item.setEnterpriseId(_cursor.getInt(_cursorIndexOfEnterpriseId));
        final String _tmpItemFarmId;
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _tmpItemFarmId = null;
        } else {
          _tmpItemFarmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        _item.setFarmId(_tmpItemFarmId);
        final String _tmpItemFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpItemFieldId = null;
        } else {
          _tmpItemFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpItemFieldId);
        final String _tmpItemDeviceDate;
        if (_cursor.isNull(_cursorIndexOfDeviceDate)) {
          _tmpItemDeviceDate = null;
        } else {
          _tmpItemDeviceDate = _cursor.getString(_cursorIndexOfDeviceDate);
        }
        _item.setDeviceDate(_tmpItemDeviceDate);
        // user_date is stored as a long and converted to a date. device_date and server_date, by
        // contrast, are kept as raw strings.
        final Long _tmpItemUserDateValue;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmpItemUserDateValue = null;
        } else {
          _tmpItemUserDateValue = _cursor.getLong(_cursorIndexOfUserDate);
        }
        _item.setUserDate(Converters.INSTANCE.toDate(_tmpItemUserDateValue));
        final String _tmpItemServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpItemServerDate = null;
        } else {
          _tmpItemServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpItemServerDate);
        // isPrivate uses the same three-state mapping as writePermission: NULL, 0 or non-zero.
        final Boolean _tmpItemIsPrivate;
        final Integer _tmpItemIsPrivateValue;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmpItemIsPrivateValue = null;
        } else {
          _tmpItemIsPrivateValue = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        if (_tmpItemIsPrivateValue == null) {
          _tmpItemIsPrivate = null;
        } else {
          _tmpItemIsPrivate = _tmpItemIsPrivateValue != 0;
        }
        _item.setPrivate(_tmpItemIsPrivate);
        final String _tmpItemDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpItemDeviceOsType = null;
        } else {
          _tmpItemDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpItemDeviceOsType);
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        // syncStatus stays an Integer, so a NULL column is kept as null and is not read as 0.
        final Integer _tmpItemSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpItemSyncStatus = null;
        } else {
          _tmpItemSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpItemSyncStatus);
        final String _tmpItemPhotoModelsValue;
        if (_cursor.isNull(_cursorIndexOfPhotoModels)) {
          _tmpItemPhotoModelsValue = null;
        } else {
          _tmpItemPhotoModelsValue = _cursor.getString(_cursorIndexOfPhotoModels);
        }
        // photo_models and photos are each stored as a single string column. Each is expanded into
        // a list by its own converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmpItemPhotoModelsValue));
        final String _tmpItemPhotosValue;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmpItemPhotosValue = null;
        } else {
          _tmpItemPhotosValue = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmpItemPhotosValue));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        final String _tmpItemDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpItemDescription = null;
        } else {
          _tmpItemDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpItemDescription);
        final String _tmpItemActivity;
        if (_cursor.isNull(_cursorIndexOfActivity)) {
          _tmpItemActivity = null;
        } else {
          _tmpItemActivity = _cursor.getString(_cursorIndexOfActivity);
        }
        _item.setActivity(_tmpItemActivity);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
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
      _statement.release();
    }
  }

  /*
   * Maps rows of observations_table onto ObservationModelRoom, rebuilding each embedded object
   * (coordinates, application details, application mix, user, field and farm) from its own prefixed
   * columns.
   */
  /**
   * Returns the observations matching the filters, newest user_date first. The list is empty,
   * never null, when nothing matches. Rows whose sync_status equals uploadSuccess are left out.
   */
  @Override
  public List<ObservationModelRoom> getAppMix(int enterpriseId, String obsType, int noteAppMixId,
      int uploadSuccess) {
    // With "sync_status!=?", a row whose sync_status is NULL also drops out, because NULL compared
    // with anything is not true. In DESC order SQLite sorts NULL user_date values last, since it
    // treats NULL as the smallest value.
    final String _sql = "SELECT * FROM observations_table WHERE enterprise_id=? AND activity=? AND obs_note_application_mix_id=? AND sync_status!=?  ORDER BY user_date DESC";
    // The argument count must match the four placeholders. The statement comes from a shared pool
    // and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Argument indexes are 1-based and follow the left-to-right order of the placeholders, so
    // reordering the WHERE clause means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    _argIndex = 2;
    // A null obsType is bound as SQL NULL rather than skipped, so the placeholder count stays at
    // four.
    if (obsType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, obsType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, noteAppMixId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uploadSuccess);
    // Throws if called while a suspending transaction is open, because this blocking read would
    // otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory nor cancellable, so it stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. Each lookup throws if the table lacks
      // that column, so a renamed or missing column fails here before any row is read.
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
      // Embedded objects are stored flat under column prefixes: obs_ for the mix and coordinates,
      // obs_user_name_ for the user, and obs_user_name_admin_profile_ plus admin_permissions_ for
      // its nested parts.
      final int _cursorIndexOfDeviceCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_device_coordinates");
      final int _cursorIndexOfPinCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_pin_coordinates");
      final int _cursorIndexOfApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_id");
      final int _cursorIndexOfApplicationMixArea = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area");
      final int _cursorIndexOfApplicationMixAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_note_application_mix_area_units");
      final int _cursorIndexOfIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_id");
      final int _cursorIndexOfNameObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_name");
      final int _cursorIndexOfPhysicalStateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_physical_state");
      final int _cursorIndexOfTargetRateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate");
      final int _cursorIndexOfTargetRateUnitsObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_target_rate_units");
      final int _cursorIndexOfComponentsObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAtObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_created_at");
      final int _cursorIndexOfLastAppliedObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_last_applied");
      final int _cursorIndexOfEnterpriseIdObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_enterprise_id");
      final int _cursorIndexOfSyncStateObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_sync_state");
      final int _cursorIndexOfIsModifiedObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_isModified");
      final int _cursorIndexOfToUnitObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_toUnit");
      final int _cursorIndexOfFromUnitObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_fromUnit");
      final int _cursorIndexOfCropNameObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropName");
      final int _cursorIndexOfCropPlanObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_cropPlan");
      final int _cursorIndexOfLocationObsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_location");
      final int _cursorIndexOfIdLegacyObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_legacy_id");
      final int _cursorIndexOfIdPublicObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_public_id");
      final int _cursorIndexOfUserNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_user_name");
      final int _cursorIndexOfFirstNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_first_name");
      final int _cursorIndexOfLastNameObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_last_name");
      final int _cursorIndexOfScenarioObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_scenario");
      final int _cursorIndexOfPartnerIntentsObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_partner_intents");
      final int _cursorIndexOfIdAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_id");
      final int _cursorIndexOfIsSuperAdminAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_isSuperAdmin");
      final int _cursorIndexOfIdAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_id");
      final int _cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isSocial");
      final int _cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_user_name_admin_profile_admin_permissions_isDeveloperDebug");
      final int _cursorIndexOfIdObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_id");
      final int _cursorIndexOfNameObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_name");
      final int _cursorIndexOfSizeObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override");
      final int _cursorIndexOfSizeUnitObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_area_override_unit");
      final int _cursorIndexOfUpdatedAtObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_updated_at");
      final int _cursorIndexOfEnterpriseIdObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPointsObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_boundary");
      final int _cursorIndexOfWritePermissionObsField = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_write_permission");
      // The farm sits inside the field, so its columns carry both prefixes, obs_field_ and farm_.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_id");
      final int _cursorIndexOfCoordinatesFlagObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddressObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_address");
      final int _cursorIndexOfNameObsFieldFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "obs_field_farm_name");
      // The list is presized to the row count. Zero rows leave it empty.
      final List<ObservationModelRoom> _result = new ArrayList<ObservationModelRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationModelRoom _item;
        final DeviceCoordinatesRoom _tmpDeviceCoordinates;
        // The coordinates object exists only when its single column is non-null. Otherwise the
        // observation gets null rather than an empty object.
        if (! (_cursor.isNull(_cursorIndexOfDeviceCoordinates))) {
          final DeviceCoordinatesRoom _result_1 = new DeviceCoordinatesRoom();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDeviceCoordinates)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDeviceCoordinates);
          }
          _result_1.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
          _tmpDeviceCoordinates = _result_1;
        } else {
          _tmpDeviceCoordinates = null;
        }
        final DeviceCoordinatesRoom _tmpPinCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfPinCoordinates))) {
          final DeviceCoordinatesRoom _result_2 = new DeviceCoordinatesRoom();
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPinCoordinates)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPinCoordinates);
          }
          _result_2.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp_1));
          _tmpPinCoordinates = _result_2;
        } else {
          _tmpPinCoordinates = null;
        }
        final NoteAppMixRoom _tmpApplicationObservationDetailsRoom;
        // NoteAppMixRoom is built when at least one of its three columns is non-null, and null
        // only when all three are. Columns that are individually null leave the matching boxed
        // field null.
        if (!((_cursor.isNull(_cursorIndexOfApplicationMixId)) && (_cursor.isNull(_cursorIndexOfApplicationMixArea)) && (_cursor.isNull(_cursorIndexOfApplicationMixAreaUnits)))) {
          _tmpApplicationObservationDetailsRoom = new NoteAppMixRoom();
          if (_cursor.isNull(_cursorIndexOfApplicationMixId)) {
            _tmpApplicationObservationDetailsRoom.applicationMixId = null;
          } else {
            _tmpApplicationObservationDetailsRoom.applicationMixId = _cursor.getInt(_cursorIndexOfApplicationMixId);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixArea)) {
            _tmpApplicationObservationDetailsRoom.area = null;
          } else {
            _tmpApplicationObservationDetailsRoom.area = _cursor.getDouble(_cursorIndexOfApplicationMixArea);
          }
          if (_cursor.isNull(_cursorIndexOfApplicationMixAreaUnits)) {
            _tmpApplicationObservationDetailsRoom.areaUnits = null;
          } else {
            _tmpApplicationObservationDetailsRoom.areaUnits = _cursor.getString(_cursorIndexOfApplicationMixAreaUnits);
          }
        } else {
          _tmpApplicationObservationDetailsRoom = null;
        }
        final ApplicationMix _tmpApplicationMix;
        // ApplicationMix is built unless all 17 of its columns are null. One non-null column, for
        // example only obs_cropName, is enough to create a mix whose other fields are null or read
        // as unguarded primitives.
        if (!((_cursor.isNull(_cursorIndexOfIdObsApp)) && (_cursor.isNull(_cursorIndexOfNameObsApp)) && (_cursor.isNull(_cursorIndexOfPhysicalStateObsApp)) && (_cursor.isNull(_cursorIndexOfTargetRateObsApp)) && (_cursor.isNull(_cursorIndexOfTargetRateUnitsObsApp)) && (_cursor.isNull(_cursorIndexOfComponentsObsApp)) && (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixIdObsApp)) && (_cursor.isNull(_cursorIndexOfCreatedAtObsApp)) && (_cursor.isNull(_cursorIndexOfLastAppliedObsApp)) && (_cursor.isNull(_cursorIndexOfEnterpriseIdObsApp)) && (_cursor.isNull(_cursorIndexOfSyncStateObsApp)) && (_cursor.isNull(_cursorIndexOfIsModifiedObsApp)) && (_cursor.isNull(_cursorIndexOfToUnitObsApp)) && (_cursor.isNull(_cursorIndexOfFromUnitObsApp)) && (_cursor.isNull(_cursorIndexOfCropNameObsApp)) && (_cursor.isNull(_cursorIndexOfCropPlanObsApp)) && (_cursor.isNull(_cursorIndexOfLocationObsApp)))) {
          _tmpApplicationMix = new ApplicationMix();
          if (_cursor.isNull(_cursorIndexOfIdObsApp)) {
            _tmpApplicationMix.id = null;
          } else {
            _tmpApplicationMix.id = _cursor.getInt(_cursorIndexOfIdObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfNameObsApp)) {
            _tmpApplicationMix.name = null;
          } else {
            _tmpApplicationMix.name = _cursor.getString(_cursorIndexOfNameObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfPhysicalStateObsApp)) {
            _tmpApplicationMix.physicalState = null;
          } else {
            _tmpApplicationMix.physicalState = _cursor.getString(_cursorIndexOfPhysicalStateObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateObsApp)) {
            _tmpApplicationMix.targetRate = null;
          } else {
            _tmpApplicationMix.targetRate = _cursor.getDouble(_cursorIndexOfTargetRateObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfTargetRateUnitsObsApp)) {
            _tmpApplicationMix.targetRateUnits = null;
          } else {
            _tmpApplicationMix.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnitsObsApp);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfComponentsObsApp)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfComponentsObsApp);
          }
          // The converter receives the raw text or null. What a null yields depends on Converters.
          _tmpApplicationMix.components = Converters.INSTANCE.stringToApplicationMixComponentList(_tmp_2);
          if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixIdObsApp)) {
            _tmpApplicationMix.derivedFromApplicationMixId = null;
          } else {
            _tmpApplicationMix.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixIdObsApp);
          }
          // createdAt is read with no null check. It is expected to be non-null whenever any other
          // mix column is set.
          _tmpApplicationMix.createdAt = _cursor.getLong(_cursorIndexOfCreatedAtObsApp);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastAppliedObsApp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastAppliedObsApp);
          }
          // lastApplied is passed to toDate as a nullable Long, so a NULL column reaches the
          // converter as null.
          _tmpApplicationMix.lastApplied = Converters.INSTANCE.toDate(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfEnterpriseIdObsApp)) {
            _tmpApplicationMix.enterpriseId = null;
          } else {
            _tmpApplicationMix.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseIdObsApp);
          }
          // mSyncState is read with no null check, the same as createdAt.
          _tmpApplicationMix.mSyncState = _cursor.getInt(_cursorIndexOfSyncStateObsApp);
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsModifiedObsApp);
          // The flag is stored as an integer, and any nonzero value counts as true. For example, 1
          // gives true and 0 gives false.
          _tmpApplicationMix.isModified = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfToUnitObsApp)) {
            _tmpApplicationMix.toUnit = null;
          } else {
            _tmpApplicationMix.toUnit = _cursor.getString(_cursorIndexOfToUnitObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfFromUnitObsApp)) {
            _tmpApplicationMix.fromUnit = null;
          } else {
            _tmpApplicationMix.fromUnit = _cursor.getString(_cursorIndexOfFromUnitObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfCropNameObsApp)) {
            _tmpApplicationMix.cropName = null;
          } else {
            _tmpApplicationMix.cropName = _cursor.getString(_cursorIndexOfCropNameObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfCropPlanObsApp)) {
            _tmpApplicationMix.cropPlan = null;
          } else {
            _tmpApplicationMix.cropPlan = _cursor.getString(_cursorIndexOfCropPlanObsApp);
          }
          if (_cursor.isNull(_cursorIndexOfLocationObsApp)) {
            _tmpApplicationMix.location = null;
          } else {
            _tmpApplicationMix.location = _cursor.getString(_cursorIndexOfLocationObsApp);
          }
        } else {
          _tmpApplicationMix = null;
        }
        final User _tmpUserName;
        // User is built unless all twelve user columns are null, including the nested admin
        // profile and permission columns. A row with only admin columns set therefore still yields
        // a User whose name fields are null.
        if (!((_cursor.isNull(_cursorIndexOfIdLegacyObsUserName)) && (_cursor.isNull(_cursorIndexOfIdPublicObsUserName)) && (_cursor.isNull(_cursorIndexOfUserNameObsUserName)) && (_cursor.isNull(_cursorIndexOfFirstNameObsUserName)) && (_cursor.isNull(_cursorIndexOfLastNameObsUserName)) && (_cursor.isNull(_cursorIndexOfScenarioObsUserName)) && (_cursor.isNull(_cursorIndexOfPartnerIntentsObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSuperAdminAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
          _tmpUserName = new User();
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIdLegacyObsUserName)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfIdLegacyObsUserName);
          }
          _tmpUserName.setId(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIdPublicObsUserName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfIdPublicObsUserName);
          }
          _tmpUserName.setPublicId(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUserNameObsUserName)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUserNameObsUserName);
          }
          _tmpUserName.setUsername(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfFirstNameObsUserName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfFirstNameObsUserName);
          }
          _tmpUserName.setFirstName(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastNameObsUserName)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastNameObsUserName);
          }
          _tmpUserName.setLastName(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfScenarioObsUserName)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfScenarioObsUserName);
          }
          _tmpUserName.setScenario(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfPartnerIntentsObsUserName)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfPartnerIntentsObsUserName);
          }
          // partnerIntents is stored as one string and split back into a list by the converter.
          _tmpUserName.partnerIntents = Converters.INSTANCE.storedStringToStringList(_tmp_11);
          final AdminProfile _tmpAdminProfile;
          // AdminProfile exists when any of its five columns, its own or its permissions', is
          // non-null. If all five are null, the user keeps a null profile.
          if (!((_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSuperAdminAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
            _tmpAdminProfile = new AdminProfile();
            if (_cursor.isNull(_cursorIndexOfIdAdminProfileObsUserName)) {
              _tmpAdminProfile.id = null;
            } else {
              _tmpAdminProfile.id = _cursor.getInt(_cursorIndexOfIdAdminProfileObsUserName);
            }
            final int _tmp_12;
            // isSuperAdmin is read with no null check and converted as nonzero → true.
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuperAdminAdminProfileObsUserName);
            _tmpAdminProfile.setSuperAdmin(_tmp_12 != 0);
            final AdminPermissions _tmpAdminPermissions;
            // AdminPermissions is built only when one of its three columns is non-null. Both flags
            // are then read unguarded, as nonzero → true.
            if (!((_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName)) && (_cursor.isNull(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName)))) {
              _tmpAdminPermissions = new AdminPermissions();
              if (_cursor.isNull(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName)) {
                _tmpAdminPermissions.id = null;
              } else {
                _tmpAdminPermissions.id = _cursor.getInt(_cursorIndexOfIdAdminPermissionsAdminProfileObsUserName);
              }
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsSocialAdminPermissionsAdminProfileObsUserName);
              _tmpAdminPermissions.setSocial(_tmp_13 != 0);
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeveloperDebugAdminPermissionsAdminProfileObsUserName);
              _tmpAdminPermissions.setDeveloperDebug(_tmp_14 != 0);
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
        // The field check also covers the four farm columns. A row with only farm data therefore
        // still yields a FieldRoom whose own fields are null.
        if (!((_cursor.isNull(_cursorIndexOfIdObsField)) && (_cursor.isNull(_cursorIndexOfNameObsField)) && (_cursor.isNull(_cursorIndexOfSizeObsField)) && (_cursor.isNull(_cursorIndexOfSizeUnitObsField)) && (_cursor.isNull(_cursorIndexOfUpdatedAtObsField)) && (_cursor.isNull(_cursorIndexOfEnterpriseIdObsField)) && (_cursor.isNull(_cursorIndexOfBoundaryGeoPointsObsField)) && (_cursor.isNull(_cursorIndexOfWritePermissionObsField)) && (_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)))) {
          _tmpField = new FieldRoom();
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfIdObsField)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfIdObsField);
          }
          _tmpField.setId(_tmp_15);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfNameObsField)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfNameObsField);
          }
          _tmpField.setName(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSizeObsField)) {
            _tmp_17 = null;
          } else {
            // The area override is read as text, whatever its stored type, and passed to setSize
            // unchanged.
            _tmp_17 = _cursor.getString(_cursorIndexOfSizeObsField);
          }
          _tmpField.setSize(_tmp_17);
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSizeUnitObsField)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfSizeUnitObsField);
          }
          _tmpField.setSizeUnit(_tmp_18);
          final Long _tmp_19;
          if (_cursor.isNull(_cursorIndexOfUpdatedAtObsField)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedAtObsField);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_19));
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfEnterpriseIdObsField)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfEnterpriseIdObsField);
          }
          _tmpField.setEnterpriseId(_tmp_20);
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPointsObsField)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfBoundaryGeoPointsObsField);
          }
          _tmpField.setBoundaryGeoPoints(_tmp_21);
          final Integer _tmp_22;
          if (_cursor.isNull(_cursorIndexOfWritePermissionObsField)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getInt(_cursorIndexOfWritePermissionObsField);
          }
          // writePermission stays three-valued: NULL stays null, 0 becomes false and any other
          // integer becomes true.
          _tmpField.setWritePermission(_tmp_22 == null ? null : _tmp_22 != 0);
          final FarmRoom _tmpFarm;
          // FarmRoom is built when any of its four columns is non-null.
          if (!((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) && (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)))) {
            _tmpFarm = new FarmRoom();
            // The farm id is read with no null check, even when the farm was created only because
            // another farm column was set.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_1));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlagObsFieldFarm)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfCoordinatesFlagObsFieldFarm);
            }
            // coordinatesFlag keeps the same three-valued mapping as writePermission.
            _tmpFarm.setCoordinatesFlag(_tmp_23 == null ? null : _tmp_23 != 0);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfAddressObsFieldFarm)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfAddressObsFieldFarm);
            }
            _tmpFarm.setAddress(_tmp_24);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfNameObsFieldFarm)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfNameObsFieldFarm);
            }
            _tmpFarm.setName(_tmp_25);
          } else {
            _tmpFarm = null;
          }
          _tmpField.setFarm(_tmpFarm);
        } else {
          _tmpField = null;
        }
        // The observation is created after all its embedded objects are built. They are attached
        // at the end of the row.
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
        // enterpriseId is read as a primitive with no null check. It is also the column the query
        // filters on.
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
        final Long _tmp_26;
        if (_cursor.isNull(_cursorIndexOfUserDate)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getLong(_cursorIndexOfUserDate);
        }
        // user_date is stored as a Long and converted to a date. It is also the column that orders
        // the results.
        _item.setUserDate(Converters.INSTANCE.toDate(_tmp_26));
        final String _tmpServerDate;
        if (_cursor.isNull(_cursorIndexOfServerDate)) {
          _tmpServerDate = null;
        } else {
          _tmpServerDate = _cursor.getString(_cursorIndexOfServerDate);
        }
        _item.setServerDate(_tmpServerDate);
        // is_private is read as a boxed Integer so that NULL can be kept apart from 0.
        final Integer _tmp_27;
        if (_cursor.isNull(_cursorIndexOfPrivate)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getInt(_cursorIndexOfPrivate);
        }
        // NULL stays null, 0 becomes false and any other value becomes true.
        final Boolean _tmpPrivate;
        if (_tmp_27 == null) {
          _tmpPrivate = null;
        } else {
          _tmpPrivate = _tmp_27 != 0;
        }
        _item.setPrivate(_tmpPrivate);
        final String _tmpDeviceOsType;
        if (_cursor.isNull(_cursorIndexOfDeviceOsType)) {
          _tmpDeviceOsType = null;
        } else {
          _tmpDeviceOsType = _cursor.getString(_cursorIndexOfDeviceOsType);
        }
        _item.setDeviceOsType(_tmpDeviceOsType);
        // coordinates_accuracy is read as a primitive float with no null check.
        _item.setCoordinatesAccuracy(_cursor.getFloat(_cursorIndexOfCoordinatesAccuracy));
        // sync_status stays a boxed Integer, so a NULL column reaches setSyncStatus as null.
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfPhotosModel)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfPhotosModel);
        }
        // The photo model list and the photo list come from two separate columns, each parsed by
        // its own converter.
        _item.setPhotosModel(Converters.INSTANCE.stringToPhotoModelsList(_tmp_28));
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfPhotos);
        }
        _item.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_29));
        // version and type are read as primitives with no null check.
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
        // Each embedded value may be null here. That happens when all of its columns were null in
        // this row.
        _item.setDeviceCoordinates(_tmpDeviceCoordinates);
        _item.setPinCoordinates(_tmpPinCoordinates);
        _item.setApplication(_tmpApplicationObservationDetailsRoom);
        _item.setApplicationMix(_tmpApplicationMix);
        _item.setUserName(_tmpUserName);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This runs even when a
      // column lookup or converter throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads observation rows, with their nested device, application, user and field data,
  // out of a cursor, and counts application mix references.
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
