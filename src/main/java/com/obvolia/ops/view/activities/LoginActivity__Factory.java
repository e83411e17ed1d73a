/*
 * Creates LoginActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then LoginActivity__MemberInjector sets the activity's injected fields from the
 * same scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__Factory implements Factory<LoginActivity> {
  private MemberInjector<LoginActivity> memberInjector = new LoginActivity__MemberInjector();

  @Override public LoginActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginActivity loginActivity = new LoginActivity();
    memberInjector.inject(loginActivity, targetScope);
    return loginActivity;
  }

  /**
   * All five annotation flags are false, so the factory declares no scope, singleton or releasable
   * binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the given scope unchanged; injection resolves from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
