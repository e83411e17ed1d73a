/*
 * Fills SignInViewModel's mGoogleAuthUtils field from the given scope once the object exists,
 * which is the second step of its injection.
 */
package com.obvolia.ops.viewmodel.login;

import com.obvolia.ops.presenter.GoogleAuthUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInViewModel__MemberInjector implements MemberInjector<SignInViewModel> {
  @Override
  public void inject(SignInViewModel target, Scope scope) {
    target.mGoogleAuthUtils = scope.getInstance(GoogleAuthUtils.class);
  }
}
