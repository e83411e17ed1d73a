/*
 * Keeps a single integer id in unique_id_table and exposes writing, reading and clearing it
 * through RxJava types. The database work runs on whichever thread subscribes. Writes use an
 * upsert adapter and clearing uses one shared DELETE statement. The read returns a Maybe wrapped
 * around a query prepared when getUniqueId is called. No query runs until a returned Completable
 * or Maybe is subscribed.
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

import com.obvolia.ops.data.model.UniqueIdRoom;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UniqueIdDao_Impl implements UniqueIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UniqueIdRoom> __insertionAdapterOfUniqueIdRoom;

  // Precompiled DELETE reused across deleteAll calls; every acquire is paired with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UniqueIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniqueIdRoom = new EntityInsertionAdapter<UniqueIdRoom>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `unique_id_table` (`unique_id`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UniqueIdRoom value) {
        // The id is a primitive, so it is always bound and never NULL.
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM unique_id_table";
        return _query;
      }
    };
  }

  @Override
  public Completable updateUniqueId(final UniqueIdRoom uniqueId) {
    // Each subscription runs one insert transaction; a row that clashes on a key is replaced
    // because of OR REPLACE.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUniqueIdRoom.insert(uniqueId);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired outside the transaction, so the outer finally releases it even if
        // beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored; an empty table still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<UniqueIdRoom> getUniqueId() {
    // LIMIT 1 with no ORDER BY: if several rows exist, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM unique_id_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<UniqueIdRoom>() {
      @Override
      public UniqueIdRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final UniqueIdRoom _result;
          // A null result from Maybe.fromCallable completes without a value, so an empty table
          // gives onComplete rather than onSuccess or an error.
          if(_cursor.moveToFirst()) {
            _result = new UniqueIdRoom();
            _result.setUniqueId(_cursor.getInt(_cursorIndexOfUniqueId));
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
