/*
 * Creates DropPinActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then DropPinActivity__MemberInjector sets the activity's injected fields from that
 * scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DropPinActivity__Factory implements Factory<DropPinActivity> {
  private MemberInjector<DropPinActivity> memberInjector = new DropPinActivity__MemberInjector();

  @Override public DropPinActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DropPinActivity dropPinActivity = new DropPinActivity();
    memberInjector.inject(dropPinActivity, targetScope);
    return dropPinActivity;
  }

  /**
   * All annotation flags are false, so no scope, singleton or releasable binding is declared here.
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
   * Returns the given scope unchanged; dependencies resolve from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
