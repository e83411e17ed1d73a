/*
 * Android service that exposes the account Authenticator to the system. onCreate opens a Toothpick
 * scope for this service under the application scope, injects the two repositories, and only then
 * builds the Authenticator from them. onBind hands out its binder, and onDestroy closes the scope.
 */
package com.obvolia.ops.data.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.users.UserRepository;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Authenticator service that returns a subclass of AbstractAccountAuthenticator in onBind()
 */
public class AuthenticatorService extends Service {
    private Authenticator mAuthenticator;

    @Inject
    public UserRepository mUserRepository;
    @Inject
    public SessionManager mSessionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Scope rootScope = Toothpick.openScopes(Fbn.getInstance(), this);
        // Injection must come before construction, or the Authenticator would receive null
        // dependencies.
        Toothpick.inject(this, rootScope);
        mAuthenticator = new Authenticator(this, mUserRepository, mSessionManager);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Toothpick.closeScope(this);
    }

}
