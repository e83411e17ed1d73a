/*
 * Creates FragmentHolderActivity objects for a Toothpick scope: createInstance uses the
 * no-argument constructor, then passes the activity and scope to
 * FragmentHolderActivity__MemberInjector, which fills its injected fields before the activity is
 * returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentHolderActivity__Factory implements Factory<FragmentHolderActivity> {
  private MemberInjector<FragmentHolderActivity> memberInjector = new FragmentHolderActivity__MemberInjector();

  @Override public FragmentHolderActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentHolderActivity fragmentHolderActivity = new FragmentHolderActivity();
    memberInjector.inject(fragmentHolderActivity, targetScope);
    return fragmentHolderActivity;
  }

  /**
   * The five annotation flags all return false, so the factory declares no scope, singleton or
   * releasable rule.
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
   * Passes the given scope through unchanged, so the injector resolves from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
