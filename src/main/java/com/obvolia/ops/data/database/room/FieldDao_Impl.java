/*
 * Stores and loads FieldRoom objects, each with an optional embedded FarmRoom, in the SQLite table
 * field_table through Room. Writes use one insertion adapter and three shared statements that the
 * constructor builds once, and each write runs inside a transaction that is opened and closed on
 * db. Reads bind their arguments into a pooled RoomSQLiteQuery, walk a Cursor and copy every
 * column into a new FieldRoom. Along the way, 0/1 integers become Booleans again and the
 * updated_at number becomes a date again through Converters. Two methods return an RxJava Maybe
 * whose query runs only when it is subscribed; the other methods block until the database call
 * finishes.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the twelve columns of field_table in one fixed order: id, name, area_override,
 * area_override_unit, updated_at, enterprise_id, boundary, write_permission, farm_id,
 * farm_coordinatesFlag, farm_address and farm_name. The insert binds positions 1 to 12 in this
 * order, and the readers look the same names up on the cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldDao_Impl implements FieldDao {
  // Every method runs against this database. Writes open transactions on it, and reads query it
  // through DBUtil, either directly or inside a Maybe callable.
  private final RoomDatabase db;

  // Binds a FieldRoom into the INSERT OR REPLACE statement. Both updateField and updateFieldList
  // go through it, so saving a field that collides with an existing row replaces that row instead
  // of failing.
  private final EntityInsertionAdapter<FieldRoom> insertionAdapterOfFieldRoom;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement back while no other
  // caller holds it. Each acquire must therefore be paired with a release, as the write methods do
  // in their outer finally blocks.
  private final SharedSQLiteStatement preparedStmtOfClearCachedFields;

  // Holds the compiled UPDATE of write_permission. updateFieldPermissionById binds it again on
  // every call.
  private final SharedSQLiteStatement preparedStmtOfUpdateFieldPermissionById;

  // Holds the compiled single-row DELETE. deleteFieldById binds the id on every call.
  private final SharedSQLiteStatement preparedStmtOfDeleteFieldById;

  // Only wires the helpers to the database. No SQL is compiled until a helper is first acquired.
  public FieldDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfFieldRoom = new EntityInsertionAdapter<FieldRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts on a uniqueness constraint and then inserts
        // the new one. Saving a field again therefore overwrites all twelve columns, and the farm
        // columns become NULL if the new object has no farm.
        return "INSERT OR REPLACE INTO `field_table` (`id`,`name`,`area_override`,`area_override_unit`,`updated_at`,`enterprise_id`,`boundary`,`write_permission`,`farm_id`,`farm_coordinatesFlag`,`farm_address`,`farm_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FieldRoom value) {
        // Each nullable String property goes to bindNull when absent, so bindString only ever
        // receives a value. Positions 1 to 4 take id, name, size into area_override and sizeUnit
        // into area_override_unit.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getSizeUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSizeUnit());
        }
        final Long _tmp;
        // Converters.fromDate turns the date into a Long. A null result is stored as NULL;
        // otherwise the number goes into updated_at.
        _tmp = Converters.fromDate(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseId());
        }
        // The boundary is stored as the String that getBoundaryGeoPoints returns, with no parsing
        // here.
        if (value.getBoundaryGeoPoints() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoundaryGeoPoints());
        }
        final Integer _tmp_1;
        // write_permission keeps three states: true binds 1, false binds 0 and a null Boolean
        // binds NULL. The readers turn any nonzero value back into true.
        if (value.isWritePermission() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isWritePermission() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }

        // The farm is flattened into the four farm_ columns at positions 9 to 12 of the same row;
        // there is no separate farm table.
        final FarmRoom _tmpFarm = value.getFarm();
        if (_tmpFarm != null) {
          // The farm id goes straight to bindLong. A present farm therefore always writes a
          // farm_id value, while its flag, address and name may each still be NULL.
          stmt.bindLong(9, _tmpFarm.getId());
          final Integer _tmp_2;
          if (_tmpFarm.getCoordinatesFlag() == null) {
            _tmp_2 = null;
          } else {
            // The farm flag is encoded like write_permission: 1 for true, 0 for false, NULL for
            // null.
            _tmp_2 = _tmpFarm.getCoordinatesFlag() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_2);
          }
          if (_tmpFarm.getAddress() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFarm.getAddress());
          }
          if (_tmpFarm.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpFarm.getName());
          }
        } else {
          // With no farm all four farm columns are NULL. The readers treat four NULL farm columns
          // as a missing farm, so a null farm comes back as null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.preparedStmtOfClearCachedFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of every enterprise. There is no filter.
        final String _query = "DELETE FROM field_table";
        return _query;
      }
    };
    this.preparedStmtOfUpdateFieldPermissionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the permission as 1 or 0 and parameter 2 is the field id, in the order
        // the SQL names them.
        final String _query = "UPDATE field_table SET write_permission=? WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteFieldById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the bound value; with a key on id, that is at most one
        // row.
        final String _query = "DELETE FROM field_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateFieldList(List<? extends FieldRoom> fieldsList) {
    // Throws when a coroutine-based transaction is open on this thread; each blocking method here
    // makes the same check before touching the database.
    this.db.assertNotSuspendingTransaction();
    // All items go into one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the earlier ones, so the list is stored whole or not at all.
    this.db.beginTransaction();
    try {
      // Binds and executes each element in turn on one acquired statement. An empty list inserts
      // nothing and commits an empty transaction.
      this.insertionAdapterOfFieldRoom.insert(fieldsList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateField(FieldRoom fieldRoom) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Saves a single object under the same replace rules as the list version, also inside its
      // own transaction.
      this.insertionAdapterOfFieldRoom.insert(fieldRoom);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clearCachedFields() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It goes
    // back to its helper even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfClearCachedFields.acquire();
    try {
      this.db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, which is ignored here; callers
        // cannot tell whether anything was removed.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfClearCachedFields.release(_stmt);
    }
  }

  @Override
  public void updateFieldPermissionById(String fieldId, boolean writePermission) {
    this.db.assertNotSuspendingTransaction();
    // Arguments are bound before the try, directly on the shared statement. The next acquire binds
    // fresh values over them.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateFieldPermissionById.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, matching how the insert writes write_permission.
    _stmt.bindLong(_argIndex, writePermission ? 1 : 0);
    _argIndex = 2;
    // A null fieldId binds NULL. Since id = NULL is never true in SQL, no row is updated and no
    // error is raised.
    if (fieldId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fieldId);
    }
    try {
      this.db.beginTransaction();
      try {
        // Only the write_permission column changes; the other eleven columns of the matching row
        // keep their values.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfUpdateFieldPermissionById.release(_stmt);
    }
  }

  @Override
  public void deleteFieldById(String fieldId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFieldById.acquire();
    int _argIndex = 1;
    // A null fieldId binds NULL, so the DELETE matches no row and the table is left unchanged.
    if (fieldId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fieldId);
    }
    try {
      this.db.beginTransaction();
      try {
        // If the id is absent, zero rows are affected and the transaction still commits normally.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfDeleteFieldById.release(_stmt);
    }
  }

  @Override
  public List<FieldRoom> getFieldsByEnterprise(String enterpriseId) {
    // Rows come back in whatever order SQLite yields them. A null enterpriseId matches no row,
    // because enterprise_id = NULL is never true, and gives an empty list.
    final String _sql = "SELECT * FROM field_table WHERE enterprise_id = ?";
    // Takes a query object from Room's pool, sized for one argument. The finally below releases it
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    this.db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal. No
    // transaction is opened for this read.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, so the mapping depends on names and not
      // on the order of SELECT *. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
      final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
      // Presized with the cursor's row count, so the list does not grow while rows are added.
      final List<FieldRoom> _result = new ArrayList<FieldRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldRoom _item;
        final FarmRoom _tmpFarm;
        // A FarmRoom is built when at least one of the four farm columns is non-NULL. When all
        // four are NULL the field gets a null farm, which is how bind writes a missing farm.
        if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpFarm = new FarmRoom();
          // farm_id is read with getInt and has no null check of its own. Android's SQLite cursor
          // gives 0 for NULL, so a farm that has only an address or name stored comes back with id
          // 0.
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
          }
          // Integer to Boolean: NULL stays null, 0 becomes false and any other value becomes true.
          // For example, a stored 1 or 2 both read as true.
          _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
          if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
            _tmpFarm.setAddress(null);
          } else {
            _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
          }
          if (_cursor.isNull(_cursorIndexOfFarmName)) {
            _tmpFarm.setName(null);
          } else {
            _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
          }
        }  else  {
          _tmpFarm = null;
        }
        // The field itself is always created for a row, even when every one of its columns is
        // NULL.
        _item = new FieldRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpSizeUnit;
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _tmpSizeUnit = null;
        } else {
          _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _item.setSizeUnit(_tmpSizeUnit);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // Converters.toDate turns the stored number back into a date; a NULL column is passed in
        // as a null Long.
        _item.setUpdatedAt(Converters.toDate(_tmp_1));
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpBoundaryGeoPoints;
        if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
          _tmpBoundaryGeoPoints = null;
        } else {
          _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
        }
        _item.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
        final Boolean _tmpWritePermission;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWritePermission)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
        }
        // Same three-way decoding as the farm flag, so a row stored with a null permission reads
        // back as null, not false.
        _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWritePermission(_tmpWritePermission);
        // The farm built above is attached last and may be null.
        _item.setFarm(_tmpFarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FieldRoom getFieldById(String enterpriseId, String fieldId) {
    // Both conditions must hold. LIMIT 1 together with moveToFirst means at most one row is read.
    final String _sql = "SELECT * FROM field_table WHERE enterprise_id=? AND id=? LIMIT 1";
    // Pooled query sized for two arguments: position 1 is the enterprise and position 2 is the
    // field id, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
      final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
      final FieldRoom _result;
      // When no row matches, the method returns null instead of throwing, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        final FarmRoom _tmpFarm;
        // Uses the same all-four-NULL test as the list readers; one non-NULL farm column is enough
        // to produce a FarmRoom.
        if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpFarm = new FarmRoom();
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
          }
          _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
          if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
            _tmpFarm.setAddress(null);
          } else {
            _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
          }
          if (_cursor.isNull(_cursorIndexOfFarmName)) {
            _tmpFarm.setName(null);
          } else {
            _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
          }
        }  else  {
          _tmpFarm = null;
        }
        _result = new FieldRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmpSizeUnit;
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _tmpSizeUnit = null;
        } else {
          _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _result.setSizeUnit(_tmpSizeUnit);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // updated_at is decoded through the same converter that the insert used to encode it, so a
        // saved date reads back through a matching pair of calls.
        _result.setUpdatedAt(Converters.toDate(_tmp_1));
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _result.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpBoundaryGeoPoints;
        if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
          _tmpBoundaryGeoPoints = null;
        } else {
          _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
        }
        _result.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
        final Boolean _tmpWritePermission;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWritePermission)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
        }
        _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setWritePermission(_tmpWritePermission);
        // The result's farm is null exactly when all four farm columns were NULL in the matched
        // row.
        _result.setFarm(_tmpFarm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FieldRoom getFieldById(String fieldId) {
    // Looks up by id alone, across all enterprises. If more than one row has the id, LIMIT 1
    // returns whichever one SQLite reads first.
    final String _sql = "SELECT * FROM field_table WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
      final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
      final FieldRoom _result;
      // An empty cursor leads to the null branch below; a null fieldId always ends up there.
      if(_cursor.moveToFirst()) {
        final FarmRoom _tmpFarm;
        if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpFarm = new FarmRoom();
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
          }
          _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
          if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
            _tmpFarm.setAddress(null);
          } else {
            _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
          }
          if (_cursor.isNull(_cursorIndexOfFarmName)) {
            _tmpFarm.setName(null);
          } else {
            _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
          }
        }  else  {
          _tmpFarm = null;
        }
        _result = new FieldRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmpSizeUnit;
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _tmpSizeUnit = null;
        } else {
          _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _result.setSizeUnit(_tmpSizeUnit);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // The date is decoded the same way as in the other readers: NULL in the column gives
        // Converters.toDate a null Long.
        _result.setUpdatedAt(Converters.toDate(_tmp_1));
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _result.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpBoundaryGeoPoints;
        if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
          _tmpBoundaryGeoPoints = null;
        } else {
          _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
        }
        _result.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
        final Boolean _tmpWritePermission;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWritePermission)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
        }
        _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setWritePermission(_tmpWritePermission);
        _result.setFarm(_tmpFarm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The arguments are bound now, on the caller's thread, but the query runs only when the Maybe is
  // subscribed, on whatever scheduler the subscriber uses. No assertNotSuspendingTransaction check
  // is made on this path.
  @Override
  public Maybe<FieldRoom> getFieldByIdAsync(String enterpriseId, String fieldId) {
    final String _sql = "SELECT * FROM field_table WHERE enterprise_id=? AND id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (fieldId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldId);
    }
    // Maybe.fromCallable emits the row as a success value. When the callable returns null because
    // nothing matched, the Maybe completes empty instead, and an exception from the query becomes
    // onError.
    return Maybe.fromCallable(new Callable<FieldRoom>() {
      @Override
      public FieldRoom call() throws Exception {
        // The same bound _statement is reused on every subscription, so subscribing twice runs the
        // query twice with the same arguments.
        final Cursor _cursor = DBUtil.query(FieldDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
          final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
          final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
          final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
          final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
          final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
          final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
          final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
          final FieldRoom _result;
          // At most one row is read here; a miss sets the result to null, which turns into an
          // empty completion of the Maybe.
          if(_cursor.moveToFirst()) {
            final FarmRoom _tmpFarm;
            if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
              _tmpFarm = new FarmRoom();
              _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
              }
              _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
              if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
                _tmpFarm.setAddress(null);
              } else {
                _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
              }
              if (_cursor.isNull(_cursorIndexOfFarmName)) {
                _tmpFarm.setName(null);
              } else {
                _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
              }
            }  else  {
              _tmpFarm = null;
            }
            _result = new FieldRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmpSizeUnit;
            if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
              _tmpSizeUnit = null;
            } else {
              _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
            }
            _result.setSizeUnit(_tmpSizeUnit);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(Converters.toDate(_tmp_1));
            final String _tmpEnterpriseId;
            if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
              _tmpEnterpriseId = null;
            } else {
              _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
            }
            _result.setEnterpriseId(_tmpEnterpriseId);
            final String _tmpBoundaryGeoPoints;
            if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
              _tmpBoundaryGeoPoints = null;
            } else {
              _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
            }
            _result.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
            final Boolean _tmpWritePermission;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWritePermission)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
            }
            _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setWritePermission(_tmpWritePermission);
            _result.setFarm(_tmpFarm);
          } else {
            _result = null;
          }
          // Returning null here is how "not found" reaches the subscriber, as completion without a
          // value.
          return _result;
        } finally {
          // Only the cursor is closed on each call. The statement stays bound for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this Callable,
      // since the Maybe may be subscribed any number of times after the method returns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FieldRoom> getDistinctFields(String enterpriseId) {
    // group by id makes each id appear once. For the other columns SQLite takes the values of one
    // row in each group, with no stated choice of which. For example, two rows with id 'a' and
    // different names yield a single FieldRoom for 'a'.
    final String _sql = "SELECT * FROM field_table WHERE enterprise_id=? group by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
      final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
      final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
      // The count is taken after grouping, so it equals the number of distinct ids for the
      // enterprise.
      final List<FieldRoom> _result = new ArrayList<FieldRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldRoom _item;
        final FarmRoom _tmpFarm;
        if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
          _tmpFarm = new FarmRoom();
          _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
          }
          _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
          if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
            _tmpFarm.setAddress(null);
          } else {
            _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
          }
          if (_cursor.isNull(_cursorIndexOfFarmName)) {
            _tmpFarm.setName(null);
          } else {
            _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
          }
        }  else  {
          _tmpFarm = null;
        }
        _item = new FieldRoom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpSizeUnit;
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _tmpSizeUnit = null;
        } else {
          _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _item.setSizeUnit(_tmpSizeUnit);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Converters.toDate(_tmp_1));
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmpBoundaryGeoPoints;
        if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
          _tmpBoundaryGeoPoints = null;
        } else {
          _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
        }
        _item.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
        final Boolean _tmpWritePermission;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWritePermission)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
        }
        _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWritePermission(_tmpWritePermission);
        // Each grouped row maps exactly as in getFieldsByEnterprise, farm included.
        _item.setFarm(_tmpFarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getAllFieldsCount(String enterpriseId) {
    // COUNT(id) counts only rows whose id is non-NULL. An aggregate without GROUP BY always yields
    // one row, so the 0L branch covers only a cursor with no row at all.
    final String _sql = "SELECT COUNT(id) FROM field_table WHERE enterprise_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the single COUNT value. For example, three matching rows with non-NULL
        // ids give 3, and a null enterpriseId gives 0.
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
  public long getFieldsWithPermissionCount(String enterpriseId, boolean writePermission) {
    // write_permission=? is compared with 1 or 0, so a row whose permission is NULL is counted
    // under neither value. With stored values 1, 0 and NULL, true returns 1 and false returns 1.
    final String _sql = "SELECT COUNT(id) FROM field_table WHERE enterprise_id=? AND write_permission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    // The boolean becomes 1 or 0 here, the same encoding the insert and the permission update use.
    _statement.bindLong(_argIndex, writePermission ? 1 : 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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
  public Maybe<List<FieldRoom>> getFieldsBySearchString(String searchString, String enterpriseId) {
    // Each '%' || ? || '%' wraps the search text in wildcards, so the text may appear anywhere in
    // name or farm_name. SQLite's LIKE ignores case for ASCII letters, so 'north' matches 'North
    // Field'. A % or _ inside the search text also acts as a wildcard, because it is not escaped.
    final String _sql = "SELECT * FROM field_table WHERE enterprise_id=? AND (name LIKE '%' || ? || '%' OR farm_name LIKE '%' || ? || '%')";
    // Three parameters: the enterprise, then the search text twice, once for name and once for
    // farm_name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    // A null search string binds NULL to both slots. Concatenating NULL gives NULL and LIKE NULL
    // is never true, so the list comes back empty.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // This callable never returns null: no matches produce an empty list, so the Maybe emits
    // success with an empty list and never completes empty.
    return Maybe.fromCallable(new Callable<List<FieldRoom>>() {
      @Override
      public List<FieldRoom> call() throws Exception {
        // Like getFieldByIdAsync, this runs on the subscriber's thread and reuses the bound
        // arguments on each subscription.
        final Cursor _cursor = DBUtil.query(FieldDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override");
          final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_override_unit");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
          final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
          final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "write_permission");
          final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_id");
          final int _cursorIndexOfFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_coordinatesFlag");
          final int _cursorIndexOfFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_address");
          final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farm_name");
          final List<FieldRoom> _result = new ArrayList<FieldRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldRoom _item;
            final FarmRoom _tmpFarm;
            // A field matched through farm_name always has a non-NULL farm column, so it comes
            // back with a FarmRoom.
            if (!(_cursor.isNull(_cursorIndexOfFarmId) && _cursor.isNull(_cursorIndexOfFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFarmAddress) && _cursor.isNull(_cursorIndexOfFarmName))) {
              _tmpFarm = new FarmRoom();
              _tmpFarm.setId(_cursor.getInt(_cursorIndexOfFarmId));
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFarmCoordinatesFlag)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFarmCoordinatesFlag);
              }
              _tmpFarm.setCoordinatesFlag(_tmp == null ? null : _tmp != 0);
              if (_cursor.isNull(_cursorIndexOfFarmAddress)) {
                _tmpFarm.setAddress(null);
              } else {
                _tmpFarm.setAddress(_cursor.getString(_cursorIndexOfFarmAddress));
              }
              if (_cursor.isNull(_cursorIndexOfFarmName)) {
                _tmpFarm.setName(null);
              } else {
                _tmpFarm.setName(_cursor.getString(_cursorIndexOfFarmName));
              }
            }  else  {
              _tmpFarm = null;
            }
            _item = new FieldRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmpSizeUnit;
            if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
              _tmpSizeUnit = null;
            } else {
              _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
            }
            _item.setSizeUnit(_tmpSizeUnit);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(Converters.toDate(_tmp_1));
            final String _tmpEnterpriseId;
            if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
              _tmpEnterpriseId = null;
            } else {
              _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
            }
            _item.setEnterpriseId(_tmpEnterpriseId);
            final String _tmpBoundaryGeoPoints;
            if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
              _tmpBoundaryGeoPoints = null;
            } else {
              _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
            }
            _item.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
            final Boolean _tmpWritePermission;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWritePermission)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWritePermission);
            }
            _tmpWritePermission = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setWritePermission(_tmpWritePermission);
            _item.setFarm(_tmpFarm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per call; the query object is released in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the garbage collector finalizes this Callable. Until then the pooled query
        // object stays held, with its arguments bound.
        _statement.release();
      }
    });
  }

  // Returns an empty list. The Converters calls above are static, so no converter instance has to
  // be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
