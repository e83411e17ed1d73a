// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth), which answers only
// through Google Play services on a device. A signed-in Google account: its email and the ID token that
// vouches for it. The stand-in token is "google:<email>", which the project's stand-in server accepts for
// that account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mEmail;

    GoogleSignInAccount(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getIdToken() {
        return "google:" + mEmail;
    }
}
