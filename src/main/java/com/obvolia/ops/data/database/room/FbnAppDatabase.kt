/*
 * Defines the app's single Room database: seventeen entity classes mapped to tables at schema
 * version 6, one abstract DAO accessor per data area that Room implements in generated code, and a
 * companion that builds one shared instance on demand. When an older database file is opened, Room
 * chains the migrations below from the stored version up to 6, running each one in order. It then
 * checks the resulting tables against the entity definitions. Callers obtain the database through
 * getDatabase and then work only through the DAOs it hands out.
 */
package com.obvolia.ops.data.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.cropplan.CropPlanTable
import com.obvolia.ops.data.model.cropplan.CropRoom
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.maps.MapLegend
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User

/**
 * This version must be raised whenever an entity's columns change, and each step up from an older
 * version needs a matching Migration registered in getDatabase. With no migration path and no
 * destructive fallback set on the builder, Room throws when it opens a database stored at a
 * version it cannot reach.
 */
@Database(
    entities = [User::class, EviChanges::class, MapLegend::class, MapLayer::class,
        EnterpriseDetails::class, YieldPrediction::class, ObservationModelRoom::class, PhotoModelRoom::class,
        ApplicationMix::class, CropPlanTable::class, CropRoom::class, FieldRoom::class, EventApplicationRoom::class,
        EventHarvestRoom::class, EventPlantRoom::class, UniqueIdRoom::class, ChemicalEntity::class],
    version = 6
)
/**
 * Registering Converters at database level makes its conversions available to every entity and DAO
 * here, which is what lets DAO queries bind java.util.Date parameters such as dateLabel and
 * noteDate.
 */
@TypeConverters(value = [
    Converters::class
])
/**
 * Room generates the concrete subclass at build time; the class is never instantiated directly,
 * only through Room.databaseBuilder in getDatabase.
 */
abstract class FbnAppDatabase : RoomDatabase() {

    /**
     * Each accessor returns a generated DAO bound to this database, so all DAOs work over the same
     * underlying database file and connections.
     */
    abstract fun userDao(): UserDao
    abstract fun eviChangesDao(): EviChangesDao
    abstract fun chemicalsDao(): ChemicalsDao
    abstract fun yieldPredictionDao(): YieldPredictionDao
    abstract fun mapLegendDao(): MapLegendDao
    abstract fun mapLayerDao(): MapLayerDao
    abstract fun observationsDao(): ObservationsDao
    abstract fun photoModelDao(): PhotoModelDao
    abstract fun applicationMixDao(): ApplicationMixDao
    abstract fun cropPlanDao(): CropPlanDao
    abstract fun fieldDao(): FieldDao
    abstract fun eventApplicationDao(): EventApplicationDao
    abstract fun eventHarvestDao(): EventHarvestDao
    abstract fun eventPlantDao(): EventPlantDao
    abstract fun uniqueIdDao(): UniqueIdDao


    companion object {
        /*  Condition -> if Database doesn't exist -> Create the Database,
            else return the existing Database Instance */
        @Volatile
        private var INSTANCE: FbnAppDatabase? = null
        /**
         * Version 1 to 2 only removes tos_privacy_table; the DROP has no IF EXISTS, so the
         * migration throws and the open fails if that table is absent at version 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE tos_privacy_table")
            }
        }
        /**
         * Version 2 to 3 rebuilds most tables by dropping them and recreating them with new column
         * sets, so every row in those tables is discarded and must be fetched again afterwards.
         * Statements run in the order written, and a DROP of a table that does not exist throws
         * and aborts the whole migration. Tables not touched here, such as field_table and
         * maps_layer_table, keep their version 2 layout and data.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //create user
                database.execSQL("DROP TABLE user_table")
                // Room compares each recreated table with its entity once the chain ends, so
                // column names, declared types, NOT NULL flags and the primary key here must match
                // the User entity exactly, or opening fails with a schema mismatch error.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'user_table' ('legacy_id' TEXT NOT NULL, 'public_id' TEXT,'user_name' TEXT,'first_name' TEXT,'last_name' TEXT,'scenario' TEXT,'partner_intents' TEXT NOT NULL,'admin_profile_id' INTEGER,'admin_profile_isSuperAdmin' INTEGER,'admin_profile_admin_permissions_id' INTEGER,'admin_profile_admin_permissions_isSocial' INTEGER,'admin_profile_admin_permissions_isDeveloperDebug' INTEGER,PRIMARY KEY(`legacy_id`))")
                //yield prediction
                database.execSQL("DROP TABLE yield_prediction_table")
                // primary_key is declared INTEGER PRIMARY KEY, which SQLite treats as an alias of
                // the rowid, so a row inserted without a key value is given one automatically.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'yield_prediction_table' ('primary_key' INTEGER, 'crop' TEXT,'yieldPredictions' TEXT,'is_redirect' INTEGER NOT NULL,'error' TEXT,PRIMARY KEY(`primary_key`))")
                //enterprise
                database.execSQL("DROP TABLE enterprise_details_table")
                // Version 3 layout of enterprise_details_table; the 3 to 4 and 4 to 5 steps add
                // columns to it, and the 5 to 6 step replaces it wholesale.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'enterprise_details_table' ('legacyId' TEXT NOT NULL, 'public_id' TEXT,'isActivated' INTEGER NOT NULL,'name' TEXT,'facts_list' TEXT NOT NULL,'owner_id' INTEGER,'owner_firstname' TEXT,'owner_lastname' TEXT,'owner_legacyId' TEXT,'enterprise_location_id' INTEGER,'enterprise_location_countryCode' TEXT,'enterprise_location_area' TEXT,'user_permissions_id' INTEGER,'user_permissions_hasInputPurchasingAccess' INTEGER,'user_permissions_hasMarketAccess' INTEGER,'selective_features_id' INTEGER,'selective_features_isSocial' INTEGER,'selective_features_myPosition' INTEGER,'selective_features_cropInsurance' INTEGER,'selective_features_agreementsUsa' INTEGER,'selective_features_agreementsCan' INTEGER,'selective_features_agreementsAus' INTEGER,PRIMARY KEY(`legacyId`))")
                //evi changes
                database.execSQL("DROP TABLE evi_changes_table")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'evi_changes_table' ('enterprise_id' TEXT NOT NULL, 'evi_changes' TEXT,PRIMARY KEY(`enterprise_id`))")
                //map legend
                database.execSQL("DROP TABLE map_legend_table")
                // map_legend_table is keyed on a text id, the column that
                // MapLegendDao.getMapLegendById looks up.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'map_legend_table' ('id' TEXT NOT NULL, 'enterprise_id' INTEGER,'mean_value' TEXT,'num_data_points' TEXT,'colors' TEXT,'legends' TEXT,'chart_data_chartType' TEXT,'chart_data_xLabel' TEXT,'chart_data_yLabel' TEXT,'chart_data_description' TEXT,PRIMARY KEY(`id`))")
                //application mix
                database.execSQL("DROP TABLE application_mix_table")
                // The plain CREATE TABLE without IF NOT EXISTS works here because the DROP just
                // before removed the table; with the two statements in the other order, this one
                // would fail on the existing table.
                database.execSQL("CREATE TABLE `application_mix_table` (`application_mix_id` INTEGER NOT NULL," +
                        "`application_mix_name` TEXT," +
                        "`physical_state` TEXT," +
                        "`target_rate` REAL," +
                        "`target_rate_units` TEXT, " +
                        "`application_mix_components` TEXT, " +
                        "`derived_from_application_mix_id` INTEGER, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`last_applied` INTEGER, " +
                        "`enterprise_id` TEXT, " +
                        "`sync_state` INTEGER NOT NULL, " +
                        "`isModified` INTEGER NOT NULL, " +
                        "`toUnit` TEXT, " +
                        "`fromUnit` TEXT, " +
                        "`cropName` TEXT, " +
                        "`cropPlan` TEXT, " +
                        "`location` TEXT, " +
                        "PRIMARY KEY(`application_mix_id`))")
                //Observations
                database.execSQL("DROP TABLE observations_table")
                // Observation rows hold the note's application mix, user and field data in
                // prefixed columns such as obs_application_mix_id, obs_user_name_* and
                // obs_field_*, and the queries in ObservationsDao filter on these columns directly
                // rather than joining other tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'observations_table' ('id' TEXT NOT NULL, 'user_id' TEXT,'enterprise_id' INTEGER NOT NULL,'farm_id' TEXT,'field_id' TEXT,'device_date' TEXT,'user_date' INTEGER,'server_date' TEXT,'is_private' INTEGER,'device_os_type' TEXT,'coordinates_accuracy' REAL NOT NULL,'sync_status' INTEGER,'photo_models' TEXT,'photos' TEXT NOT NULL,'version' INTEGER NOT NULL,'description' TEXT,'activity' TEXT,'type' INTEGER NOT NULL,'obs_device_coordinates' TEXT,'obs_pin_coordinates' TEXT,'obs_note_application_mix_id' INTEGER,'obs_note_application_mix_area' REAL,'obs_note_application_mix_area_units' TEXT,'obs_application_mix_id' INTEGER,'obs_application_mix_name' TEXT,'obs_physical_state' TEXT,'obs_target_rate' REAL,'obs_target_rate_units' TEXT,'obs_application_mix_components' TEXT,'obs_derived_from_application_mix_id' INTEGER,'obs_created_at' INTEGER,'obs_last_applied' INTEGER,'obs_enterprise_id' TEXT,'obs_isModified' INTEGER,'obs_toUnit' TEXT,'obs_fromUnit' TEXT,'obs_cropName' TEXT,'obs_cropPlan' TEXT,'obs_location' TEXT,'obs_sync_state' INTEGER,'obs_user_name_legacy_id' TEXT,'obs_user_name_public_id' TEXT,'obs_user_name_user_name' TEXT,'obs_user_name_first_name' TEXT,'obs_user_name_last_name' TEXT,'obs_user_name_scenario' TEXT,'obs_user_name_partner_intents' TEXT,'obs_user_name_admin_profile_id' INTEGER,'obs_user_name_admin_profile_isSuperAdmin' INTEGER,'obs_user_name_admin_profile_admin_permissions_id' INTEGER,'obs_user_name_admin_profile_admin_permissions_isSocial' INTEGER,'obs_user_name_admin_profile_admin_permissions_isDeveloperDebug' INTEGER,'obs_field_id' TEXT,'obs_field_name' TEXT,'obs_field_area_override' TEXT,'obs_field_area_override_unit' TEXT,'obs_field_updated_at' INTEGER,'obs_field_enterprise_id' TEXT,'obs_field_boundary' TEXT,'obs_field_write_permission' INTEGER,'obs_field_farm_id' INTEGER,'obs_field_farm_coordinatesFlag' INTEGER,'obs_field_farm_address' TEXT,'obs_field_farm_name' TEXT,PRIMARY KEY(`id`))")
                //Activities
                database.execSQL("DROP TABLE application_event_table")
                // The three event tables share id, enterprise_id, field_id and start and end
                // dates, each followed by its own event columns and a prefixed set of field
                // columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'application_event_table' ('id' TEXT NOT NULL, 'enterprise_id' INTEGER,'field_id' INTEGER,'start_date' INTEGER,'end_date' INTEGER,'product_name' TEXT,'application_rate' REAL,'application_rate_units' TEXT,'mix_id' INTEGER,'app_event_note_id' TEXT,'app_event_note_userId' TEXT,'app_event_note_version' INTEGER,'app_event_note_description' TEXT,'app_event_note_photos' TEXT,'app_event_note_application_mix_id' INTEGER,'app_event_note_application_mix_area' REAL,'app_event_note_application_mix_area_units' TEXT,'app_event_note_timeline_note_coordinates' TEXT,'app_event_field_id' TEXT,'app_event_field_name' TEXT,'app_event_field_area_override' TEXT,'app_event_field_area_override_unit' TEXT,'app_event_field_updated_at' INTEGER,'app_event_field_enterprise_id' TEXT,'app_event_field_boundary' TEXT,'app_event_field_write_permission' INTEGER,'app_event_field_farm_id' INTEGER,'app_event_field_farm_coordinatesFlag' INTEGER,'app_event_field_farm_address' TEXT,'app_event_field_farm_name' TEXT,PRIMARY KEY(`id`))")
                database.execSQL("DROP TABLE harvest_event_table")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'harvest_event_table' ('id' TEXT NOT NULL, 'enterprise_id' INTEGER,'field_id' INTEGER,'start_date' INTEGER,'end_date' INTEGER,'crop_id' INTEGER,'yield_units' TEXT,'crop_name' TEXT,'moisture' REAL,'yield' REAL,'harvest_event_field_id' TEXT,'harvest_event_field_name' TEXT,'harvest_event_field_area_override' TEXT,'harvest_event_field_area_override_unit' TEXT,'harvest_event_field_updated_at' INTEGER,'harvest_event_field_enterprise_id' TEXT,'harvest_event_field_boundary' TEXT,'harvest_event_field_write_permission' INTEGER,'harvest_event_field_farm_id' INTEGER,'harvest_event_field_farm_coordinatesFlag' INTEGER,'harvest_event_field_farm_address' TEXT,'harvest_event_field_farm_name' TEXT,PRIMARY KEY(`id`))")
                database.execSQL("DROP TABLE plant_event_table")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'plant_event_table' ('id' TEXT NOT NULL, 'enterprise_id' INTEGER,'field_id' INTEGER,'start_date' INTEGER,'end_date' INTEGER,'raw_seed_id' INTEGER,'planting_speed' REAL,'planting_speed_units' TEXT,'planting_depth' REAL,'planting_depth_units' TEXT,'seeding_rate' REAL,'seeding_rate_units' TEXT,'row_spacing' REAL,'row_spacing_units' TEXT,'planting_updated_seed_id' INTEGER,'planting_updated_seed_variety_name' TEXT,'planting_updated_seed_trait_package_display_name' TEXT,'planting_updated_seed_brand_name' TEXT,'planting_updated_seed_approved' INTEGER,'planting_updated_seed_crop_name' TEXT,'planting_event_field_id' TEXT,'planting_event_field_name' TEXT,'planting_event_field_area_override' TEXT,'planting_event_field_area_override_unit' TEXT,'planting_event_field_updated_at' INTEGER,'planting_event_field_enterprise_id' TEXT,'planting_event_field_boundary' TEXT,'planting_event_field_write_permission' INTEGER,'planting_event_field_farm_id' INTEGER,'planting_event_field_farm_coordinatesFlag' INTEGER,'planting_event_field_farm_address' TEXT,'planting_event_field_farm_name' TEXT,PRIMARY KEY(`id`))")
                // unique_id_table is recreated with a single integer key column; UniqueIdDao reads
                // it without a WHERE clause.
                database.execSQL("DROP TABLE unique_id_table")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'unique_id_table' ('unique_id' INTEGER NOT NULL, PRIMARY KEY(`unique_id`))")
            }


        }
        /**
         * ADD COLUMN with a nullable INTEGER leaves every existing row with NULL in the new
         * column, so no rows are lost at this step. Example: a database at version 3 runs 3_4, 4_5
         * and 5_6 in turn, and the last step drops the table, so the rows kept here survive only
         * until 5_6 runs.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE table_name ADD column_name datatype;
                database.execSQL("ALTER TABLE enterprise_details_table ADD COLUMN selective_features_isMobileNav2 INTEGER")
            }
        }
        /**
         * Same pattern as the previous step, for user_permissions_hasAgronomicsAccess; existing
         * rows get NULL.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE table_name ADD column_name datatype;
                database.execSQL("ALTER TABLE enterprise_details_table ADD COLUMN user_permissions_hasAgronomicsAccess INTEGER")
            }
        }
        /**
         * Version 5 to 6 drops enterprise_details_table and recreates it, discarding the stored
         * enterprise rows. The new layout has no selective_features_myPosition column and puts
         * user_permissions_hasAgronomicsAccess and selective_features_isMobileNav2 among the other
         * columns instead of at the end.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE enterprise_details_table")
                // Must match the EnterpriseDetails entity at version 6, since Room validates this
                // table right after the migration chain finishes.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'enterprise_details_table' ('legacyId' TEXT NOT NULL, 'public_id' TEXT,'isActivated' INTEGER NOT NULL,'name' TEXT,'facts_list' TEXT NOT NULL,'owner_id' INTEGER,'owner_firstname' TEXT,'owner_lastname' TEXT,'owner_legacyId' TEXT,'enterprise_location_id' INTEGER,'enterprise_location_countryCode' TEXT,'enterprise_location_area' TEXT,'user_permissions_id' INTEGER,'user_permissions_hasInputPurchasingAccess' INTEGER,'user_permissions_hasMarketAccess' INTEGER,'user_permissions_hasAgronomicsAccess' INTEGER,'selective_features_id' INTEGER,'selective_features_isSocial' INTEGER,'selective_features_cropInsurance' INTEGER,'selective_features_agreementsUsa' INTEGER,'selective_features_agreementsCan' INTEGER,'selective_features_agreementsAus' INTEGER,'selective_features_isMobileNav2' INTEGER,PRIMARY KEY(`legacyId`))")

            }
        }

        @JvmStatic
        fun getDatabase(context: Context): FbnAppDatabase? {
            // Double-checked locking: the outer null check skips the lock once the instance
            // exists, and the inner check, inside synchronized, stops two threads that both saw
            // null from building two databases over the same file. @Volatile on INSTANCE makes the
            // assignment visible to threads that read it outside the lock.
            if (INSTANCE == null) {
                synchronized(FbnAppDatabase::class.java) {
                    if (INSTANCE == null) {
                        // applicationContext keeps the singleton from holding an Activity or other
                        // short-lived context. The builder does not open the file, so migrations
                        // run on the first real database access, not here.
                        INSTANCE =
                            Room.databaseBuilder(
                                context.applicationContext,
                                FbnAppDatabase::class.java,
                                "app_database"

                            )
                                .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4,MIGRATION_4_5,MIGRATION_5_6)
                                .build()
                    }
                }
            }
            // Every call after the first returns this same object, whichever Context it was given.
            return INSTANCE
        }
    }
}
