package com.obvolia.ops.data.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The general sync as WorkManager schedules and runs it: the worker's own Single, on a background thread. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkManagerRxTest {

    /**
     * The bearer token from this test's sign-in. A different token after a sync shows that the
     * sync signed in again.
     */
    private String mToken;

    @Before
    public void signIn() throws Exception {
        // The host URL is needed here for the sign-in below.
        String url = AppHost.start();
        // The app's start-up initializer does not run under Robolectric. This test's WorkManager (the worker reads its
        // own WorkInfos) keeps what is enqueued and runs no worker: the tests run them.
        Configuration configuration = new Configuration.Builder().setExecutor(command -> { }).build();
        AppHost.installWorkManager(configuration);
        mToken = AppHost.signIn(url);
        // As sign-in does with the profile's current enterprise.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        // Clears the WorkManager singleton this test installed, so the next test's
        // installWorkManager can set its own configuration.
        WorkManagerImpl.setDelegate(null);
        AppHost.stop();
    }

    private static ListenableWorker.Result runSync() throws Exception {
        // Empty input carries no upload flag, so this runs a full sync.
        return runSync(Data.EMPTY);
    }

    private static ListenableWorker.Result runSync(Data input) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(Fbn.getInstance());
        // Builds parameters the way WorkManager would: a random id, the given input, no tags, zero
        // for the integer arguments, the installed WorkManager's executors and worker factory, and
        // null for the last two arguments.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptySet(),
                new WorkerParameters.RuntimeExtras(), 0, 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        try {
            // The Single is blocked on from a separate thread instead of the test thread, and
            // get() waits for that thread's result. A Single that ends in an error comes back as
            // ExecutionException.
            return Executors.newSingleThreadExecutor().submit(() ->
                    new SyncWorkManagerRx(Fbn.getInstance(), params).createWork().blockingGet()).get();
        } catch (ExecutionException e) {
            // A Single that ends in an error is a failed work to WorkManager.
            return ListenableWorker.Result.failure();
        }
    }

    private static int count(String table) {
        // The row count comes from a raw query on Room's readable database, and try-with-resources
        // closes the cursor. The table name is concatenated into the SQL, so only the fixed names
        // used in this file are passed.
        try (Cursor c = Fbn.getAppDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The sync's start and stop broadcasts. */
    private static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(Fbn.getInstance()).getBroadcastIntents()) {
            // Only actions with the com.sync. prefix are kept, so other broadcasts the sync sends
            // cannot disturb the expected start and stop order.
            if (intent.getAction().startsWith("com.sync.")) {
                actions.add(intent.getAction());
            }
        }
        return actions;
    }

    private static List<WorkSpec> uniqueWork(String name) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(Fbn.getInstance());
        List<WorkSpec> specs = new ArrayList<>();
        // get() blocks on the future of WorkInfos. Each id is then looked up as a full WorkSpec,
        // because the WorkInfo does not carry the interval, the periodic flag or the input.
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get()) {
            specs.add(workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()));
        }
        return specs;
    }

    @Test
    public void firstSyncLoadsTheProfileThenTheNextFillsTheDatabase() throws Exception {
        // Sets the status sign-in leaves, so the first run counts as the first sync after login.
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);

        // Before the profile is known there is no enterprise permission: only the profile step runs.
        assertEquals(ListenableWorker.Result.success(), runSync());
        assertEquals(0, count("field_table"));

        // The profile is known now, so the second run downloads fields, observations and events
        // and marks the sync finished.
        assertEquals(ListenableWorker.Result.success(), runSync());
        assertTrue(count("field_table") > 0);
        assertTrue(count("observations_table") > 0);
        assertTrue(count("plant_event_table") + count("harvest_event_table") > 0);
        assertEquals(SyncAdapterStatus.FINISHED, Fbn.getSessionManager().getSyncStatus());
        // Each of the two runs sends exactly one start and one stop, so the order is two
        // start–stop pairs.
        assertEquals(List.of(SyncWorkManagerRx.START_SYNC, SyncWorkManagerRx.STOP_SYNC,
                SyncWorkManagerRx.START_SYNC, SyncWorkManagerRx.STOP_SYNC), broadcasts());
    }

    @Test
    public void syncIsScheduledPeriodicOnDemandAndUploadOnly() throws Exception {
        // Each request is made twice to show how a repeat is handled: ignored for periodic and
        // on-demand work, queued for uploads.
        SyncWorkManagerRx.createPeriodicWorkRequest();
        SyncWorkManagerRx.createPeriodicWorkRequest();
        SyncWorkManagerRx.createOnDemandWorkRequest();
        SyncWorkManagerRx.createOnDemandWorkRequest();
        SyncWorkManagerRx.createUploadWorkRequest();
        SyncWorkManagerRx.createUploadWorkRequest();

        assertEquals(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN, Fbn.getSessionManager().getSyncStatus());
        // KEEP: a periodic or on-demand sync already scheduled stays the only one.
        List<WorkSpec> periodic = uniqueWork("PERIODIC_SYNC_REQUEST");
        assertEquals(1, periodic.size());
        // The periodic sync repeats every 15 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodic.get(0).intervalDuration);
        List<WorkSpec> onDemand = uniqueWork("GENERAL_SYNC_REQUEST");
        assertEquals(1, onDemand.size());
        // The on-demand request is one-off work, and its input either lacks the upload flag or has
        // it set to false.
        assertFalse(onDemand.get(0).isPeriodic());
        assertFalse(onDemand.get(0).input.getBoolean(SyncWorkManagerRx.SYNC_EXTRAS_UPLOAD, false));
        // Uploads queue one behind the other.
        List<WorkSpec> uploads = uniqueWork("UPLOAD_REQUEST");
        // Both upload requests are kept under the one unique name, and the second one carries the
        // upload flag.
        assertEquals(2, uploads.size());
        assertTrue(uploads.get(1).input.getBoolean(SyncWorkManagerRx.SYNC_EXTRAS_UPLOAD, false));
    }

    @Test
    public void uploadOnlySyncDownloadsNothingAndAnnouncesOnlyItsStop() throws Exception {
        // A first full run loads the profile. On its own it leaves field_table empty, which the
        // next assertions rely on.
        runSync();

        assertEquals(ListenableWorker.Result.success(),
                runSync(new Data.Builder().putBoolean(SyncWorkManagerRx.SYNC_EXTRAS_UPLOAD, true).build()));
        // An upload-only run downloads nothing, so the fields a full second run would have fetched
        // are still missing.
        assertEquals(0, count("field_table"));
        // The upload-only run adds a stop without a start of its own, after the pair from the
        // first run.
        assertEquals(List.of(SyncWorkManagerRx.START_SYNC, SyncWorkManagerRx.STOP_SYNC, SyncWorkManagerRx.STOP_SYNC),
                broadcasts());
    }

    @Test
    public void withoutATokenTheSyncClearsTheTablesAndTheSession() throws Exception {
        // Two runs: the profile first, then the data, so the tables have rows before the token is
        // removed.
        runSync();
        runSync();
        assertTrue(count("field_table") > 0);
        // An empty token stands for a missing sign-in.
        Fbn.getSessionManager().saveBearerToken("");

        // The failure carries the error's message (here none) as its output.
        assertEquals(ListenableWorker.Result.failure(new Data.Builder()
                .putString(SyncWorkManagerRx.SYNC_WORKER_OUTPUT_DATA, "").build()), runSync());
        // The failed sync has cleared the tables and the stored user, not just ended early.
        assertEquals(0, count("field_table"));
        assertEquals("", Fbn.getSessionManager().getUserName());
        // The last broadcast is the interrupted stop rather than the normal one.
        assertEquals(SyncWorkManagerRx.STOP_SYNC_INTERRUPTED, broadcasts().get(broadcasts().size() - 1));
    }

    @Test
    public void anExpiredSessionSignsInAgainAndTheStepRunsAgain() throws Exception {
        // The account and its password in AccountManager are what the sync can use to sign in
        // again once the server has expired every session.
        AccountManager.get(Fbn.getInstance()).addAccountExplicitly(
                new Account("dana@prairieview.example", "com.obvolia.ops"), "harvest-2024", null);
        StandInServer.expireSessions();

        assertEquals(ListenableWorker.Result.success(), runSync());
        // Success together with a new token shows that the expired session led to a new sign-in
        // and that the failed step was run again.
        assertNotEquals(mToken, Fbn.getSessionManager().getBearerToken());
    }

    @Test
    public void aProfessionalStillListedOnTheEnterpriseSignsInAgainAndTheStepRunsAgain() throws Exception {
        // The first user is marked professional on the server, so the new sign-in returns a
        // professional profile.
        StandInServer.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user")
                .addProperty("scenario", "professional");
        AccountManager.get(Fbn.getInstance()).addAccountExplicitly(
                new Account("dana@prairieview.example", "com.obvolia.ops"), "harvest-2024", null);
        StandInServer.expireSessions();

        assertEquals(ListenableWorker.Result.success(), runSync());
        assertTrue(Fbn.getSessionManager().isProfessional());
    }

    @Test
    public void anOutdatedAppVersionAtTheNewSignInIsLoggedAtTheServerAndSignsOut() throws Exception {
        AccountManager.get(Fbn.getInstance()).addAccountExplicitly(
                new Account("dana@prairieview.example", "com.obvolia.ops"), "harvest-2024", null);
        // The served minimum is raised above the app, so the version check made at the new sign-in
        // fails.
        StandInServer.data().getAsJsonObject("version").getAsJsonObject("notes").addProperty("Android", "99.0");
        StandInServer.expireSessions();

        // This failure carries no output data, unlike the failure with an error message in the
        // missing-token test.
        assertEquals(ListenableWorker.Result.failure(), runSync());
        // The first log entry the server received carries the version-check error text.
        assertEquals(Fbn.getInstance().getString(R.string.version_check_error_msg),
                StandInServer.data().getAsJsonArray("logs").get(0).getAsJsonObject().get("message").getAsString());
        // A failed version check also signs the user out.
        assertEquals("", Fbn.getSessionManager().getBearerToken());
    }
}
