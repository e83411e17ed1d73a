/*
 * Exercises the app's Room database through its DAOs. Each case opens the process singleton on the
 * Robolectric application, writes rows built by the note, field and layer helpers, and reads them
 * back through the queries under test. The singleton field is cleared before opening and after
 * closing, so every case builds a new instance rather than reusing one bound to an earlier
 * context. DAO work goes through onWorker, which blocks the test thread until the worker ends and
 * rethrows what failed there, so a failed assertion still fails the case. The migration case
 * closes the database, rewrites the file with raw SQLite and reopens it to force an upgrade.
 */
package com.obvolia.ops.data.database.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.user.EnterpriseDetails;
import com.obvolia.ops.data.model.user.EnterpriseLocation;
import com.obvolia.ops.data.model.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

/**
 * The database as the app opens it (FbnAppDatabase.getDatabase, app_database, version 6) and the
 * DAOs the jobs use most. Room refuses queries on the main thread, so each case runs on a worker.
 * A plain Application keeps Fbn's start-up (session, DI, notification channel) out of these cases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbnAppDatabaseTest {
    /**
     * Status codes the cases store and then query by; the DAO methods take them as plain ints, so
     * these names only label what each case passes.
     */
    private static final int SYNCED = 1;
    private static final int DELETED = 3;

    private FbnAppDatabase db;

    @Before
    public void open() throws Exception {
        // an earlier test class may have left the singleton on its own application
        resetSingleton();
        // The same application context is used by the migration case to find the file path, so
        // both address the same app_database file.
        db = FbnAppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() throws Exception {
        // Closing comes before the reset so the instance being forgotten no longer holds the file
        // open when the next case opens it.
        db.close();
        resetSingleton();
    }

    @Test
    public void observationIsSavedReadByIdFieldAndStatusAndDeleted() throws Exception {
        onWorker(() -> {
            ObservationsDao dao = db.observationsDao();
            dao.saveNote(note("n1", 5, "f1", SYNCED, 7));
            // The async save returns a Completable that has to be awaited before reading. n2 is
            // stored as DELETED with no mix, which later shows that a note saved without an
            // application reads back with a null one.
            dao.saveNoteAsync(note("n2", 5, "f2", DELETED, null)).blockingAwait();

            // Reading by id brings back the embedded values: farm id 12 and its name come from the
            // field helper, mix id 7 from the note helper, and the pin pair must keep its order
            // (1.5 then 2.5).
            ObservationModelRoom read = dao.getNoteById("n1");
            assertEquals("f1", read.getField().getId());
            assertEquals("Home farm", read.getField().getFarm().getName());
            assertEquals(12L, read.getField().getFarm().getId());
            assertEquals(Integer.valueOf(7), read.getApplication().applicationMixId);
            assertEquals(Arrays.asList(1.5, 2.5), read.getPinCoordinates().getCoordinates());
            assertNull(dao.getNoteById("n2").getApplication());

            // Each filter selects exactly one of the two notes: field f2 matches only n2, and
            // status SYNCED matches only n1, both through the blocking query and through its async
            // variant.
            assertEquals(Collections.singletonList("n2"), ids(dao.getNotesByField("f2")));
            assertEquals(Collections.singletonList("n1"), ids(dao.getNotesByStatus(SYNCED)));
            assertEquals(Collections.singletonList("n1"), ids(dao.getNotesByStatusAsync(SYNCED).blockingGet()));

            // After n1 is deleted, only n2 remains for enterprise 5, which also shows that the
            // enterprise query keeps notes marked DELETED.
            dao.deleteNoteById("n1").blockingAwait();
            assertNull(dao.getNoteById("n1"));
            assertEquals(Collections.singletonList("n2"), ids(dao.getNotesByEnterprise(5)));
            return null;
        });
    }

    @Test
    public void applicationQueriesSelectByMixEnterpriseAndStatus() throws Exception {
        onWorker(() -> {
            ObservationsDao dao = db.observationsDao();
            // There are four notes. a and b are in enterprise 5 with mix 7, c is in enterprise 5
            // with no mix, and d is in enterprise 6 with mix 7. Statuses alternate between SYNCED
            // and DELETED.
            dao.updateNotesList(Arrays.asList(note("a", 5, "f1", SYNCED, 7), note("b", 5, "f1", DELETED, 7),
                    note("c", 5, "f1", SYNCED, null), note("d", 6, "f1", DELETED, 7)));

            // Traced: applications for enterprise 5 are a and b, since c has no mix and d is
            // another enterprise. Mix 8 matches nothing. The count for enterprise 5 with DELETED
            // passed is 2, and the unsynced query returns b and d across both enterprises. sorted
            // makes the comparisons independent of row order.
            assertEquals(Arrays.asList("a", "b"), sorted(ids(dao.getNoteApplications(5))));
            assertEquals(Arrays.asList("a", "b"), sorted(ids(dao.getNoteApplicationsByAppMix(5, 7))));
            assertEquals(Collections.emptyList(), ids(dao.getNoteApplicationsByAppMix(5, 8)));
            assertEquals(2L, dao.getAppMixReferenceCount(5, DELETED));
            assertEquals(Arrays.asList("b", "d"), sorted(ids(dao.getUnSyncedApplications(SYNCED))));
            return null;
        });
    }

    @Test
    public void aNoteApplicationWithoutAStoredMixReadsBackWithoutOne() throws Exception {
        onWorker(() -> {
            db.observationsDao().saveNote(note("a", 5, "f1", SYNCED, 7));
            // No mix row is stored for id 7, so the note is still listed but getApplicationMix
            // reads back null.
            assertNull(db.observationsDao().getNoteApplications(5).get(0).getApplicationMix());
            return null;
        });
    }

    @Test
    public void aMixIsLookedUpOnlyAmongNotesOfTheAskedActivity() throws Exception {
        onWorker(() -> {
            // The two notes share enterprise, mix id and status and differ only in activity, so
            // the single match shows that the activity argument filters.
            ObservationModelRoom applied = note("a", 5, "f1", SYNCED, 7);
            applied.setActivity("application");
            ObservationModelRoom planted = note("p", 5, "f1", SYNCED, 7);
            planted.setActivity("planting");
            db.observationsDao().updateNotesList(Arrays.asList(applied, planted));
            assertEquals(Collections.singletonList("a"), ids(db.observationsDao().getAppMix(5, "application", 7, DELETED)));
            return null;
        });
    }

    @Test
    public void fieldsAreSavedFoundByEnterpriseAndPermissionAndDeleted() throws Exception {
        onWorker(() -> {
            FieldDao dao = db.fieldDao();
            // f1 and f2 belong to E1 and f3 to E2; every helper field starts with write permission
            // true.
            dao.updateFieldList(Arrays.asList(field("f1", "E1"), field("f2", "E1"), field("f3", "E2")));

            assertEquals(Arrays.asList("f1", "f2"), sorted(fieldIds(dao.getFieldsByEnterprise("E1"))));
            FieldRoom read = dao.getFieldById("E1", "f2");
            assertEquals("Field f2", read.getName());
            assertEquals("Home farm", read.getFarm().getName());
            // The two-argument lookup matches only when enterprise and id agree, so f2 asked under
            // E2 gives null.
            assertNull(dao.getFieldById("E2", "f2"));

            // Revoking f1 leaves one E1 field with permission, f2. Deleting f2 then leaves one E1
            // field in all, f1.
            dao.updateFieldPermissionById("f1", false);
            assertEquals(1L, dao.getFieldsWithPermissionCount("E1", true));
            dao.deleteFieldById("f2");
            assertEquals(1L, dao.getAllFieldsCount("E1"));
            return null;
        });
    }

    @Test
    public void mapLayersAreSavedFilteredBySyncTypeAndDeletedByField() throws Exception {
        onWorker(() -> {
            MapLayerDao dao = db.mapLayerDao();
            // f1/a and f2/a have sync type 0 and f1/b has 1; all share enterprise 5 and type
            // harvest. The insert is a Completable and is awaited before reading.
            dao.updateMapLayers(Arrays.asList(layer("f1/a", "f1", 0), layer("f1/b", "f1", 1), layer("f2/a", "f2", 0)))
                    .blockingAwait();

            // The lists and the date must round-trip through the table; 86_400_000 ms is one day
            // after the epoch.
            MapLayer read = dao.getMapLayerById(5, "f1/a");
            assertEquals(Arrays.asList(2019, 2020), read.getYears());
            assertEquals(Arrays.asList(-1.0, 40.0), read.getBoundLower());
            assertEquals(new Date(86_400_000L), read.getDateLabel());
            // Filtering f1's harvest layers by sync type 0 keeps f1/a and leaves out f1/b.
            assertEquals(Collections.singletonList("f1/a"),
                    layerIds(dao.getDeviceLayersByFieldAndCategory("f1", 5, "harvest", 0)));

            // Deleting by field and enterprise removes both f1 layers and leaves the single f2
            // layer.
            dao.deleteMapsByField("f1", 5).blockingAwait();
            assertTrue(dao.getMapLayersByField(5, "f1").isEmpty());
            assertEquals(1, dao.getMapLayersByField(5, "f2").size());
            return null;
        });
    }

    @Test
    public void userAndEnterpriseDetailsRoundTrip() throws Exception {
        onWorker(() -> {
            UserDao dao = db.userDao();
            User user = new User();
            user.setId("u1");
            user.setUsername("jdoe");
            user.setFirstName("Jane");
            user.setLastName("Doe");
            // partnerIntents is a public list field; the read-back shows it survives storage as a
            // list with one entry.
            user.partnerIntents = new ArrayList<>(Collections.singletonList("seed"));
            dao.updateUser(user);
            EnterpriseDetails enterprise = new EnterpriseDetails();
            enterprise.setLegacyId("E1");
            EnterpriseLocation location = new EnterpriseLocation();
            location.setCountryCode("CA");
            enterprise.setEnterpriseLocation(location);
            // The location is nested inside the enterprise object and must come back through
            // getEnterpriseDetailsById by legacy id.
            dao.updateEnterpriseDetails(enterprise);

            User read = dao.getUserById("u1");
            assertEquals("Jane", read.getFirstName());
            assertEquals(Collections.singletonList("seed"), read.partnerIntents);
            assertEquals("CA", dao.getEnterpriseDetailsById("E1").getEnterpriseLocation().getCountryCode());
            dao.deleteEnterprise("E1");
            assertNull(dao.getEnterpriseDetailsById("E1"));
            return null;
        });
    }

    /**
     * A version-3 file (enterprise_details_table as MIGRATION_2_3 creates it) opens through
     * migrations 3→4→5→6: the field rows stay, the enterprise table is rebuilt empty.
     */
    @Test
    public void versionThreeDatabaseUpgradesThroughTheMigrations() throws Exception {
        // A field row written at the current version is what the upgrade must keep.
        onWorker(() -> {
            db.fieldDao().updateField(field("f1", "E1"));
            return null;
        });
        // The Room instance is closed and forgotten so the file can be rewritten directly, and the
        // next getDatabase call reopens it from disk and runs the migrations.
        db.close();
        resetSingleton();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("app_database").getPath();
        try (SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            // The current enterprise table is swapped for the older layout with one E1 row.
            // Setting the file's user_version to 3 makes Room open it as version 3.
            old.execSQL("DROP TABLE enterprise_details_table");
            old.execSQL("CREATE TABLE IF NOT EXISTS 'enterprise_details_table' ('legacyId' TEXT NOT NULL, 'public_id' TEXT,'isActivated' INTEGER NOT NULL,'name' TEXT,'facts_list' TEXT NOT NULL,'owner_id' INTEGER,'owner_firstname' TEXT,'owner_lastname' TEXT,'owner_legacyId' TEXT,'enterprise_location_id' INTEGER,'enterprise_location_countryCode' TEXT,'enterprise_location_area' TEXT,'user_permissions_id' INTEGER,'user_permissions_hasInputPurchasingAccess' INTEGER,'user_permissions_hasMarketAccess' INTEGER,'selective_features_id' INTEGER,'selective_features_isSocial' INTEGER,'selective_features_myPosition' INTEGER,'selective_features_cropInsurance' INTEGER,'selective_features_agreementsUsa' INTEGER,'selective_features_agreementsCan' INTEGER,'selective_features_agreementsAus' INTEGER,PRIMARY KEY(`legacyId`))");
            old.execSQL("INSERT INTO enterprise_details_table (legacyId, isActivated, facts_list) VALUES ('E1', 1, '[]')");
            old.setVersion(3);
        }

        db = FbnAppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        onWorker(() -> {
            // After the upgrade the field survives and the E1 row is gone. The table gains
            // selective_features_isMobileNav2 and loses selective_features_myPosition, which
            // matches a rebuilt table.
            assertEquals("Field f1", db.fieldDao().getFieldById("f1").getName());
            assertNull(db.userDao().getEnterpriseDetailsById("E1"));
            try (Cursor columns = db.query("SELECT * FROM enterprise_details_table", null)) {
                assertTrue(columns.getColumnIndex("selective_features_isMobileNav2") >= 0);
                assertFalse(columns.getColumnIndex("selective_features_myPosition") >= 0);
            }
            return null;
        });
        // The open helper reports version 6 once the migrations have run.
        assertEquals(6, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    /**
     * The embedded field takes the enterprise id as text, and the user date is fixed at one second
     * after the epoch. A null mixId leaves the application unset, which the cases use for notes
     * without a mix.
     */
    private static ObservationModelRoom note(String id, int enterpriseId, String fieldId, int status, Integer mixId) {
        ObservationModelRoom note = new ObservationModelRoom();
        note.setId(id);
        note.setEnterpriseId(enterpriseId);
        note.setFieldId(fieldId);
        note.setSyncStatus(status);
        note.setUserDate(new Date(1_000L));
        note.setField(field(fieldId, String.valueOf(enterpriseId)));
        DeviceCoordinatesRoom pin = new DeviceCoordinatesRoom();
        pin.setCoordinates(Arrays.asList(1.5, 2.5));
        note.setPinCoordinates(pin);
        if (mixId != null) {
            NoteAppMixRoom application = new NoteAppMixRoom();
            application.setApplicationMixId(mixId);
            application.setArea(3.0);
            note.setApplication(application);
        }
        return note;
    }

    /**
     * Every field gets the name "Field " plus its id, write permission, and the same farm (id 12,
     * "Home farm"); several assertions rely on these fixed values.
     */
    private static FieldRoom field(String id, String enterpriseId) {
        FieldRoom field = new FieldRoom();
        field.setId(id);
        field.setName("Field " + id);
        field.setEnterpriseId(enterpriseId);
        field.setWritePermission(true);
        FarmRoom farm = new FarmRoom();
        farm.setId(12L);
        farm.setName("Home farm");
        field.setFarm(farm);
        return field;
    }

    /**
     * All layers share enterprise 5, type harvest, years, bounds and date; only id, field and sync
     * type vary between them.
     */
    private static MapLayer layer(String id, String fieldId, int syncType) {
        MapLayer layer = new MapLayer();
        layer.setId(id);
        layer.setEnterpriseId(5);
        layer.setFieldId(fieldId);
        layer.setType("harvest");
        layer.setSyncType(syncType);
        layer.setYears(Arrays.asList(2019, 2020));
        layer.setBoundLower(Arrays.asList(-1.0, 40.0));
        layer.setBoundUpper(Arrays.asList(-0.5, 40.5));
        layer.setEviRange(Collections.emptyList());
        layer.setDateLabel(new Date(86_400_000L));
        return layer;
    }

    private static List<String> ids(List<ObservationModelRoom> notes) {
        List<String> ids = new ArrayList<>();
        for (ObservationModelRoom note : notes) ids.add(note.getId());
        return ids;
    }

    private static List<String> fieldIds(List<FieldRoom> fields) {
        List<String> ids = new ArrayList<>();
        for (FieldRoom field : fields) ids.add(field.getId());
        return ids;
    }

    private static List<String> layerIds(List<MapLayer> layers) {
        List<String> ids = new ArrayList<>();
        for (MapLayer layer : layers) ids.add(layer.getId());
        return ids;
    }

    /**
     * Sorts in place and returns the same list so it can be used inside an equality check.
     */
    private static List<String> sorted(List<String> list) {
        Collections.sort(list);
        return list;
    }

    /** Runs the case on a worker thread and rethrows what it threw there. */
    private static void onWorker(Callable<Void> body) throws Exception {
        // Each call gets a new single-thread executor, and get blocks until the callable ends. An
        // Error, such as a failed assertion, is rethrown as itself so JUnit reports it, and other
        // causes are rethrown unwrapped.
        try {
            Executors.newSingleThreadExecutor().submit(body).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    /** getDatabase keeps one instance per process; each case opens its own file. */
    private static void resetSingleton() throws Exception {
        // Clears the private static INSTANCE by reflection, so the next getDatabase call builds a
        // new instance.
        Field instance = FbnAppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
