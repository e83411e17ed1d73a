/*
 * Tests FBNFirebaseMessagingService against StandInServer. Messages are delivered to a Robolectric
 * service, and results are read from posted notifications, the server's recorded data, WorkManager
 * and the app database. Before each case the server starts, PushNotificationRepository's cached
 * instance is cleared, and a WorkManager whose executor drops every task is installed, so enqueued
 * work runs only when runWork builds it. signIn also sets user 2001 and enterprise 1001, the ids
 * the server data and the messages refer to. Afterwards the home activity, the WorkManager
 * delegate and the server are torn down.
 */
package com.obvolia.ops.data.repository.pushnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.PageTypeRouter;
import com.obvolia.ops.view.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message reaching the app's messaging service is shown in the app's channel, or starts its work. */
@RunWith(RobolectricTestRunner.class)
public class FBNFirebaseMessagingServiceTest {

    private String mUrl;
    private ActivityController<HomeActivity> mHome;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        // The shared repository outlives one test's app under Robolectric.
        Field instance = PushNotificationRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The app's start-up initializer does not run under Robolectric. This test's WorkManager keeps what is
        // enqueued and runs no worker: the tests run them.
        Configuration configuration = new Configuration.Builder().setExecutor(command -> { }).build();
        // Installed before any message is delivered, so work that a message enqueues is recorded
        // in this WorkManager.
        AppHost.installWorkManager(configuration);
    }

    @After
    public void stopServer() {
        if (mHome != null) {
            // Only the token case builds HomeActivity; in the other cases mHome stays null.
            mHome.destroy();
        }
        // Clears the WorkManager installed for this case so the next case starts without it.
        WorkManagerImpl.setDelegate(null);
        AppHost.stop();
    }

    private void signIn() throws Exception {
        AppHost.signIn(mUrl);
        // User 2001 is the key tokens() reads under push_tokens; enterprise 1001 matches the
        // enterprise ids in the messages.
        Fbn.getSessionManager().saveUserId(2001);
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    private static void deliver(Intent message) {
        // Each call builds a new service, creates it and hands the intent to its start command.
        Robolectric.buildService(FBNFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) Fbn.getInstance().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    private static String tokens() {
        // String.valueOf turns a missing entry into the text "null", so the contains checks work
        // whether or not a token is stored.
        return String.valueOf(StandInServer.data().getAsJsonObject("push_tokens").get("2001"));
    }

    /** Runs the one work enqueued with this tag as WorkManager would build it, on a background thread. */
    private static ListenableWorker.Result runWork(String tag) throws Exception {
        // Finds the single work with the tag and loads its spec for the input data. It then builds
        // WorkerParameters around it and lets the configured factory create the worker by class
        // name. The worker runs off the test thread, with doWork called directly or the RxWorker
        // single blocked on. The size assertion fails if the message enqueued no work or several.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(Fbn.getInstance());
        List<WorkInfo> infos = workManager.getWorkInfosByTag(tag).get();
        assertEquals(1, infos.size());
        WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString());
        WorkerParameters params = new WorkerParameters(infos.get(0).getId(), spec.input, infos.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(Fbn.getInstance(), spec.workerClassName, params);
        return Executors.newSingleThreadExecutor().submit(() -> worker instanceof Worker
                ? ((Worker) worker).doWork() : ((RxWorker) worker).createWork().blockingGet()).get();
    }

    @Test
    public void messageIsShownInTheGeneralChannel() {
        // A message with an id, title and body must post exactly one notification, in the general
        // channel, with that title and text.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_id", "0000000100000002000000030000000a")
                .putExtra("title", "New imagery")
                .putExtra("body", "North Quarter has new imagery."));

        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification shown = notifications.get(0);
        assertEquals("com.obvolia.ops.NotificationChannels.General", shown.getChannelId());
        assertEquals("New imagery", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("North Quarter has new imagery.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void messageWithoutBodyShowsNothing() {
        // Without a body nothing is posted, even though a title is present.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_id", "n1").putExtra("title", "Silent"));

        assertEquals(0, posted().size());
    }

    @Test
    public void newTokenIsSentToTheServer() throws Exception {
        signIn();

        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1"));

        // The upload is not expected to have finished when deliver returns, so the condition is
        // waited on before asserting.
        AppHost.waitFor(100, () -> tokens().contains("device-token-1"));
        assertTrue(tokens(), tokens().contains("device-token-1"));
    }

    @Test
    public void tokenIsSentWhenHomeOpensAndDeletedAtSignOut() throws Exception {
        signIn();
        // The token the messaging library reports is the one that opening HomeActivity must
        // register and that signing out must remove.
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        mHome = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHost.waitFor(100, () -> tokens().contains(token));
        assertTrue(tokens(), tokens().contains(token));

        Fbn.getSessionManager().signOut(true);
        AppHost.waitFor(100, () -> !tokens().contains(token));
        assertFalse(tokens(), tokens().contains(token));
    }

    @Test
    public void openingOrDismissingIsReportedAndOpeningRoutesAsTheRedirectSays() throws Exception {
        signIn();
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_id", "0000000100000002000000030000000a")
                .putExtra("title", "North Quarter")
                .putExtra("body", "New records")
                .putExtra("fbn", "{\"redirect\": {\"target\": \"field-timeline\", \"field_id\": \"3001\"}}"));
        // Only one notification is expected; sending its content and delete intents acts out the
        // user opening and dismissing it.
        Notification shown = posted().get(0);

        shown.contentIntent.send();
        shown.deleteIntent.send();
        // Idling the main looper lets what the sent intents posted run before the started activity
        // and the server actions are read.
        shadowOf(getMainLooper()).idle();

        // Opening must start HomeActivity with the field id from the redirect and the route that
        // PageTypeRouter builds for its target.
        Intent home = shadowOf(Fbn.getInstance()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3001", home.getStringExtra("EXTRA_FIELD_ID"));
        assertEquals(new PageTypeRouter().buildNavigationRoute("field-timeline"),
                home.getStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE"));
        // Both the open and the dismiss action must reach the server, each tagged with the
        // message's id; their order is not checked.
        AppHost.waitFor(100, () -> StandInServer.data().getAsJsonArray("push_actions").size() == 2);
        List<String> actions = new ArrayList<>();
        for (JsonElement action : StandInServer.data().getAsJsonArray("push_actions")) {
            assertEquals("0000000100000002000000030000000a", action.getAsJsonObject().get("notification_id").getAsString());
            actions.add(action.getAsJsonObject().get("action").getAsString());
        }
        assertTrue(actions.toString(), actions.contains("open") && actions.contains("dismiss"));
    }

    @Test
    public void eachEviChangesMessageIsShownOnceItsCacheIsCleared() throws Exception {
        signIn();
        // One service instance, as the push service keeps it for messages that come close together.
        FBNFirebaseMessagingService service = Robolectric.setupService(FBNFirebaseMessagingService.class);
        for (String notificationId : new String[] {"0000000100000002000000030000000a", "0000000100000002000000030000000b"}) {
            Map<String, String> data = new HashMap<>();
            data.put("notification_id", notificationId);
            data.put("title", "Crop health");
            data.put("body", "North Quarter changed.");
            data.put("fbn", "{\"evi_changes\": {\"enterprise_id\": \"1001\"}}");
            service.onMessageReceived(new RemoteMessage(data));
        }
        AppHost.waitFor(100, () -> posted().size() == 2);

        assertEquals(2, posted().size());
    }

    @Test
    public void silentMapsMessageStartsTheWorkThatFetchesTheFieldsLayers() throws Exception {
        signIn();
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("fbn", "{\"maps\": {\"enterprise_id\": \"1001\", \"field_ids\": [\"3001\"]}}"));

        // The maps message posts nothing; its effect is the work tagged WORKER_MAPS_TAG, which
        // must succeed and leave layers for field 3001 in map_layer_table.
        assertEquals(0, posted().size());
        assertEquals(ListenableWorker.Result.success(), runWork("WORKER_MAPS_TAG"));
        try (Cursor c = Fbn.getAppDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM map_layer_table WHERE field_id = '3001'")) {
            c.moveToFirst();
            assertTrue(c.getInt(0) > 0);
        }
    }

    @Test
    public void debugLogsRequestUploadsTheZippedLocalLogs() throws Exception {
        signIn();
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("fbn", "{\"request_debug_logs\": true}"));

        assertEquals(ListenableWorker.Result.success(), runWork("LOG_UPLOAD_WORKER_TAG"));
        // The first uploaded key must end with the user id 2001 in the file name, and the zip
        // bytes are read back from the server's stored files under that key.
        String key = StandInServer.data().getAsJsonArray("log_files").get(0).getAsJsonObject().get("key").getAsString();
        assertTrue(key, key.endsWith("/mobile_logs_2001.zip"));
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(StandInServer.files().get(key)))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // The device as the app started, beside the logs.
        JsonObject device = JsonParser.parseString(entries.get("device_info.json")).getAsJsonObject();
        // device_info.json is compared with the Build values of the Robolectric runtime.
        assertEquals(Build.MODEL, device.get("deviceModel").getAsString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), device.get("OSAPILevel").getAsString());
        assertTrue(device.get("notificationEnabled").getAsBoolean());
        // The local log keeps the requests, with the session left out.
        String log = entries.get("log_part_1.txt");
        assertTrue(log, log.contains("/mobile-logging/get-s3-url"));
        assertTrue(log, log.contains("Authorization: ██"));
        assertFalse(log, log.contains(Fbn.getSessionManager().getBearerToken().replace("Bearer ", "")));
    }

    @Test
    public void logUploadIsRetriedWhileTheServerCannotBeReached() throws Exception {
        signIn();
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("fbn", "{\"request_debug_logs\": true}"));
        // The server stops after delivery but before the work runs, so the upload cannot connect,
        // and the worker must ask for a retry rather than fail.
        StandInServer.stop();

        assertEquals(ListenableWorker.Result.retry(), runWork("LOG_UPLOAD_WORKER_TAG"));
    }
}
