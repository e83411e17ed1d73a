/*
 * Binds SessionManager to the object Fbn.getSessionManager() returns when this module is
 * constructed, so every injection shares that one captured instance.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.config.Module;

public class SessionManagerModule extends Module {
    public SessionManagerModule() {
        bind(SessionManager.class).toInstance(Fbn.getSessionManager());
    }
}
