/*
 * Implements the app's Room database: it creates, checks and empties seventeen SQLite tables and
 * hands out a single lazily built DAO object for each DAO type. createOpenHelper wires a
 * RoomOpenHelper whose delegate carries schema version 6. On first open createAllTables builds
 * every table and records the identity hash. On a later open onValidateSchema compares each live
 * table with the expected column layout before onOpen stores the connection and starts change
 * tracking. createInvalidationTracker names the same seventeen tables so observers learn of writes
 * to them, and clearAllTables deletes their rows in one transaction. Each DAO getter caches its
 * object in a volatile field under a lock on this instance, so every caller of one getter shares
 * the same DAO.
 */
package com.obvolia.ops.data.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class. The class is final, so the
 * schema, validation and DAO wiring below can only change here, not through a subclass overriding
 * part of it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FbnAppDatabase_Impl extends FbnAppDatabase {
  // Cache for applicationMixDao(); null until that getter first runs. It is volatile so that a DAO
  // assigned inside the synchronized block is fully visible to threads that read the field on the
  // unlocked fast path. Without volatile, a reader could see a non-null reference to an object
  // whose construction it cannot yet observe.
  private volatile ApplicationMixDao _applicationMixDao;

  // Filled once by chemicalsDao() and never reset in this class, so all callers share one
  // ChemicalsDao_Impl for the life of this database object.
  private volatile ChemicalsDao _chemicalsDao;

  // Filled once by cropPlanDao(); the same volatile fast-path rule as the other DAO caches
  // applies.
  private volatile CropPlanDao _cropPlanDao;

  // Filled once by eventApplicationDao(); it stays null if no caller asks for that DAO, so no
  // EventApplicationDao_Impl is built needlessly.
  private volatile EventApplicationDao _eventApplicationDao;

  // Filled once by eventHarvestDao() under the shared lock on this instance.
  private volatile EventHarvestDao _eventHarvestDao;

  // Filled once by eventPlantDao(); volatile for the same unlocked read as the other caches.
  private volatile EventPlantDao _eventPlantDao;

  // Filled once by eviChangesDao(); the object stored here wraps this database instance.
  private volatile EviChangesDao _eviChangesDao;

  // Filled once by fieldDao(); after the first call, later calls return this reference without
  // taking the lock.
  private volatile FieldDao _fieldDao;

  // Filled once by mapLayerDao(); it shares the lock on this instance with every other DAO getter.
  private volatile MapLayerDao _mapLayerDao;

  // Filled once by mapLegendDao(); null means the DAO has not been requested yet, not that it
  // failed.
  private volatile MapLegendDao _mapLegendDao;

  // Filled once by observationsDao(); the DAO built here works on observations_table, which has
  // the widest column layout in the schema.
  private volatile ObservationsDao _observationsDao;

  // Filled once by photoModelDao(); same lazy, single-instance rule as the others.
  private volatile PhotoModelDao _photoModelDao;

  // Filled once by uniqueIdDao(); that DAO's table has only one column, unique_id.
  private volatile UniqueIdDao _uniqueIdDao;

  // Filled once by userDao(); volatile so the unlocked null check in the getter sees a completely
  // built object.
  private volatile UserDao _userDao;

  // Filled once by yieldPredictionDao(); the last of the fifteen DAO caches, each paired with one
  // getter at the end of the class.
  private volatile YieldPredictionDao _yieldPredictionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version RoomOpenHelper compares with the version
    // stored in the file. The two strings after the delegate are the identity hash and the legacy
    // hash; the identity hash must equal the one createAllTables writes into room_master_table, or
    // an existing file will not be accepted as matching this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when the file has no schema yet, and after dropAllTables when RoomOpenHelper rebuilds
      // the file. Each statement uses IF NOT EXISTS, so a table already present is left untouched,
      // and backquoted names let a column called `index` be declared even though it is an SQL
      // keyword.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and the primary key. Because its declared type is exactly
        // INTEGER and it is the sole key column, SQLite treats it as the rowid. The three
        // app_mixes_by_season columns are plain TEXT, so whatever they hold is stored as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_plan_table` (`id` INTEGER NOT NULL, `name` TEXT, `year` INTEGER, `crop_plan_crop_id` INTEGER, `enterprise_id` TEXT, `app_mixes_by_season_pre_planting` TEXT, `app_mixes_by_season_in_season` TEXT, `app_mixes_by_season_post_harvest` TEXT, PRIMARY KEY(`id`))");
        // A two-column table keyed by crop_id; name may be null. onValidateSchema expects exactly
        // these two columns, with crop_id at primary key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_table` (`crop_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`crop_id`))");
        // The primary key is compound_primary_key TEXT, not id; id is a nullable INTEGER, so two
        // rows may share the same id as long as their compound keys differ. sync_status and manure
        // are the other NOT NULL columns, so inserting a row without them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chemicals_table` (`physical_state` TEXT, `compound_primary_key` TEXT NOT NULL, `enterprise_id` TEXT, `density` REAL, `nutrients` TEXT, `sync_status` INTEGER NOT NULL, `upload_error_message` TEXT, `id` INTEGER, `name` TEXT, `manure` INTEGER NOT NULL, `deleted` INTEGER, PRIMARY KEY(`compound_primary_key`))");
        // Keyed by legacy_id TEXT. partner_intents is NOT NULL. The admin_profile_ and
        // admin_profile_admin_permissions_ prefixes flatten two nested levels into this one row,
        // and all of those columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`legacy_id` TEXT NOT NULL, `public_id` TEXT, `user_name` TEXT, `first_name` TEXT, `last_name` TEXT, `scenario` TEXT, `partner_intents` TEXT NOT NULL, `admin_profile_id` INTEGER, `admin_profile_isSuperAdmin` INTEGER, `admin_profile_admin_permissions_id` INTEGER, `admin_profile_admin_permissions_isSocial` INTEGER, `admin_profile_admin_permissions_isDeveloperDebug` INTEGER, PRIMARY KEY(`legacy_id`))");
        // primary_key is INTEGER without NOT NULL but is the only key column, so SQLite uses it as
        // the rowid and assigns a value when a row is inserted with null there. is_redirect is the
        // only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yield_prediction_table` (`primary_key` INTEGER, `crop` TEXT, `yieldPredictions` TEXT, `is_redirect` INTEGER NOT NULL, `error` TEXT, PRIMARY KEY(`primary_key`))");
        // Keyed by legacyId TEXT; isActivated and facts_list are NOT NULL. The owner_,
        // enterprise_location_, user_permissions_ and selective_features_ prefixes flatten four
        // nested groups, each with its own id column, into this single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_details_table` (`legacyId` TEXT NOT NULL, `public_id` TEXT, `isActivated` INTEGER NOT NULL, `name` TEXT, `facts_list` TEXT NOT NULL, `owner_id` INTEGER, `owner_firstname` TEXT, `owner_lastname` TEXT, `owner_legacyId` TEXT, `enterprise_location_id` INTEGER, `enterprise_location_countryCode` TEXT, `enterprise_location_area` TEXT, `user_permissions_id` INTEGER, `user_permissions_hasInputPurchasingAccess` INTEGER, `user_permissions_hasMarketAccess` INTEGER, `user_permissions_hasAgronomicsAccess` INTEGER, `selective_features_id` INTEGER, `selective_features_isSocial` INTEGER, `selective_features_cropInsurance` INTEGER, `selective_features_agreementsUsa` INTEGER, `selective_features_agreementsCan` INTEGER, `selective_features_agreementsAus` INTEGER, `selective_features_isMobileNav2` INTEGER, PRIMARY KEY(`legacyId`))");
        // Keyed by application_mix_id. created_at, sync_state and isModified are NOT NULL, so a
        // row must provide them. The columns from application_mix_name through location reappear,
        // nullable and prefixed with obs_, in observations_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application_mix_table` (`application_mix_id` INTEGER NOT NULL, `application_mix_name` TEXT, `physical_state` TEXT, `target_rate` REAL, `target_rate_units` TEXT, `application_mix_components` TEXT, `derived_from_application_mix_id` INTEGER, `created_at` INTEGER NOT NULL, `last_applied` INTEGER, `enterprise_id` TEXT, `sync_state` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `toUnit` TEXT, `fromUnit` TEXT, `cropName` TEXT, `cropPlan` TEXT, `location` TEXT, PRIMARY KEY(`application_mix_id`))");
        // Keyed by id TEXT. The twelve columns here, from id to farm_name, are repeated under the
        // obs_field_, app_event_field_, harvest_event_field_ and planting_event_field_ prefixes in
        // four other tables, with the same names and types but all nullable there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_table` (`id` TEXT NOT NULL, `name` TEXT, `area_override` TEXT, `area_override_unit` TEXT, `updated_at` INTEGER, `enterprise_id` TEXT, `boundary` TEXT, `write_permission` INTEGER, `farm_id` INTEGER, `farm_coordinatesFlag` INTEGER, `farm_address` TEXT, `farm_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by guid TEXT. `index` must keep its backquotes in every statement that names it,
        // since unquoted it is a keyword. is_selected, is_new and `index` are NOT NULL, while
        // local_path and sync_status may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_model_table` (`local_path` TEXT, `is_selected` INTEGER NOT NULL, `sync_status` INTEGER, `is_new` INTEGER NOT NULL, `guid` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        // One row per enterprise_id, the TEXT primary key; evi_changes is a nullable TEXT column.
        // Inserting a second row with the same enterprise_id breaks the key unless the insert
        // replaces.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `evi_changes_table` (`enterprise_id` TEXT NOT NULL, `evi_changes` TEXT, PRIMARY KEY(`enterprise_id`))");
        // Keyed by id TEXT, with every other column nullable. enterprise_id is INTEGER here, while
        // crop_plan_table, chemicals_table, application_mix_table and field_table declare
        // enterprise_id as TEXT, so a join or comparison across them compares an integer with
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_layer_table` (`id` TEXT NOT NULL, `enterprise_id` INTEGER, `field_id` TEXT, `cache_key` TEXT, `image_url` TEXT, `sync_type` INTEGER, `image_sync_status` INTEGER, `average` REAL, `lower_bound` TEXT, `upper_bound` TEXT, `product_name` TEXT, `season_id` TEXT, `date_label` INTEGER, `cloud_coverage` TEXT, `evi_range` TEXT, `crop` TEXT, `path` TEXT, `layer` TEXT, `type` TEXT, `years` TEXT, `unit` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id TEXT. The chart_data_ prefix flattens one nested group of four text columns;
        // mean_value and num_data_points are stored as TEXT, not as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_legend_table` (`id` TEXT NOT NULL, `enterprise_id` INTEGER, `mean_value` TEXT, `num_data_points` TEXT, `colors` TEXT, `legends` TEXT, `chart_data_chartType` TEXT, `chart_data_xLabel` TEXT, `chart_data_yLabel` TEXT, `chart_data_description` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id TEXT. NOT NULL columns are id, enterprise_id, coordinates_accuracy, photos,
        // version and type. It also holds nullable copies of an application mix
        // (obs_application_mix_id through obs_location), a user (obs_user_name_ plus the
        // user_table column names) and a field (obs_field_ plus the field_table column names), so
        // one row carries those records without a join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `observations_table` (`id` TEXT NOT NULL, `user_id` TEXT, `enterprise_id` INTEGER NOT NULL, `farm_id` TEXT, `field_id` TEXT, `device_date` TEXT, `user_date` INTEGER, `server_date` TEXT, `is_private` INTEGER, `device_os_type` TEXT, `coordinates_accuracy` REAL NOT NULL, `sync_status` INTEGER, `photo_models` TEXT, `photos` TEXT NOT NULL, `version` INTEGER NOT NULL, `description` TEXT, `activity` TEXT, `type` INTEGER NOT NULL, `obs_device_coordinates` TEXT, `obs_pin_coordinates` TEXT, `obs_note_application_mix_id` INTEGER, `obs_note_application_mix_area` REAL, `obs_note_application_mix_area_units` TEXT, `obs_application_mix_id` INTEGER, `obs_application_mix_name` TEXT, `obs_physical_state` TEXT, `obs_target_rate` REAL, `obs_target_rate_units` TEXT, `obs_application_mix_components` TEXT, `obs_derived_from_application_mix_id` INTEGER, `obs_created_at` INTEGER, `obs_last_applied` INTEGER, `obs_enterprise_id` TEXT, `obs_sync_state` INTEGER, `obs_isModified` INTEGER, `obs_toUnit` TEXT, `obs_fromUnit` TEXT, `obs_cropName` TEXT, `obs_cropPlan` TEXT, `obs_location` TEXT, `obs_user_name_legacy_id` TEXT, `obs_user_name_public_id` TEXT, `obs_user_name_user_name` TEXT, `obs_user_name_first_name` TEXT, `obs_user_name_last_name` TEXT, `obs_user_name_scenario` TEXT, `obs_user_name_partner_intents` TEXT, `obs_user_name_admin_profile_id` INTEGER, `obs_user_name_admin_profile_isSuperAdmin` INTEGER, `obs_user_name_admin_profile_admin_permissions_id` INTEGER, `obs_user_name_admin_profile_admin_permissions_isSocial` INTEGER, `obs_user_name_admin_profile_admin_permissions_isDeveloperDebug` INTEGER, `obs_field_id` TEXT, `obs_field_name` TEXT, `obs_field_area_override` TEXT, `obs_field_area_override_unit` TEXT, `obs_field_updated_at` INTEGER, `obs_field_enterprise_id` TEXT, `obs_field_boundary` TEXT, `obs_field_write_permission` INTEGER, `obs_field_farm_id` INTEGER, `obs_field_farm_coordinatesFlag` INTEGER, `obs_field_farm_address` TEXT, `obs_field_farm_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id TEXT. field_id is INTEGER while the flattened app_event_field_id is TEXT.
        // The app_event_note_ group carries a note with its own id, version, photos and mix area;
        // the app_event_field_ group carries the field_table column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `application_event_table` (`id` TEXT NOT NULL, `enterprise_id` INTEGER, `field_id` INTEGER, `start_date` INTEGER, `end_date` INTEGER, `product_name` TEXT, `application_rate` REAL, `application_rate_units` TEXT, `mix_id` INTEGER, `app_event_note_id` TEXT, `app_event_note_userId` TEXT, `app_event_note_version` INTEGER, `app_event_note_description` TEXT, `app_event_note_photos` TEXT, `app_event_note_application_mix_id` INTEGER, `app_event_note_application_mix_area` REAL, `app_event_note_application_mix_area_units` TEXT, `app_event_note_timeline_note_coordinates` TEXT, `app_event_field_id` TEXT, `app_event_field_name` TEXT, `app_event_field_area_override` TEXT, `app_event_field_area_override_unit` TEXT, `app_event_field_updated_at` INTEGER, `app_event_field_enterprise_id` TEXT, `app_event_field_boundary` TEXT, `app_event_field_write_permission` INTEGER, `app_event_field_farm_id` INTEGER, `app_event_field_farm_coordinatesFlag` INTEGER, `app_event_field_farm_address` TEXT, `app_event_field_farm_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id TEXT; apart from id every column may be null, including yield and moisture.
        // The harvest_event_field_ group mirrors the twelve field_table columns under that prefix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `harvest_event_table` (`id` TEXT NOT NULL, `enterprise_id` INTEGER, `field_id` INTEGER, `start_date` INTEGER, `end_date` INTEGER, `crop_id` INTEGER, `yield_units` TEXT, `crop_name` TEXT, `moisture` REAL, `yield` REAL, `harvest_event_field_id` TEXT, `harvest_event_field_name` TEXT, `harvest_event_field_area_override` TEXT, `harvest_event_field_area_override_unit` TEXT, `harvest_event_field_updated_at` INTEGER, `harvest_event_field_enterprise_id` TEXT, `harvest_event_field_boundary` TEXT, `harvest_event_field_write_permission` INTEGER, `harvest_event_field_farm_id` INTEGER, `harvest_event_field_farm_coordinatesFlag` INTEGER, `harvest_event_field_farm_address` TEXT, `harvest_event_field_farm_name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id TEXT. Each measured value (speed, depth, seeding rate, row spacing) has a
        // paired _units TEXT column. The planting_updated_seed_ group flattens one seed record,
        // and planting_event_field_ mirrors the field_table columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plant_event_table` (`id` TEXT NOT NULL, `enterprise_id` INTEGER, `field_id` INTEGER, `start_date` INTEGER, `end_date` INTEGER, `raw_seed_id` INTEGER, `planting_speed` REAL, `planting_speed_units` TEXT, `planting_depth` REAL, `planting_depth_units` TEXT, `seeding_rate` REAL, `seeding_rate_units` TEXT, `row_spacing` REAL, `row_spacing_units` TEXT, `planting_updated_seed_id` INTEGER, `planting_updated_seed_variety_name` TEXT, `planting_updated_seed_trait_package_display_name` TEXT, `planting_updated_seed_brand_name` TEXT, `planting_updated_seed_approved` INTEGER, `planting_updated_seed_crop_name` TEXT, `planting_event_field_id` TEXT, `planting_event_field_name` TEXT, `planting_event_field_area_override` TEXT, `planting_event_field_area_override_unit` TEXT, `planting_event_field_updated_at` INTEGER, `planting_event_field_enterprise_id` TEXT, `planting_event_field_boundary` TEXT, `planting_event_field_write_permission` INTEGER, `planting_event_field_farm_id` INTEGER, `planting_event_field_farm_coordinatesFlag` INTEGER, `planting_event_field_farm_address` TEXT, `planting_event_field_farm_name` TEXT, PRIMARY KEY(`id`))");
        // A one-column table; unique_id is INTEGER NOT NULL and the primary key, so each value can
        // appear only once and the table is effectively a set of integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unique_id_table` (`unique_id` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // The bookkeeping table RoomOpenHelper reads on open to find the stored identity hash. It
        // is not among the seventeen tables that dropAllTables, clearAllTables or the invalidation
        // tracker handle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id of 42 keeps a single row: running createAllTables
        // again overwrites that row rather than adding a second one. The hash written here must
        // equal the identity hash passed to RoomOpenHelper below, or the next open will not see a
        // matching schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '723b36e93fa12171980f41ba5873127b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `crop_plan_table`");
        _db.execSQL("DROP TABLE IF EXISTS `crop_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chemicals_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `yield_prediction_table`");
        _db.execSQL("DROP TABLE IF EXISTS `enterprise_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `application_mix_table`");
        _db.execSQL("DROP TABLE IF EXISTS `field_table`");
        _db.execSQL("DROP TABLE IF EXISTS `photo_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `evi_changes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `map_layer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `map_legend_table`");
        _db.execSQL("DROP TABLE IF EXISTS `observations_table`");
        _db.execSQL("DROP TABLE IF EXISTS `application_event_table`");
        _db.execSQL("DROP TABLE IF EXISTS `harvest_event_table`");
        _db.execSQL("DROP TABLE IF EXISTS `plant_event_table`");
        _db.execSQL("DROP TABLE IF EXISTS `unique_id_table`");
        // mCallbacks is null when no callbacks were registered, so the check avoids a
        // NullPointerException. The size is read once before the loop, and callbacks run in list
        // order, each after all the drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the RoomDatabase base before the tracker and callbacks run, so
        // anything they do through this database object uses this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection, so writes to the
        // tables listed in createInvalidationTracker can be detected and reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, in list order, once the connection and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity hint equals the number of columns put below, eight in this case. Map order
        // does not matter because columns are looked up by name when compared.
        final HashMap<String, TableInfo.Column> _columnsCropPlanTable = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, notNull, primary key position (1 for the sole
        // key column, 0 for the rest), default value and origin. Here id is INTEGER, notNull true,
        // position 1, matching `id` INTEGER NOT NULL with PRIMARY KEY(`id`) in createAllTables.
        // The null default matches the absence of a DEFAULT clause there.
        _columnsCropPlanTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("crop_plan_crop_id", new TableInfo.Column("crop_plan_crop_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("app_mixes_by_season_pre_planting", new TableInfo.Column("app_mixes_by_season_pre_planting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("app_mixes_by_season_in_season", new TableInfo.Column("app_mixes_by_season_in_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropPlanTable.put("app_mixes_by_season_post_harvest", new TableInfo.Column("app_mixes_by_season_post_harvest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropPlanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropPlanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropPlanTable = new TableInfo("crop_plan_table", _columnsCropPlanTable, _foreignKeysCropPlanTable, _indicesCropPlanTable);
        // Reads the table as it exists in the file. A column that was renamed, retyped, added or
        // made nullable by a migration makes the comparison below fail.
        final TableInfo _existingCropPlanTable = TableInfo.read(_db, "crop_plan_table");
        // On a mismatch the message names the table and its entity class, then prints the Expected
        // and Found layouts so the differing column can be seen.
        if (!_infoCropPlanTable.equals(_existingCropPlanTable)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_plan_table(com.obvolia.ops.data.model.cropplan.CropPlanTable).\n"
                  + " Expected:\n" + _infoCropPlanTable + "\n"
                  + " Found:\n" + _existingCropPlanTable);
        }
        // crop_table expects two columns: crop_id INTEGER notNull true at key position 1, and name
        // TEXT nullable at position 0, exactly as its CREATE statement declares them.
        final HashMap<String, TableInfo.Column> _columnsCropTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCropTable.put("crop_id", new TableInfo.Column("crop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCropTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropTable = new TableInfo("crop_table", _columnsCropTable, _foreignKeysCropTable, _indicesCropTable);
        final TableInfo _existingCropTable = TableInfo.read(_db, "crop_table");
        if (!_infoCropTable.equals(_existingCropTable)) {
          return new RoomOpenHelper.ValidationResult(false, "crop_table(com.obvolia.ops.data.model.cropplan.CropRoom).\n"
                  + " Expected:\n" + _infoCropTable + "\n"
                  + " Found:\n" + _existingCropTable);
        }
        // Eleven columns are expected. compound_primary_key carries key position 1 even though it
        // is second in put order, while id has position 0 and notNull false, matching the nullable
        // id in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChemicalsTable = new HashMap<String, TableInfo.Column>(11);
        _columnsChemicalsTable.put("physical_state", new TableInfo.Column("physical_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("compound_primary_key", new TableInfo.Column("compound_primary_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("density", new TableInfo.Column("density", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("nutrients", new TableInfo.Column("nutrients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sync_status and manure below are notNull true; the live table must have NOT NULL on both
        // or validation fails.
        _columnsChemicalsTable.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("upload_error_message", new TableInfo.Column("upload_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("manure", new TableInfo.Column("manure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChemicalsTable.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChemicalsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChemicalsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChemicalsTable = new TableInfo("chemicals_table", _columnsChemicalsTable, _foreignKeysChemicalsTable, _indicesChemicalsTable);
        final TableInfo _existingChemicalsTable = TableInfo.read(_db, "chemicals_table");
        if (!_infoChemicalsTable.equals(_existingChemicalsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chemicals_table(com.obvolia.ops.data.model.chemicals.ChemicalEntity).\n"
                  + " Expected:\n" + _infoChemicalsTable + "\n"
                  + " Found:\n" + _existingChemicalsTable);
        }
        // Twelve columns, keyed by legacy_id. partner_intents is expected notNull true, while
        // every admin_profile_ column is nullable.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(12);
        _columnsUserTable.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("public_id", new TableInfo.Column("public_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("scenario", new TableInfo.Column("scenario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("partner_intents", new TableInfo.Column("partner_intents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("admin_profile_id", new TableInfo.Column("admin_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("admin_profile_isSuperAdmin", new TableInfo.Column("admin_profile_isSuperAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("admin_profile_admin_permissions_id", new TableInfo.Column("admin_profile_admin_permissions_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("admin_profile_admin_permissions_isSocial", new TableInfo.Column("admin_profile_admin_permissions_isSocial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("admin_profile_admin_permissions_isDeveloperDebug", new TableInfo.Column("admin_profile_admin_permissions_isDeveloperDebug", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.obvolia.ops.data.model.user.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // primary_key is expected with notNull false yet key position 1. That matches the CREATE
        // statement, which declares the column INTEGER without NOT NULL and makes it the key in a
        // table constraint.
        final HashMap<String, TableInfo.Column> _columnsYieldPredictionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsYieldPredictionTable.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYieldPredictionTable.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYieldPredictionTable.put("yieldPredictions", new TableInfo.Column("yieldPredictions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_redirect is the only notNull column in this table, matching `is_redirect` INTEGER NOT
        // NULL.
        _columnsYieldPredictionTable.put("is_redirect", new TableInfo.Column("is_redirect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYieldPredictionTable.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYieldPredictionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYieldPredictionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYieldPredictionTable = new TableInfo("yield_prediction_table", _columnsYieldPredictionTable, _foreignKeysYieldPredictionTable, _indicesYieldPredictionTable);
        final TableInfo _existingYieldPredictionTable = TableInfo.read(_db, "yield_prediction_table");
        if (!_infoYieldPredictionTable.equals(_existingYieldPredictionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "yield_prediction_table(com.obvolia.ops.data.model.operation.YieldPrediction).\n"
                  + " Expected:\n" + _infoYieldPredictionTable + "\n"
                  + " Found:\n" + _existingYieldPredictionTable);
        }
        // Twenty-three columns, keyed by legacyId. isActivated and facts_list are the notNull
        // ones; each flattened group contributes an id column and its fields, all nullable.
        final HashMap<String, TableInfo.Column> _columnsEnterpriseDetailsTable = new HashMap<String, TableInfo.Column>(23);
        _columnsEnterpriseDetailsTable.put("legacyId", new TableInfo.Column("legacyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("public_id", new TableInfo.Column("public_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("facts_list", new TableInfo.Column("facts_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("owner_firstname", new TableInfo.Column("owner_firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("owner_lastname", new TableInfo.Column("owner_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("owner_legacyId", new TableInfo.Column("owner_legacyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("enterprise_location_id", new TableInfo.Column("enterprise_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("enterprise_location_countryCode", new TableInfo.Column("enterprise_location_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("enterprise_location_area", new TableInfo.Column("enterprise_location_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("user_permissions_id", new TableInfo.Column("user_permissions_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("user_permissions_hasInputPurchasingAccess", new TableInfo.Column("user_permissions_hasInputPurchasingAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("user_permissions_hasMarketAccess", new TableInfo.Column("user_permissions_hasMarketAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("user_permissions_hasAgronomicsAccess", new TableInfo.Column("user_permissions_hasAgronomicsAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_id", new TableInfo.Column("selective_features_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_isSocial", new TableInfo.Column("selective_features_isSocial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_cropInsurance", new TableInfo.Column("selective_features_cropInsurance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_agreementsUsa", new TableInfo.Column("selective_features_agreementsUsa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_agreementsCan", new TableInfo.Column("selective_features_agreementsCan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_agreementsAus", new TableInfo.Column("selective_features_agreementsAus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseDetailsTable.put("selective_features_isMobileNav2", new TableInfo.Column("selective_features_isMobileNav2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseDetailsTable = new TableInfo("enterprise_details_table", _columnsEnterpriseDetailsTable, _foreignKeysEnterpriseDetailsTable, _indicesEnterpriseDetailsTable);
        final TableInfo _existingEnterpriseDetailsTable = TableInfo.read(_db, "enterprise_details_table");
        if (!_infoEnterpriseDetailsTable.equals(_existingEnterpriseDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_details_table(com.obvolia.ops.data.model.user.EnterpriseDetails).\n"
                  + " Expected:\n" + _infoEnterpriseDetailsTable + "\n"
                  + " Found:\n" + _existingEnterpriseDetailsTable);
        }
        // Seventeen columns, keyed by application_mix_id. created_at, sync_state and isModified
        // are the notNull ones.
        final HashMap<String, TableInfo.Column> _columnsApplicationMixTable = new HashMap<String, TableInfo.Column>(17);
        _columnsApplicationMixTable.put("application_mix_id", new TableInfo.Column("application_mix_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("application_mix_name", new TableInfo.Column("application_mix_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("physical_state", new TableInfo.Column("physical_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("target_rate", new TableInfo.Column("target_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("target_rate_units", new TableInfo.Column("target_rate_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("application_mix_components", new TableInfo.Column("application_mix_components", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("derived_from_application_mix_id", new TableInfo.Column("derived_from_application_mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("last_applied", new TableInfo.Column("last_applied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("sync_state", new TableInfo.Column("sync_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("isModified", new TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("toUnit", new TableInfo.Column("toUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("fromUnit", new TableInfo.Column("fromUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("cropPlan", new TableInfo.Column("cropPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationMixTable.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationMixTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationMixTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationMixTable = new TableInfo("application_mix_table", _columnsApplicationMixTable, _foreignKeysApplicationMixTable, _indicesApplicationMixTable);
        final TableInfo _existingApplicationMixTable = TableInfo.read(_db, "application_mix_table");
        if (!_infoApplicationMixTable.equals(_existingApplicationMixTable)) {
          return new RoomOpenHelper.ValidationResult(false, "application_mix_table(com.obvolia.ops.data.model.application.ApplicationMix).\n"
                  + " Expected:\n" + _infoApplicationMixTable + "\n"
                  + " Found:\n" + _existingApplicationMixTable);
        }
        // Twelve columns, keyed by id TEXT. These same names, with a prefix added and every column
        // nullable, are checked again in the observation and three event tables, so a column
        // change here also needs matching changes in those four tables.
        final HashMap<String, TableInfo.Column> _columnsFieldTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFieldTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("area_override", new TableInfo.Column("area_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("area_override_unit", new TableInfo.Column("area_override_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("boundary", new TableInfo.Column("boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("write_permission", new TableInfo.Column("write_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("farm_id", new TableInfo.Column("farm_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("farm_coordinatesFlag", new TableInfo.Column("farm_coordinatesFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("farm_address", new TableInfo.Column("farm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldTable.put("farm_name", new TableInfo.Column("farm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldTable = new TableInfo("field_table", _columnsFieldTable, _foreignKeysFieldTable, _indicesFieldTable);
        final TableInfo _existingFieldTable = TableInfo.read(_db, "field_table");
        if (!_infoFieldTable.equals(_existingFieldTable)) {
          return new RoomOpenHelper.ValidationResult(false, "field_table(com.obvolia.ops.data.model.field.FieldRoom).\n"
                  + " Expected:\n" + _infoFieldTable + "\n"
                  + " Found:\n" + _existingFieldTable);
        }
        // Six columns, keyed by guid. The map key "index" needs no quoting here because it is a
        // Java string, not SQL.
        final HashMap<String, TableInfo.Column> _columnsPhotoModelTable = new HashMap<String, TableInfo.Column>(6);
        _columnsPhotoModelTable.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoModelTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoModelTable.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoModelTable.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoModelTable.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoModelTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoModelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoModelTable = new TableInfo("photo_model_table", _columnsPhotoModelTable, _foreignKeysPhotoModelTable, _indicesPhotoModelTable);
        final TableInfo _existingPhotoModelTable = TableInfo.read(_db, "photo_model_table");
        if (!_infoPhotoModelTable.equals(_existingPhotoModelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "photo_model_table(com.obvolia.ops.data.model.image.PhotoModelRoom).\n"
                  + " Expected:\n" + _infoPhotoModelTable + "\n"
                  + " Found:\n" + _existingPhotoModelTable);
        }
        // Two columns: enterprise_id TEXT notNull at key position 1 and nullable evi_changes TEXT.
        final HashMap<String, TableInfo.Column> _columnsEviChangesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsEviChangesTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEviChangesTable.put("evi_changes", new TableInfo.Column("evi_changes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEviChangesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEviChangesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEviChangesTable = new TableInfo("evi_changes_table", _columnsEviChangesTable, _foreignKeysEviChangesTable, _indicesEviChangesTable);
        final TableInfo _existingEviChangesTable = TableInfo.read(_db, "evi_changes_table");
        if (!_infoEviChangesTable.equals(_existingEviChangesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "evi_changes_table(com.obvolia.ops.data.model.maps.EviChanges).\n"
                  + " Expected:\n" + _infoEviChangesTable + "\n"
                  + " Found:\n" + _existingEviChangesTable);
        }
        // Twenty-one columns, all nullable except id. enterprise_id is expected as INTEGER here,
        // so changing it to TEXT to match other tables would need a migration and a new layout on
        // both sides.
        final HashMap<String, TableInfo.Column> _columnsMapLayerTable = new HashMap<String, TableInfo.Column>(21);
        _columnsMapLayerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("field_id", new TableInfo.Column("field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("sync_type", new TableInfo.Column("sync_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("image_sync_status", new TableInfo.Column("image_sync_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("average", new TableInfo.Column("average", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("lower_bound", new TableInfo.Column("lower_bound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("upper_bound", new TableInfo.Column("upper_bound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("season_id", new TableInfo.Column("season_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("date_label", new TableInfo.Column("date_label", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("cloud_coverage", new TableInfo.Column("cloud_coverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("evi_range", new TableInfo.Column("evi_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("layer", new TableInfo.Column("layer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("years", new TableInfo.Column("years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapLayerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapLayerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapLayerTable = new TableInfo("map_layer_table", _columnsMapLayerTable, _foreignKeysMapLayerTable, _indicesMapLayerTable);
        final TableInfo _existingMapLayerTable = TableInfo.read(_db, "map_layer_table");
        if (!_infoMapLayerTable.equals(_existingMapLayerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "map_layer_table(com.obvolia.ops.data.model.maps.MapLayer).\n"
                  + " Expected:\n" + _infoMapLayerTable + "\n"
                  + " Found:\n" + _existingMapLayerTable);
        }
        // Ten columns, all nullable except id; the four chart_data_ columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsMapLegendTable = new HashMap<String, TableInfo.Column>(10);
        _columnsMapLegendTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("mean_value", new TableInfo.Column("mean_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("num_data_points", new TableInfo.Column("num_data_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("legends", new TableInfo.Column("legends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("chart_data_chartType", new TableInfo.Column("chart_data_chartType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("chart_data_xLabel", new TableInfo.Column("chart_data_xLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("chart_data_yLabel", new TableInfo.Column("chart_data_yLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLegendTable.put("chart_data_description", new TableInfo.Column("chart_data_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapLegendTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapLegendTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapLegendTable = new TableInfo("map_legend_table", _columnsMapLegendTable, _foreignKeysMapLegendTable, _indicesMapLegendTable);
        final TableInfo _existingMapLegendTable = TableInfo.read(_db, "map_legend_table");
        if (!_infoMapLegendTable.equals(_existingMapLegendTable)) {
          return new RoomOpenHelper.ValidationResult(false, "map_legend_table(com.obvolia.ops.data.model.maps.MapLegend).\n"
                  + " Expected:\n" + _infoMapLegendTable + "\n"
                  + " Found:\n" + _existingMapLegendTable);
        }
        // The capacity hint of 64 covers the many flattened columns below. Six are notNull: id,
        // enterprise_id, coordinates_accuracy, photos, version and type.
        final HashMap<String, TableInfo.Column> _columnsObservationsTable = new HashMap<String, TableInfo.Column>(64);
        _columnsObservationsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("farm_id", new TableInfo.Column("farm_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("field_id", new TableInfo.Column("field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("device_date", new TableInfo.Column("device_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("user_date", new TableInfo.Column("user_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("server_date", new TableInfo.Column("server_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("device_os_type", new TableInfo.Column("device_os_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // coordinates_accuracy is REAL and notNull, so the live column must be REAL with NOT NULL;
        // any other type or nullability fails the check.
        _columnsObservationsTable.put("coordinates_accuracy", new TableInfo.Column("coordinates_accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("photo_models", new TableInfo.Column("photo_models", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_device_coordinates", new TableInfo.Column("obs_device_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_pin_coordinates", new TableInfo.Column("obs_pin_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_note_application_mix_id", new TableInfo.Column("obs_note_application_mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_note_application_mix_area", new TableInfo.Column("obs_note_application_mix_area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_note_application_mix_area_units", new TableInfo.Column("obs_note_application_mix_area_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_application_mix_id", new TableInfo.Column("obs_application_mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_application_mix_name", new TableInfo.Column("obs_application_mix_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_physical_state", new TableInfo.Column("obs_physical_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_target_rate", new TableInfo.Column("obs_target_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_target_rate_units", new TableInfo.Column("obs_target_rate_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_application_mix_components", new TableInfo.Column("obs_application_mix_components", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_derived_from_application_mix_id", new TableInfo.Column("obs_derived_from_application_mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_created_at", new TableInfo.Column("obs_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_last_applied", new TableInfo.Column("obs_last_applied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_enterprise_id", new TableInfo.Column("obs_enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_sync_state", new TableInfo.Column("obs_sync_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_isModified", new TableInfo.Column("obs_isModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_toUnit", new TableInfo.Column("obs_toUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_fromUnit", new TableInfo.Column("obs_fromUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_cropName", new TableInfo.Column("obs_cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_cropPlan", new TableInfo.Column("obs_cropPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_location", new TableInfo.Column("obs_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The obs_user_name_ columns copy the user_table column names.
        // obs_user_name_partner_intents is nullable here although partner_intents is NOT NULL in
        // user_table, since a copied group may be wholly absent.
        _columnsObservationsTable.put("obs_user_name_legacy_id", new TableInfo.Column("obs_user_name_legacy_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_public_id", new TableInfo.Column("obs_user_name_public_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_user_name", new TableInfo.Column("obs_user_name_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_first_name", new TableInfo.Column("obs_user_name_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_last_name", new TableInfo.Column("obs_user_name_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_scenario", new TableInfo.Column("obs_user_name_scenario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_partner_intents", new TableInfo.Column("obs_user_name_partner_intents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_admin_profile_id", new TableInfo.Column("obs_user_name_admin_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_admin_profile_isSuperAdmin", new TableInfo.Column("obs_user_name_admin_profile_isSuperAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_admin_profile_admin_permissions_id", new TableInfo.Column("obs_user_name_admin_profile_admin_permissions_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_admin_profile_admin_permissions_isSocial", new TableInfo.Column("obs_user_name_admin_profile_admin_permissions_isSocial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_user_name_admin_profile_admin_permissions_isDeveloperDebug", new TableInfo.Column("obs_user_name_admin_profile_admin_permissions_isDeveloperDebug", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The obs_field_ columns repeat field_table's twelve columns with the same types, all
        // nullable here, including obs_field_id even though field_table.id is NOT NULL.
        _columnsObservationsTable.put("obs_field_id", new TableInfo.Column("obs_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_name", new TableInfo.Column("obs_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_area_override", new TableInfo.Column("obs_field_area_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_area_override_unit", new TableInfo.Column("obs_field_area_override_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_updated_at", new TableInfo.Column("obs_field_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_enterprise_id", new TableInfo.Column("obs_field_enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_boundary", new TableInfo.Column("obs_field_boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_write_permission", new TableInfo.Column("obs_field_write_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_farm_id", new TableInfo.Column("obs_field_farm_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_farm_coordinatesFlag", new TableInfo.Column("obs_field_farm_coordinatesFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_farm_address", new TableInfo.Column("obs_field_farm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservationsTable.put("obs_field_farm_name", new TableInfo.Column("obs_field_farm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObservationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObservationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObservationsTable = new TableInfo("observations_table", _columnsObservationsTable, _foreignKeysObservationsTable, _indicesObservationsTable);
        final TableInfo _existingObservationsTable = TableInfo.read(_db, "observations_table");
        if (!_infoObservationsTable.equals(_existingObservationsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "observations_table(com.obvolia.ops.data.model.operation.ObservationModelRoom).\n"
                  + " Expected:\n" + _infoObservationsTable + "\n"
                  + " Found:\n" + _existingObservationsTable);
        }
        // Thirty columns, keyed by id TEXT. field_id is INTEGER while app_event_field_id is TEXT;
        // the check enforces both types exactly as declared.
        final HashMap<String, TableInfo.Column> _columnsApplicationEventTable = new HashMap<String, TableInfo.Column>(30);
        _columnsApplicationEventTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("application_rate", new TableInfo.Column("application_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("application_rate_units", new TableInfo.Column("application_rate_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("mix_id", new TableInfo.Column("mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The app_event_note_ group flattens one note, including its own id, version and photos,
        // into nullable columns of this row.
        _columnsApplicationEventTable.put("app_event_note_id", new TableInfo.Column("app_event_note_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_userId", new TableInfo.Column("app_event_note_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_version", new TableInfo.Column("app_event_note_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_description", new TableInfo.Column("app_event_note_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_photos", new TableInfo.Column("app_event_note_photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_application_mix_id", new TableInfo.Column("app_event_note_application_mix_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_application_mix_area", new TableInfo.Column("app_event_note_application_mix_area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_application_mix_area_units", new TableInfo.Column("app_event_note_application_mix_area_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_note_timeline_note_coordinates", new TableInfo.Column("app_event_note_timeline_note_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_id", new TableInfo.Column("app_event_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_name", new TableInfo.Column("app_event_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_area_override", new TableInfo.Column("app_event_field_area_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_area_override_unit", new TableInfo.Column("app_event_field_area_override_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_updated_at", new TableInfo.Column("app_event_field_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_enterprise_id", new TableInfo.Column("app_event_field_enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_boundary", new TableInfo.Column("app_event_field_boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_write_permission", new TableInfo.Column("app_event_field_write_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_farm_id", new TableInfo.Column("app_event_field_farm_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_farm_coordinatesFlag", new TableInfo.Column("app_event_field_farm_coordinatesFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_farm_address", new TableInfo.Column("app_event_field_farm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationEventTable.put("app_event_field_farm_name", new TableInfo.Column("app_event_field_farm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationEventTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationEventTable = new TableInfo("application_event_table", _columnsApplicationEventTable, _foreignKeysApplicationEventTable, _indicesApplicationEventTable);
        final TableInfo _existingApplicationEventTable = TableInfo.read(_db, "application_event_table");
        if (!_infoApplicationEventTable.equals(_existingApplicationEventTable)) {
          return new RoomOpenHelper.ValidationResult(false, "application_event_table(com.obvolia.ops.data.model.event.EventApplicationRoom).\n"
                  + " Expected:\n" + _infoApplicationEventTable + "\n"
                  + " Found:\n" + _existingApplicationEventTable);
        }
        // Twenty-two columns, keyed by id. The harvest_event_field_ group follows the same
        // field_table pattern as the other event tables.
        final HashMap<String, TableInfo.Column> _columnsHarvestEventTable = new HashMap<String, TableInfo.Column>(22);
        _columnsHarvestEventTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("crop_id", new TableInfo.Column("crop_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("yield_units", new TableInfo.Column("yield_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("crop_name", new TableInfo.Column("crop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("moisture", new TableInfo.Column("moisture", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("yield", new TableInfo.Column("yield", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_id", new TableInfo.Column("harvest_event_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_name", new TableInfo.Column("harvest_event_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_area_override", new TableInfo.Column("harvest_event_field_area_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_area_override_unit", new TableInfo.Column("harvest_event_field_area_override_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_updated_at", new TableInfo.Column("harvest_event_field_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_enterprise_id", new TableInfo.Column("harvest_event_field_enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_boundary", new TableInfo.Column("harvest_event_field_boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_write_permission", new TableInfo.Column("harvest_event_field_write_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_farm_id", new TableInfo.Column("harvest_event_field_farm_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_farm_coordinatesFlag", new TableInfo.Column("harvest_event_field_farm_coordinatesFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_farm_address", new TableInfo.Column("harvest_event_field_farm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarvestEventTable.put("harvest_event_field_farm_name", new TableInfo.Column("harvest_event_field_farm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarvestEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarvestEventTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarvestEventTable = new TableInfo("harvest_event_table", _columnsHarvestEventTable, _foreignKeysHarvestEventTable, _indicesHarvestEventTable);
        final TableInfo _existingHarvestEventTable = TableInfo.read(_db, "harvest_event_table");
        if (!_infoHarvestEventTable.equals(_existingHarvestEventTable)) {
          return new RoomOpenHelper.ValidationResult(false, "harvest_event_table(com.obvolia.ops.data.model.event.EventHarvestRoom).\n"
                  + " Expected:\n" + _infoHarvestEventTable + "\n"
                  + " Found:\n" + _existingHarvestEventTable);
        }
        // Thirty-two columns, keyed by id. Measured values come in REAL and _units TEXT pairs, and
        // the planting_updated_seed_ group holds one seed record.
        final HashMap<String, TableInfo.Column> _columnsPlantEventTable = new HashMap<String, TableInfo.Column>(32);
        _columnsPlantEventTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("raw_seed_id", new TableInfo.Column("raw_seed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_speed", new TableInfo.Column("planting_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_speed_units", new TableInfo.Column("planting_speed_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_depth", new TableInfo.Column("planting_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_depth_units", new TableInfo.Column("planting_depth_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("seeding_rate", new TableInfo.Column("seeding_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("seeding_rate_units", new TableInfo.Column("seeding_rate_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("row_spacing", new TableInfo.Column("row_spacing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("row_spacing_units", new TableInfo.Column("row_spacing_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_id", new TableInfo.Column("planting_updated_seed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_variety_name", new TableInfo.Column("planting_updated_seed_variety_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_trait_package_display_name", new TableInfo.Column("planting_updated_seed_trait_package_display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_brand_name", new TableInfo.Column("planting_updated_seed_brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_approved", new TableInfo.Column("planting_updated_seed_approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_updated_seed_crop_name", new TableInfo.Column("planting_updated_seed_crop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_id", new TableInfo.Column("planting_event_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_name", new TableInfo.Column("planting_event_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_area_override", new TableInfo.Column("planting_event_field_area_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_area_override_unit", new TableInfo.Column("planting_event_field_area_override_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_updated_at", new TableInfo.Column("planting_event_field_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_enterprise_id", new TableInfo.Column("planting_event_field_enterprise_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_boundary", new TableInfo.Column("planting_event_field_boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_write_permission", new TableInfo.Column("planting_event_field_write_permission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_farm_id", new TableInfo.Column("planting_event_field_farm_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_farm_coordinatesFlag", new TableInfo.Column("planting_event_field_farm_coordinatesFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_farm_address", new TableInfo.Column("planting_event_field_farm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEventTable.put("planting_event_field_farm_name", new TableInfo.Column("planting_event_field_farm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantEventTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantEventTable = new TableInfo("plant_event_table", _columnsPlantEventTable, _foreignKeysPlantEventTable, _indicesPlantEventTable);
        final TableInfo _existingPlantEventTable = TableInfo.read(_db, "plant_event_table");
        if (!_infoPlantEventTable.equals(_existingPlantEventTable)) {
          return new RoomOpenHelper.ValidationResult(false, "plant_event_table(com.obvolia.ops.data.model.event.EventPlantRoom).\n"
                  + " Expected:\n" + _infoPlantEventTable + "\n"
                  + " Found:\n" + _existingPlantEventTable);
        }
        // A single column expected: unique_id INTEGER notNull at key position 1.
        final HashMap<String, TableInfo.Column> _columnsUniqueIdTable = new HashMap<String, TableInfo.Column>(1);
        _columnsUniqueIdTable.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueIdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniqueIdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniqueIdTable = new TableInfo("unique_id_table", _columnsUniqueIdTable, _foreignKeysUniqueIdTable, _indicesUniqueIdTable);
        final TableInfo _existingUniqueIdTable = TableInfo.read(_db, "unique_id_table");
        if (!_infoUniqueIdTable.equals(_existingUniqueIdTable)) {
          return new RoomOpenHelper.ValidationResult(false, "unique_id_table(com.obvolia.ops.data.model.UniqueIdRoom).\n"
                  + " Expected:\n" + _infoUniqueIdTable + "\n"
                  + " Found:\n" + _existingUniqueIdTable);
        }
        // Reached only when all seventeen tables matched, so the open continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "723b36e93fa12171980f41ba5873127b", "68cc42c033f200a5d029981520f48a10");
    // The helper configuration takes its context and file name from the Room configuration; a null
    // name gives an in-memory database. The callback set here is what routes open events into the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the SQLite implementation is
    // chosen by whoever built the configuration, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view needs mapping to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "crop_plan_table","crop_table","chemicals_table","user_table","yield_prediction_table","enterprise_details_table","application_mix_table","field_table","photo_model_table","evi_changes_table","map_layer_table","map_legend_table","observations_table","application_event_table","harvest_event_table","plant_event_table","unique_id_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block the caller.
    super.assertNotMainThread();
    // Opening the writable database here can trigger the create, migrate and validate path above
    // if it has not already run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting through the base class rather than the raw connection lets Room's own transaction
      // handling run.
      super.beginTransaction();
      // Either all seventeen deletes commit together or none do; if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls everything back.
      _db.execSQL("DELETE FROM `crop_plan_table`");
      _db.execSQL("DELETE FROM `crop_table`");
      _db.execSQL("DELETE FROM `chemicals_table`");
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `yield_prediction_table`");
      _db.execSQL("DELETE FROM `enterprise_details_table`");
      _db.execSQL("DELETE FROM `application_mix_table`");
      _db.execSQL("DELETE FROM `field_table`");
      _db.execSQL("DELETE FROM `photo_model_table`");
      _db.execSQL("DELETE FROM `evi_changes_table`");
      _db.execSQL("DELETE FROM `map_layer_table`");
      _db.execSQL("DELETE FROM `map_legend_table`");
      _db.execSQL("DELETE FROM `observations_table`");
      _db.execSQL("DELETE FROM `application_event_table`");
      _db.execSQL("DELETE FROM `harvest_event_table`");
      _db.execSQL("DELETE FROM `plant_event_table`");
      _db.execSQL("DELETE FROM `unique_id_table`");
      // Marks the transaction for commit; this runs only if all seventeen deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, committing or rolling back, so the connection is not left
      // inside this transaction.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open and this call was nested in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChemicalsDao.class, ChemicalsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CropPlanDao.class, CropPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationMixDao.class, ApplicationMixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YieldPredictionDao.class, YieldPredictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldDao.class, FieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoModelDao.class, PhotoModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EviChangesDao.class, EviChangesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapLayerDao.class, MapLayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapLegendDao.class, MapLegendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObservationsDao.class, ObservationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventApplicationDao.class, EventApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventHarvestDao.class, EventHarvestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventPlantDao.class, EventPlantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniqueIdDao.class, UniqueIdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: the schema declares no auto-migration specs, so none have to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public ChemicalsDao chemicalsDao() {
    if (_chemicalsDao != null) {
      return _chemicalsDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock is what stops two threads that both passed the
        // first check from each building a DAO.
        if(_chemicalsDao == null) {
          _chemicalsDao = new ChemicalsDao_Impl(this);
        }
        return _chemicalsDao;
      }
    }
  }

  @Override
  public CropPlanDao cropPlanDao() {
    if (_cropPlanDao != null) {
      return _cropPlanDao;
    } else {
      synchronized(this) {
        if(_cropPlanDao == null) {
          _cropPlanDao = new CropPlanDao_Impl(this);
        }
        return _cropPlanDao;
      }
    }
  }

  @Override
  public ApplicationMixDao applicationMixDao() {
    if (_applicationMixDao != null) {
      return _applicationMixDao;
    } else {
      synchronized(this) {
        if(_applicationMixDao == null) {
          _applicationMixDao = new ApplicationMixDao_Impl(this);
        }
        return _applicationMixDao;
      }
    }
  }

  @Override
  public YieldPredictionDao yieldPredictionDao() {
    if (_yieldPredictionDao != null) {
      return _yieldPredictionDao;
    } else {
      synchronized(this) {
        if(_yieldPredictionDao == null) {
          _yieldPredictionDao = new YieldPredictionDao_Impl(this);
        }
        return _yieldPredictionDao;
      }
    }
  }

  @Override
  public FieldDao fieldDao() {
    if (_fieldDao != null) {
      return _fieldDao;
    } else {
      synchronized(this) {
        if(_fieldDao == null) {
          _fieldDao = new FieldDao_Impl(this);
        }
        return _fieldDao;
      }
    }
  }

  @Override
  public PhotoModelDao photoModelDao() {
    if (_photoModelDao != null) {
      return _photoModelDao;
    } else {
      synchronized(this) {
        if(_photoModelDao == null) {
          _photoModelDao = new PhotoModelDao_Impl(this);
        }
        return _photoModelDao;
      }
    }
  }

  @Override
  public EviChangesDao eviChangesDao() {
    if (_eviChangesDao != null) {
      return _eviChangesDao;
    } else {
      synchronized(this) {
        if(_eviChangesDao == null) {
          _eviChangesDao = new EviChangesDao_Impl(this);
        }
        return _eviChangesDao;
      }
    }
  }

  @Override
  public MapLayerDao mapLayerDao() {
    if (_mapLayerDao != null) {
      return _mapLayerDao;
    } else {
      synchronized(this) {
        if(_mapLayerDao == null) {
          _mapLayerDao = new MapLayerDao_Impl(this);
        }
        return _mapLayerDao;
      }
    }
  }

  @Override
  public MapLegendDao mapLegendDao() {
    if (_mapLegendDao != null) {
      return _mapLegendDao;
    } else {
      synchronized(this) {
        if(_mapLegendDao == null) {
          _mapLegendDao = new MapLegendDao_Impl(this);
        }
        return _mapLegendDao;
      }
    }
  }

  @Override
  public ObservationsDao observationsDao() {
    if (_observationsDao != null) {
      return _observationsDao;
    } else {
      synchronized(this) {
        if(_observationsDao == null) {
          _observationsDao = new ObservationsDao_Impl(this);
        }
        return _observationsDao;
      }
    }
  }

  @Override
  public EventApplicationDao eventApplicationDao() {
    if (_eventApplicationDao != null) {
      return _eventApplicationDao;
    } else {
      synchronized(this) {
        if(_eventApplicationDao == null) {
          _eventApplicationDao = new EventApplicationDao_Impl(this);
        }
        return _eventApplicationDao;
      }
    }
  }

  @Override
  public EventHarvestDao eventHarvestDao() {
    if (_eventHarvestDao != null) {
      return _eventHarvestDao;
    } else {
      synchronized(this) {
        if(_eventHarvestDao == null) {
          _eventHarvestDao = new EventHarvestDao_Impl(this);
        }
        return _eventHarvestDao;
      }
    }
  }

  @Override
  public EventPlantDao eventPlantDao() {
    if (_eventPlantDao != null) {
      return _eventPlantDao;
    } else {
      synchronized(this) {
        if(_eventPlantDao == null) {
          _eventPlantDao = new EventPlantDao_Impl(this);
        }
        return _eventPlantDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UniqueIdDao uniqueIdDao() {
    if (_uniqueIdDao != null) {
      return _uniqueIdDao;
    } else {
      synchronized(this) {
        if(_uniqueIdDao == null) {
          _uniqueIdDao = new UniqueIdDao_Impl(this);
        }
        return _uniqueIdDao;
      }
    }
  }
}
