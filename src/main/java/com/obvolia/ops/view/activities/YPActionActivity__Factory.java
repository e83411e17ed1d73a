/*
 * Builds YPActionActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then YPActionActivity__MemberInjector fills the activity's injected fields from the
 * same scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class YPActionActivity__Factory implements Factory<YPActionActivity> {
  private MemberInjector<YPActionActivity> memberInjector = new YPActionActivity__MemberInjector();

  @Override public YPActionActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    YPActionActivity yPActionActivity = new YPActionActivity();
    memberInjector.inject(yPActionActivity, targetScope);
    return yPActionActivity;
  }

  /**
   * All five annotation flags return false, so no scope, singleton or releasable binding is
   * declared.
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
   * Passes the given scope through unchanged, so the caller's scope is used.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
