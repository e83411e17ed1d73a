/*
 * Persists and reads ChemicalEntity rows in `chemicals_table` through Room, scoped mostly by
 * enterprise id. Writes go through three helpers built once in the constructor: an insert adapter
 * using INSERT OR REPLACE, an update adapter keyed on `compound_primary_key`, and a shared delete
 * statement. Each runs inside a transaction on the one RoomDatabase passed in. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, run it through DBUtil, resolve column indexes by name,
 * and map each row to a fresh ChemicalEntity. Along the way, nutrients are turned back from JSON
 * by Converters and 0/1 integers are turned back into booleans. Each read closes its cursor and
 * releases its query in a finally block, so a mapping failure does not leak either.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access object for ChemicalEntity whose write and read column orders must stay in step
 * with the table schema: the bind indexes in both adapters and the column names looked up in every
 * query are tied to the same eleven columns.
 */
@SuppressWarnings("unchecked")
public final class ChemicalsDao_Impl implements ChemicalsDao {
    /**
     * Database shared by all operations here; every helper below is created against it and each
     * method opens its transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; Room's adapter caches its compiled statement, so the
     * SQL from createQuery is prepared only once per adapter.
     */
    private final EntityInsertionAdapter<ChemicalEntity> __insertionAdapterOfChemicalEntity;

    /**
     * Reused for updates; binds all eleven columns plus the key used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ChemicalEntity> __updateAdapterOfChemicalEntity;

    /**
     * Pooled delete statement: callers must acquire it, bind, execute and release it, as deleteRow
     * does, so two threads never bind the same instance at once.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRow;

    /**
     * Wires the three write helpers to the given database; no SQL runs until a DAO method is
     * called.
     */
    public ChemicalsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChemicalEntity = new EntityInsertionAdapter<ChemicalEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row whose primary or unique key already exists be deleted and
                // rewritten rather than raising a constraint error, so inserting the same entity
                // twice leaves one row holding the newer values.
                return "INSERT OR REPLACE INTO `chemicals_table` (`physical_state`,`compound_primary_key`,`enterprise_id`,`density`,`nutrients`,`sync_status`,`upload_error_message`,`id`,`name`,`manure`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChemicalEntity value) {
                // Each bind index is the 1-based position of that column in the INSERT list above,
                // so physical_state is 1 and deleted is 11; reordering the column list without
                // renumbering here would write values into the wrong columns.
                if (value.physicalState == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.physicalState);
                }
                if (value.compoundPrimaryKey == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.compoundPrimaryKey);
                }
                if (value.getEnterpriseId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEnterpriseId());
                }
                if (value.getDensity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getDensity());
                }
                final String _tmp;
                // Nutrients are stored as a single JSON text column; when the converter yields
                // null the column is written as NULL instead of an empty string.
                _tmp = Converters.INSTANCE.fromNutrientsListToJson(value.getNutrients());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // Sync status is bound without a null check, unlike the nullable columns around
                // it, so it is always written as an integer; the queries below look for the value
                // 0 in this column.
                stmt.bindLong(6, value.getSyncStatus());
                if (value.getUploadErrorMessage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUploadErrorMessage());
                }
                if (value.id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.name);
                }
                final int _tmp_1;
                // SQLite has no boolean type, so manure is stored as 1 for true and 0 for false.
                _tmp_1 = value.isManure() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final Integer _tmp_2;
                // Deleted is a nullable Boolean with three states: null is written as NULL, true
                // as 1, false as 0. The filtered list query below treats NULL and 0 alike as not
                // deleted.
                if (value.deleted == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.deleted ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_2);
                }
            }
        };
        this.__updateAdapterOfChemicalEntity = new EntityDeletionOrUpdateAdapter<ChemicalEntity>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched on `compound_primary_key` alone, and every column, key
                // included, is overwritten; OR REPLACE means that if the new values collide with
                // another row's unique key, that other row is removed instead of the update
                // failing.
                return "UPDATE OR REPLACE `chemicals_table` SET `physical_state` = ?,`compound_primary_key` = ?,`enterprise_id` = ?,`density` = ?,`nutrients` = ?,`sync_status` = ?,`upload_error_message` = ?,`id` = ?,`name` = ?,`manure` = ?,`deleted` = ? WHERE `compound_primary_key` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChemicalEntity value) {
                // Indexes 1 to 11 follow the SET list in the same order as the insert adapter, so
                // both bind bodies must change together if a column is added.
                if (value.physicalState == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.physicalState);
                }
                if (value.compoundPrimaryKey == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.compoundPrimaryKey);
                }
                if (value.getEnterpriseId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEnterpriseId());
                }
                if (value.getDensity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getDensity());
                }
                final String _tmp;
                _tmp = Converters.INSTANCE.fromNutrientsListToJson(value.getNutrients());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                stmt.bindLong(6, value.getSyncStatus());
                if (value.getUploadErrorMessage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUploadErrorMessage());
                }
                if (value.id == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.name);
                }
                final int _tmp_1;
                _tmp_1 = value.isManure() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final Integer _tmp_2;
                if (value.deleted == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.deleted ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_2);
                }
                // Index 12 fills the WHERE placeholder with the same key bound at index 2, so the
                // key column is rewritten to its own value; an entity whose key is null matches no
                // row, because `= NULL` is never true in SQL.
                if (value.compoundPrimaryKey == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.compoundPrimaryKey);
                }
            }
        };
        this.__preparedStmtOfDeleteRow = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by numeric id and enterprise id together, so the same id under another
                // enterprise is left untouched.
                final String _query = "DELETE FROM chemicals_table WHERE id = ? AND enterprise_id =?";
                return _query;
            }
        };
    }

    @Override
    public long insertChemical(final ChemicalEntity chemical) {
        // Room throws here if the call is made from inside a coroutine-based transaction, where
        // this blocking path is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the written row; with REPLACE this is the
            // id of the freshly inserted replacement row.
            long _result = this.__insertionAdapterOfChemicalEntity.insertAndReturnId(chemical);
            // Marking success before endTransaction is what commits the write; if the insert
            // throws, this line is skipped and the finally block ends the transaction as a
            // rollback.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateChemical(final ChemicalEntity chemical) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The number of updated rows that handle returns is discarded, so an entity with no
            // matching key completes silently with nothing changed.
            this.__updateAdapterOfChemicalEntity.handle(chemical);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteRow(final String enterpriseId, final int id) {
        this.__db.assertNotSuspendingTransaction();
        // Borrowing the shared statement before binding; it is returned in the outer finally even
        // if binding or execution fails.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRow.acquire();
        int _argIndex = 1;
        // Id is bound at position 1 because the SQL names id first, although the method takes
        // enterpriseId first; swapping these would compare the id against enterprise_id.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null enterprise id binds NULL, and `enterprise_id = NULL` matches no row, so the call
        // deletes nothing instead of failing.
        if (enterpriseId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, enterpriseId);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The affected-row count is ignored, so deleting a row that does not exist is not
                // reported to the caller.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Release sits outside the transaction's finally, so the statement goes back to the
            // pool whether the delete commits, rolls back or throws.
            this.__preparedStmtOfDeleteRow.release(_stmt);
        }
    }

    /**
     * Returns every row for the enterprise, including rows marked deleted and rows of any physical
     * state or sync status; a null enterprise id yields an empty list.
     */
    @Override
    public List<ChemicalEntity> getChemicalsListByEnterpriseId(final String enterpriseId) {
        final String _sql = "SELECT * FROM chemicals_table WHERE enterprise_id =?";
        // Takes a query object from Room's shared pool sized for one argument; the release in the
        // finally returns it for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enterpriseId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly without copying the cursor into memory and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // raises an error if the table lacks one of these columns, rather than reading a wrong
            // index.
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
            final int _cursorIndexOfCompoundPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_primary_key");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
            final int _cursorIndexOfNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrients");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfUploadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_error_message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfManure = CursorUtil.getColumnIndexOrThrow(_cursor, "manure");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // The list is sized from the row count up front; an empty result still returns an
            // empty list, never null.
            final List<ChemicalEntity> _result = new ArrayList<ChemicalEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChemicalEntity _item;
                _item = new ChemicalEntity();
                // Physical state, compound key, id, name and deleted are assigned as fields, while
                // the other columns go through setters; both paths map a SQL NULL to a Java null.
                if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                    _item.physicalState = null;
                } else {
                    _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
                }
                if (_cursor.isNull(_cursorIndexOfCompoundPrimaryKey)) {
                    _item.compoundPrimaryKey = null;
                } else {
                    _item.compoundPrimaryKey = _cursor.getString(_cursorIndexOfCompoundPrimaryKey);
                }
                _item.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId));
                // Density is nullable, so a NULL column becomes a null Double instead of 0.0.
                _item.setDensity(_cursor.isNull(_cursorIndexOfDensity) ? null : _cursor.getDouble(_cursorIndexOfDensity));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfNutrients) ? null : _cursor.getString(_cursorIndexOfNutrients);
                // The converter receives null when the nutrients column is NULL; what list or null
                // it returns in that case is decided by Converters.
                _item.setNutrients(Converters.INSTANCE.fromJsonToNutrientsList(_tmp));
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _item.setUploadErrorMessage(_cursor.isNull(_cursorIndexOfUploadErrorMessage) ? null : _cursor.getString(_cursorIndexOfUploadErrorMessage));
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
                final boolean _tmp_1;
                // Any nonzero value counts as true, so a stored 2 reads back as manure true, just
                // as 1 does.
                _tmp_1 = _cursor.getInt(_cursorIndexOfManure) != 0;
                _item.setManure(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                // Restores the three-state value written by the adapters: NULL gives null, 0 gives
                // false, any other integer gives true.
                _item.deleted = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query frees the database resources it holds
            // even when a mapping step above throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one chemical by enterprise id and numeric id; returns null when nothing matches.
     */
    @Override
    public ChemicalEntity getChemical(final String enterpriseId, final int id) {
        final String _sql = "SELECT * FROM chemicals_table WHERE enterprise_id =? AND id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        // Here id is bound second because this SQL lists enterprise_id first, the opposite order
        // from the delete statement.
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
            final int _cursorIndexOfCompoundPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_primary_key");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
            final int _cursorIndexOfNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrients");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfUploadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_error_message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfManure = CursorUtil.getColumnIndexOrThrow(_cursor, "manure");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final ChemicalEntity _result;
            // Only the first row is read; if several rows share the enterprise id and id, which
            // one is returned is not fixed, because the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new ChemicalEntity();
                if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                    _result.physicalState = null;
                } else {
                    _result.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
                }
                if (_cursor.isNull(_cursorIndexOfCompoundPrimaryKey)) {
                    _result.compoundPrimaryKey = null;
                } else {
                    _result.compoundPrimaryKey = _cursor.getString(_cursorIndexOfCompoundPrimaryKey);
                }
                _result.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId));
                _result.setDensity(_cursor.isNull(_cursorIndexOfDensity) ? null : _cursor.getDouble(_cursorIndexOfDensity));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfNutrients) ? null : _cursor.getString(_cursorIndexOfNutrients);
                _result.setNutrients(Converters.INSTANCE.fromJsonToNutrientsList(_tmp));
                _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _result.setUploadErrorMessage(_cursor.isNull(_cursorIndexOfUploadErrorMessage) ? null : _cursor.getString(_cursorIndexOfUploadErrorMessage));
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
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManure) != 0;
                _result.setManure(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _result.deleted = _tmp_2 == null ? null : _tmp_2 != 0;
            } else {
                // A missing row gives null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the enterprise's chemicals that are not marked deleted and whose physical state is
     * not unknown.
     */
    @Override
    public List<ChemicalEntity> getChemicalsList(final String enterpriseId) {
        // `deleted is null OR deleted = 0` keeps undeleted rows, including those never flagged.
        // SQLite LIKE ignores ASCII case, so 'Unknown' is also excluded. A NULL physical_state
        // makes `not like` yield NULL, so such rows are dropped as well.
        final String _sql = "SELECT * FROM chemicals_table WHERE enterprise_id =? AND (deleted is null OR deleted = 0) AND physical_state not like 'unknown'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enterpriseId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
            final int _cursorIndexOfCompoundPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_primary_key");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
            final int _cursorIndexOfNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrients");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfUploadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_error_message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfManure = CursorUtil.getColumnIndexOrThrow(_cursor, "manure");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Mapping below is the same as in the unfiltered list query; a change to the column
            // set must be repeated in every query method.
            final List<ChemicalEntity> _result = new ArrayList<ChemicalEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChemicalEntity _item;
                _item = new ChemicalEntity();
                if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                    _item.physicalState = null;
                } else {
                    _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
                }
                if (_cursor.isNull(_cursorIndexOfCompoundPrimaryKey)) {
                    _item.compoundPrimaryKey = null;
                } else {
                    _item.compoundPrimaryKey = _cursor.getString(_cursorIndexOfCompoundPrimaryKey);
                }
                _item.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId));
                _item.setDensity(_cursor.isNull(_cursorIndexOfDensity) ? null : _cursor.getDouble(_cursorIndexOfDensity));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfNutrients) ? null : _cursor.getString(_cursorIndexOfNutrients);
                _item.setNutrients(Converters.INSTANCE.fromJsonToNutrientsList(_tmp));
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _item.setUploadErrorMessage(_cursor.isNull(_cursorIndexOfUploadErrorMessage) ? null : _cursor.getString(_cursorIndexOfUploadErrorMessage));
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
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManure) != 0;
                _item.setManure(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _item.deleted = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Selects only this enterprise's rows whose sync_status is 0, the value the adapters write
     * through getSyncStatus; deleted rows are included.
     */
    @Override
    public List<ChemicalEntity> getUnSyncedFertilizerListByEnterprise(final String enterpriseId) {
        // No filter on deleted or physical_state here, so rows hidden from the filtered list query
        // can still appear in this result.
        final String _sql = "SELECT * from chemicals_table WHERE enterprise_id =? AND sync_status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enterpriseId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
            final int _cursorIndexOfCompoundPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_primary_key");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
            final int _cursorIndexOfNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrients");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfUploadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_error_message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfManure = CursorUtil.getColumnIndexOrThrow(_cursor, "manure");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // An enterprise with no rows at sync status 0 yields an empty list.
            final List<ChemicalEntity> _result = new ArrayList<ChemicalEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChemicalEntity _item;
                _item = new ChemicalEntity();
                if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                    _item.physicalState = null;
                } else {
                    _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
                }
                if (_cursor.isNull(_cursorIndexOfCompoundPrimaryKey)) {
                    _item.compoundPrimaryKey = null;
                } else {
                    _item.compoundPrimaryKey = _cursor.getString(_cursorIndexOfCompoundPrimaryKey);
                }
                _item.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId));
                _item.setDensity(_cursor.isNull(_cursorIndexOfDensity) ? null : _cursor.getDouble(_cursorIndexOfDensity));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfNutrients) ? null : _cursor.getString(_cursorIndexOfNutrients);
                _item.setNutrients(Converters.INSTANCE.fromJsonToNutrientsList(_tmp));
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _item.setUploadErrorMessage(_cursor.isNull(_cursorIndexOfUploadErrorMessage) ? null : _cursor.getString(_cursorIndexOfUploadErrorMessage));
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
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManure) != 0;
                _item.setManure(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _item.deleted = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same sync-status filter as the per-enterprise version but across every enterprise, so the
     * list can mix rows of several enterprise ids.
     */
    @Override
    public List<ChemicalEntity> getAllUnSyncedFertilizerList() {
        final String _sql = "SELECT * FROM chemicals_table WHERE sync_status = 0";
        // No placeholders in this SQL, so the pooled query is acquired with zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhysicalState = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_state");
            final int _cursorIndexOfCompoundPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compound_primary_key");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
            final int _cursorIndexOfNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrients");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfUploadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_error_message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfManure = CursorUtil.getColumnIndexOrThrow(_cursor, "manure");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Mapping repeats the other list queries column for column.
            final List<ChemicalEntity> _result = new ArrayList<ChemicalEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChemicalEntity _item;
                _item = new ChemicalEntity();
                if (_cursor.isNull(_cursorIndexOfPhysicalState)) {
                    _item.physicalState = null;
                } else {
                    _item.physicalState = _cursor.getString(_cursorIndexOfPhysicalState);
                }
                if (_cursor.isNull(_cursorIndexOfCompoundPrimaryKey)) {
                    _item.compoundPrimaryKey = null;
                } else {
                    _item.compoundPrimaryKey = _cursor.getString(_cursorIndexOfCompoundPrimaryKey);
                }
                _item.setEnterpriseId(_cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId));
                _item.setDensity(_cursor.isNull(_cursorIndexOfDensity) ? null : _cursor.getDouble(_cursorIndexOfDensity));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfNutrients) ? null : _cursor.getString(_cursorIndexOfNutrients);
                _item.setNutrients(Converters.INSTANCE.fromJsonToNutrientsList(_tmp));
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _item.setUploadErrorMessage(_cursor.isNull(_cursorIndexOfUploadErrorMessage) ? null : _cursor.getString(_cursorIndexOfUploadErrorMessage));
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
                final boolean _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManure) != 0;
                _item.setManure(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _item.deleted = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the enterprise's rows, including ones marked deleted.
     */
    @Override
    public long getChemicalsCount(final String enterpriseId) {
        // COUNT(id) skips rows whose id is NULL, so a row stored without an id is not counted; a
        // null enterprise id gives 0.
        final String _sql = "SELECT COUNT(id) FROM chemicals_table WHERE enterprise_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, enterpriseId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final long _result;
            // An aggregate query returns one row even when no rows match, with a count of 0; the
            // else branch falls back to 0 if the cursor is somehow empty.
            if (_cursor.moveToFirst()) {
                // Column 0 is the single COUNT value, read as a long to match the return type.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no type converters for Room to supply to this DAO; the nutrient conversion above
     * calls Converters.INSTANCE directly instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
