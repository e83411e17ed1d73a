/*
 * Builds HomeActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then HomeActivity__MemberInjector fills the activity's injected fields from that
 * scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HomeActivity__Factory implements Factory<HomeActivity> {
  private MemberInjector<HomeActivity> memberInjector = new HomeActivity__MemberInjector();

  @Override public HomeActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HomeActivity homeActivity = new HomeActivity();
    memberInjector.inject(homeActivity, targetScope);
    return homeActivity;
  }

  /**
   * Every annotation flag returns false, so no scope, singleton or releasable binding applies.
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
   * Returns the scope it is given unchanged, so the caller's scope is used.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
