/*
 * Saves, deletes and reads application events in application_event_table through the Room library.
 * Each event is flattened together with its optional note, the note's optional mix and pin, and
 * its optional field with that field's optional farm into one 30-column row. Writes go through a
 * reusable insertion adapter whose bind method maps properties to numbered parameters. The three
 * row readers rebuild the same nested graph from column names in the opposite direction, innermost
 * objects first. Every method asserts it is not inside a suspending transaction, and each pooled
 * query or shared statement is handed back in a finally block.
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

import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.TimelineNoteRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EventApplicationDao against one RoomDatabase. Its only fields are the database handle
 * and two statement helpers, all assigned once in the constructor, so one instance serves every
 * caller of that database without further setup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventApplicationDao_Impl implements EventApplicationDao {
    // The database every method runs against. It also opens and ends the transactions here and
    // compiles the variable-length statement in deleteEvents.
    private final RoomDatabase __db;

    // Supplies the INSERT OR REPLACE text and binds one EventApplicationRoom into it;
    // saveEventApplication is its only user in this class.
    private final EntityInsertionAdapter<EventApplicationRoom> __insertionAdapterOfEventApplicationRoom;

    // Wraps the fixed delete-by-field statement. Every acquire must be matched by a release so the
    // helper can hand the same statement out again on the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteEventsByField;

    // Only wires both helpers to the given database; their SQL text is supplied later through the
    // createQuery overrides below.
    public EventApplicationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column list in createQuery and the parameter numbers in bind must agree position by
        // position, so adding, removing or moving a column means changing both together, and the
        // readers too.
        this.__insertionAdapterOfEventApplicationRoom = new EntityInsertionAdapter<EventApplicationRoom>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes this an upsert: a new row that collides with an existing one on
                // a primary key or unique constraint replaces it instead of failing. The 30
                // placeholders match the 30 named columns: 9 event columns, then 9 note columns,
                // then 12 field columns, the last 4 of which belong to the farm.
                return "INSERT OR REPLACE INTO `application_event_table` (`id`,`enterprise_id`,`field_id`,`start_date`,`end_date`,`product_name`,`application_rate`,`application_rate_units`,`mix_id`,`app_event_note_id`,`app_event_note_userId`,`app_event_note_version`,`app_event_note_description`,`app_event_note_photos`,`app_event_note_application_mix_id`,`app_event_note_application_mix_area`,`app_event_note_application_mix_area_units`,`app_event_note_timeline_note_coordinates`,`app_event_field_id`,`app_event_field_name`,`app_event_field_area_override`,`app_event_field_area_override_unit`,`app_event_field_updated_at`,`app_event_field_enterprise_id`,`app_event_field_boundary`,`app_event_field_write_permission`,`app_event_field_farm_id`,`app_event_field_farm_coordinatesFlag`,`app_event_field_farm_address`,`app_event_field_farm_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, EventApplicationRoom value) {
                // Slot 1 is the event id, stored as text. The single-event reader later compares
                // it with the eventId argument.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getEnterpriseId() == null) {
                    stmt.bindNull(2);
                } else {
                    // Slots 2 and 3 hold the enterprise and field numbers that the readers and
                    // deleteEventsByField filter on. Unboxing happens only after the null check.
                    stmt.bindLong(2, value.getEnterpriseId());
                }
                if (value.getFieldId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getFieldId());
                }
                // Dates pass through Converters.fromDate to a Long before binding. A null result
                // stores NULL, whether the date itself was null or the converter returned null.
                final Long _tmp = Converters.INSTANCE.fromDate(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1 = Converters.INSTANCE.fromDate(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                // Product name and rate units are stored as plain text with no conversion.
                if (value.getProductName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductName());
                }
                if (value.getApplicationRate() == null) {
                    stmt.bindNull(7);
                } else {
                    // The rate is written with bindDouble, while the readers restore it with
                    // getFloat into a Float property.
                    stmt.bindDouble(7, value.getApplicationRate());
                }
                if (value.getApplicationRateUnits() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getApplicationRateUnits());
                }
                // Slot 9, mix_id, is the column getAppMixEventReferenceCount counts against. The
                // mix id inside the note, slot 15, is a separate column.
                if (value.getMixId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMixId());
                }
                // Slots 10 to 18 hold the embedded note. When the note is null, the else branch
                // binds NULL to all nine, which is exactly the pattern the readers treat as no
                // note.
                final TimelineNoteRoom _tmpNote = value.getNote();
                if (_tmpNote != null) {
                    if (_tmpNote.getId() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpNote.getId());
                    }
                    if (_tmpNote.getUserId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpNote.getUserId());
                    }
                    // Version is a primitive, so whenever a note exists this slot is never NULL.
                    // Because the readers only drop a note when all nine note columns are NULL, a
                    // saved note always reads back as a non-null object, even if every other
                    // property is null.
                    stmt.bindLong(12, _tmpNote.getVersion());
                    if (_tmpNote.getDescription() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpNote.getDescription());
                    }
                    // The photo list is flattened into one string by stringListToStoredStringList.
                    // A null return stores NULL, and the readers pass that NULL back through
                    // storedStringToStringList.
                    final String _tmp_2 = Converters.INSTANCE.stringListToStoredStringList(_tmpNote.getPhotos());
                    if (_tmp_2 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_2);
                    }
                    // The note's mix is read through public fields rather than getters and fills
                    // slots 15 to 17.
                    final NoteAppMixRoom _tmpApplication = _tmpNote.getApplication();
                    if (_tmpApplication != null) {
                        if (_tmpApplication.applicationMixId == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindLong(15, _tmpApplication.applicationMixId);
                        }
                        if (_tmpApplication.area == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindDouble(16, _tmpApplication.area);
                        }
                        if (_tmpApplication.areaUnits == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindString(17, _tmpApplication.areaUnits);
                        }
                    } else {
                        // A missing mix writes NULL into all three mix slots, which the readers
                        // turn back into a null mix while keeping the note itself.
                        stmt.bindNull(15);
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                    }
                    // Slot 18 stores the pin's coordinate list as text via doubleListToString. A
                    // pin whose conversion returns null stores the same NULL as a missing pin, so
                    // after a round trip it reads back as no pin at all.
                    final DeviceCoordinatesRoom _tmpPinCoordinates = _tmpNote.getPinCoordinates();
                    if (_tmpPinCoordinates != null) {
                        final String _tmp_3 = Converters.INSTANCE.doubleListToString(_tmpPinCoordinates.getCoordinates());
                        if (_tmp_3 == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, _tmp_3);
                        }
                    } else {
                        stmt.bindNull(18);
                    }
                } else {
                    // With no note, every note slot from 10 to 18 is NULL, including version.
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }
                // Slots 19 to 30 hold the embedded field. The field's own id goes into
                // app_event_field_id as text, independent of the integer field_id in slot 3;
                // nothing here keeps the two in agreement.
                final FieldRoom _tmpField = value.getField();
                if (_tmpField != null) {
                    if (_tmpField.getId() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpField.getId());
                    }
                    if (_tmpField.getName() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpField.getName());
                    }
                    // The size and size-unit properties are stored in the area-override columns as
                    // text, slots 21 and 22.
                    if (_tmpField.getSize() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpField.getSize());
                    }
                    if (_tmpField.getSizeUnit() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpField.getSizeUnit());
                    }
                    // updatedAt uses the same date-to-Long conversion as the event's start and end
                    // dates.
                    final Long _tmp_4 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
                    if (_tmp_4 == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, _tmp_4);
                    }
                    if (_tmpField.getEnterpriseId() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpField.getEnterpriseId());
                    }
                    // Boundary points are already a string on the field object and are stored
                    // unchanged in slot 25.
                    if (_tmpField.getBoundaryGeoPoints() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpField.getBoundaryGeoPoints());
                    }
                    // A nullable Boolean is encoded as 1 for true, 0 for false and NULL for null,
                    // so all three states survive the round trip.
                    final Integer _tmp_5 = _tmpField.isWritePermission() == null ? null : (_tmpField.isWritePermission() ? 1 : 0);
                    if (_tmp_5 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, _tmp_5);
                    }
                    // Slots 27 to 30 belong to the farm nested inside the field. A missing farm
                    // writes NULL into all four.
                    final FarmRoom _tmpFarm = _tmpField.getFarm();
                    if (_tmpFarm != null) {
                        // Farm id is bound with no null check. A present farm therefore always has
                        // a non-NULL slot 27 and always reads back as a non-null farm.
                        stmt.bindLong(27, _tmpFarm.getId());
                        // The coordinates flag uses the same 1, 0 or NULL encoding as write
                        // permission.
                        final Integer _tmp_6 = _tmpFarm.getCoordinatesFlag() == null ? null : (_tmpFarm.getCoordinatesFlag() ? 1 : 0);
                        if (_tmp_6 == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindLong(28, _tmp_6);
                        }
                        if (_tmpFarm.getAddress() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, _tmpFarm.getAddress());
                        }
                        if (_tmpFarm.getName() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindString(30, _tmpFarm.getName());
                        }
                    } else {
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                    }
                } else {
                    // With no field, all twelve field and farm slots from 19 to 30 are NULL, which
                    // the readers turn back into a null field.
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                }
            }
        };
        // The delete matches the top-level integer field_id column, slot 3 of the insert, not the
        // embedded app_event_field_id text column.
        this.__preparedStmtOfDeleteEventsByField = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM application_event_table WHERE field_id=?";
                return _query;
            }
        };
    }

    // Inserts or replaces one event in its own transaction. setTransactionSuccessful is reached
    // only if insert returns normally, so an exception from binding or inserting makes
    // endTransaction roll the write back before the exception propagates.
    @Override
    public void saveEventApplication(final EventApplicationRoom eventApplication) {
        // Each method starts with this check before touching the database, so a blocking call made
        // inside a suspending transaction is rejected up front.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventApplicationRoom.insert(eventApplication);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every event whose field_id equals the argument; zero matching rows is not an error.
    // The value is bound before the transaction opens, and release sits in the outer finally so
    // the shared statement is returned even when the delete or the transaction throws.
    @Override
    public void deleteEventsByField(final int fieldId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the helper's statement. Binding index 1 below matches the single placeholder in
        // its query.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsByField.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fieldId);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count returned here is discarded, so callers cannot tell how
                // many events were removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteEventsByField.release(_stmt);
        }
    }

    // Returns every event matching both enterpriseId and fieldId, each rebuilt with its nested
    // note, field and farm. An empty list comes back when nothing matches.
    @Override
    public List<EventApplicationRoom> getApplicationEventsByFieldAndEnterprise(final Integer enterpriseId,
                                                                               final Integer fieldId) {
        final String _sql = "SELECT * FROM application_event_table WHERE enterprise_id = ? AND field_id=? ";
        // Pooled query sized for two bind arguments. It is released in the finally block so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and enterprise_id = NULL is never true in SQL. A null
        // enterpriseId or fieldId therefore yields an empty list rather than rows with NULL in
        // that column.
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        _argIndex = 2;
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fieldId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query and returns an open cursor. The cursor is closed, and the pooled query
        // released, in the finally block on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All 30 indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the table lacks any of these names, so a schema mismatch fails before any
            // row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfApplicationRate = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate");
            final int _cursorIndexOfApplicationRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate_units");
            final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_id");
            final int _cursorIndexOfNoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_userId");
            final int _cursorIndexOfNoteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_version");
            final int _cursorIndexOfNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_description");
            final int _cursorIndexOfNotePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_photos");
            final int _cursorIndexOfNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_id");
            final int _cursorIndexOfNoteApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area");
            final int _cursorIndexOfNoteApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area_units");
            final int _cursorIndexOfNoteCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_timeline_note_coordinates");
            final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_id");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_name");
            final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override");
            final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override_unit");
            final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_updated_at");
            final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_enterprise_id");
            final int _cursorIndexOfFieldBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_boundary");
            final int _cursorIndexOfFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_write_permission");
            final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_id");
            final int _cursorIndexOfFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_coordinatesFlag");
            final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_address");
            final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_name");
            // The list is presized to the cursor's row count. Each loop pass maps one row to one
            // event in cursor order.
            final List<EventApplicationRoom> _result = new ArrayList<EventApplicationRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TimelineNoteRoom _tmpNote;
                // A note counts as absent only when all nine of its columns are NULL. If even one
                // holds a value, a TimelineNoteRoom is built and the NULL columns become null
                // properties. For example, a row with only app_event_note_description set yields a
                // note with that description and a null id, user id, photos, mix and pin.
                if (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfNoteUserId) && _cursor.isNull(_cursorIndexOfNoteVersion) && _cursor.isNull(_cursorIndexOfNoteDescription) && _cursor.isNull(_cursorIndexOfNotePhotos) && _cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits) && _cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                    _tmpNote = null;
                } else {
                    final NoteAppMixRoom _tmpApplication;
                    // The mix follows the same all-NULL rule on its own three columns, so a
                    // present note can still carry a null mix.
                    if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                        _tmpApplication = null;
                    } else {
                        // A mix is built when at least one of its three columns has a value. Its
                        // fields are assigned directly, with NULL columns left as null.
                        _tmpApplication = new NoteAppMixRoom();
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId)) {
                            _tmpApplication.applicationMixId = null;
                        } else {
                            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfNoteApplicationMixId);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationArea)) {
                            _tmpApplication.area = null;
                        } else {
                            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfNoteApplicationArea);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                            _tmpApplication.areaUnits = null;
                        } else {
                            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfNoteApplicationAreaUnits);
                        }
                    }
                    final DeviceCoordinatesRoom _tmpPinCoordinates;
                    // The pin is rebuilt only when its single column is non-NULL. Its text goes
                    // back through stringToDoubleList to a list of doubles.
                    if (!(_cursor.isNull(_cursorIndexOfNoteCoordinates))) {
                        _tmpPinCoordinates = new DeviceCoordinatesRoom();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNoteCoordinates);
                        }
                        _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
                    } else {
                        _tmpPinCoordinates = null;
                    }
                    // The note is created only after its mix and pin exist, so both can be
                    // attached at the end of this branch.
                    _tmpNote = new TimelineNoteRoom();
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfNoteId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfNoteId);
                    }
                    _tmpNote.setId(_tmpId);
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfNoteUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfNoteUserId);
                    }
                    _tmpNote.setUserId(_tmpUserId);
                    final int _tmpVersion;
                    // Version is read without the null check the other note columns get, because
                    // the note's version property is a primitive int and bind always fills the
                    // column when a note exists.
                    _tmpVersion = _cursor.getInt(_cursorIndexOfNoteVersion);
                    _tmpNote.setVersion(_tmpVersion);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfNoteDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfNoteDescription);
                    }
                    _tmpNote.setDescription(_tmpDescription);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfNotePhotos)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfNotePhotos);
                    }
                    // Photos are turned back into a list by storedStringToStringList, which is
                    // also handed null when the column is NULL.
                    _tmpNote.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_1));
                    _tmpNote.setApplication(_tmpApplication);
                    _tmpNote.setPinCoordinates(_tmpPinCoordinates);
                }
                final FieldRoom _tmpField;
                // A field counts as absent only when all twelve field and farm columns are NULL.
                // Farm columns count here too, so a row with only farm data still yields a field,
                // with null own properties, that wraps that farm.
                if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                    _tmpField = null;
                } else {
                    final FarmRoom _tmpFarm;
                    // The farm is present when any of its four columns is non-NULL, the same rule
                    // one level down.
                    if (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                        _tmpFarm = null;
                    } else {
                        _tmpFarm = new FarmRoom();
                        final int _tmpId_1;
                        // Farm id is read with getInt and no null check, matching the primitive id
                        // that bind always writes for a present farm.
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfFieldFarmId);
                        _tmpFarm.setId(_tmpId_1);
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
                        }
                        final Boolean _tmpCoordinatesFlag;
                        if (_tmp_2 == null) {
                            _tmpCoordinatesFlag = null;
                        } else {
                            // Any non-zero stored integer becomes true and zero becomes false, so
                            // stored 1 gives true, 0 gives false and NULL stays null.
                            _tmpCoordinatesFlag = _tmp_2 != 0;
                        }
                        _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfFieldFarmAddress);
                        }
                        _tmpFarm.setAddress(_tmpAddress);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfFieldFarmName);
                        }
                        _tmpFarm.setName(_tmpName);
                    }
                    // The field is built after its farm so the farm can be attached last, at
                    // setFarm below.
                    _tmpField = new FieldRoom();
                    final String _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
                        _tmpId_2 = null;
                    } else {
                        // The field's own id comes back as text from app_event_field_id, mirroring
                        // bindString in slot 19.
                        _tmpId_2 = _cursor.getString(_cursorIndexOfFieldId_1);
                    }
                    _tmpField.setId(_tmpId_2);
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfFieldName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfFieldName);
                    }
                    _tmpField.setName(_tmpName_1);
                    final String _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfFieldSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getString(_cursorIndexOfFieldSize);
                    }
                    _tmpField.setSize(_tmpSize);
                    final String _tmpSizeUnit;
                    if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
                        _tmpSizeUnit = null;
                    } else {
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfFieldSizeUnit);
                    }
                    _tmpField.setSizeUnit(_tmpSizeUnit);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
                    }
                    // updatedAt is restored by Converters.toDate from the stored Long; a NULL
                    // column passes null to the converter.
                    _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_3));
                    final String _tmpEnterpriseId;
                    if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
                        _tmpEnterpriseId = null;
                    } else {
                        _tmpEnterpriseId = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
                    }
                    _tmpField.setEnterpriseId(_tmpEnterpriseId);
                    final String _tmpBoundaryGeoPoints;
                    if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
                        _tmpBoundaryGeoPoints = null;
                    } else {
                        _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints);
                    }
                    _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
                    }
                    final Boolean _tmpWritePermission;
                    if (_tmp_4 == null) {
                        _tmpWritePermission = null;
                    } else {
                        // Write permission is decoded the same way as the farm's coordinates flag:
                        // non-zero is true, zero is false, NULL is null.
                        _tmpWritePermission = _tmp_4 != 0;
                    }
                    _tmpField.setWritePermission(_tmpWritePermission);
                    _tmpField.setFarm(_tmpFarm);
                }
                // The event itself is assembled last from the nine top-level columns, then given
                // the note and field built above.
                final EventApplicationRoom _item;
                _item = new EventApplicationRoom();
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_3 = null;
                } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId_3);
                final Integer _tmpEnterpriseId_1;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId_1 = null;
                } else {
                    // Enterprise and field numbers come back as nullable Integers; getInt is
                    // called only after the NULL check.
                    _tmpEnterpriseId_1 = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId_1);
                final Integer _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                // Start and end dates go back through toDate, the inverse direction of fromDate in
                // bind.
                _item.setStartDate(Converters.INSTANCE.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _item.setEndDate(Converters.INSTANCE.toDate(_tmp_6));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final Float _tmpApplicationRate;
                if (_cursor.isNull(_cursorIndexOfApplicationRate)) {
                    _tmpApplicationRate = null;
                } else {
                    // The rate comes back through getFloat into a Float, although bind wrote it
                    // with bindDouble.
                    _tmpApplicationRate = _cursor.getFloat(_cursorIndexOfApplicationRate);
                }
                _item.setApplicationRate(_tmpApplicationRate);
                final String _tmpApplicationRateUnits;
                if (_cursor.isNull(_cursorIndexOfApplicationRateUnits)) {
                    _tmpApplicationRateUnits = null;
                } else {
                    _tmpApplicationRateUnits = _cursor.getString(_cursorIndexOfApplicationRateUnits);
                }
                _item.setApplicationRateUnits(_tmpApplicationRateUnits);
                final Integer _tmpMixId;
                if (_cursor.isNull(_cursorIndexOfMixId)) {
                    _tmpMixId = null;
                } else {
                    // The top-level mix id is restored independently of the note's own mix id read
                    // earlier.
                    _tmpMixId = _cursor.getInt(_cursorIndexOfMixId);
                }
                _item.setMixId(_tmpMixId);
                _item.setNote(_tmpNote);
                _item.setField(_tmpField);
                _result.add(_item);
            }
            // Returned after the whole cursor has been consumed; the finally block still runs
            // before control leaves.
            return _result;
        } finally {
            // Closing the cursor and releasing the query also happen when a column lookup or a
            // converter throws partway through.
            _cursor.close();
            _statement.release();
        }
    }

    // Same row mapping as the field-and-enterprise reader, filtered only on enterprise_id. A null
    // argument binds NULL, which matches no row, so the list is empty.
    @Override
    public List<EventApplicationRoom> getApplicationEventsByEnterprise(final Integer enterpriseId) {
        final String _sql = "SELECT * FROM application_event_table WHERE enterprise_id = ?";
        // Pooled query sized for the single bind argument of this SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (enterpriseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, enterpriseId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is mapped row by row exactly as in the reader above. That mapping is repeated
        // in all three readers, so a change to one copy must be made in each.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same 30 name lookups as the first reader; any missing column throws here before the
            // loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfApplicationRate = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate");
            final int _cursorIndexOfApplicationRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate_units");
            final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_id");
            final int _cursorIndexOfNoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_userId");
            final int _cursorIndexOfNoteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_version");
            final int _cursorIndexOfNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_description");
            final int _cursorIndexOfNotePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_photos");
            final int _cursorIndexOfNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_id");
            final int _cursorIndexOfNoteApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area");
            final int _cursorIndexOfNoteApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area_units");
            final int _cursorIndexOfNoteCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_timeline_note_coordinates");
            final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_id");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_name");
            final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override");
            final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override_unit");
            final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_updated_at");
            final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_enterprise_id");
            final int _cursorIndexOfFieldBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_boundary");
            final int _cursorIndexOfFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_write_permission");
            final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_id");
            final int _cursorIndexOfFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_coordinatesFlag");
            final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_address");
            final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_name");
            // Presized to the row count; rows are appended in the order the cursor returns them,
            // with no ORDER BY applied.
            final List<EventApplicationRoom> _result = new ArrayList<EventApplicationRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TimelineNoteRoom _tmpNote;
                // Same nine-column all-NULL test that decides whether a note exists.
                if (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfNoteUserId) && _cursor.isNull(_cursorIndexOfNoteVersion) && _cursor.isNull(_cursorIndexOfNoteDescription) && _cursor.isNull(_cursorIndexOfNotePhotos) && _cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits) && _cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                    _tmpNote = null;
                } else {
                    final NoteAppMixRoom _tmpApplication;
                    if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                        _tmpApplication = null;
                    } else {
                        _tmpApplication = new NoteAppMixRoom();
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId)) {
                            _tmpApplication.applicationMixId = null;
                        } else {
                            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfNoteApplicationMixId);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationArea)) {
                            _tmpApplication.area = null;
                        } else {
                            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfNoteApplicationArea);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                            _tmpApplication.areaUnits = null;
                        } else {
                            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfNoteApplicationAreaUnits);
                        }
                    }
                    final DeviceCoordinatesRoom _tmpPinCoordinates;
                    // The pin's column is tested on its own, apart from the mix, so a note can
                    // have a pin without a mix or the reverse.
                    if (!(_cursor.isNull(_cursorIndexOfNoteCoordinates))) {
                        _tmpPinCoordinates = new DeviceCoordinatesRoom();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNoteCoordinates);
                        }
                        _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
                    } else {
                        _tmpPinCoordinates = null;
                    }
                    _tmpNote = new TimelineNoteRoom();
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfNoteId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfNoteId);
                    }
                    _tmpNote.setId(_tmpId);
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfNoteUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfNoteUserId);
                    }
                    _tmpNote.setUserId(_tmpUserId);
                    final int _tmpVersion;
                    // Version is again read without a null check because its property is a
                    // primitive.
                    _tmpVersion = _cursor.getInt(_cursorIndexOfNoteVersion);
                    _tmpNote.setVersion(_tmpVersion);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfNoteDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfNoteDescription);
                    }
                    _tmpNote.setDescription(_tmpDescription);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfNotePhotos)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfNotePhotos);
                    }
                    _tmpNote.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_1));
                    _tmpNote.setApplication(_tmpApplication);
                    _tmpNote.setPinCoordinates(_tmpPinCoordinates);
                }
                final FieldRoom _tmpField;
                // Same twelve-column test; a row holding farm data alone still produces a non-null
                // field.
                if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                    _tmpField = null;
                } else {
                    final FarmRoom _tmpFarm;
                    if (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                        _tmpFarm = null;
                    } else {
                        _tmpFarm = new FarmRoom();
                        final int _tmpId_1;
                        // Farm id read unchecked into a primitive, as in the first reader.
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfFieldFarmId);
                        _tmpFarm.setId(_tmpId_1);
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
                        }
                        final Boolean _tmpCoordinatesFlag;
                        if (_tmp_2 == null) {
                            _tmpCoordinatesFlag = null;
                        } else {
                            // Non-zero is true, zero is false; a NULL column has already become a
                            // null Boolean above.
                            _tmpCoordinatesFlag = _tmp_2 != 0;
                        }
                        _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfFieldFarmAddress);
                        }
                        _tmpFarm.setAddress(_tmpAddress);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfFieldFarmName);
                        }
                        _tmpFarm.setName(_tmpName);
                    }
                    _tmpField = new FieldRoom();
                    final String _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _cursor.getString(_cursorIndexOfFieldId_1);
                    }
                    _tmpField.setId(_tmpId_2);
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfFieldName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfFieldName);
                    }
                    _tmpField.setName(_tmpName_1);
                    final String _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfFieldSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getString(_cursorIndexOfFieldSize);
                    }
                    _tmpField.setSize(_tmpSize);
                    final String _tmpSizeUnit;
                    if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
                        _tmpSizeUnit = null;
                    } else {
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfFieldSizeUnit);
                    }
                    _tmpField.setSizeUnit(_tmpSizeUnit);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
                    }
                    // The field's timestamp goes through toDate, with null passed through when the
                    // column is NULL.
                    _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_3));
                    final String _tmpEnterpriseId;
                    if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
                        _tmpEnterpriseId = null;
                    } else {
                        _tmpEnterpriseId = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
                    }
                    _tmpField.setEnterpriseId(_tmpEnterpriseId);
                    final String _tmpBoundaryGeoPoints;
                    if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
                        _tmpBoundaryGeoPoints = null;
                    } else {
                        _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints);
                    }
                    _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
                    }
                    final Boolean _tmpWritePermission;
                    if (_tmp_4 == null) {
                        _tmpWritePermission = null;
                    } else {
                        _tmpWritePermission = _tmp_4 != 0;
                    }
                    _tmpField.setWritePermission(_tmpWritePermission);
                    _tmpField.setFarm(_tmpFarm);
                }
                // The event is assembled from the top-level columns after its nested objects, as
                // in the first reader.
                final EventApplicationRoom _item;
                _item = new EventApplicationRoom();
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_3 = null;
                } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId_3);
                final Integer _tmpEnterpriseId_1;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId_1 = null;
                } else {
                    _tmpEnterpriseId_1 = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId_1);
                final Integer _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _item.setStartDate(Converters.INSTANCE.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _item.setEndDate(Converters.INSTANCE.toDate(_tmp_6));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _item.setProductName(_tmpProductName);
                final Float _tmpApplicationRate;
                if (_cursor.isNull(_cursorIndexOfApplicationRate)) {
                    _tmpApplicationRate = null;
                } else {
                    // Rate read with getFloat, matching the Float property.
                    _tmpApplicationRate = _cursor.getFloat(_cursorIndexOfApplicationRate);
                }
                _item.setApplicationRate(_tmpApplicationRate);
                final String _tmpApplicationRateUnits;
                if (_cursor.isNull(_cursorIndexOfApplicationRateUnits)) {
                    _tmpApplicationRateUnits = null;
                } else {
                    _tmpApplicationRateUnits = _cursor.getString(_cursorIndexOfApplicationRateUnits);
                }
                _item.setApplicationRateUnits(_tmpApplicationRateUnits);
                final Integer _tmpMixId;
                if (_cursor.isNull(_cursorIndexOfMixId)) {
                    _tmpMixId = null;
                } else {
                    _tmpMixId = _cursor.getInt(_cursorIndexOfMixId);
                }
                _item.setMixId(_tmpMixId);
                _item.setNote(_tmpNote);
                _item.setField(_tmpField);
                _result.add(_item);
            }
            // The list may be empty but is never null.
            return _result;
        } finally {
            // Cursor closed and pooled query released on every exit from the try block.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the event matching both eventId and enterpriseId, or null when none matches.
    // enterpriseId is a primitive and is always bound as an integer, while a null eventId binds
    // NULL and so always yields null.
    @Override
    public EventApplicationRoom getApplicationEventById(final String eventId, final int enterpriseId) {
        final String _sql = "SELECT * FROM application_event_table WHERE id=? AND enterprise_id = ?";
        // Pooled query sized for the two arguments, id and enterprise.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, enterpriseId);
        __db.assertNotSuspendingTransaction();
        // Only the first row of the cursor is mapped, using the same column rules as the list
        // readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Missing columns throw here even when no row would match.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            final int _cursorIndexOfApplicationRate = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate");
            final int _cursorIndexOfApplicationRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "application_rate_units");
            final int _cursorIndexOfMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "mix_id");
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_id");
            final int _cursorIndexOfNoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_userId");
            final int _cursorIndexOfNoteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_version");
            final int _cursorIndexOfNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_description");
            final int _cursorIndexOfNotePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_photos");
            final int _cursorIndexOfNoteApplicationMixId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_id");
            final int _cursorIndexOfNoteApplicationArea = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area");
            final int _cursorIndexOfNoteApplicationAreaUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_application_mix_area_units");
            final int _cursorIndexOfNoteCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_note_timeline_note_coordinates");
            final int _cursorIndexOfFieldId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_id");
            final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_name");
            final int _cursorIndexOfFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override");
            final int _cursorIndexOfFieldSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_area_override_unit");
            final int _cursorIndexOfFieldUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_updated_at");
            final int _cursorIndexOfFieldEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_enterprise_id");
            final int _cursorIndexOfFieldBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_boundary");
            final int _cursorIndexOfFieldWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_write_permission");
            final int _cursorIndexOfFieldFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_id");
            final int _cursorIndexOfFieldFarmCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_coordinatesFlag");
            final int _cursorIndexOfFieldFarmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_address");
            final int _cursorIndexOfFieldFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_field_farm_name");
            final EventApplicationRoom _result;
            // Only the first row is mapped. If several rows share this id and enterprise, the rest
            // are ignored and which one comes first is left to SQLite.
            if (_cursor.moveToFirst()) {
                final TimelineNoteRoom _tmpNote;
                // The same all-NULL note test decides between a null note and a partially filled
                // one.
                if (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfNoteUserId) && _cursor.isNull(_cursorIndexOfNoteVersion) && _cursor.isNull(_cursorIndexOfNoteDescription) && _cursor.isNull(_cursorIndexOfNotePhotos) && _cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits) && _cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                    _tmpNote = null;
                } else {
                    final NoteAppMixRoom _tmpApplication;
                    if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId) && _cursor.isNull(_cursorIndexOfNoteApplicationArea) && _cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                        _tmpApplication = null;
                    } else {
                        _tmpApplication = new NoteAppMixRoom();
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationMixId)) {
                            _tmpApplication.applicationMixId = null;
                        } else {
                            _tmpApplication.applicationMixId = _cursor.getInt(_cursorIndexOfNoteApplicationMixId);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationArea)) {
                            _tmpApplication.area = null;
                        } else {
                            _tmpApplication.area = _cursor.getDouble(_cursorIndexOfNoteApplicationArea);
                        }
                        if (_cursor.isNull(_cursorIndexOfNoteApplicationAreaUnits)) {
                            _tmpApplication.areaUnits = null;
                        } else {
                            _tmpApplication.areaUnits = _cursor.getString(_cursorIndexOfNoteApplicationAreaUnits);
                        }
                    }
                    final DeviceCoordinatesRoom _tmpPinCoordinates;
                    if (!(_cursor.isNull(_cursorIndexOfNoteCoordinates))) {
                        _tmpPinCoordinates = new DeviceCoordinatesRoom();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfNoteCoordinates)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNoteCoordinates);
                        }
                        _tmpPinCoordinates.setCoordinates(Converters.INSTANCE.stringToDoubleList(_tmp));
                    } else {
                        _tmpPinCoordinates = null;
                    }
                    _tmpNote = new TimelineNoteRoom();
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfNoteId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfNoteId);
                    }
                    _tmpNote.setId(_tmpId);
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfNoteUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfNoteUserId);
                    }
                    _tmpNote.setUserId(_tmpUserId);
                    final int _tmpVersion;
                    _tmpVersion = _cursor.getInt(_cursorIndexOfNoteVersion);
                    _tmpNote.setVersion(_tmpVersion);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfNoteDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfNoteDescription);
                    }
                    _tmpNote.setDescription(_tmpDescription);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfNotePhotos)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfNotePhotos);
                    }
                    _tmpNote.setPhotos(Converters.INSTANCE.storedStringToStringList(_tmp_1));
                    _tmpNote.setApplication(_tmpApplication);
                    _tmpNote.setPinCoordinates(_tmpPinCoordinates);
                }
                final FieldRoom _tmpField;
                // The same twelve-column field test, with farm columns included.
                if (_cursor.isNull(_cursorIndexOfFieldId_1) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfFieldSize) && _cursor.isNull(_cursorIndexOfFieldSizeUnit) && _cursor.isNull(_cursorIndexOfFieldUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldEnterpriseId) && _cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfFieldWritePermission) && _cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                    _tmpField = null;
                } else {
                    final FarmRoom _tmpFarm;
                    if (_cursor.isNull(_cursorIndexOfFieldFarmId) && _cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag) && _cursor.isNull(_cursorIndexOfFieldFarmAddress) && _cursor.isNull(_cursorIndexOfFieldFarmName)) {
                        _tmpFarm = null;
                    } else {
                        _tmpFarm = new FarmRoom();
                        final int _tmpId_1;
                        // The farm id is read into a primitive without a null check, as in the
                        // other readers.
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfFieldFarmId);
                        _tmpFarm.setId(_tmpId_1);
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmCoordinatesFlag)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFieldFarmCoordinatesFlag);
                        }
                        final Boolean _tmpCoordinatesFlag;
                        if (_tmp_2 == null) {
                            _tmpCoordinatesFlag = null;
                        } else {
                            _tmpCoordinatesFlag = _tmp_2 != 0;
                        }
                        _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfFieldFarmAddress);
                        }
                        _tmpFarm.setAddress(_tmpAddress);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfFieldFarmName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfFieldFarmName);
                        }
                        _tmpFarm.setName(_tmpName);
                    }
                    _tmpField = new FieldRoom();
                    final String _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfFieldId_1)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _cursor.getString(_cursorIndexOfFieldId_1);
                    }
                    _tmpField.setId(_tmpId_2);
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfFieldName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfFieldName);
                    }
                    _tmpField.setName(_tmpName_1);
                    final String _tmpSize;
                    if (_cursor.isNull(_cursorIndexOfFieldSize)) {
                        _tmpSize = null;
                    } else {
                        _tmpSize = _cursor.getString(_cursorIndexOfFieldSize);
                    }
                    _tmpField.setSize(_tmpSize);
                    final String _tmpSizeUnit;
                    if (_cursor.isNull(_cursorIndexOfFieldSizeUnit)) {
                        _tmpSizeUnit = null;
                    } else {
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfFieldSizeUnit);
                    }
                    _tmpField.setSizeUnit(_tmpSizeUnit);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfFieldUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfFieldUpdatedAt);
                    }
                    _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_3));
                    final String _tmpEnterpriseId;
                    if (_cursor.isNull(_cursorIndexOfFieldEnterpriseId)) {
                        _tmpEnterpriseId = null;
                    } else {
                        _tmpEnterpriseId = _cursor.getString(_cursorIndexOfFieldEnterpriseId);
                    }
                    _tmpField.setEnterpriseId(_tmpEnterpriseId);
                    final String _tmpBoundaryGeoPoints;
                    if (_cursor.isNull(_cursorIndexOfFieldBoundaryGeoPoints)) {
                        _tmpBoundaryGeoPoints = null;
                    } else {
                        _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfFieldBoundaryGeoPoints);
                    }
                    _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfFieldWritePermission)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFieldWritePermission);
                    }
                    final Boolean _tmpWritePermission;
                    if (_tmp_4 == null) {
                        _tmpWritePermission = null;
                    } else {
                        _tmpWritePermission = _tmp_4 != 0;
                    }
                    _tmpField.setWritePermission(_tmpWritePermission);
                    _tmpField.setFarm(_tmpFarm);
                }
                // The single result is built the same way as each list item, from the top-level
                // columns after its note and field.
                _result = new EventApplicationRoom();
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId_3 = null;
                } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId_3);
                final Integer _tmpEnterpriseId_1;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId_1 = null;
                } else {
                    _tmpEnterpriseId_1 = _cursor.getInt(_cursorIndexOfEnterpriseId);
                }
                _result.setEnterpriseId(_tmpEnterpriseId_1);
                final Integer _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                }
                _result.setFieldId(_tmpFieldId);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _result.setStartDate(Converters.INSTANCE.toDate(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _result.setEndDate(Converters.INSTANCE.toDate(_tmp_6));
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _result.setProductName(_tmpProductName);
                final Float _tmpApplicationRate;
                if (_cursor.isNull(_cursorIndexOfApplicationRate)) {
                    _tmpApplicationRate = null;
                } else {
                    // The rate is restored through getFloat into a Float.
                    _tmpApplicationRate = _cursor.getFloat(_cursorIndexOfApplicationRate);
                }
                _result.setApplicationRate(_tmpApplicationRate);
                final String _tmpApplicationRateUnits;
                if (_cursor.isNull(_cursorIndexOfApplicationRateUnits)) {
                    _tmpApplicationRateUnits = null;
                } else {
                    _tmpApplicationRateUnits = _cursor.getString(_cursorIndexOfApplicationRateUnits);
                }
                _result.setApplicationRateUnits(_tmpApplicationRateUnits);
                final Integer _tmpMixId;
                if (_cursor.isNull(_cursorIndexOfMixId)) {
                    _tmpMixId = null;
                } else {
                    _tmpMixId = _cursor.getInt(_cursorIndexOfMixId);
                }
                _result.setMixId(_tmpMixId);
                _result.setNote(_tmpNote);
                _result.setField(_tmpField);
            } else {
                // When no row matches, the method returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed and pooled query released whether a row was found, none was, or
            // mapping threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Counts one enterprise's events that point at the given mix through the top-level mix_id
    // column, not the note's app_event_note_application_mix_id. COUNT(id) skips rows whose id is
    // NULL, so such rows add nothing to the total.
    @Override
    public long getAppMixEventReferenceCount(final int enterpriseId, final int mixId) {
        final String _sql = "SELECT COUNT(id) FROM application_event_table WHERE enterprise_id = ? AND mix_id=?";
        // Both arguments are primitives, so both slots always receive integers and never NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, enterpriseId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mixId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // An aggregate query without GROUP BY returns exactly one row. The 0 branch only
            // covers an empty cursor, and the count is taken from column 0 by position.
            if (_cursor.moveToFirst()) {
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

    // Deletes every event whose id appears in the array, in one statement and one transaction. The
    // SQL is built per call with one placeholder per element, so three ids give WHERE id IN
    // (?,?,?). A null array throws at ids.length before anything runs.
    @Override
    public void deleteEvents(final String[] ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM application_event_table WHERE id IN (");
        final int _inputSize = ids.length;
        // appendPlaceholders writes one comma-separated question mark per element. Each id uses
        // one host parameter, so the array length is bounded by SQLite's limit on host parameters
        // in a statement.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call rather than shared, because the placeholder count changes with the
        // array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are bound from 1 upward in array order. A null element binds NULL, which IN
        // never matches, and duplicate ids only repeat a membership test.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        // The transaction opens after all ids are bound. The delete is committed only if
        // executeUpdateDelete returns normally, otherwise endTransaction rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns an empty list, so no converter instances have to be supplied from outside. Every
    // conversion in this class calls Converters.INSTANCE directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
