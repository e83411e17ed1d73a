/*
 * Stores harvest events in harvest_event_table and reads them back, flattening each event's
 * optional field, and that field's optional farm, into twelve prefixed columns beside the ten
 * event columns. The constructor builds three reusable writers: an insert-or-replace adapter, an
 * update-by-id adapter and a shared delete-by-field statement. The public methods either run one
 * of these inside a transaction or bind a pooled query and rebuild EventHarvestRoom, FieldRoom and
 * FarmRoom objects from each cursor row. Dates cross the database boundary as longs through
 * Converters, and nullable booleans become 1, 0 or NULL. Every public method except
 * getRequiredConverters first calls assertNotSuspendingTransaction before touching the database.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventHarvestDao_Impl implements EventHarvestDao {
  // The database that every statement, adapter and query in this class is compiled and run
  // against; the adapters and the shared statement are built on the same instance.
  private final RoomDatabase __db;

  // Writes whole events with INSERT OR REPLACE, so a row that clashes with an existing one on a
  // unique or primary-key constraint is removed and the new row takes its place instead of the
  // insert failing.
  private final EntityInsertionAdapter<EventHarvestRoom> __insertionAdapterOfEventHarvestRoom;

  // Rewrites all twenty-two columns of the row whose id matches the event's id; only
  // updateHarvestEvent uses it.
  private final EntityDeletionOrUpdateAdapter<EventHarvestRoom> __updateAdapterOfEventHarvestRoom;

  // Holds one compiled DELETE by field_id that deleteEventsByField borrows with acquire and hands
  // back with release, so the SQL is not recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsByField;

  // Only builds the adapters and the shared statement here; no SQL runs until a public method is
  // called, and each adapter compiles its query text on first use.
  public EventHarvestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventHarvestRoom = new EntityInsertionAdapter<EventHarvestRoom>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the bind indexes: id is 1, the event columns run to 10, the field
        // columns are 11 to 18 and the farm columns are 19 to 22, so a column added here must also
        // be added in both bind methods and in every cursor read below.
        return "INSERT OR REPLACE INTO `harvest_event_table` (`id`,`enterprise_id`,`field_id`,`start_date`,`end_date`,`crop_id`,`yield_units`,`crop_name`,`moisture`,`yield`,`harvest_event_field_id`,`harvest_event_field_name`,`harvest_event_field_area_override`,`harvest_event_field_area_override_unit`,`harvest_event_field_updated_at`,`harvest_event_field_enterprise_id`,`harvest_event_field_boundary`,`harvest_event_field_write_permission`,`harvest_event_field_farm_id`,`harvest_event_field_farm_coordinatesFlag`,`harvest_event_field_farm_address`,`harvest_event_field_farm_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventHarvestRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEnterpriseId());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFieldId());
        }
        final Long _tmp;
        // Converters.fromDate turns the Date into a Long; when it returns null, NULL is stored,
        // and toDate on the read side turns that NULL back into a null date.
        _tmp = Converters.INSTANCE.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.INSTANCE.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCropId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCropId());
        }
        if (value.getYieldUnits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYieldUnits());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCropName());
        }
        if (value.getMoisture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMoisture());
        }
        if (value.getYield() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getYield());
        }
        // The nested field is flattened into columns 11 to 22; the read methods only rebuild a
        // FieldRoom when at least one of those twelve columns is non-NULL.
        final FieldRoom _tmpField = value.getField();
        if (_tmpField != null) {
          if (_tmpField.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpField.getId());
          }
          if (_tmpField.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpField.getName());
          }
          if (_tmpField.getSize() == null) {
            stmt.bindNull(13);
          } else {
            // The field's size and size unit are strings and land in the area_override columns, so
            // these columns hold text rather than numbers.
            stmt.bindString(13, _tmpField.getSize());
          }
          if (_tmpField.getSizeUnit() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpField.getSizeUnit());
          }
          final Long _tmp_2;
          _tmp_2 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_2);
          }
          if (_tmpField.getEnterpriseId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpField.getEnterpriseId());
          }
          if (_tmpField.getBoundaryGeoPoints() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpField.getBoundaryGeoPoints());
          }
          final Integer _tmp_3;
          // The Boolean is kept three-valued: true becomes 1, false becomes 0 and null stays NULL,
          // which the read side maps back the same way.
          if (_tmpField.isWritePermission() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpField.isWritePermission() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_3);
          }
          final FarmRoom _tmpFarm = _tmpField.getFarm();
          if (_tmpFarm != null) {
            // Unlike the other columns the farm id is bound directly, without a null branch, so a
            // present farm always writes a value into column 19.
            stmt.bindLong(19, _tmpFarm.getId());
            final Integer _tmp_4;
            if (_tmpFarm.getCoordinatesFlag() == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmpFarm.getCoordinatesFlag() ? 1 : 0;
            }
            if (_tmp_4 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmp_4);
            }
            if (_tmpFarm.getAddress() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpFarm.getAddress());
            }
            if (_tmpFarm.getName() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpFarm.getName());
            }
          } else {
            // With no farm all four farm columns are NULL, which is exactly the case the read
            // methods turn back into a null farm.
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // A null field writes NULL into all twelve field and farm columns, so a later read of
          // this row yields an event whose field is null.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__updateAdapterOfEventHarvestRoom = new EntityDeletionOrUpdateAdapter<EventHarvestRoom>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, including id, and finds the row through the extra twenty-third
        // placeholder; OR REPLACE means a unique-constraint clash caused by the new values removes
        // the clashing row instead of aborting.
        return "UPDATE OR REPLACE `harvest_event_table` SET `id` = ?,`enterprise_id` = ?,`field_id` = ?,`start_date` = ?,`end_date` = ?,`crop_id` = ?,`yield_units` = ?,`crop_name` = ?,`moisture` = ?,`yield` = ?,`harvest_event_field_id` = ?,`harvest_event_field_name` = ?,`harvest_event_field_area_override` = ?,`harvest_event_field_area_override_unit` = ?,`harvest_event_field_updated_at` = ?,`harvest_event_field_enterprise_id` = ?,`harvest_event_field_boundary` = ?,`harvest_event_field_write_permission` = ?,`harvest_event_field_farm_id` = ?,`harvest_event_field_farm_coordinatesFlag` = ?,`harvest_event_field_farm_address` = ?,`harvest_event_field_farm_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventHarvestRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEnterpriseId());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFieldId());
        }
        final Long _tmp;
        _tmp = Converters.INSTANCE.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.INSTANCE.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCropId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCropId());
        }
        if (value.getYieldUnits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYieldUnits());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCropName());
        }
        if (value.getMoisture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMoisture());
        }
        if (value.getYield() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getYield());
        }
        // Field and farm flattening here must stay identical to the insertion adapter, or rows
        // written by the two paths would read back differently.
        final FieldRoom _tmpField = value.getField();
        if (_tmpField != null) {
          if (_tmpField.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpField.getId());
          }
          if (_tmpField.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpField.getName());
          }
          if (_tmpField.getSize() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpField.getSize());
          }
          if (_tmpField.getSizeUnit() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpField.getSizeUnit());
          }
          final Long _tmp_2;
          _tmp_2 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
          if (_tmp_2 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_2);
          }
          if (_tmpField.getEnterpriseId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpField.getEnterpriseId());
          }
          if (_tmpField.getBoundaryGeoPoints() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpField.getBoundaryGeoPoints());
          }
          final Integer _tmp_3;
          if (_tmpField.isWritePermission() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpField.isWritePermission() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp_3);
          }
          // A missing farm again clears columns 19 to 22 so an update can remove a previously
          // stored farm.
          final FarmRoom _tmpFarm = _tmpField.getFarm();
          if (_tmpFarm != null) {
            stmt.bindLong(19, _tmpFarm.getId());
            final Integer _tmp_4;
            if (_tmpFarm.getCoordinatesFlag() == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmpFarm.getCoordinatesFlag() ? 1 : 0;
            }
            if (_tmp_4 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmp_4);
            }
            if (_tmpFarm.getAddress() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpFarm.getAddress());
            }
            if (_tmpFarm.getName() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpFarm.getName());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The WHERE value is the same id written to column 1, so the row keeps its key; a null id
        // binds NULL, and because id = NULL is never true in SQL the update then changes no row.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteEventsByField = new SharedSQLiteStatement(__db) {
      // The returned text is compiled once by the shared statement and reused; its single
      // placeholder is the field id bound by deleteEventsByField.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM harvest_event_table WHERE field_id=?";
        return _query;
      }
    };
  }

  @Override
  public void updateHarvestEvents(final List<EventHarvestRoom> harvestEventList) {
    // Rejects the call when a coroutine transaction is open on the database but this thread is not
    // part of it, since a blocking call here could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventHarvestRoom.insert(harvestEventList);
      // Marking success only after every insert has completed is what lets endTransaction commit;
      // reaching the finally without it rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHarvestEvent(final EventHarvestRoom harvestEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventHarvestRoom.handle(harvestEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventsByField(final int fieldId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no other caller holds it, and the
    // outer finally below returns it even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsByField.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; the statement only runs inside it, so the
    // delete is committed only once setTransactionSuccessful has been reached.
    _stmt.bindLong(_argIndex, fieldId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEventsByField.release(_stmt);
    }
  }

  @Override
  public List<EventHarvestRoom> getHarvestEventsByEnterprise(final int enterpriseId) {
    final String _sql = "SELECT * FROM harvest_event_table WHERE enterprise_id = ?";
    // Takes a query object with room for one argument from a shared pool; it must be handed back
    // with release, which the finally at the end does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first and there is no cancellation
    // signal, so rows are read directly while the cursor stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks any named column, so a schema missing a column fails here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfYieldUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "yield_units");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfYield = CursorUtil.getColumnIndexOrThrow(_cursor, "yield");
      final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_write_permission");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_name");
      // The list is sized from the row count so adding each event does not grow the backing array.
      final List<EventHarvestRoom> _result = new ArrayList<EventHarvestRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventHarvestRoom _item;
        final FieldRoom _tmpField;
        // The field is null only when all twelve field and farm columns are NULL; if any one holds
        // a value a FieldRoom is built, for example a row with just harvest_event_field_name set
        // gives a field with that name, every other field property null and a null farm.
        if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          // The farm is dropped only when all four farm columns are NULL; a row with only the farm
          // address set still produces a FarmRoom.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            // The farm id is read with getInt and no null check, unlike every other farm column,
            // so its value comes straight from the cursor even if the column is NULL.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_1));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            // The stored integer maps back to a Boolean with 0 as false and any other value as
            // true, so 1 and 5 both read as true, while NULL stays null.
            _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
            _tmpFarm.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _tmpFarm.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          }
          _tmpField = new FieldRoom();
          _tmpField.setId(_cursor.isNull(_cursorIndexOfFieldId_1) ? null : _cursor.getString(_cursorIndexOfFieldId_1));
          _tmpField.setName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          _tmpField.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize));
          _tmpField.setSizeUnit(_cursor.isNull(_cursorIndexOfSizeUnit) ? null : _cursor.getString(_cursorIndexOfSizeUnit));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // Converters.toDate turns the stored Long back into a date; a NULL column passes null
          // through.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_1));
          _tmpField.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId_1) ? null : _cursor.getString(_cursorIndexOfEnterpriseId_1));
          _tmpField.setBoundaryGeoPoints(_cursor.isNull(_cursorIndexOfBoundaryGeoPoints) ? null : _cursor.getString(_cursorIndexOfBoundaryGeoPoints));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          // Write permission is decoded the same three-valued way as the farm's coordinates flag.
          _tmpField.setWritePermission(_tmp_2 == null ? null : _tmp_2 != 0);
          _tmpField.setFarm(_tmpFarm);
        }
        _item = new EventHarvestRoom();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          // Stored through bindLong but read back with getInt into an Integer, matching the
          // Integer setter on EventHarvestRoom.
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final Integer _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpFieldId);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(Converters.INSTANCE.toDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(Converters.INSTANCE.toDate(_tmp_4));
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item.setCropId(_tmpCropId);
        final String _tmpYieldUnits;
        if (_cursor.isNull(_cursorIndexOfYieldUnits)) {
          _tmpYieldUnits = null;
        } else {
          _tmpYieldUnits = _cursor.getString(_cursorIndexOfYieldUnits);
        }
        _item.setYieldUnits(_tmpYieldUnits);
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        _item.setCropName(_tmpCropName);
        final Float _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          // Moisture and yield were written with bindDouble and are read with getFloat, so the
          // values come back as Float to match the setters.
          _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        }
        _item.setMoisture(_tmpMoisture);
        final Float _tmpYield;
        if (_cursor.isNull(_cursorIndexOfYield)) {
          _tmpYield = null;
        } else {
          _tmpYield = _cursor.getFloat(_cursorIndexOfYield);
        }
        _item.setYield(_tmpYield);
        // The event takes the field built above, which is null when every field column was NULL.
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement runs on every path, including a missing
      // column or an exception while building an event.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventHarvestRoom getHarvestEventById(final String eventId, final int enterpriseId) {
    final String _sql = "SELECT * FROM harvest_event_table WHERE id=? AND enterprise_id = ?";
    // The pooled query is acquired for two arguments: the event id first, then the enterprise id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfYieldUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "yield_units");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfYield = CursorUtil.getColumnIndexOrThrow(_cursor, "yield");
      final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_write_permission");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_name");
      final EventHarvestRoom _result;
      // Only the first row is used; if more than one row matched, the rest are ignored, and an
      // empty result leaves moveToFirst false.
      if(_cursor.moveToFirst()) {
        final FieldRoom _tmpField;
        // The null-field rule is the same as in the list read: only twelve NULL field and farm
        // columns give a null field.
        if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          // The farm is null only when all four farm columns are NULL, as in the other read
          // methods.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_1));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
            _tmpFarm.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _tmpFarm.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          }
          _tmpField = new FieldRoom();
          _tmpField.setId(_cursor.isNull(_cursorIndexOfFieldId_1) ? null : _cursor.getString(_cursorIndexOfFieldId_1));
          _tmpField.setName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          _tmpField.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize));
          _tmpField.setSizeUnit(_cursor.isNull(_cursorIndexOfSizeUnit) ? null : _cursor.getString(_cursorIndexOfSizeUnit));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_1));
          _tmpField.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId_1) ? null : _cursor.getString(_cursorIndexOfEnterpriseId_1));
          _tmpField.setBoundaryGeoPoints(_cursor.isNull(_cursorIndexOfBoundaryGeoPoints) ? null : _cursor.getString(_cursorIndexOfBoundaryGeoPoints));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          _tmpField.setWritePermission(_tmp_2 == null ? null : _tmp_2 != 0);
          _tmpField.setFarm(_tmpFarm);
        }
        // The event is built from the same ten columns, decoded the same way, as in
        // getHarvestEventsByEnterprise.
        _result = new EventHarvestRoom();
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _result.setEnterpriseId(_tmpEnterpriseId);
        final Integer _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
        }
        _result.setFieldId(_tmpFieldId);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(Converters.INSTANCE.toDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result.setEndDate(Converters.INSTANCE.toDate(_tmp_4));
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _result.setCropId(_tmpCropId);
        final String _tmpYieldUnits;
        if (_cursor.isNull(_cursorIndexOfYieldUnits)) {
          _tmpYieldUnits = null;
        } else {
          _tmpYieldUnits = _cursor.getString(_cursorIndexOfYieldUnits);
        }
        _result.setYieldUnits(_tmpYieldUnits);
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        _result.setCropName(_tmpCropName);
        final Float _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        }
        _result.setMoisture(_tmpMoisture);
        final Float _tmpYield;
        if (_cursor.isNull(_cursorIndexOfYield)) {
          _tmpYield = null;
        } else {
          _tmpYield = _cursor.getFloat(_cursorIndexOfYield);
        }
        _result.setYield(_tmpYield);
        _result.setField(_tmpField);
      } else {
        // No matching row leaves the result null, and the finally still closes the cursor and
        // releases the query.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventHarvestRoom> getHarvestEventByField(final int enterpriseId, final int fieldId) {
    final String _sql = "SELECT * FROM harvest_event_table WHERE field_id=? AND enterprise_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL names field_id first, so fieldId goes to placeholder 1 and enterpriseId to
    // placeholder 2, the reverse of the parameter order; calling with enterpriseId 7 and fieldId
    // 42 binds 42 then 7.
    _statement.bindLong(_argIndex, fieldId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfYieldUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "yield_units");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfYield = CursorUtil.getColumnIndexOrThrow(_cursor, "yield");
      final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_id");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_write_permission");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvest_event_field_farm_name");
      // Rows are turned into events by the same column decoding as the other list query, one
      // EventHarvestRoom per row.
      final List<EventHarvestRoom> _result = new ArrayList<EventHarvestRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventHarvestRoom _item;
        final FieldRoom _tmpField;
        // As in the other reads, a FieldRoom is created whenever any of the twelve field or farm
        // columns holds a value.
        if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_1));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
            _tmpFarm.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _tmpFarm.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          }
          _tmpField = new FieldRoom();
          _tmpField.setId(_cursor.isNull(_cursorIndexOfFieldId_1) ? null : _cursor.getString(_cursorIndexOfFieldId_1));
          _tmpField.setName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          _tmpField.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize));
          _tmpField.setSizeUnit(_cursor.isNull(_cursorIndexOfSizeUnit) ? null : _cursor.getString(_cursorIndexOfSizeUnit));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_1));
          _tmpField.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId_1) ? null : _cursor.getString(_cursorIndexOfEnterpriseId_1));
          _tmpField.setBoundaryGeoPoints(_cursor.isNull(_cursorIndexOfBoundaryGeoPoints) ? null : _cursor.getString(_cursorIndexOfBoundaryGeoPoints));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          _tmpField.setWritePermission(_tmp_2 == null ? null : _tmp_2 != 0);
          _tmpField.setFarm(_tmpFarm);
        }
        _item = new EventHarvestRoom();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        final Integer _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final Integer _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpFieldId);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(Converters.INSTANCE.toDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(Converters.INSTANCE.toDate(_tmp_4));
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item.setCropId(_tmpCropId);
        final String _tmpYieldUnits;
        if (_cursor.isNull(_cursorIndexOfYieldUnits)) {
          _tmpYieldUnits = null;
        } else {
          _tmpYieldUnits = _cursor.getString(_cursorIndexOfYieldUnits);
        }
        _item.setYieldUnits(_tmpYieldUnits);
        final String _tmpCropName;
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _tmpCropName = null;
        } else {
          _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        }
        _item.setCropName(_tmpCropName);
        final Float _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        }
        _item.setMoisture(_tmpMoisture);
        final Float _tmpYield;
        if (_cursor.isNull(_cursorIndexOfYield)) {
          _tmpYield = null;
        } else {
          _tmpYield = _cursor.getFloat(_cursorIndexOfYield);
        }
        _item.setYield(_tmpYield);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path, including
      // exceptions during row decoding.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEvents(final String[] ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM harvest_event_table WHERE id IN (");
    final int _inputSize = ids.length;
    // One placeholder is appended per array element; for an empty array the list is empty, which
    // SQLite accepts and which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call because its text depends on the number of ids,
    // so it cannot be a shared statement like the delete by field.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order; a null entry binds NULL, and because id IN
    // (NULL) matches no row, that entry deletes nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside its own transaction, so it is committed only after
    // executeUpdateDelete returns and setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty, immutable list, so callers asking which converter classes this DAO needs get
  // none back.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
