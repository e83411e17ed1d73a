package com.obvolia.ops.data.sync;

import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.model.SyncAdapterStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The general sync (J20) as WorkManager runs it: the worker's own Single, on a background thread. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkManagerRxTest {

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        // The worker reads its own WorkInfos (FileUtil.logSyncWorkerStatus); the app's start-up
        // initializer does not run under Robolectric.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(Fbn.getInstance(), new Configuration.Builder().build());
        }
        HttpURLConnection login = AppHost.serverLogin(url);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        // As sign-in does with the profile's current enterprise.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    private static ListenableWorker.Result runSync() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptySet(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        return Executors.newSingleThreadExecutor().submit(() ->
                new SyncWorkManagerRx(Fbn.getInstance(), params).createWork().blockingGet()).get();
    }

    private static int count(String table) {
        try (Cursor c = Fbn.getAppDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void firstSyncLoadsTheProfileThenTheNextFillsTheDatabase() throws Exception {
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);

        // Before the profile is known there is no enterprise permission: only the profile step runs.
        assertEquals(ListenableWorker.Result.success(), runSync());
        assertEquals(0, count("field_table"));

        assertEquals(ListenableWorker.Result.success(), runSync());
        assertTrue(count("field_table") > 0);
        assertTrue(count("observations_table") > 0);
        assertTrue(count("plant_event_table") + count("harvest_event_table") > 0);
        assertEquals(SyncAdapterStatus.FINISHED, Fbn.getSessionManager().getSyncStatus());
    }
}
