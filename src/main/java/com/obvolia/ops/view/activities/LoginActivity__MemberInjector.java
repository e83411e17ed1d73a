/*
 * Sets a LoginActivity's session manager and string utilities from a Toothpick scope; unlike most
 * injectors here it delegates to no parent injector and sets only these two fields.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.view.util.StringUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__MemberInjector implements MemberInjector<LoginActivity> {
  @Override public void inject(LoginActivity target, Scope scope) {
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mStringUtils = scope.getInstance(StringUtils.class);
  }
}
