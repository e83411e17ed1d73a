/*
 * Deletes and looks up photo records in photo_model_table, keyed by the guid column. Deletion is
 * deferred: deleteNotePhotos returns a Completable whose callable runs a batch delete in one
 * transaction each time it is subscribed. The two lookups run at once on the calling thread. Both
 * read the same six columns and map them into PhotoModelRoom the same way, one returning the first
 * match or null and the other every match in a list.
 */
package com.obvolia.ops.data.database.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.image.PhotoModelRoom;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoModelDao_Impl implements PhotoModelDao {
  private final RoomDatabase __db;

  // Binds only the guid, so rows are matched by guid alone and every other field of the passed
  // objects is ignored.
  private final EntityDeletionOrUpdateAdapter<PhotoModelRoom> __deletionAdapterOfPhotoModelRoom;

  public PhotoModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfPhotoModelRoom = new EntityDeletionOrUpdateAdapter<PhotoModelRoom>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `photo_model_table` WHERE `guid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoModelRoom value) {
        // A null guid binds NULL, and "guid = NULL" matches nothing, so such an object deletes no
        // row.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
  }

  @Override
  public Completable deleteNotePhotos(final List<? extends PhotoModelRoom> photoList) {
    // Nothing runs until subscription, and each subscription repeats the delete; an exception in
    // the callable reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per list element inside this single transaction, so a failure
          // part way rolls back the deletes already made.
          __deletionAdapterOfPhotoModelRoom.handleMultiple(photoList);
          // Reached only when every delete succeeded; an empty list commits with no change.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public PhotoModelRoom getPhotoById(final String photoId) {
    final String _sql = "SELECT * FROM photo_model_table WHERE guid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (photoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoId);
    }
    // Unlike the delete, this query runs immediately on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final PhotoModelRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new PhotoModelRoom();
        _result.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        final boolean _tmpSelected;
        // SQLite has no boolean type, so flags are stored as integers and any non-zero value reads
        // as true.
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _result.setSelected(_tmpSelected);
        // sync_status is nullable and maps NULL to null, while index below is read as a primitive
        // int.
        _result.setSyncStatus(_cursor.isNull(_cursorIndexOfSyncStatus) ? null : _cursor.getInt(_cursorIndexOfSyncStatus));
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfNew) != 0;
        _result.setIsNew(_tmpIsNew);
        _result.setGuid(_cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getString(_cursorIndexOfGuid));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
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
  public List<PhotoModelRoom> getImagesByPath(final String photoPath, final Integer statusAdded) {
    final String _sql = "SELECT * FROM photo_model_table WHERE local_path=? AND sync_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (photoPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoPath);
    }
    _argIndex = 2;
    if (statusAdded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusAdded);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Presized to the row count so the list does not grow while it is filled.
      final List<PhotoModelRoom> _result = new ArrayList<PhotoModelRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and the loop
      // is skipped on an empty result.
      while(_cursor.moveToNext()) {
        final PhotoModelRoom _item;
        _item = new PhotoModelRoom();
        _item.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        final boolean _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item.setSelected(_tmpSelected);
        _item.setSyncStatus(_cursor.isNull(_cursorIndexOfSyncStatus) ? null : _cursor.getInt(_cursorIndexOfSyncStatus));
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfNew) != 0;
        _item.setIsNew(_tmpIsNew);
        _item.setGuid(_cursor.isNull(_cursorIndexOfGuid) ? null : _cursor.getString(_cursorIndexOfGuid));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
