// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), which answers only
// through Google Play services on a device. A plain android.app.Service. The push service reaches it with an
// Intent: action "com.google.firebase.MESSAGING_EVENT" whose String extras are the message's data (keys starting
// "google." or "gcm.", and "from", "message_type", "collapse_key", are transport fields, not data), or action
// "com.google.firebase.messaging.NEW_TOKEN" with the token in extra "token". The message is handled on the thread
// that starts the service, and the service then stops itself. A run can deliver a message either way:
//   Robolectric.buildService(FBNFirebaseMessagingService.class,
//       new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", "Hi")).create().startCommand(0, 1);
//   Robolectric.setupService(FBNFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(dataOf(intent.getExtras())));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static Map<String, String> dataOf(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !isTransportKey(key)) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    private static boolean isTransportKey(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.")
                || key.equals("from") || key.equals("message_type") || key.equals("collapse_key");
    }
}
