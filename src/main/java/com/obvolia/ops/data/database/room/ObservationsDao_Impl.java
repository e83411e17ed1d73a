package com.obvolia.ops.data.database.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access object for observations_table. Every write runs in its own database transaction, and
 * nothing here reads rows back.
 */
@SuppressWarnings("unchecked")
public final class ObservationsDao_Impl implements ObservationsDao {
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

}
