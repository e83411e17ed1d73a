/*
 * Implements EviChangesDao on a RoomDatabase for evi_changes_table, whose rows pair an enterprise
 * id with a list of EviChanges stored as one text column through Converters.INSTANCE. Writes go
 * through an INSERT OR REPLACE adapter inside a transaction. Deletes by enterprise share one
 * cached statement, offered both as a blocking call and as an RxJava Completable. The read walks a
 * cursor into EviChanges objects and converts the text back to a list.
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

import com.obvolia.ops.data.model.maps.EviChanges;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EviChangesDao_Impl implements EviChangesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EviChanges> __insertionAdapterOfEviChanges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEviChanges;

  public EviChangesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes updateEviChanges an upsert: a row that conflicts on a unique key is
    // replaced by the new one.
    this.__insertionAdapterOfEviChanges = new EntityInsertionAdapter<EviChanges>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `evi_changes_table` (`enterprise_id`,`evi_changes`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EviChanges value) {
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnterpriseId());
        }
        // The list is serialized to text before binding, and a null result is written as SQL NULL.
        final String _tmp = Converters.INSTANCE.eviChangeListToString(value.getEviChanges());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteEviChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM evi_changes_table WHERE enterprise_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateEviChanges(final EviChanges eviChanges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert runs in a transaction, which rolls back if the insert throws.
      __insertionAdapterOfEviChanges.insert(eviChanges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEviChanges(final String enterpriseId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared delete statement, which is bound here and returned in the outer finally
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEviChanges.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which the = comparison never matches, so nothing is deleted.
    if (enterpriseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, enterpriseId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEviChanges.release(_stmt);
    }
  }

  @Override
  public Completable deleteEviChangesAsync(final String enterpriseId) {
    // Nothing runs until the Completable is subscribed, and then the delete runs on the
    // subscribing thread. A thrown exception reaches the subscriber as an error, and returning
    // null satisfies the Void type.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Uses the same shared statement as deleteEviChanges, with the same acquire, transaction
        // and release order. Unlike that method, no suspending-transaction check comes before the
        // work.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEviChanges.acquire();
        int _argIndex = 1;
        if (enterpriseId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, enterpriseId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEviChanges.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public List<EviChanges> getEviChangesByEnterprise(final String enterpriseId) {
    final String _sql = "SELECT * FROM evi_changes_table WHERE enterprise_id = ?";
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
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfEviChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_changes");
      // Returns an empty list when no row matches. Each row's text column is passed to the
      // converter even when the column is NULL, in which case the converter receives null.
      final List<EviChanges> _result = new ArrayList<EviChanges>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EviChanges _item;
        _item = new EviChanges();
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.setEnterpriseId(_tmpEnterpriseId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEviChanges)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEviChanges);
        }
        _item.setEviChanges(Converters.INSTANCE.stringToEviChangeList(_tmp));
        _result.add(_item);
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
