/*
 * Creates MainOpsActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then MainOpsActivity__MemberInjector fills the activity's injected fields from that
 * scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainOpsActivity__Factory implements Factory<MainOpsActivity> {
  private MemberInjector<MainOpsActivity> memberInjector = new MainOpsActivity__MemberInjector();

  @Override public MainOpsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainOpsActivity mainOpsActivity = new MainOpsActivity();
    memberInjector.inject(mainOpsActivity, targetScope);
    return mainOpsActivity;
  }

  /**
   * Each annotation flag returns false, so no scope, singleton or releasable rule is declared.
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
   * Passes the given scope through unchanged, so dependencies come from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
