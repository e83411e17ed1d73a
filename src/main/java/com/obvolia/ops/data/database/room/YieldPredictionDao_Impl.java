/*
 * Persists YieldPrediction records in yield_prediction_table and reads one back by primary key.
 * The save runs at once in its own transaction through an upsert adapter, which turns the
 * prediction list into text with Converters and the redirect flag into 0 or 1. The lookup binds
 * its key immediately but defers the query into a Maybe. That query rebuilds the object with the
 * reverse conversions, so the column names written here and the names read there must stay in
 * step.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.operation.YieldPrediction;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YieldPredictionDao_Impl implements YieldPredictionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YieldPrediction> __insertionAdapterOfYieldPrediction;

  public YieldPredictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYieldPrediction = new EntityInsertionAdapter<YieldPrediction>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns each save into an upsert; the column order sets bind indices 1 to 5.
        return "INSERT OR REPLACE INTO `yield_prediction_table` (`primary_key`,`crop`,`yieldPredictions`,`is_redirect`,`error`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, YieldPrediction value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrimaryKey());
        }
        if (value.getCrop() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrop());
        }
        final String _tmp;
        // The prediction list is stored as text produced by Converters, and a null result is
        // written as NULL.
        _tmp = Converters.INSTANCE.yieldPredictionToStoredString(value.getYieldPredictions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        // Stored as an integer flag: true becomes 1 and false 0, and the read side treats any
        // non-zero value as true.
        _tmp_1 = value.isRedirect() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
      }
    };
  }

  @Override
  public void updateYieldPrediction(final YieldPrediction yieldPrediction) {
    // A blocking write on the caller's thread; it fails fast inside a suspending transaction, then
    // commits only if the insert completes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfYieldPrediction.insert(yieldPrediction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<YieldPrediction> getYieldPredictionByField(final int id) {
    // The id is bound now, so every subscription to the returned Maybe queries the key passed to
    // this call.
    final String _sql = "SELECT * FROM yield_prediction_table WHERE primary_key =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<YieldPrediction>() {
      @Override
      public YieldPrediction call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
          final int _cursorIndexOfYieldPredictions = CursorUtil.getColumnIndexOrThrow(_cursor, "yieldPredictions");
          final int _cursorIndexOfIsRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redirect");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final YieldPrediction _result;
          // Only the first row is read; with no match _result stays null, and the Maybe completes
          // empty.
          if(_cursor.moveToFirst()) {
            _result = new YieldPrediction();
            _result.setPrimaryKey(_cursor.isNull(_cursorIndexOfPrimaryKey) ? null : _cursor.getInt(_cursorIndexOfPrimaryKey));
            _result.setCrop(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfYieldPredictions) ? null : _cursor.getString(_cursorIndexOfYieldPredictions);
            // The stored text, or null for a NULL column, goes back through Converters to rebuild
            // the prediction model.
            _result.setYieldPredictions(Converters.INSTANCE.storedStringToYieldPredictionModel(_tmp));
            final boolean _tmpIsRedirect;
            _tmpIsRedirect = _cursor.getInt(_cursorIndexOfIsRedirect) != 0;
            _result.setRedirect(_tmpIsRedirect);
            _result.setError(_cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError));
          } else {
            _result = null;
          }
          	return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound until the callable is collected, so it can be re-run on each subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No extra converter classes are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
