/*
 * Feeds a JSON payload to PushNotificationMock.triggerNotification and uses Robolectric's
 * NotificationManager shadow to check that exactly one notification was posted, on the general
 * channel, carrying the payload's title and body. The AppHost server is started before the test
 * and stopped after it.
 */
package com.obvolia.ops.view.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The debug payload dialog's notification: the payload is read as a push message's data and shown. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationMockTest {

    @Before
    public void pointAtServer() throws Exception {
        AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    @Test
    public void payloadIsShownAsANotification() {
        // The payload holds a notification id, title and body at the top level, plus a nested
        // redirect object naming the notes page.
        new PushNotificationMock().triggerNotification("{\"notification_id\": \"n-7\", \"title\": \"Scouting due\","
                + " \"body\": \"Check North Quarter\", \"fbn\": {\"redirect\": {\"page\": \"notes\"}}}");

        // The shadow lists every notification posted through the app context's
        // NotificationManager.
        List<Notification> posted = shadowOf((NotificationManager) Fbn.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // The channel id is compared as its full string.
        assertEquals("com.obvolia.ops.NotificationChannels.General", posted.get(0).getChannelId());
        assertEquals("Scouting due", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Check North Quarter", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
