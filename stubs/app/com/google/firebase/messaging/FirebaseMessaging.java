// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging), which answers only through
// Google Play services on a device. The push token belongs to the install: a random UUID made on first use and
// kept in the app's SharedPreferences ("firebase_messaging", key "token"), so it lasts until the app's data is
// cleared.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFERENCES = "firebase_messaging";
    private static final String KEY_TOKEN = "token";

    private final Context mContext;

    private FirebaseMessaging(Context context) {
        mContext = context;
    }

    /** The instance for the running application (Firebase sets itself up at app start, with no call from the app). */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    public Task<String> getToken() {
        SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        synchronized (FirebaseMessaging.class) {
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_TOKEN, token).commit();
            }
            return Tasks.forResult(token);
        }
    }
}
