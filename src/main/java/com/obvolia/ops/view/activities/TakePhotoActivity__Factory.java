/*
 * Creates TakePhotoActivity objects for a Toothpick scope: createInstance calls the no-argument
 * constructor, then TakePhotoActivity__MemberInjector sets the activity's injected fields from
 * that scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakePhotoActivity__Factory implements Factory<TakePhotoActivity> {
  private MemberInjector<TakePhotoActivity> memberInjector = new TakePhotoActivity__MemberInjector();

  @Override public TakePhotoActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TakePhotoActivity takePhotoActivity = new TakePhotoActivity();
    memberInjector.inject(takePhotoActivity, targetScope);
    return takePhotoActivity;
  }

  /**
   * Every annotation flag returns false, so the factory declares no scope, singleton or releasable
   * rule.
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
   * Returns the given scope unchanged, so dependencies resolve from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
