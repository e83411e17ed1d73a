/*
 * Creates CreateFertilizerActivity objects for a Toothpick scope: createInstance calls the
 * no-argument constructor and hands the activity to CreateFertilizerActivity__MemberInjector,
 * which fills its injected fields from the same scope before the activity is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateFertilizerActivity__Factory implements Factory<CreateFertilizerActivity> {
  private MemberInjector<CreateFertilizerActivity> memberInjector = new CreateFertilizerActivity__MemberInjector();

  @Override public CreateFertilizerActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateFertilizerActivity createFertilizerActivity = new CreateFertilizerActivity();
    memberInjector.inject(createFertilizerActivity, targetScope);
    return createFertilizerActivity;
  }

  /**
   * Each annotation flag returns false, so the factory declares no scope, singleton or releasable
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
   * Returns the scope it receives unchanged, so dependencies come from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
