/*
 * Fills three LoginFragment fields, each by a separate lookup of its class in the given scope.
 */
package com.obvolia.ops.view.fragments;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.GoogleAuthUtils;
import com.obvolia.ops.viewmodel.login.SignInViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class LoginFragment__MemberInjector implements MemberInjector<LoginFragment> {
  @Override public void inject(LoginFragment target, Scope scope) {
    // Lookups run in this order; if one throws, fields already assigned keep their values and
    // later ones stay unset.
    target.mSignInViewModel = scope.getInstance(SignInViewModel.class);
    target.mGoogleAuthUtils = scope.getInstance(GoogleAuthUtils.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
