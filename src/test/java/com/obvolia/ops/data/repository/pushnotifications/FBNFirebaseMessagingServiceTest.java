package com.obvolia.ops.data.repository.pushnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message (J19) reaching the app's messaging service is shown in the app's channel. */
@RunWith(RobolectricTestRunner.class)
public class FBNFirebaseMessagingServiceTest {

    private String mUrl;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        // The shared repository outlives one test's app under Robolectric.
        Field instance = PushNotificationRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) Fbn.getInstance().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void messageIsShownInTheGeneralChannel() {
        Robolectric.buildService(FBNFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_id", "0000000100000002000000030000000a")
                .putExtra("title", "New imagery")
                .putExtra("body", "North Quarter has new imagery."))
                .create().startCommand(0, 1);

        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification shown = notifications.get(0);
        assertEquals("com.obvolia.ops.NotificationChannels.General", shown.getChannelId());
        assertEquals("New imagery", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("North Quarter has new imagery.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void messageWithoutBodyShowsNothing() {
        Robolectric.buildService(FBNFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("notification_id", "n1").putExtra("title", "Silent"))
                .create().startCommand(0, 1);

        assertEquals(0, posted().size());
    }

    @Test
    public void newTokenIsSentToTheServer() throws Exception {
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserId(2001);

        Robolectric.buildService(FBNFirebaseMessagingService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", "device-token-1"))
                .create().startCommand(0, 1);

        String tokens = "";
        for (int i = 0; i < 100 && !tokens.contains("device-token-1"); i++) {
            Thread.sleep(50);
            tokens = String.valueOf(StandInServer.data().getAsJsonObject("push_tokens").get("2001"));
        }
        assertTrue(tokens, tokens.contains("device-token-1"));
    }
}
