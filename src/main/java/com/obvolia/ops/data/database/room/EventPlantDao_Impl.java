/*
 * Stores and loads planting events in the SQLite table plant_event_table through Room, flattening
 * each EventPlantRoom, its optional UpdatedSeedRoom, its optional FieldRoom and that field's
 * optional FarmRoom into 32 columns of one row. Writes go through an insertion adapter that
 * inserts or replaces a list, an update adapter that rewrites one event matched by id, and two
 * deletes, one by field and one by a list of ids. Each write runs in its own transaction on the
 * shared RoomDatabase. Reads find column positions by name, rebuild the nested objects and leave a
 * nested object null when all of its columns are NULL. Dates pass through Converters both ways,
 * and booleans are stored as 1, 0 or NULL.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.event.UpdatedSeedRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EventPlantDao on top of one RoomDatabase. The three statement helpers are built once
 * in the constructor and reused on every call, while the select queries are pooled and acquired
 * per call. The positional bindings in the two adapters must stay in step with the column lists in
 * their SQL text, and the read methods must stay in step with the column names in the table. A
 * change to a column therefore has to be made in the SQL, in both bind methods and in all three
 * readers together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPlantDao_Impl implements EventPlantDao {
  // The database every method works on. It supplies the thread check, the transactions and
  // statement compilation, and the three helpers below are constructed against it.
  private final RoomDatabase __db;

  // Writes whole EventPlantRoom rows with INSERT OR REPLACE. updatePlantingEvents uses it, so one
  // call with a list inserts new events and replaces stored ones in a single statement loop.
  private final EntityInsertionAdapter<EventPlantRoom> __insertionAdapterOfEventPlantRoom;

  // Rewrites the stored row whose id equals the entity's id. It binds 32 values for the SET clause
  // and the id once more for the WHERE clause. updatePlantingEvent uses it.
  private final EntityDeletionOrUpdateAdapter<EventPlantRoom> __updateAdapterOfEventPlantRoom;

  // Reusable DELETE-by-field statement. deleteEventsByField borrows it with acquire and must hand
  // it back with release, so concurrent callers do not share one bound statement by accident.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsByField;

  // Builds the three statement helpers from the given database. Each helper only holds SQL text
  // and binding logic, and a statement is obtained from a helper when a write method runs, so
  // nothing is executed here.
  public EventPlantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the mapping from an EventPlantRoom to the 32
    // positional parameters. EntityInsertionAdapter calls bind once for every entity it is handed
    // and then runs the insert.
    this.__insertionAdapterOfEventPlantRoom = new EntityInsertionAdapter<EventPlantRoom>(__db) {
      @Override
      protected String createQuery() {
        // There are 32 column names and 32 placeholders, and the n-th name receives the value
        // bound at position n in bind below. OR REPLACE means a row that collides with a stored
        // row on a unique key deletes the stored row and takes its place, so re-sending an event
        // with an existing id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `plant_event_table` (`id`,`enterprise_id`,`field_id`,`start_date`,`end_date`,`raw_seed_id`,`planting_speed`,`planting_speed_units`,`planting_depth`,`planting_depth_units`,`seeding_rate`,`seeding_rate_units`,`row_spacing`,`row_spacing_units`,`planting_updated_seed_id`,`planting_updated_seed_variety_name`,`planting_updated_seed_trait_package_display_name`,`planting_updated_seed_brand_name`,`planting_updated_seed_approved`,`planting_updated_seed_crop_name`,`planting_event_field_id`,`planting_event_field_name`,`planting_event_field_area_override`,`planting_event_field_area_override_unit`,`planting_event_field_updated_at`,`planting_event_field_enterprise_id`,`planting_event_field_boundary`,`planting_event_field_write_permission`,`planting_event_field_farm_id`,`planting_event_field_farm_coordinatesFlag`,`planting_event_field_farm_address`,`planting_event_field_farm_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 14 from the event's own properties, 15 to 20 from its updated seed,
      // 21 to 28 from its field and 29 to 32 from the field's farm. Every position is bound on
      // every call, either with a value or with NULL.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final EventPlantRoom value) {
        // The event id is text. A null id is written as NULL rather than skipped, so position 1
        // never keeps a value from an earlier entity bound to the same statement.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The value is checked before bindLong because bindLong takes a primitive long, and
        // unboxing a null Integer there would throw NullPointerException. A null enterprise id
        // becomes NULL in the column.
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEnterpriseId());
        }
        // The field id is checked the same way as the enterprise id. deleteEventsByField and
        // getPlantingEventByField compare against this column, so an event stored with a NULL
        // field id is never matched by either of them.
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFieldId());
        }
        // The start date is turned into a Long by Converters.fromDate. Only a null result becomes
        // NULL, and any other result is stored as an integer that Converters.toDate turns back
        // into a date when the row is read.
        final Long _tmp = Converters.INSTANCE.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The end date goes through the same conversion into position 5. Start and end are
        // converted separately, so either one may be stored as NULL while the other holds a value.
        final Long _tmp_1 = Converters.INSTANCE.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The raw seed id is stored as an integer and kept apart from the updated seed columns at
        // 15 to 20. Both may be present on one row.
        if (value.getRawSeedId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRawSeedId());
        }
        // The measurements are bound with bindDouble, and the readers take them back with getFloat
        // into Float. Positions 7, 9, 11 and 13 follow the same null-or-number pattern.
        if (value.getPlantingSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPlantingSpeed());
        }
        // Each unit string sits next to its measurement but is bound on its own. A row can
        // therefore hold a speed with a NULL unit, or a unit with a NULL speed, and the readers
        // restore exactly that pairing.
        if (value.getPlantingSpeedUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlantingSpeedUnits());
        }
        if (value.getPlantingDepth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPlantingDepth());
        }
        if (value.getPlantingDepthUnits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlantingDepthUnits());
        }
        if (value.getSeedingRate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSeedingRate());
        }
        if (value.getSeedingRateUnits() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeedingRateUnits());
        }
        if (value.getRowSpacing() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRowSpacing());
        }
        if (value.getRowSpacingUnits() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRowSpacingUnits());
        }
        // The updated seed is flattened into positions 15 to 20. A missing seed object is written
        // as six NULLs, and the readers turn six NULLs back into a null seed, so a null seed
        // round-trips as null.
        final UpdatedSeedRoom _tmpUpdatedSeed = value.getUpdatedSeed();
        if (_tmpUpdatedSeed != null) {
          // The seed id uses the same null check as the event's own ids, because bindLong cannot
          // take a null.
          if (_tmpUpdatedSeed.getId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpUpdatedSeed.getId());
          }
          if (_tmpUpdatedSeed.getVarietyName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUpdatedSeed.getVarietyName());
          }
          if (_tmpUpdatedSeed.getTraitPackageDisplayName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUpdatedSeed.getTraitPackageDisplayName());
          }
          if (_tmpUpdatedSeed.getBrandName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUpdatedSeed.getBrandName());
          }
          // The Boolean becomes 1 for true, 0 for false and null for null, and the null then
          // becomes NULL. For example, approved == false stores 0, which a reader turns back into
          // false and not into null.
          final Integer _tmp_2 = _tmpUpdatedSeed.getApproved() == null ? null : (_tmpUpdatedSeed.getApproved() ? 1 : 0);
          if (_tmp_2 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_2);
          }
          if (_tmpUpdatedSeed.getCropName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUpdatedSeed.getCropName());
          }
        } else {
          // Binding NULL explicitly fills all six seed positions whenever the seed is absent, so
          // none of them keeps a value bound for an earlier entity while insert walks a list with
          // the same statement.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The field is flattened into positions 21 to 28, and its farm takes 29 to 32. Because the
        // farm hangs off the field, a missing field has to clear the farm positions as well.
        final FieldRoom _tmpField = value.getField();
        if (_tmpField != null) {
          if (_tmpField.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpField.getId());
          }
          if (_tmpField.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpField.getName());
          }
          // getSize and getSizeUnit are stored as text in the area_override columns. The readers
          // map those columns back to setSize and setSizeUnit, so the property names and column
          // names differ but pair up one to one.
          if (_tmpField.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpField.getSize());
          }
          if (_tmpField.getSizeUnit() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpField.getSizeUnit());
          }
          // The field's updatedAt uses the same Converters.fromDate path as the event dates, so
          // all three timestamps in a row share one integer encoding.
          final Long _tmp_3 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
          if (_tmp_3 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_3);
          }
          // The field's enterprise id is text, unlike the event's integer enterprise_id at
          // position 2. The two are separate columns, and no query in this class filters on the
          // field's copy.
          if (_tmpField.getEnterpriseId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpField.getEnterpriseId());
          }
          if (_tmpField.getBoundaryGeoPoints() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpField.getBoundaryGeoPoints());
          }
          // The write permission uses the same tri-state mapping as approved: true is 1, false is
          // 0 and null is NULL.
          final Integer _tmp_4 = _tmpField.isWritePermission() == null ? null : (_tmpField.isWritePermission() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_4);
          }
          // A present farm fills 29 to 32. Its id is bound as a long straight away, so a written
          // farm always puts a number at 29, and that lets the readers tell a farm with all other
          // values null apart from no farm at all.
          final FarmRoom _tmpFarm = _tmpField.getFarm();
          if (_tmpFarm != null) {
            stmt.bindLong(29, _tmpFarm.getId());
            // The coordinates flag is stored as 1, 0 or NULL, like the other Boolean columns.
            final Integer _tmp_5 = _tmpFarm.getCoordinatesFlag() == null ? null : (_tmpFarm.getCoordinatesFlag() ? 1 : 0);
            if (_tmp_5 == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmp_5);
            }
            if (_tmpFarm.getAddress() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpFarm.getAddress());
            }
            if (_tmpFarm.getName() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpFarm.getName());
            }
          } else {
            // A field without a farm clears only the four farm positions and leaves the field's
            // own eight values from 21 to 28 as they were bound.
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
          // With no field, all twelve positions from 21 to 32 are cleared, farm included, because
          // the farm is reachable only through the field.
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
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // handle() binds one entity and runs the UPDATE. Because the WHERE clause matches on id, the
    // entity's id selects the row to change.
    this.__updateAdapterOfEventPlantRoom = new EntityDeletionOrUpdateAdapter<EventPlantRoom>(__db) {
      @Override
      protected String createQuery() {
        // The SET list repeats the 32 columns of the insert, and a 33rd placeholder feeds WHERE
        // id. The id is set to the same value it is matched on, so the key does not move. OR
        // REPLACE makes a unique-key clash delete the other row instead of aborting the update.
        return "UPDATE OR REPLACE `plant_event_table` SET `id` = ?,`enterprise_id` = ?,`field_id` = ?,`start_date` = ?,`end_date` = ?,`raw_seed_id` = ?,`planting_speed` = ?,`planting_speed_units` = ?,`planting_depth` = ?,`planting_depth_units` = ?,`seeding_rate` = ?,`seeding_rate_units` = ?,`row_spacing` = ?,`row_spacing_units` = ?,`planting_updated_seed_id` = ?,`planting_updated_seed_variety_name` = ?,`planting_updated_seed_trait_package_display_name` = ?,`planting_updated_seed_brand_name` = ?,`planting_updated_seed_approved` = ?,`planting_updated_seed_crop_name` = ?,`planting_event_field_id` = ?,`planting_event_field_name` = ?,`planting_event_field_area_override` = ?,`planting_event_field_area_override_unit` = ?,`planting_event_field_updated_at` = ?,`planting_event_field_enterprise_id` = ?,`planting_event_field_boundary` = ?,`planting_event_field_write_permission` = ?,`planting_event_field_farm_id` = ?,`planting_event_field_farm_coordinatesFlag` = ?,`planting_event_field_farm_address` = ?,`planting_event_field_farm_name` = ? WHERE `id` = ?";
      }

      // Positions 1 to 32 are filled exactly as in the insertion adapter, so a change to one bind
      // method needs the same change in the other. Position 33 then receives the id for the WHERE
      // clause.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final EventPlantRoom value) {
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
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFieldId());
        }
        // Start and end dates use Converters.fromDate here too. An update that passes a null date
        // writes NULL and clears the stored date, rather than leaving it unchanged.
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
        if (value.getRawSeedId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRawSeedId());
        }
        // An update writes every column. Any property left null on the passed object becomes NULL
        // in the row, so callers must send a fully populated event, not only the changed values.
        if (value.getPlantingSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPlantingSpeed());
        }
        if (value.getPlantingSpeedUnits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlantingSpeedUnits());
        }
        if (value.getPlantingDepth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPlantingDepth());
        }
        if (value.getPlantingDepthUnits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlantingDepthUnits());
        }
        if (value.getSeedingRate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSeedingRate());
        }
        if (value.getSeedingRateUnits() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeedingRateUnits());
        }
        if (value.getRowSpacing() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRowSpacing());
        }
        if (value.getRowSpacingUnits() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRowSpacingUnits());
        }
        // A null seed clears positions 15 to 20. A later read of that row then yields a null seed,
        // even if the stored row had a seed before the update.
        final UpdatedSeedRoom _tmpUpdatedSeed = value.getUpdatedSeed();
        if (_tmpUpdatedSeed != null) {
          if (_tmpUpdatedSeed.getId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpUpdatedSeed.getId());
          }
          if (_tmpUpdatedSeed.getVarietyName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUpdatedSeed.getVarietyName());
          }
          if (_tmpUpdatedSeed.getTraitPackageDisplayName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUpdatedSeed.getTraitPackageDisplayName());
          }
          if (_tmpUpdatedSeed.getBrandName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUpdatedSeed.getBrandName());
          }
          final Integer _tmp_2 = _tmpUpdatedSeed.getApproved() == null ? null : (_tmpUpdatedSeed.getApproved() ? 1 : 0);
          if (_tmp_2 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_2);
          }
          if (_tmpUpdatedSeed.getCropName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUpdatedSeed.getCropName());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The field and farm follow the insert layout. A null field clears all twelve field and
        // farm columns of the stored row.
        final FieldRoom _tmpField = value.getField();
        if (_tmpField != null) {
          if (_tmpField.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpField.getId());
          }
          if (_tmpField.getName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpField.getName());
          }
          if (_tmpField.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpField.getSize());
          }
          if (_tmpField.getSizeUnit() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpField.getSizeUnit());
          }
          final Long _tmp_3 = Converters.INSTANCE.fromDate(_tmpField.getUpdatedAt());
          if (_tmp_3 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_3);
          }
          if (_tmpField.getEnterpriseId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpField.getEnterpriseId());
          }
          if (_tmpField.getBoundaryGeoPoints() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpField.getBoundaryGeoPoints());
          }
          final Integer _tmp_4 = _tmpField.isWritePermission() == null ? null : (_tmpField.isWritePermission() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_4);
          }
          final FarmRoom _tmpFarm = _tmpField.getFarm();
          if (_tmpFarm != null) {
            stmt.bindLong(29, _tmpFarm.getId());
            final Integer _tmp_5 = _tmpFarm.getCoordinatesFlag() == null ? null : (_tmpFarm.getCoordinatesFlag() ? 1 : 0);
            if (_tmp_5 == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmp_5);
            }
            if (_tmpFarm.getAddress() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpFarm.getAddress());
            }
            if (_tmpFarm.getName() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpFarm.getName());
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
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
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Position 33 binds the id again for WHERE id = ?. A null id binds NULL, and because id =
        // NULL is never true in SQL, the update then changes no row.
        if (value.getId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getId());
        }
      }
    };
    // This shared statement is compiled from createQuery when it is first acquired and is handed
    // out again on later calls. It has one parameter, the field id.
    this.__preparedStmtOfDeleteEventsByField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the integer field id that deleteEventsByField binds at
        // index 1.
        final String _query = "DELETE FROM plant_event_table WHERE field_id=?";
        return _query;
      }
    };
  }

  // Despite its name, this runs the INSERT OR REPLACE adapter. Events with new ids are added and
  // events whose key already exists are replaced. The whole list commits or rolls back together.
  // An empty list runs no statement and commits an unchanged database.
  @Override
  public void updatePlantingEvents(final List<EventPlantRoom> plantingEventList) {
    // Room's check fails if this blocking method is called inside a coroutine-based transaction,
    // where it could not join that transaction safely.
    __db.assertNotSuspendingTransaction();
    // Order matters here. The transaction is begun, every entity is inserted, the transaction is
    // marked successful, and endTransaction in finally either commits or, when an insert threw
    // before setTransactionSuccessful, rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPlantRoom.insert(plantingEventList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one stored event, matched by id, inside its own transaction. Every column is
  // overwritten from the passed object.
  @Override
  public void updatePlantingEvent(final EventPlantRoom plantingEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and the value is dropped. An event whose id is not
      // stored changes nothing, raises no error and still commits.
      __updateAdapterOfEventPlantRoom.handle(plantingEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every event whose field_id equals the argument, in one transaction. If no row matches,
  // the commit simply changes nothing.
  @Override
  public void deleteEventsByField(final int fieldId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed and bound before the transaction starts. The outer finally returns
    // it with release even if the delete or the transaction throws, so the shared statement is not
    // left marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsByField.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fieldId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, and the count is not passed on
        // to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEventsByField.release(_stmt);
    }
  }

  // Returns all events of one enterprise, each with its nested seed, field and farm rebuilt. The
  // list is in whatever order SQLite returns the rows, because the query has no ORDER BY.
  @Override
  public List<EventPlantRoom> getPlantingEventsByEnterprise(final int enterpriseId) {
    final String _sql = "SELECT * FROM plant_event_table WHERE enterprise_id = ?";
    // The query object comes from Room's pool and is sized for one argument. It goes back to the
    // pool in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    // The false argument reads straight from the database cursor without copying it first, and
    // null means no cancellation signal. The cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent, so a renamed column fails on the first query
      // instead of quietly reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfRawSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_seed_id");
      final int _cursorIndexOfPlantingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed");
      final int _cursorIndexOfPlantingSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed_units");
      final int _cursorIndexOfPlantingDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth");
      final int _cursorIndexOfPlantingDepthUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth_units");
      final int _cursorIndexOfSeedingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate");
      final int _cursorIndexOfSeedingRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate_units");
      final int _cursorIndexOfRowSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing");
      final int _cursorIndexOfRowSpacingUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing_units");
      // The suffixes _1, _2 and _3 tell apart the id columns of the seed, the field and the farm,
      // and _1 on enterprise and name marks the field's and the farm's copies. These indices feed
      // the nested-object checks below.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_id");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_variety_name");
      final int _cursorIndexOfTraitPackageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_trait_package_display_name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_brand_name");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_approved");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_crop_name");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_write_permission");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_address");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_name");
      // The list is sized from the row count. A query that matches nothing returns an empty list,
      // never null.
      final List<EventPlantRoom> _result = new ArrayList<EventPlantRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UpdatedSeedRoom _tmpUpdatedSeed;
        // The seed is left null only when all six seed columns are NULL. A row holding only a crop
        // name, for example, still yields a seed object with crop name set and its other five
        // values null.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVarietyName) && _cursor.isNull(_cursorIndexOfTraitPackageDisplayName) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfCropName)) {
          _tmpUpdatedSeed = null;
        } else {
          _tmpUpdatedSeed = new UpdatedSeedRoom();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            // The seed id is read with getInt only after its own NULL test, so a NULL id stays
            // null instead of becoming 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpUpdatedSeed.setId(_tmpId);
          final String _tmpVarietyName;
          if (_cursor.isNull(_cursorIndexOfVarietyName)) {
            _tmpVarietyName = null;
          } else {
            _tmpVarietyName = _cursor.getString(_cursorIndexOfVarietyName);
          }
          _tmpUpdatedSeed.setVarietyName(_tmpVarietyName);
          final String _tmpTraitPackageDisplayName;
          if (_cursor.isNull(_cursorIndexOfTraitPackageDisplayName)) {
            _tmpTraitPackageDisplayName = null;
          } else {
            _tmpTraitPackageDisplayName = _cursor.getString(_cursorIndexOfTraitPackageDisplayName);
          }
          _tmpUpdatedSeed.setTraitPackageDisplayName(_tmpTraitPackageDisplayName);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _tmpUpdatedSeed.setBrandName(_tmpBrandName);
          final Boolean _tmpApproved;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfApproved)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfApproved);
          }
          // Any non-zero integer reads as true, 0 reads as false and NULL as null. A stored 2
          // would therefore come back as true, and would be written back as 1 on the next save.
          _tmpApproved = _tmp == null ? null : _tmp != 0;
          _tmpUpdatedSeed.setApproved(_tmpApproved);
          final String _tmpCropName;
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
          }
          _tmpUpdatedSeed.setCropName(_tmpCropName);
        }
        final FieldRoom _tmpField;
        // The field is null only when all twelve columns from field id to farm name are NULL. The
        // farm columns are included because a farm cannot exist without a field holding it.
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          // The farm is built only if at least one of its four columns is non-NULL. The writers
          // always store a number in farm_id when a farm exists, which makes this test match farms
          // that were written.
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            // The farm id is read with getInt without a NULL test, as the writers always fill it
            // when the farm exists.
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_3));
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            _tmpCoordinatesFlag = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpFarm.setAddress(_tmpAddress);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpFarm.setName(_tmpName);
          }
          // The farm is built first so that it can be attached at the end of the field's
          // construction. A field whose farm columns are all NULL gets a null farm.
          _tmpField = new FieldRoom();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpField.setId(_tmpId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          }
          _tmpField.setName(_tmpName_1);
          final String _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
          }
          _tmpField.setSize(_tmpSize);
          final String _tmpSizeUnit;
          if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
            _tmpSizeUnit = null;
          } else {
            _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpSizeUnit);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // The field's updatedAt is read as a Long, or null, and turned into a date by
          // Converters.toDate, the counterpart of fromDate in the writers.
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_2));
          final String _tmpEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
            _tmpEnterpriseId = null;
          } else {
            _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
          }
          _tmpField.setEnterpriseId(_tmpEnterpriseId);
          final String _tmpBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
            _tmpBoundaryGeoPoints = null;
          } else {
            _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
          final Boolean _tmpWritePermission;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          _tmpWritePermission = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpField.setWritePermission(_tmpWritePermission);
          _tmpField.setFarm(_tmpFarm);
        }
        // The event itself is always created for each row, even if every column is NULL, so the
        // list holds one object per matched row.
        final EventPlantRoom _item;
        _item = new EventPlantRoom();
        final String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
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
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // Start and end dates go back through Converters.toDate. The cursor's NULL test runs first
        // so that a missing date is passed to the converter as null rather than as 0.
        _item.setStartDate(Converters.INSTANCE.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(Converters.INSTANCE.toDate(_tmp_5));
        final Integer _tmpRawSeedId;
        if (_cursor.isNull(_cursorIndexOfRawSeedId)) {
          _tmpRawSeedId = null;
        } else {
          _tmpRawSeedId = _cursor.getInt(_cursorIndexOfRawSeedId);
        }
        _item.setRawSeedId(_tmpRawSeedId);
        final Float _tmpPlantingSpeed;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeed)) {
          _tmpPlantingSpeed = null;
        } else {
          // getFloat narrows the stored REAL to float. A measurement written from a Float
          // therefore returns to the same float value.
          _tmpPlantingSpeed = _cursor.getFloat(_cursorIndexOfPlantingSpeed);
        }
        _item.setPlantingSpeed(_tmpPlantingSpeed);
        final String _tmpPlantingSpeedUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeedUnits)) {
          _tmpPlantingSpeedUnits = null;
        } else {
          _tmpPlantingSpeedUnits = _cursor.getString(_cursorIndexOfPlantingSpeedUnits);
        }
        _item.setPlantingSpeedUnits(_tmpPlantingSpeedUnits);
        final Float _tmpPlantingDepth;
        if (_cursor.isNull(_cursorIndexOfPlantingDepth)) {
          _tmpPlantingDepth = null;
        } else {
          _tmpPlantingDepth = _cursor.getFloat(_cursorIndexOfPlantingDepth);
        }
        _item.setPlantingDepth(_tmpPlantingDepth);
        final String _tmpPlantingDepthUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingDepthUnits)) {
          _tmpPlantingDepthUnits = null;
        } else {
          _tmpPlantingDepthUnits = _cursor.getString(_cursorIndexOfPlantingDepthUnits);
        }
        _item.setPlantingDepthUnits(_tmpPlantingDepthUnits);
        final Float _tmpSeedingRate;
        if (_cursor.isNull(_cursorIndexOfSeedingRate)) {
          _tmpSeedingRate = null;
        } else {
          _tmpSeedingRate = _cursor.getFloat(_cursorIndexOfSeedingRate);
        }
        _item.setSeedingRate(_tmpSeedingRate);
        final String _tmpSeedingRateUnits;
        if (_cursor.isNull(_cursorIndexOfSeedingRateUnits)) {
          _tmpSeedingRateUnits = null;
        } else {
          _tmpSeedingRateUnits = _cursor.getString(_cursorIndexOfSeedingRateUnits);
        }
        _item.setSeedingRateUnits(_tmpSeedingRateUnits);
        final Float _tmpRowSpacing;
        if (_cursor.isNull(_cursorIndexOfRowSpacing)) {
          _tmpRowSpacing = null;
        } else {
          _tmpRowSpacing = _cursor.getFloat(_cursorIndexOfRowSpacing);
        }
        _item.setRowSpacing(_tmpRowSpacing);
        final String _tmpRowSpacingUnits;
        if (_cursor.isNull(_cursorIndexOfRowSpacingUnits)) {
          _tmpRowSpacingUnits = null;
        } else {
          _tmpRowSpacingUnits = _cursor.getString(_cursorIndexOfRowSpacingUnits);
        }
        _item.setRowSpacingUnits(_tmpRowSpacingUnits);
        // The nested objects are attached only after all the scalar properties are set. A null
        // seed or field here means all of its columns were NULL in the row.
        _item.setUpdatedSeed(_tmpUpdatedSeed);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one event by id inside one enterprise and returns null if none matches. Both
  // conditions must hold, so the right id under a different enterprise yields null.
  @Override
  public EventPlantRoom getPlantingEventById(final String eventId, final int enterpriseId) {
    final String _sql = "SELECT * FROM plant_event_table WHERE id=? AND enterprise_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null eventId binds NULL. Since id = NULL is never true in SQL, such a call always returns
    // null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The enterprise id goes to the second placeholder, in the same order as the SQL text.
    _argIndex = 2;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfRawSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_seed_id");
      final int _cursorIndexOfPlantingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed");
      final int _cursorIndexOfPlantingSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed_units");
      final int _cursorIndexOfPlantingDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth");
      final int _cursorIndexOfPlantingDepthUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth_units");
      final int _cursorIndexOfSeedingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate");
      final int _cursorIndexOfSeedingRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate_units");
      final int _cursorIndexOfRowSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing");
      final int _cursorIndexOfRowSpacingUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing_units");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_id");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_variety_name");
      final int _cursorIndexOfTraitPackageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_trait_package_display_name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_brand_name");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_approved");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_crop_name");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_write_permission");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_address");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_name");
      final EventPlantRoom _result;
      // Only the first matching row is read. If several rows shared this id and enterprise, the
      // rest would be ignored, and with no row the method returns null.
      if (_cursor.moveToFirst()) {
        final UpdatedSeedRoom _tmpUpdatedSeed;
        // The seed, field and farm are rebuilt with the same all-NULL rules as in the list
        // queries, so a single lookup returns the same nested shape as
        // getPlantingEventsByEnterprise.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVarietyName) && _cursor.isNull(_cursorIndexOfTraitPackageDisplayName) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfCropName)) {
          _tmpUpdatedSeed = null;
        } else {
          _tmpUpdatedSeed = new UpdatedSeedRoom();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpUpdatedSeed.setId(_tmpId);
          final String _tmpVarietyName;
          if (_cursor.isNull(_cursorIndexOfVarietyName)) {
            _tmpVarietyName = null;
          } else {
            _tmpVarietyName = _cursor.getString(_cursorIndexOfVarietyName);
          }
          _tmpUpdatedSeed.setVarietyName(_tmpVarietyName);
          final String _tmpTraitPackageDisplayName;
          if (_cursor.isNull(_cursorIndexOfTraitPackageDisplayName)) {
            _tmpTraitPackageDisplayName = null;
          } else {
            _tmpTraitPackageDisplayName = _cursor.getString(_cursorIndexOfTraitPackageDisplayName);
          }
          _tmpUpdatedSeed.setTraitPackageDisplayName(_tmpTraitPackageDisplayName);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _tmpUpdatedSeed.setBrandName(_tmpBrandName);
          final Boolean _tmpApproved;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfApproved)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfApproved);
          }
          _tmpApproved = _tmp == null ? null : _tmp != 0;
          _tmpUpdatedSeed.setApproved(_tmpApproved);
          final String _tmpCropName;
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
          }
          _tmpUpdatedSeed.setCropName(_tmpCropName);
        }
        final FieldRoom _tmpField;
        // All twelve field and farm columns NULL means no field. Otherwise the farm is tested on
        // its own four columns below.
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_3));
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            _tmpCoordinatesFlag = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpFarm.setAddress(_tmpAddress);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpFarm.setName(_tmpName);
          }
          _tmpField = new FieldRoom();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpField.setId(_tmpId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          }
          _tmpField.setName(_tmpName_1);
          final String _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
          }
          _tmpField.setSize(_tmpSize);
          final String _tmpSizeUnit;
          if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
            _tmpSizeUnit = null;
          } else {
            _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpSizeUnit);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_2));
          final String _tmpEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
            _tmpEnterpriseId = null;
          } else {
            _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
          }
          _tmpField.setEnterpriseId(_tmpEnterpriseId);
          final String _tmpBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
            _tmpBoundaryGeoPoints = null;
          } else {
            _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
          final Boolean _tmpWritePermission;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          _tmpWritePermission = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpField.setWritePermission(_tmpWritePermission);
          _tmpField.setFarm(_tmpFarm);
        }
        // The event is built from the first row only. The cursor is not advanced any further.
        _result = new EventPlantRoom();
        final String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId_2);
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
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(Converters.INSTANCE.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result.setEndDate(Converters.INSTANCE.toDate(_tmp_5));
        final Integer _tmpRawSeedId;
        if (_cursor.isNull(_cursorIndexOfRawSeedId)) {
          _tmpRawSeedId = null;
        } else {
          _tmpRawSeedId = _cursor.getInt(_cursorIndexOfRawSeedId);
        }
        _result.setRawSeedId(_tmpRawSeedId);
        final Float _tmpPlantingSpeed;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeed)) {
          _tmpPlantingSpeed = null;
        } else {
          _tmpPlantingSpeed = _cursor.getFloat(_cursorIndexOfPlantingSpeed);
        }
        _result.setPlantingSpeed(_tmpPlantingSpeed);
        final String _tmpPlantingSpeedUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeedUnits)) {
          _tmpPlantingSpeedUnits = null;
        } else {
          _tmpPlantingSpeedUnits = _cursor.getString(_cursorIndexOfPlantingSpeedUnits);
        }
        _result.setPlantingSpeedUnits(_tmpPlantingSpeedUnits);
        final Float _tmpPlantingDepth;
        if (_cursor.isNull(_cursorIndexOfPlantingDepth)) {
          _tmpPlantingDepth = null;
        } else {
          _tmpPlantingDepth = _cursor.getFloat(_cursorIndexOfPlantingDepth);
        }
        _result.setPlantingDepth(_tmpPlantingDepth);
        final String _tmpPlantingDepthUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingDepthUnits)) {
          _tmpPlantingDepthUnits = null;
        } else {
          _tmpPlantingDepthUnits = _cursor.getString(_cursorIndexOfPlantingDepthUnits);
        }
        _result.setPlantingDepthUnits(_tmpPlantingDepthUnits);
        final Float _tmpSeedingRate;
        if (_cursor.isNull(_cursorIndexOfSeedingRate)) {
          _tmpSeedingRate = null;
        } else {
          _tmpSeedingRate = _cursor.getFloat(_cursorIndexOfSeedingRate);
        }
        _result.setSeedingRate(_tmpSeedingRate);
        final String _tmpSeedingRateUnits;
        if (_cursor.isNull(_cursorIndexOfSeedingRateUnits)) {
          _tmpSeedingRateUnits = null;
        } else {
          _tmpSeedingRateUnits = _cursor.getString(_cursorIndexOfSeedingRateUnits);
        }
        _result.setSeedingRateUnits(_tmpSeedingRateUnits);
        final Float _tmpRowSpacing;
        if (_cursor.isNull(_cursorIndexOfRowSpacing)) {
          _tmpRowSpacing = null;
        } else {
          _tmpRowSpacing = _cursor.getFloat(_cursorIndexOfRowSpacing);
        }
        _result.setRowSpacing(_tmpRowSpacing);
        final String _tmpRowSpacingUnits;
        if (_cursor.isNull(_cursorIndexOfRowSpacingUnits)) {
          _tmpRowSpacingUnits = null;
        } else {
          _tmpRowSpacingUnits = _cursor.getString(_cursorIndexOfRowSpacingUnits);
        }
        _result.setRowSpacingUnits(_tmpRowSpacingUnits);
        _result.setUpdatedSeed(_tmpUpdatedSeed);
        _result.setField(_tmpField);
      } else {
        // No matching row gives null, which the caller has to check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the list queries. It runs after the object is built, so the result keeps
      // no reference to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the events of one field within one enterprise. The parameters arrive as enterpriseId,
  // fieldId, but the SQL names field_id first. For example, getPlantingEventByField(7, 42) binds
  // 42 to field_id and 7 to enterprise_id.
  @Override
  public List<EventPlantRoom> getPlantingEventByField(final int enterpriseId, final int fieldId) {
    final String _sql = "SELECT * FROM plant_event_table WHERE field_id=? AND enterprise_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes fieldId and index 2 takes enterpriseId, matching the placeholder order in the
    // SQL rather than the order of the method parameters.
    _statement.bindLong(_argIndex, fieldId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enterpriseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfRawSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_seed_id");
      final int _cursorIndexOfPlantingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed");
      final int _cursorIndexOfPlantingSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_speed_units");
      final int _cursorIndexOfPlantingDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth");
      final int _cursorIndexOfPlantingDepthUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_depth_units");
      final int _cursorIndexOfSeedingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate");
      final int _cursorIndexOfSeedingRateUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "seeding_rate_units");
      final int _cursorIndexOfRowSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing");
      final int _cursorIndexOfRowSpacingUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "row_spacing_units");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_id");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_variety_name");
      final int _cursorIndexOfTraitPackageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_trait_package_display_name");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_brand_name");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_approved");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_updated_seed_crop_name");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_area_override_unit");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_updated_at");
      final int _cursorIndexOfEnterpriseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_enterprise_id");
      final int _cursorIndexOfBoundaryGeoPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_boundary");
      final int _cursorIndexOfWritePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_write_permission");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_id");
      final int _cursorIndexOfCoordinatesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_coordinatesFlag");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_address");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "planting_event_field_farm_name");
      // The list starts at the cursor's row count. An empty result is an empty list.
      final List<EventPlantRoom> _result = new ArrayList<EventPlantRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UpdatedSeedRoom _tmpUpdatedSeed;
        // The seed, field and farm are rebuilt per row with the same rules as the other readers.
        // Each row gets its own new nested objects, with nothing shared between list entries.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVarietyName) && _cursor.isNull(_cursorIndexOfTraitPackageDisplayName) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfCropName)) {
          _tmpUpdatedSeed = null;
        } else {
          _tmpUpdatedSeed = new UpdatedSeedRoom();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpUpdatedSeed.setId(_tmpId);
          final String _tmpVarietyName;
          if (_cursor.isNull(_cursorIndexOfVarietyName)) {
            _tmpVarietyName = null;
          } else {
            _tmpVarietyName = _cursor.getString(_cursorIndexOfVarietyName);
          }
          _tmpUpdatedSeed.setVarietyName(_tmpVarietyName);
          final String _tmpTraitPackageDisplayName;
          if (_cursor.isNull(_cursorIndexOfTraitPackageDisplayName)) {
            _tmpTraitPackageDisplayName = null;
          } else {
            _tmpTraitPackageDisplayName = _cursor.getString(_cursorIndexOfTraitPackageDisplayName);
          }
          _tmpUpdatedSeed.setTraitPackageDisplayName(_tmpTraitPackageDisplayName);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _tmpUpdatedSeed.setBrandName(_tmpBrandName);
          final Boolean _tmpApproved;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfApproved)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfApproved);
          }
          _tmpApproved = _tmp == null ? null : _tmp != 0;
          _tmpUpdatedSeed.setApproved(_tmpApproved);
          final String _tmpCropName;
          if (_cursor.isNull(_cursorIndexOfCropName)) {
            _tmpCropName = null;
          } else {
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
          }
          _tmpUpdatedSeed.setCropName(_tmpCropName);
        }
        final FieldRoom _tmpField;
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfEnterpriseId_1) && _cursor.isNull(_cursorIndexOfBoundaryGeoPoints) && _cursor.isNull(_cursorIndexOfWritePermission) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpField = null;
        } else {
          final FarmRoom _tmpFarm;
          if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCoordinatesFlag) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpFarm = null;
          } else {
            _tmpFarm = new FarmRoom();
            _tmpFarm.setId(_cursor.getInt(_cursorIndexOfId_3));
            final Boolean _tmpCoordinatesFlag;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCoordinatesFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCoordinatesFlag);
            }
            _tmpCoordinatesFlag = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpFarm.setCoordinatesFlag(_tmpCoordinatesFlag);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpFarm.setAddress(_tmpAddress);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpFarm.setName(_tmpName);
          }
          _tmpField = new FieldRoom();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpField.setId(_tmpId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          }
          _tmpField.setName(_tmpName_1);
          final String _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
          }
          _tmpField.setSize(_tmpSize);
          final String _tmpSizeUnit;
          if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
            _tmpSizeUnit = null;
          } else {
            _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
          }
          _tmpField.setSizeUnit(_tmpSizeUnit);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpField.setUpdatedAt(Converters.INSTANCE.toDate(_tmp_2));
          final String _tmpEnterpriseId;
          if (_cursor.isNull(_cursorIndexOfEnterpriseId_1)) {
            _tmpEnterpriseId = null;
          } else {
            _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId_1);
          }
          _tmpField.setEnterpriseId(_tmpEnterpriseId);
          final String _tmpBoundaryGeoPoints;
          if (_cursor.isNull(_cursorIndexOfBoundaryGeoPoints)) {
            _tmpBoundaryGeoPoints = null;
          } else {
            _tmpBoundaryGeoPoints = _cursor.getString(_cursorIndexOfBoundaryGeoPoints);
          }
          _tmpField.setBoundaryGeoPoints(_tmpBoundaryGeoPoints);
          final Boolean _tmpWritePermission;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWritePermission)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfWritePermission);
          }
          _tmpWritePermission = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpField.setWritePermission(_tmpWritePermission);
          _tmpField.setFarm(_tmpFarm);
        }
        final EventPlantRoom _item;
        _item = new EventPlantRoom();
        final String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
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
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(Converters.INSTANCE.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(Converters.INSTANCE.toDate(_tmp_5));
        final Integer _tmpRawSeedId;
        if (_cursor.isNull(_cursorIndexOfRawSeedId)) {
          _tmpRawSeedId = null;
        } else {
          _tmpRawSeedId = _cursor.getInt(_cursorIndexOfRawSeedId);
        }
        _item.setRawSeedId(_tmpRawSeedId);
        final Float _tmpPlantingSpeed;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeed)) {
          _tmpPlantingSpeed = null;
        } else {
          _tmpPlantingSpeed = _cursor.getFloat(_cursorIndexOfPlantingSpeed);
        }
        _item.setPlantingSpeed(_tmpPlantingSpeed);
        final String _tmpPlantingSpeedUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingSpeedUnits)) {
          _tmpPlantingSpeedUnits = null;
        } else {
          _tmpPlantingSpeedUnits = _cursor.getString(_cursorIndexOfPlantingSpeedUnits);
        }
        _item.setPlantingSpeedUnits(_tmpPlantingSpeedUnits);
        final Float _tmpPlantingDepth;
        if (_cursor.isNull(_cursorIndexOfPlantingDepth)) {
          _tmpPlantingDepth = null;
        } else {
          _tmpPlantingDepth = _cursor.getFloat(_cursorIndexOfPlantingDepth);
        }
        _item.setPlantingDepth(_tmpPlantingDepth);
        final String _tmpPlantingDepthUnits;
        if (_cursor.isNull(_cursorIndexOfPlantingDepthUnits)) {
          _tmpPlantingDepthUnits = null;
        } else {
          _tmpPlantingDepthUnits = _cursor.getString(_cursorIndexOfPlantingDepthUnits);
        }
        _item.setPlantingDepthUnits(_tmpPlantingDepthUnits);
        final Float _tmpSeedingRate;
        if (_cursor.isNull(_cursorIndexOfSeedingRate)) {
          _tmpSeedingRate = null;
        } else {
          _tmpSeedingRate = _cursor.getFloat(_cursorIndexOfSeedingRate);
        }
        _item.setSeedingRate(_tmpSeedingRate);
        final String _tmpSeedingRateUnits;
        if (_cursor.isNull(_cursorIndexOfSeedingRateUnits)) {
          _tmpSeedingRateUnits = null;
        } else {
          _tmpSeedingRateUnits = _cursor.getString(_cursorIndexOfSeedingRateUnits);
        }
        _item.setSeedingRateUnits(_tmpSeedingRateUnits);
        final Float _tmpRowSpacing;
        if (_cursor.isNull(_cursorIndexOfRowSpacing)) {
          _tmpRowSpacing = null;
        } else {
          _tmpRowSpacing = _cursor.getFloat(_cursorIndexOfRowSpacing);
        }
        _item.setRowSpacing(_tmpRowSpacing);
        final String _tmpRowSpacingUnits;
        if (_cursor.isNull(_cursorIndexOfRowSpacingUnits)) {
          _tmpRowSpacingUnits = null;
        } else {
          _tmpRowSpacingUnits = _cursor.getString(_cursorIndexOfRowSpacingUnits);
        }
        _item.setRowSpacingUnits(_tmpRowSpacingUnits);
        _item.setUpdatedSeed(_tmpUpdatedSeed);
        _item.setField(_tmpField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the events whose ids are in the array, in one transaction. Ids with no stored row are
  // ignored.
  @Override
  public void deleteEvents(final String[] ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built for every call because the number of placeholders depends on the array
    // length. For three ids the text becomes DELETE FROM plant_event_table WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM plant_event_table WHERE id IN (");
    // Reading ids.length means a null array throws NullPointerException before anything reaches
    // the database.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call rather than shared, since its text changes with
    // the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled from index 1 in array order. A null element binds NULL, which
    // matches no id, and duplicate ids are harmless because a row is deleted once.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws, the transaction ends
    // without being marked successful and no row is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter class has to be supplied to the database from outside.
  // The date conversions above call Converters.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
