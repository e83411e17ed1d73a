/*
 * Stores and reads ApplicationMix rows in application_mix_table through one RoomDatabase. Writes
 * go through a prepared INSERT OR REPLACE adapter and a shared DELETE statement, and each write
 * runs inside its own transaction. Reads bind their arguments to a pooled RoomSQLiteQuery, resolve
 * every column index by name once, then copy each row field by field into a new ApplicationMix.
 * The components list and the lastApplied date pass through Converters in both directions, and the
 * boolean isModified is stored as 1 or 0. The synchronous reads close their cursor and release
 * their query in finally, while the RxJava read runs its query only on subscription and keeps its
 * statement until the Callable is finalized.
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

import com.obvolia.ops.data.model.application.ApplicationMix;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ApplicationMixDao against the single database handed to the constructor; the two
 * write helpers are built once there and reused by every later insert and delete.
 */
@SuppressWarnings("unchecked")
public final class ApplicationMixDao_Impl implements ApplicationMixDao {
  /**
   * Database that every query, insert and delete here runs against; it also supplies the
   * transactions that wrap the two write methods.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and binds one ApplicationMix into it for each insert call.
   */
  private final EntityInsertionAdapter<ApplicationMix> __insertionAdapterOfApplicationMix;

  /**
   * One shared DELETE statement; a caller borrows it with acquire and must hand it back with
   * release so later deletes can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRow;

  /**
   * Only builds the write helpers around the given database; no SQL is executed here.
   */
  public ApplicationMixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationMix = new EntityInsertionAdapter<ApplicationMix>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a primary key or unique
        // constraint replaces it, so inserting a mix whose id is already stored overwrites that
        // row instead of failing. The 17 placeholders follow the column list left to right, and
        // bind below must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `application_mix_table` (`application_mix_id`,`application_mix_name`,`physical_state`,`target_rate`,`target_rate_units`,`application_mix_components`,`derived_from_application_mix_id`,`created_at`,`last_applied`,`enterprise_id`,`sync_state`,`isModified`,`toUnit`,`fromUnit`,`cropName`,`cropPlan`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17 in column-list order; each object-typed field binds NULL when
      // absent, while createdAt, mSyncState and isModified have no null branch and are always
      // bound as numbers.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ApplicationMix value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.physicalState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.physicalState);
        }
        if (value.targetRate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.targetRate);
        }
        if (value.targetRateUnits == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.targetRateUnits);
        }
        final String _tmp;
        // The components list is flattened to a single string by Converters; if the converter
        // returns null the column gets NULL, and the readers below parse the same string back with
        // stringToApplicationMixComponentList.
        _tmp = com.obvolia.ops.data.database.room.Converters.applicationMixComponentsListToString(value.components);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.derivedFromApplicationMixId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.derivedFromApplicationMixId);
        }
        // createdAt has no null check, matching the plain getLong used when reading it back.
        stmt.bindLong(8, value.createdAt);
        final Long _tmp_1;
        // lastApplied is stored as the Long that Converters.fromDate produces and restored with
        // Converters.toDate; a null from fromDate stores NULL.
        _tmp_1 = com.obvolia.ops.data.database.room.Converters.fromDate(value.lastApplied);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.enterpriseId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.enterpriseId);
        }
        // mSyncState is written as a plain integer with no null branch.
        stmt.bindLong(11, value.mSyncState);
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        _tmp_2 = value.isModified ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.toUnit == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.toUnit);
        }
        if (value.fromUnit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fromUnit);
        }
        if (value.cropName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cropName);
        }
        if (value.cropPlan == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cropPlan);
        }
        if (value.location == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.location);
        }
      }
    };
    // Removes every row whose application_mix_id equals the value bound in deleteRow; the argument
    // is bound fresh each time the statement is acquired.
    this.__preparedStmtOfDeleteRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM application_mix_table WHERE application_mix_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertApplicationMix(final ApplicationMix applicationMix) {
    // Room check that rejects this blocking call while a suspending transaction is open, since the
    // call cannot take part in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationMix.insert(applicationMix);
      // Marking success before endTransaction is what makes the write commit; without it
      // endTransaction would roll it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRow(final int applicationMixId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands this call the shared statement; the outer finally gives it back even if the
    // delete throws, so it is never left held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRow.acquire();
    // Placeholder positions are 1-based, so the single id argument goes in slot 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, applicationMixId);
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRow.release(_stmt);
    }
  }

  /**
   * Returns the rows that match both enterpriseId and applicationId as a list, empty when none
   * match, rather than a boolean. A null argument is bound as NULL, and because enterprise_id =
   * NULL is never true in SQL, a null for either argument always yields an empty list.
   */
  @Override
  public List<ApplicationMix> isApplicationInDb(final String enterpriseId,
      final Integer applicationId) {
    final String _sql = "SELECT * FROM application_mix_table WHERE enterprise_id = ? AND application_mix_id = ?";
    // Takes a pooled query sized for two arguments; it is given back by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, applicationId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before the loop; a column missing from the result
      // throws IllegalArgumentException instead of silently reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_name");
      final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toUnit");
      final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUnit");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPlan");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Preallocated to the cursor's row count, so a result of 3 rows fills a list of capacity 3
      // without growing it.
      final List<ApplicationMix> _result = new ArrayList<ApplicationMix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationMix _item;
        _item = new ApplicationMix();
        // Each nullable column is tested with isNull first, because getInt, getDouble and getLong
        // return primitives and cannot report a NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
          _item.physicalState = null;
        } else {
          _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _item.targetRate = null;
        } else {
          _item.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
          _item.targetRateUnits = null;
        } else {
          _item.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponents);
        }
        Converters _converters = Converters.INSTANCE;
        // Parses the stored components string back into a list; a NULL column reaches the
        // converter as null.
        _item.components = Converters.stringToApplicationMixComponentList(_tmp);
        if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
          _item.derivedFromApplicationMixId = null;
        } else {
          _item.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
        }
        // created_at is read without a null check, matching the unconditional long bound on
        // insert.
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastApplied)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastApplied);
        }
        Converters _converters_1 = Converters.INSTANCE;
        // A NULL last_applied reaches toDate as null.
        _item.lastApplied = com.obvolia.ops.data.database.room.Converters.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _item.enterpriseId = null;
        } else {
          _item.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsModified);
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _item.isModified = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfToUnit)) {
          _item.toUnit = null;
        } else {
          _item.toUnit = _cursor.getString(_cursorIndexOfToUnit);
        }
        if (_cursor.isNull(_cursorIndexOfFromUnit)) {
          _item.fromUnit = null;
        } else {
          _item.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfCropPlan)) {
          _item.cropPlan = null;
        } else {
          _item.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.add(_item);
      }
      // Returned even when empty, so callers receive a list and not null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run whether or not mapping throws.
      _cursor.close();
      // release returns the query to Room's pool, so it must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public List<ApplicationMix> getDerivedLocalApplicationMixes(final int id) {
    final String _sql = "SELECT * FROM application_mix_table WHERE application_mix_id < 0 AND derived_from_application_mix_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so there is no NULL branch, and rows whose derived_from column is
    // NULL can never match.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_name");
      final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toUnit");
      final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUnit");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPlan");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<ApplicationMix> _result = new ArrayList<ApplicationMix>(_cursor.getCount());
      // Each returned row becomes one new ApplicationMix, mapped column by column as in
      // isApplicationInDb.
      while(_cursor.moveToNext()) {
        final ApplicationMix _item;
        _item = new ApplicationMix();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
          _item.physicalState = null;
        } else {
          _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _item.targetRate = null;
        } else {
          _item.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
          _item.targetRateUnits = null;
        } else {
          _item.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponents);
        }
        Converters _converters = Converters.INSTANCE;
        // components and lastApplied go through the same Converters calls as in the other readers,
        // so a format change in Converters affects every reader at once.
        _item.components = Converters.stringToApplicationMixComponentList(_tmp);
        if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
          _item.derivedFromApplicationMixId = null;
        } else {
          _item.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastApplied)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastApplied);
        }
        Converters _converters_1 = Converters.INSTANCE;
        _item.lastApplied = com.obvolia.ops.data.database.room.Converters.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _item.enterpriseId = null;
        } else {
          _item.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsModified);
        _item.isModified = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfToUnit)) {
          _item.toUnit = null;
        } else {
          _item.toUnit = _cursor.getString(_cursorIndexOfToUnit);
        }
        if (_cursor.isNull(_cursorIndexOfFromUnit)) {
          _item.fromUnit = null;
        } else {
          _item.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfCropPlan)) {
          _item.cropPlan = null;
        } else {
          _item.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.add(_item);
      }
      // Empty when no negative-id row derives from the given id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApplicationMix getApplicationMixById(final Integer mixId) {
    final String _sql = "SELECT * FROM application_mix_table WHERE application_mix_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mixId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mixId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_name");
      final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toUnit");
      final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUnit");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPlan");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Assigned on exactly one branch below, so the method returns either a fully mapped mix or
      // null.
      final ApplicationMix _result;
      // moveToFirst reads only the first row; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ApplicationMix();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
          _result.physicalState = null;
        } else {
          _result.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _result.targetRate = null;
        } else {
          _result.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
          _result.targetRateUnits = null;
        } else {
          _result.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponents);
        }
        Converters _converters = Converters.INSTANCE;
        _result.components = Converters.stringToApplicationMixComponentList(_tmp);
        if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
          _result.derivedFromApplicationMixId = null;
        } else {
          _result.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
        }
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastApplied)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastApplied);
        }
        Converters _converters_1 = Converters.INSTANCE;
        _result.lastApplied = com.obvolia.ops.data.database.room.Converters.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _result.enterpriseId = null;
        } else {
          _result.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _result.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsModified);
        _result.isModified = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfToUnit)) {
          _result.toUnit = null;
        } else {
          _result.toUnit = _cursor.getString(_cursorIndexOfToUnit);
        }
        if (_cursor.isNull(_cursorIndexOfFromUnit)) {
          _result.fromUnit = null;
        } else {
          _result.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _result.cropName = null;
        } else {
          _result.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfCropPlan)) {
          _result.cropPlan = null;
        } else {
          _result.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.location = null;
        } else {
          _result.location = _cursor.getString(_cursorIndexOfLocation);
        }
      } else {
        // With no row the caller gets null rather than an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Maybe<ApplicationMix> getApplicationMixByIdAsync(final String enterpriseId,
      final Integer mixId) {
    final String _sql = "SELECT * FROM application_mix_table WHERE enterprise_id=? AND application_mix_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (mixId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mixId);
    }
    // A null from call makes the Maybe complete without a value, so a missing row shows up as an
    // empty Maybe rather than an error; an exception thrown by the query reaches the subscriber as
    // onError.
    return Maybe.fromCallable(new Callable<ApplicationMix>() {
      @Override
      public ApplicationMix call() throws Exception {
        // Each subscription runs the query again with the same bound statement and opens its own
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_name");
          final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
          final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
          final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate_units");
          final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_components");
          final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "derived_from_application_mix_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied");
          final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
          final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toUnit");
          final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUnit");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPlan");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final ApplicationMix _result;
          // Only the first matching row is mapped, as in the synchronous lookup.
          if(_cursor.moveToFirst()) {
            _result = new ApplicationMix();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
              _result.physicalState = null;
            } else {
              _result.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
            }
            if (_cursor.isNull(_cursorIndexOfTargetRate)) {
              _result.targetRate = null;
            } else {
              _result.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
            }
            if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
              _result.targetRateUnits = null;
            } else {
              _result.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfComponents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfComponents);
            }
            Converters _converters = Converters.INSTANCE;
            _result.components = Converters.stringToApplicationMixComponentList(_tmp);
            if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
              _result.derivedFromApplicationMixId = null;
            } else {
              _result.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
            }
            _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastApplied)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastApplied);
            }
            Converters _converters_1 = Converters.INSTANCE;
            _result.lastApplied = com.obvolia.ops.data.database.room.Converters.toDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
              _result.enterpriseId = null;
            } else {
              _result.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
            }
            _result.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsModified);
            _result.isModified = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfToUnit)) {
              _result.toUnit = null;
            } else {
              _result.toUnit = _cursor.getString(_cursorIndexOfToUnit);
            }
            if (_cursor.isNull(_cursorIndexOfFromUnit)) {
              _result.fromUnit = null;
            } else {
              _result.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
            }
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _result.cropName = null;
            } else {
              _result.cropName = _cursor.getString(_cursorIndexOfCropName);
            }
            if (_cursor.isNull(_cursorIndexOfCropPlan)) {
              _result.cropPlan = null;
            } else {
              _result.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _result.location = null;
            } else {
              _result.location = _cursor.getString(_cursorIndexOfLocation);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound so a later subscription can
          // run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ApplicationMix> getAppMixesByEnterpriseId(final String enterpriseId) {
    final String _sql = "SELECT * FROM application_mix_table WHERE enterprise_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_name");
      final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
      final int _cursorIndexOfTargetRate = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate");
      final int _cursorIndexOfTargetRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "target_rate_units");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "application_mix_components");
      final int _cursorIndexOfDerivedFromApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "derived_from_application_mix_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "last_applied");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfMSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_state");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfToUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toUnit");
      final int _cursorIndexOfFromUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUnit");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPlan");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<ApplicationMix> _result = new ArrayList<ApplicationMix>(_cursor.getCount());
      // The loop stops once moveToNext moves past the last row; a cursor with no rows leaves the
      // list empty.
      while(_cursor.moveToNext()) {
        final ApplicationMix _item;
        _item = new ApplicationMix();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
          _item.physicalState = null;
        } else {
          _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRate)) {
          _item.targetRate = null;
        } else {
          _item.targetRate = _cursor.getDouble(_cursorIndexOfTargetRate);
        }
        if (_cursor.isNull(_cursorIndexOfTargetRateUnits)) {
          _item.targetRateUnits = null;
        } else {
          _item.targetRateUnits = _cursor.getString(_cursorIndexOfTargetRateUnits);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponents);
        }
        Converters _converters = Converters.INSTANCE;
        _item.components = Converters.stringToApplicationMixComponentList(_tmp);
        if (_cursor.isNull(_cursorIndexOfDerivedFromApplicationMixId)) {
          _item.derivedFromApplicationMixId = null;
        } else {
          _item.derivedFromApplicationMixId = _cursor.getInt(_cursorIndexOfDerivedFromApplicationMixId);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastApplied)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastApplied);
        }
        Converters _converters_1 = Converters.INSTANCE;
        _item.lastApplied = com.obvolia.ops.data.database.room.Converters.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _item.enterpriseId = null;
        } else {
          _item.enterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.mSyncState = _cursor.getInt(_cursorIndexOfMSyncState);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsModified);
        _item.isModified = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfToUnit)) {
          _item.toUnit = null;
        } else {
          _item.toUnit = _cursor.getString(_cursorIndexOfToUnit);
        }
        if (_cursor.isNull(_cursorIndexOfFromUnit)) {
          _item.fromUnit = null;
        } else {
          _item.fromUnit = _cursor.getString(_cursorIndexOfFromUnit);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfCropPlan)) {
          _item.cropPlan = null;
        } else {
          _item.cropPlan = _cursor.getString(_cursorIndexOfCropPlan);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.add(_item);
      }
      // Never null; an enterprise with no stored mixes yields an empty list.
      return _result;
    } finally {
      // The cursor is closed and the query released even if a converter throws while mapping a
      // row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no converter instances need to be supplied to this DAO; the conversions above
   * call Converters methods statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
