/*
 * Wraps Google Sign-In for the app. setUpOAuth builds the client that openGoogleAuthDialog
 * launches, and the launcher's result intent is then read by getGoogleSignInAccount. Sign-out
 * reuses that client or builds a plain default one. getGoogleIdTokenSync works apart from the
 * stored client, building its own client and trying a silent sign-in.
 */
package com.obvolia.ops.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class GoogleAuthUtils {

    /**
     * Null until setUpOAuth or signoutGoogleAccount creates it.
     */
    private GoogleSignInClient mSignInClient;

    @Inject
    public GoogleAuthUtils() {
    }

    /**
     * Requires setUpOAuth first, since mSignInClient is otherwise null. The launcher's callback
     * receives the intent to give to getGoogleSignInAccount.
     */
    public void openGoogleAuthDialog(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent signInIntent = mSignInClient.getSignInIntent();
        activityResultLauncher.launch(signInIntent);
    }

    public void signoutGoogleAccount(Context context) {
        // Without an earlier setUpOAuth, a default client is built here without requesting an ID
        // token or email, and it is then kept in mSignInClient.
        if (mSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
            mSignInClient = GoogleSignIn.getClient(context, gso);
        }

        mSignInClient.signOut()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d(getClass().getName(), "Successfully logged out from google");
                    }
                });
    }

    private void disconnectAccount() {
        mSignInClient.revokeAccess()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d(getClass().getName(), "Successfully disconnected from google");
                    }
                });
    }

    /**
     * getSignedInAccountFromIntent returns an already finished task, so failure or cancellation
     * shows up here and yields null.
     */
    public GoogleSignInAccount getGoogleSignInAccount(Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        return null;
    }

    public void setUpOAuth(FragmentActivity activity) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * Returns null unless the silent sign-in task has already succeeded at the moment isSuccessful
     * is checked; a task that is still running counts as not successful.
     */
    public String getGoogleIdTokenSync(Context ctx) {
        String idToken = null;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(ctx, gso);
        Task<GoogleSignInAccount> task = client.silentSignIn();
        if (task.isSuccessful()) {
            GoogleSignInAccount signInAccount = task.getResult();
            idToken = signInAccount.getIdToken();
        }

        return idToken;
    }

}
