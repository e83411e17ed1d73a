/*
 * Stores and reads map layer records in the SQLite table map_layer_table through Room, mapping
 * each MapLayer object to one 21-column row and back. Writes go through one insertion adapter that
 * binds every column in a fixed order. List-valued columns and the date pass through Converters in
 * both directions, so a write and a later read must agree on those conversions. The three write
 * methods return Completables that do nothing until subscribed, then run inside a database
 * transaction. Seven of the eight reads run synchronously on the calling thread, while
 * getMapLayerByIdAsync defers its query to subscription. Every read filters by enterprise and then
 * by field, id, category, layer, sync type or date.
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

import com.obvolia.ops.data.model.maps.MapLayer;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for MapLayer rows. The database handle, the insert adapter and the
 * delete statement are created once in the constructor and shared by every call on this instance,
 * so two calls can reuse the same compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapLayerDao_Impl implements MapLayerDao {
    // Database that every statement, query and transaction in this class runs against; it also
    // hands out the connection used by the shared statements below.
    private final RoomDatabase __db;

    // Insert path shared by updateMapLayer and updateMapLayers. It keeps one compiled INSERT OR
    // REPLACE statement and rebinds all 21 placeholders for each entity it writes.
    private final EntityInsertionAdapter<MapLayer> __insertionAdapterOfMapLayer;

    // Compiled DELETE reused across calls. Each use must acquire it, bind both arguments and
    // release it again, in that order, as deleteMapsByField does.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMapsByField;

    // Sets up the two reusable statements without running any SQL; the query text is only asked
    // for when a statement is first acquired, so building this object does not read or write the
    // table.
    public MapLayerDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter supplying the insert SQL and the per-entity binding; Room calls
        // createQuery once and bind once for each entity it inserts.
        this.__insertionAdapterOfMapLayer = new EntityInsertionAdapter<MapLayer>(__db) {
            @Override
            protected String createQuery() {
                // Column order fixes the bind indexes used in bind below: id is 1, enterprise_id
                // is 2 and so on up to unit at 21. With OR REPLACE, SQLite deletes any existing
                // row that conflicts on a unique or primary key constraint and inserts the new
                // one, so writing a layer again overwrites every column instead of merging; a
                // property left null on the object becomes NULL in the stored row.
                return "INSERT OR REPLACE INTO `map_layer_table` (`id`,`enterprise_id`,`field_id`,`cache_key`,`image_url`,`sync_type`,`image_sync_status`,`average`,`lower_bound`,`upper_bound`,`product_name`,`season_id`,`date_label`,`cloud_coverage`,`evi_range`,`crop`,`path`,`layer`,`type`,`years`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final MapLayer value) {
                // The id is read straight from the public field, while every other column is read
                // through a getter; both paths treat null the same way and store NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                // Nullable Integer columns need the explicit null check, since unboxing a null
                // Integer for bindLong would throw a NullPointerException.
                if (value.getEnterpriseId() == null) {
                    stmt.bindNull(2);
                } else {
                    // The Integer is widened to long for bindLong, so an enterprise id of 7 is
                    // stored as the SQLite integer 7; the reads narrow it back with getInt.
                    stmt.bindLong(2, value.getEnterpriseId());
                }
                if (value.getFieldId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFieldId());
                }
                if (value.getCacheKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCacheKey());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageUrl());
                }
                // sync_type is the column that getDeviceLayersByFieldAndCategory and
                // getSatelliteLayersByField compare with their int flag, so the value stored here
                // decides which of those queries return the row. A null stores NULL, which neither
                // query can match because sync_type=? is never true for NULL.
                if (value.getSyncType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSyncType());
                }
                if (value.getImageSyncStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getImageSyncStatus());
                }
                // The getter named getAvg fills the column named average; reads map the column
                // back through setAvg, so renaming either side requires changing both the SQL
                // column list and the cursor lookups.
                if (value.getAvg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getAvg());
                }
                final String _tmp;
                final Converters _converters_tmp = Converters.INSTANCE;
                // SQLite has no list type, so the lower bounds are stored as the single string
                // Converters.doubleListToString returns. A null from the converter stores NULL.
                // Reads rebuild the list with stringToDoubleList, so the two conversions must stay
                // inverse or existing rows will read back wrong.
                _tmp = Converters.doubleListToString(value.getBoundLower());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                final String _tmp_1;
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                // Upper bounds use the same list-to-string conversion as the lower bounds, stored
                // at index 10 in the upper_bound column.
                _tmp_1 = Converters.doubleListToString(value.getBoundUpper());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProductName());
                }
                // season_id is stored as text as given; none of the queries in this class filter
                // on it.
                if (value.getSeasonId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSeasonId());
                }
                final Long _tmp_2;
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                // The date is stored as the Long from Converters.fromDate. The date-filtered
                // queries convert their Date argument with the same method, so an exact match
                // depends on both sides using this one conversion.
                _tmp_2 = Converters.fromDate(value.getDateLabel());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                // cloud_coverage is kept as a string, not a number, so any numeric comparison on
                // it would need a cast in SQL.
                if (value.getCloudCoverage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCloudCoverage());
                }
                final String _tmp_3;
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                // evi_range reuses the double-list conversion and is read back with
                // stringToDoubleList like the two bound columns.
                _tmp_3 = Converters.doubleListToString(value.getEviRange());
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_3);
                }
                if (value.getCrop() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCrop());
                }
                // path is bound as plain text at index 17; the reads copy it back unchanged.
                if (value.getPath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPath());
                }
                if (value.getLayer() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getLayer());
                }
                if (value.getType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getType());
                }
                final String _tmp_4;
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                // years go through a separate integer-list conversion and are read back with
                // storedStringToIntegerList, not the double-list methods.
                _tmp_4 = Converters.integerListToStoredString(value.getYears());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                // unit fills index 21, the last placeholder. Adding a column means extending the
                // column list, the VALUES placeholders, these bind indexes and every cursor lookup
                // together.
                if (value.getUnit() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUnit());
                }
            }
        };
        // Deletes every layer row of one field within one enterprise. The SQL never changes; only
        // the two bound arguments differ between calls.
        this.__preparedStmtOfDeleteMapsByField = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions use =, so a null argument matches no row: field_id = NULL is
                // never true in SQL, and a call with a null field id deletes nothing.
                final String _query = "DELETE  FROM map_layer_table WHERE field_id=? AND enterprise_id=? ";
                return _query;
            }
        };
    }

    @Override
    public Completable updateMapLayers(final List<? extends MapLayer> mapLayerList) {
        // fromCallable runs the body on the subscribing thread, or on the scheduler set with
        // subscribeOn; the caller chooses where the database work happens.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // One transaction around the whole list makes the batch all-or-nothing. For
                // example, if the third of five entities fails to insert, the exception skips
                // setTransactionSuccessful and endTransaction rolls back the first two.
                __db.beginTransaction();
                try {
                    // Inserts each entity in list order through the shared adapter. An empty list
                    // inserts nothing and ends an empty transaction. Two entities that conflict on
                    // the same unique key leave only the later one, since OR REPLACE overwrites.
                    __insertionAdapterOfMapLayer.insert(mapLayerList);
                    // Marks the transaction for commit; it is reached only if every insert above
                    // returned normally.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran. Otherwise it
                    // rolls back, and the exception still propagates and reaches the subscriber as
                    // an error.
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateMapLayer(final MapLayer mapLayer) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Even a single insert is wrapped in a transaction, so its failure follows the
                // same rollback path and error delivery as the list form.
                __db.beginTransaction();
                try {
                    // The adapter binds all 21 columns of this entity and executes once.
                    __insertionAdapterOfMapLayer.insert(mapLayer);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteMapsByField(final String fieldId, final Integer enterpriseId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled DELETE. It must be paired with release on
                // every path, which the outer finally below guarantees.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMapsByField.acquire();
                int _argIndex = 1;
                // Arguments follow the placeholder order in the SQL: field_id at index 1,
                // enterprise_id at index 2.
                if (fieldId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, fieldId);
                }
                // The index is set explicitly for each argument, so reordering the binding blocks
                // cannot shift the other argument's position.
                _argIndex = 2;
                if (enterpriseId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, enterpriseId);
                }
                // Binding happens before the transaction opens. An exception inside the
                // transaction rolls back through the inner finally, and the statement is released
                // through the outer one in every case.
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of deleted rows; the value is
                        // dropped, so callers cannot tell whether anything matched.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        // Commits when setTransactionSuccessful was reached; otherwise the delete
                        // is rolled back and the table is left unchanged.
                        __db.endTransaction();
                    }
                } finally {
                    // Returns the shared statement for reuse by later calls. Skipping this would
                    // leave the shared instance marked as in use.
                    __preparedStmtOfDeleteMapsByField.release(_stmt);
                }
            }
        });
    }

    @Override
    public List<MapLayer> getDeviceLayersByFieldAndCategory(final String fieldId,
            final Integer enterpriseId, final String category, final int onDeviceFlag) {
        // All four conditions are joined with AND, so a row must match every argument. The SQL has
        // no ORDER BY, so the order of the returned rows is not fixed.
        final String _sql = "SELECT * FROM map_layer_table WHERE field_id=? AND enterprise_id=? AND type=? AND sync_type=?";
        // Takes a pooled query object sized for 4 arguments, which must equal the number of
        // placeholders in _sql. The release in the finally returns it to the pool, so it must not
        // be kept after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        _argIndex = 2;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        // onDeviceFlag is a primitive int and can never bind NULL, so this condition always
        // compares against a concrete number; passing 1 returns only rows whose sync_type is 1.
        _statement.bindLong(_argIndex, onDeviceFlag);
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as returned rather than a copied one, and the
        // null means the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop instead of once per row.
            // getColumnIndexOrThrow throws if the result lacks a column, which turns a schema
            // mismatch into an immediate error rather than values silently read from the wrong
            // place.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            // The lookup uses the table's column name average, which differs from the model's avg
            // property it fills below.
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            // lower_bound feeds setBoundLower below; the prefix-versus-suffix naming differs
            // between the table and the model.
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // Capacity is set to the row count, so the list does not grow while filling; zero rows
            // still give an empty list that is returned normally.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext runs the body once per row and
            // not at all for an empty result.
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                // Each column is checked with isNull before reading, because getInt, getLong or
                // getDouble would return 0 for a NULL and lose the difference between missing and
                // zero.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    // getInt narrows the stored integer to an int; values written by bind came
                    // from an Integer and fit.
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                // The stored string may be NULL; it is passed to stringToDoubleList either way, so
                // the converter decides what a missing list becomes on the model.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp = Converters.INSTANCE;
                // Converters.stringToDoubleList is the reverse of doubleListToString used in bind;
                // both directions must change together.
                _item.setBoundLower(Converters.stringToDoubleList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                // The date is read as a boxed Long so that a NULL column stays null instead of
                // becoming 0.
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                // Rebuilds the Date with Converters.toDate, the inverse of the fromDate call used
                // when binding.
                _item.setDateLabel(Converters.toDate(_tmp_2));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_3));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                // years go back through storedStringToIntegerList, the inverse of
                // integerListToStoredString used on the write side.
                _item.setYears(Converters.storedStringToIntegerList(_tmp_4));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Items are added in cursor order; without ORDER BY in the SQL that order is up to
                // SQLite and should not be relied on.
                _result.add(_item);
            }
            // The list is a new ArrayList owned by the caller; it is not kept or watched for later
            // changes to the table.
            return _result;
        } finally {
            // Closing in finally frees the cursor even if a converter or setter throws partway
            // through the rows; any rows already mapped are then discarded along with the
            // exception.
            _cursor.close();
            // Returns the query object to Room's pool; after this it may be handed to another
            // caller and must not be used here.
            _statement.release();
        }
    }

    @Override
    public List<MapLayer> getAllLayersByFieldAndCategory(final String fieldId,
            final Integer enterpriseId, final String category) {
        // Three AND-joined conditions with no ORDER BY; rows come back in whatever order SQLite
        // produces.
        final String _sql = "SELECT * FROM map_layer_table WHERE field_id=? AND enterprise_id=? AND type=?";
        // Three placeholders, matched by the three bind steps below at indexes 1 to 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        _argIndex = 2;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 3;
        // A null category binds NULL, and type=NULL matches no row, so the result is an empty list
        // rather than all types.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Same check as the other blocking reads: this method must not run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The 21 lookups cover every column in SELECT *, so an extra column added to the table
            // is ignored here until a lookup and a setter are added.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // Empty results give an empty list; callers can iterate without a null check.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            // One new MapLayer is built per row; no object is shared between rows.
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                // id is assigned to the public field directly, matching how bind reads it.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp = Converters.INSTANCE;
                // Same list conversion as every other read of lower_bound in this class, so rows
                // written by either insert path read back identically here.
                _item.setBoundLower(Converters.stringToDoubleList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                // A NULL date_label reaches toDate as a null Long; what it becomes on the model
                // depends on that converter.
                _item.setDateLabel(Converters.toDate(_tmp_2));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_3));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                // Converted years are set on the item, the same way as in the other list readers.
                _item.setYears(Converters.storedStringToIntegerList(_tmp_4));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Appended in cursor order; the capacity set above means no resize happens.
                _result.add(_item);
            }
            // Returned only after every row has been mapped; a failure on any row throws instead
            // of returning a partial list.
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on both normal and
            // exceptional exit.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapLayer> getSatelliteLayersByField(final String fieldId, final Integer enterpriseId,
            final String category, final String satelliteLayerName, final int onDeviceFlag) {
        // ORDER BY date_label DESC sorts by the stored numeric date, largest first. SQLite sorts
        // NULL lowest, so rows without a date come last: stored values 300, 100 and NULL come back
        // as 300, 100, NULL.
        final String _sql = "SELECT * FROM map_layer_table WHERE field_id=? AND enterprise_id=? AND type=? AND layer=? AND sync_type=? ORDER BY date_label DESC";
        // Five placeholders, so the pooled query is sized for 5 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        _argIndex = 2;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        // satelliteLayerName is compared with the layer column, not type; category takes the type
        // column at index 3.
        if (satelliteLayerName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, satelliteLayerName);
        }
        _argIndex = 5;
        // The primitive flag is bound last to match sync_type, the fifth condition in the SQL.
        _statement.bindLong(_argIndex, onDeviceFlag);
        __db.assertNotSuspendingTransaction();
        // Runs the sorted query; the cursor already delivers rows in descending date order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // Sized from the row count before any mapping, as in the other list reads.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            // Because of the ORDER BY, element 0 of the returned list holds the largest date_label
            // value among the matches.
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp = Converters.INSTANCE;
                // Lower bounds are rebuilt with the shared double-list converter, the same as
                // every other read in this class.
                _item.setBoundLower(Converters.stringToDoubleList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                // The rebuilt Date keeps the value used for the sort, so the list order stays
                // consistent with each item's date.
                _item.setDateLabel(Converters.toDate(_tmp_2));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_3));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                _item.setYears(Converters.storedStringToIntegerList(_tmp_4));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Adding in cursor order keeps the descending sort from the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Resources are freed in the same order as in the other reads: cursor first, then the
            // pooled statement.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<MapLayer> getMapLayerByIdAsync(final Integer enterpriseId, final String layerId) {
        // LIMIT 1 stops after the first match; if several rows share the id within an enterprise,
        // which one is returned is not fixed, since there is no ORDER BY.
        final String _sql = "SELECT * FROM map_layer_table WHERE enterprise_id=? AND id=? LIMIT 1";
        // The pooled query is acquired here, outside the Maybe, and lives as long as the callable
        // below rather than one method call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (layerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, layerId);
        }
        // Unlike the blocking reads, no suspending-transaction check is made, and every
        // subscription reruns the query with the same bound arguments, so a later subscription
        // sees the table as it is then.
        return Maybe.fromCallable(new Callable<MapLayer>() {
            @Override
            public MapLayer call() throws Exception {
                // Runs on the subscribing thread or the scheduler chosen by the caller; the cursor
                // is opened and closed once per subscription.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on each subscription because each run
                    // opens a new cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
                    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
                    final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
                    final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
                    final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
                    final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
                    final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
                    final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
                    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
                    final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
                    final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
                    final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
                    final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    // Declared final and assigned on exactly one branch below, either a filled
                    // MapLayer or null.
                    final MapLayer _result;
                    // moveToFirst is false on an empty cursor, which leads to the null branch and
                    // an empty Maybe.
                    if (_cursor.moveToFirst()) {
                        // Only the first row is mapped; with LIMIT 1 there can be no second.
                        _result = new MapLayer();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _result.id = null;
                        } else {
                            _result.id = _cursor.getString(_cursorIndexOfId);
                        }
                        final Integer _tmpEnterpriseId;
                        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                            _tmpEnterpriseId = null;
                        } else {
                            _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                        }
                        _result.setEnterpriseId(_tmpEnterpriseId);
                        final String _tmpFieldId;
                        if (_cursor.isNull(_cursorIndexOfFieldId)) {
                            _tmpFieldId = null;
                        } else {
                            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                        }
                        _result.setFieldId(_tmpFieldId);
                        final String _tmpCacheKey;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCacheKey = null;
                        } else {
                            _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        _result.setCacheKey(_tmpCacheKey);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _result.setImageUrl(_tmpImageUrl);
                        final Integer _tmpSyncType;
                        if (_cursor.isNull(_cursorIndexOfSyncType)) {
                            _tmpSyncType = null;
                        } else {
                            _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                        }
                        _result.setSyncType(_tmpSyncType);
                        final Integer _tmpImageSyncStatus;
                        if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                            _tmpImageSyncStatus = null;
                        } else {
                            _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                        }
                        _result.setImageSyncStatus(_tmpImageSyncStatus);
                        final Double _tmpAvg;
                        if (_cursor.isNull(_cursorIndexOfAvg)) {
                            _tmpAvg = null;
                        } else {
                            _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                        }
                        _result.setAvg(_tmpAvg);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                        }
                        final Converters _converters_tmp = Converters.INSTANCE;
                        _result.setBoundLower(Converters.stringToDoubleList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                        }
                        final Converters _converters_tmp_1 = Converters.INSTANCE;
                        _result.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                        final String _tmpProductName;
                        if (_cursor.isNull(_cursorIndexOfProductName)) {
                            _tmpProductName = null;
                        } else {
                            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                        }
                        _result.setProductName(_tmpProductName);
                        final String _tmpSeasonId;
                        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                            _tmpSeasonId = null;
                        } else {
                            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                        }
                        _result.setSeasonId(_tmpSeasonId);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                        }
                        final Converters _converters_tmp_2 = Converters.INSTANCE;
                        // Dates come back through toDate as in the list readers, so single and
                        // list lookups yield the same value for one row.
                        _result.setDateLabel(Converters.toDate(_tmp_2));
                        final String _tmpCloudCoverage;
                        if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                            _tmpCloudCoverage = null;
                        } else {
                            _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                        }
                        _result.setCloudCoverage(_tmpCloudCoverage);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEviRange)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                        }
                        final Converters _converters_tmp_3 = Converters.INSTANCE;
                        _result.setEviRange(Converters.stringToDoubleList(_tmp_3));
                        final String _tmpCrop;
                        if (_cursor.isNull(_cursorIndexOfCrop)) {
                            _tmpCrop = null;
                        } else {
                            _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                        }
                        _result.setCrop(_tmpCrop);
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        _result.setPath(_tmpPath);
                        final String _tmpLayer;
                        if (_cursor.isNull(_cursorIndexOfLayer)) {
                            _tmpLayer = null;
                        } else {
                            _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                        }
                        _result.setLayer(_tmpLayer);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.setType(_tmpType);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfYears)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                        }
                        final Converters _converters_tmp_4 = Converters.INSTANCE;
                        _result.setYears(Converters.storedStringToIntegerList(_tmp_4));
                        final String _tmpUnit;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmpUnit = null;
                        } else {
                            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                        }
                        _result.setUnit(_tmpUnit);
                    } else {
                        // Returning null makes the Maybe complete without a value instead of
                        // signalling an error.
                        _result = null;
                    }
                    // A non-null result becomes the single success value of the Maybe.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound so later
                    // subscriptions can run it again.
                    _cursor.close();
                }
            }

            // No single subscription knows it is the last, so the pooled query is released from
            // finalize, when the callable itself is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public MapLayer getMapLayerById(final Integer enterpriseId, final String layerId) {
        // Same LIMIT 1 lookup as the deferred version; with no ORDER BY, duplicate ids in one
        // enterprise give an unspecified winner.
        final String _sql = "SELECT * FROM map_layer_table WHERE enterprise_id=? AND id=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (layerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, layerId);
        }
        // Unlike the deferred version, this blocking read performs the suspending-transaction
        // check before querying.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // Holds either the mapped row or null; there is no list because LIMIT 1 returns at
            // most one row.
            final MapLayer _result;
            // moveToFirst replaces the loop used by the list queries; false means no match and the
            // method returns null.
            if (_cursor.moveToFirst()) {
                _result = new MapLayer();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _result.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _result.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _result.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _result.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _result.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _result.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _result.setAvg(_tmpAvg);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp = Converters.INSTANCE;
                _result.setBoundLower(Converters.stringToDoubleList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _result.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _result.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _result.setSeasonId(_tmpSeasonId);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                _result.setDateLabel(Converters.toDate(_tmp_2));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _result.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                _result.setEviRange(Converters.stringToDoubleList(_tmp_3));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _result.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _result.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                _result.setYears(Converters.storedStringToIntegerList(_tmp_4));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _result.setUnit(_tmpUnit);
            } else {
                // No matching row gives null, not an exception; callers must check.
                _result = null;
            }
            // The object is newly built and owned by the caller; later table changes do not update
            // it.
            return _result;
        } finally {
            // Closing and releasing happen in finally, so they run whether the row was mapped or a
            // conversion threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapLayer> getSatelliteMapLayersByDate(final Integer enterpriseId,
            final String fieldId, final String category, final Date dateLabel) {
        // Argument order here is enterprise first and field second, the reverse of the field-first
        // queries above; the binds follow this SQL, not those methods.
        final String _sql = "SELECT * FROM map_layer_table WHERE enterprise_id=? AND field_id=? AND type=? AND date_label=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        // The Date argument goes through Converters.fromDate, the same method bind uses for
        // date_label, so equality compares values produced the same way. Only an exact match
        // counts: a Date that converts to a value differing by 1 from the stored one returns
        // nothing.
        final Long _tmp;
        final Converters _converters_tmp = Converters.INSTANCE;
        _tmp = Converters.fromDate(dateLabel);
        // A null from the converter binds NULL, and date_label=NULL never matches, so the result
        // is an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // The blocking-read check runs only after all four arguments are bound.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // Rows are mapped exactly as in the other list reads; only the filter differs.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                // The temporary names start at _tmp_1 here because _tmp already holds the
                // converted date argument; each still pairs one column with its converter.
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundLower(Converters.stringToDoubleList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_2));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                // Every returned item carries the same date that was asked for, since the filter
                // matched it exactly.
                _item.setDateLabel(Converters.toDate(_tmp_3));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_4));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_5 = Converters.INSTANCE;
                _item.setYears(Converters.storedStringToIntegerList(_tmp_5));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Appended in cursor order; the SQL has no ORDER BY, so the order among same-date
                // rows is not fixed.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, whether mapping
            // finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapLayer> getMapLayersTypeAndDate(final Integer enterpriseId, final String fieldId,
            final String category, final Date dateLabel, final String satelliteLayerName) {
        // Five AND-joined conditions; the binds below follow this order: enterprise, field, type,
        // date, layer.
        final String _sql = "SELECT * FROM map_layer_table WHERE enterprise_id=? AND field_id=? AND type=? AND date_label=? AND layer=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        final Long _tmp;
        final Converters _converters_tmp = Converters.INSTANCE;
        // Uses the same fromDate conversion as bind, so the date must match the stored value
        // exactly.
        _tmp = Converters.fromDate(dateLabel);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        // The layer name is bound last at index 5; a null name matches no row.
        if (satelliteLayerName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, satelliteLayerName);
        }
        // Checked after binding and before running the query, as in the other blocking reads.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // An empty result still gives a non-null empty list.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundLower(Converters.stringToDoubleList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_2));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                // Dates are rebuilt the same way as in every other read of date_label.
                _item.setDateLabel(Converters.toDate(_tmp_3));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_4));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_5 = Converters.INSTANCE;
                _item.setYears(Converters.storedStringToIntegerList(_tmp_5));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Each matching row becomes one item, added in cursor order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are freed on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapLayer> getMapLayersByField(final Integer enterpriseId, final String fieldId) {
        // Only two conditions, so this is the widest read by field; the other field queries return
        // subsets of its rows.
        final String _sql = "SELECT * FROM map_layer_table WHERE enterprise_id=? AND field_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        // Same blocking-read check as the other synchronous queries in this class.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
            final int _cursorIndexOfImageSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "image_sync_status");
            final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
            final int _cursorIndexOfBoundLower = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_bound");
            final int _cursorIndexOfBoundUpper = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_bound");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfDateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "date_label");
            final int _cursorIndexOfCloudCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_coverage");
            final int _cursorIndexOfEviRange = CursorUtil.getColumnIndexOrThrow(_cursor, "evi_range");
            final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            // The list is sized to the row count before the mapping loop starts.
            final List<MapLayer> _result = new ArrayList<MapLayer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapLayer _item;
                _item = new MapLayer();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                final Integer _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                _item.setCacheKey(_tmpCacheKey);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final Integer _tmpSyncType;
                if (_cursor.isNull(_cursorIndexOfSyncType)) {
                    _tmpSyncType = null;
                } else {
                    _tmpSyncType = _cursor.getInt(_cursorIndexOfSyncType);
                }
                _item.setSyncType(_tmpSyncType);
                final Integer _tmpImageSyncStatus;
                if (_cursor.isNull(_cursorIndexOfImageSyncStatus)) {
                    _tmpImageSyncStatus = null;
                } else {
                    _tmpImageSyncStatus = _cursor.getInt(_cursorIndexOfImageSyncStatus);
                }
                _item.setImageSyncStatus(_tmpImageSyncStatus);
                final Double _tmpAvg;
                if (_cursor.isNull(_cursorIndexOfAvg)) {
                    _tmpAvg = null;
                } else {
                    _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
                }
                _item.setAvg(_tmpAvg);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBoundLower)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBoundLower);
                }
                final Converters _converters_tmp = Converters.INSTANCE;
                _item.setBoundLower(Converters.stringToDoubleList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBoundUpper)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBoundUpper);
                }
                final Converters _converters_tmp_1 = Converters.INSTANCE;
                _item.setBoundUpper(Converters.stringToDoubleList(_tmp_1));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final String _tmpSeasonId;
                if (_cursor.isNull(_cursorIndexOfSeasonId)) {
                    _tmpSeasonId = null;
                } else {
                    _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                }
                _item.setSeasonId(_tmpSeasonId);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDateLabel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfDateLabel);
                }
                final Converters _converters_tmp_2 = Converters.INSTANCE;
                // The date comes back through toDate, the inverse of the fromDate used on write.
                _item.setDateLabel(Converters.toDate(_tmp_2));
                final String _tmpCloudCoverage;
                if (_cursor.isNull(_cursorIndexOfCloudCoverage)) {
                    _tmpCloudCoverage = null;
                } else {
                    _tmpCloudCoverage = _cursor.getString(_cursorIndexOfCloudCoverage);
                }
                _item.setCloudCoverage(_tmpCloudCoverage);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEviRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEviRange);
                }
                final Converters _converters_tmp_3 = Converters.INSTANCE;
                _item.setEviRange(Converters.stringToDoubleList(_tmp_3));
                final String _tmpCrop;
                if (_cursor.isNull(_cursorIndexOfCrop)) {
                    _tmpCrop = null;
                } else {
                    _tmpCrop = _cursor.getString(_cursorIndexOfCrop);
                }
                _item.setCrop(_tmpCrop);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpLayer;
                if (_cursor.isNull(_cursorIndexOfLayer)) {
                    _tmpLayer = null;
                } else {
                    _tmpLayer = _cursor.getString(_cursorIndexOfLayer);
                }
                _item.setLayer(_tmpLayer);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfYears)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfYears);
                }
                final Converters _converters_tmp_4 = Converters.INSTANCE;
                _item.setYears(Converters.storedStringToIntegerList(_tmp_4));
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                _item.setUnit(_tmpUnit);
                // Appended in cursor order; there is no ORDER BY here either.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so a mapping failure does not leave the cursor open.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, so no converter instances have to be supplied when the database is
    // built; Converters is reached only through its static methods here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
