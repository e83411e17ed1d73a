/*
 * Implements CropPlanDao on a RoomDatabase. The constructor prepares two INSERT OR REPLACE
 * adapters and a shared DELETE statement, and each write wraps its work in a transaction. Each
 * read binds its arguments into a pooled RoomSQLiteQuery, walks the cursor into model objects, and
 * releases both cursor and query in finally. Crop plans store their AppMixesBySeasonTable as three
 * text columns converted by Converters.INSTANCE, and reads rebuild that object only when at least
 * one of those columns is non-null. Every method checks that it is not inside a suspending
 * transaction before touching the database.
 */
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

import com.obvolia.ops.data.model.cropplan.AppMixesBySeasonTable;
import com.obvolia.ops.data.model.cropplan.CropPlanTable;
import com.obvolia.ops.data.model.cropplan.CropRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropPlanDao_Impl implements CropPlanDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CropRoom> __insertionAdapterOfCropRoom;

  private final EntityInsertionAdapter<CropPlanTable> __insertionAdapterOfCropPlanTable;

  // Cached DELETE statement; each acquire must be paired with a release so later calls can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrop;

  public CropPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a CropRoom to the two placeholders in column order; a null id or name is written as
    // SQL NULL.
    this.__insertionAdapterOfCropRoom = new EntityInsertionAdapter<CropRoom>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `crop_table` (`crop_id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CropRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Maps a CropPlanTable onto eight placeholders, in the order the column list names them.
    this.__insertionAdapterOfCropPlanTable = new EntityInsertionAdapter<CropPlanTable>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `crop_plan_table` (`id`,`name`,`year`,`crop_plan_crop_id`,`enterprise_id`,`app_mixes_by_season_pre_planting`,`app_mixes_by_season_in_season`,`app_mixes_by_season_post_harvest`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CropPlanTable value) {
        // id is bound without a null check, unlike the other columns; the read path likewise reads
        // it back as a plain int.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYear());
        }
        if (value.getCropId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCropId());
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseId());
        }

        // The mixes object is flattened into columns 6 to 8. When it is null, all three are bound
        // NULL, which is the state the read path turns back into a null object.
        AppMixesBySeasonTable mixes = value.getMixes();
        if (mixes != null) {

          // Each season list is turned into text by the shared converter, and a null result
          // becomes SQL NULL.
          String _tmpPrePlanting = Converters.INSTANCE.integerListToStoredString(mixes.getPrePlanting());
          if (_tmpPrePlanting == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPrePlanting);
          }

          String _tmpInSeason = Converters.INSTANCE.integerListToStoredString(mixes.getInSeason());
          if (_tmpInSeason == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpInSeason);
          }

          String _tmpPostHarvest = Converters.INSTANCE.integerListToStoredString(mixes.getPostHarvest());
          if (_tmpPostHarvest == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPostHarvest);
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Deletes every crop_table row with no parameters, and is shared across calls through acquire
    // and release.
    this.__preparedStmtOfDeleteCrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM crop_table";
        return _query;
      }
    };
  }

  @Override
  public void saveCropList(final List<CropRoom> crops) {
    // Fails fast when called from within a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the batch back, so no row of
    // the list is kept.
    __db.beginTransaction();
    try {
      // Each row uses INSERT OR REPLACE, so a row that conflicts on a unique key is deleted and
      // the new one is written in its place.
      __insertionAdapterOfCropRoom.insert(crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCropPlans(final List<CropPlanTable> cropPlans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as saveCropList, applied to crop plans.
      __insertionAdapterOfCropPlanTable.insert(cropPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCrop() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // therefore returns to the shared holder even when the delete or commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCrop.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCrop.release(_stmt);
    }
  }

  @Override
  public List<CropPlanTable> getCropPlanList(final String enterpriseId) {
    final String _sql = "SELECT * FROM crop_plan_table WHERE enterprise_id =?";
    // Acquires a pooled query with one argument slot; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null enterpriseId binds NULL, and enterprise_id = NULL is never true in SQL, so that call
    // yields an empty list.
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query, and a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_plan_crop_id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfPrePlanting = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mixes_by_season_pre_planting");
      final int _cursorIndexOfInSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mixes_by_season_in_season");
      final int _cursorIndexOfPostHarvest = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mixes_by_season_post_harvest");
      // The list is presized to the row count; an empty cursor gives an empty list, never null.
      final List<CropPlanTable> _result = new ArrayList<CropPlanTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropPlanTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);

        final AppMixesBySeasonTable _tmpMixes;
        // Mixes are rebuilt only when at least one season column holds a value. For example,
        // pre-planting text with the other two NULL yields an object whose other two lists are
        // whatever the converter returns for null. All three NULL yields null mixes.
        if (!(_cursor.isNull(_cursorIndexOfPrePlanting) && _cursor.isNull(_cursorIndexOfInSeason) && _cursor.isNull(_cursorIndexOfPostHarvest))) {
          _tmpMixes = new AppMixesBySeasonTable();
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPrePlanting)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPrePlanting);
          }

          _tmpMixes.setPrePlanting(Converters.INSTANCE.storedStringToIntegerList(_tmp));

          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfInSeason)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfInSeason);
          }

          _tmpMixes.setInSeason(Converters.INSTANCE.storedStringToIntegerList(_tmp_1));

          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPostHarvest)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPostHarvest);
          }

          _tmpMixes.setPostHarvest(Converters.INSTANCE.storedStringToIntegerList(_tmp_2));
        } else {
          _tmpMixes = null;
        }
        // The constructor takes the id, and the remaining columns are set afterwards; each NULL
        // column gives a null field.
        _item = new CropPlanTable(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final Integer _tmpCropId;
        if (_cursor.isNull(_cursorIndexOfCropId)) {
          _tmpCropId = null;
        } else {
          _tmpCropId = _cursor.getInt(_cursorIndexOfCropId);
        }
        _item.setCropId(_tmpCropId);
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        _item.setMixes(_tmpMixes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CropRoom> getCropsSortedByName(final Integer[] cropIds) {
    // The SQL is built at call time because the IN list needs one placeholder per id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM crop_table WHERE crop_id IN (");
    // A null array still gets one placeholder, bound NULL below, so the query stays valid and
    // crop_id IN (NULL) matches no row. For example, three ids give IN (?,?,?) with arguments
    // bound at 1 to 3.
    final int _inputSize = cropIds == null ? 1 : cropIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cropIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids bind in array order starting at index 1; a null element binds NULL and matches
      // nothing.
      for (Integer _item : cropIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CropRoom> _result = new ArrayList<CropRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropRoom _item_1;
        _item_1 = new CropRoom();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CropRoom getCrop(final Integer cropId) {
    final String _sql = "SELECT * FROM crop_table WHERE crop_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cropId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CropRoom _result;
      // Only the first row is read, and the method returns null when there is none.
      if(_cursor.moveToFirst()) {
        _result = new CropRoom();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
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
  public List<CropRoom> getAllCrops() {
    final String _sql = "SELECT * FROM crop_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CropRoom> _result = new ArrayList<CropRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropRoom _item;
        _item = new CropRoom();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getCropPlansCount(final String enterpriseId) {
    final String _sql = "SELECT COUNT(id) FROM crop_plan_table WHERE enterprise_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT always yields exactly one row, so the 0 fallback only covers an empty cursor. Rows
      // with a NULL id are not counted.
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

  // Reports no converter classes; the Converters calls above go through its INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
