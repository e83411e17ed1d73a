// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth), which answers only through
// Google Play services on a device.
// The sign-in screen is the run: the app starts GoogleSignInClient.getSignInIntent() for a result, and the run
// answers it with RESULT_OK and an Intent whose String extra "email" names the Google account, e.g.
//   shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, new Intent().putExtra("email", "a@b.example"));
// getSignedInAccountFromIntent then answers with that account (ID token "google:<email>") and remembers it in the
// app's SharedPreferences as the last signed-in account, which silentSignIn answers with until signOut/revokeAccess.
package com.google.android.gms.auth.api.signin;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "email";
    private static final String PREFERENCES = "google_sign_in";
    private static final String KEY_LAST_EMAIL = "last_signed_in_email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Fails with an ApiException when the result carries no account. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (TextUtils.isEmpty(email)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
        // The result has no Context to hand; the sign-in is remembered for the running application.
        remember(ActivityThread.currentApplication(), email);
        return Tasks.forResult(new GoogleSignInAccount(email));
    }

    /** The last signed-in account, or null. */
    static GoogleSignInAccount lastSignedIn(Context context) {
        String email = preferences(context).getString(KEY_LAST_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    static void remember(Context context, String email) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (email == null) {
            editor.remove(KEY_LAST_EMAIL);
        } else {
            editor.putString(KEY_LAST_EMAIL, email);
        }
        editor.commit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
