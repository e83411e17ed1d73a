/*
 * Builds OpsAppActivity objects for a Toothpick scope: createInstance uses the no-argument
 * constructor, then OpsAppActivity__MemberInjector fills the activity's injected fields from the
 * same scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OpsAppActivity__Factory implements Factory<OpsAppActivity> {
  private MemberInjector<OpsAppActivity> memberInjector = new OpsAppActivity__MemberInjector();

  @Override public OpsAppActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OpsAppActivity opsAppActivity = new OpsAppActivity();
    memberInjector.inject(opsAppActivity, targetScope);
    return opsAppActivity;
  }

  /**
   * All annotation flags return false, so no scope, singleton or releasable binding is declared
   * for this class.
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
   * Returns the given scope unchanged, so the caller's scope is used.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
