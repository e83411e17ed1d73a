// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), which answers only through Google
// Play services on a device. A push message; a run builds one from its data map, e.g.
//   new RemoteMessage(Map.of("body", "Hi", "notification_id", id, "fbn", json))
// and hands it to the app's FirebaseMessagingService (see there).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return mData;
    }

    /** Data messages only: there is never a notification part. */
    public Notification getNotification() {
        return null;
    }

    /** The notification part of a message, which the stand-in messages never have. */
    public static class Notification {
        private Notification() {
        }
    }
}
