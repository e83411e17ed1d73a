/*
 * Stores and loads map legend records in map_legend_table through the supplied RoomDatabase.
 * Writes go through one insertion adapter built in the constructor. It flattens a MapLegend into
 * ten positional columns: the list fields become text via Converters, and the nested MapChartData
 * is spread over four chart_data_ columns. Reads run one parameterized SELECT and map at most one
 * row back into a MapLegend, rebuilding the nested chart data only when at least one of its
 * columns holds a value. Both operations block the calling thread.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.maps.MapChartData;
import com.obvolia.ops.data.model.maps.MapLegend;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapLegendDao_Impl implements MapLegendDao {
  // Database shared by the query and the insertion adapter; it owns the connection and the
  // transaction state both methods use.
  private final RoomDatabase __db;

  // Built once per DAO and shared by every updateMapLegend call, so the insert SQL is not rebuilt
  // per write.
  private final EntityInsertionAdapter<MapLegend> __insertionAdapterOfMapLegend;

  public MapLegendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapLegend = new EntityInsertionAdapter<MapLegend>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes each write an upsert: a row that clashes on a key constraint is
        // replaced instead of raising an error, so new and existing legends are saved the same
        // way. The column order here fixes the indices 1 to 10 used in bind.
        return "INSERT OR REPLACE INTO `map_legend_table` (`id`,`enterprise_id`,`mean_value`,`num_data_points`,`colors`,`legends`,`chart_data_chartType`,`chart_data_xLabel`,`chart_data_yLabel`,`chart_data_description`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MapLegend value) {
        // Each nullable field binds SQL NULL explicitly, since the bind methods take non-null
        // values.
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
        if (value.getMeanValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeanValue());
        }
        // The three list fields are stored as text; whatever Converters returns is written as is,
        // and a null result is stored as NULL.
        final String _tmp;
        _tmp = Converters.INSTANCE.integerListToStoredString(value.getNumDataPoints());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.INSTANCE.stringListToStoredStringList(value.getColors());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.INSTANCE.stringListToStoredStringList(value.getLegends());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final MapChartData _tmpChartData = value.getChartData();
        // A missing chart object and a chart whose four fields are all null are both written as
        // four NULLs, so after a round trip such a chart comes back as null rather than an empty
        // object.
        if (_tmpChartData != null) {
          if (_tmpChartData.getChartType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpChartData.getChartType());
          }
          if (_tmpChartData.getXLabel() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpChartData.getXLabel());
          }
          if (_tmpChartData.getYLabel() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpChartData.getYLabel());
          }
          if (_tmpChartData.getDescription() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpChartData.getDescription());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
  }

  @Override
  public void updateMapLegend(final MapLegend mapLayerLegend) {
    // Fails fast if called while a suspending transaction is active, since this blocking write
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert makes it all-or-nothing: endTransaction in the finally block commits
    // only if setTransactionSuccessful was reached, and otherwise rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapLegend.insert(mapLayerLegend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MapLegend getMapLegendById(final Integer enterpriseId, final String mapLegendId) {
    final String _sql = "SELECT * FROM map_legend_table WHERE enterprise_id=? AND id=? LIMIT 1";
    // Two placeholders, bound below by 1-based index in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "enterprise_id = NULL" is never true in SQL, so a null for
    // either argument always makes this method return null.
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (mapLegendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapLegendId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the finally block below closes the
    // cursor and returns the pooled statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfMeanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_value");
      final int _cursorIndexOfNumDataPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "num_data_points");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfLegends = CursorUtil.getColumnIndexOrThrow(_cursor, "legends");
      final int _cursorIndexOfChartDataChartType = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_data_chartType");
      final int _cursorIndexOfChartDataXLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_data_xLabel");
      final int _cursorIndexOfChartDataYLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_data_yLabel");
      final int _cursorIndexOfChartDataDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chart_data_description");
      final MapLegend _result;
      // Because of LIMIT 1, only the first row is read; an empty result leaves _result null.
      if(_cursor.moveToFirst()) {
        final MapChartData _tmpChartData;
        // The embedded chart data is absent when all of its columns are null.
        if (_cursor.isNull(_cursorIndexOfChartDataChartType) && _cursor.isNull(_cursorIndexOfChartDataXLabel) && _cursor.isNull(_cursorIndexOfChartDataYLabel) && _cursor.isNull(_cursorIndexOfChartDataDescription)) {
          _tmpChartData = null;
        } else {
          // Once any chart column is non-null the object is built, and its other null columns stay
          // null on it; for example, a row with only chart_data_xLabel set yields a chart holding
          // just an x label.
          _tmpChartData = new MapChartData();
          _tmpChartData.setChartType(_cursor.isNull(_cursorIndexOfChartDataChartType) ? null : _cursor.getString(_cursorIndexOfChartDataChartType));
          _tmpChartData.setXLabel(_cursor.isNull(_cursorIndexOfChartDataXLabel) ? null : _cursor.getString(_cursorIndexOfChartDataXLabel));
          _tmpChartData.setYLabel(_cursor.isNull(_cursorIndexOfChartDataYLabel) ? null : _cursor.getString(_cursorIndexOfChartDataYLabel));
          _tmpChartData.setDescription(_cursor.isNull(_cursorIndexOfChartDataDescription) ? null : _cursor.getString(_cursorIndexOfChartDataDescription));
        }
        _result = new MapLegend();
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        // The stored integer is read as int and boxed into the nullable field, with NULL kept as
        // null.
        _result.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getInt(_cursorIndexOfEnterpriseId));
        _result.setMeanValue(_cursor.isNull(_cursorIndexOfMeanValue) ? null : _cursor.getString(_cursorIndexOfMeanValue));
        // The stored text, or null for a NULL column, goes to Converters to rebuild the list.
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfNumDataPoints) ? null : _cursor.getString(_cursorIndexOfNumDataPoints);
        _result.setNumDataPoints(Converters.INSTANCE.storedStringToIntegerList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfColors) ? null : _cursor.getString(_cursorIndexOfColors);
        _result.setColors(Converters.INSTANCE.storedStringToStringList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfLegends) ? null : _cursor.getString(_cursorIndexOfLegends);
        _result.setLegends(Converters.INSTANCE.storedStringToStringList(_tmp_2));
        _result.setChartData(_tmpChartData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to the shared pool happen on every
      // path, including exceptions thrown by the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no extra converter classes supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
