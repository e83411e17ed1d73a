/*
 * Creates CreateFertilizerFirstScreenFragment instances for Toothpick: each call constructs a
 * fresh fragment and runs the member injector on it with the scope returned by getTargetScope,
 * here the caller's scope itself.
 */
package com.obvolia.ops.view.fragments.fertilizer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateFertilizerFirstScreenFragment__Factory implements Factory<CreateFertilizerFirstScreenFragment> {
  /**
   * The injector has no fields, so this single instance can be reused for every fragment created.
   */
  private MemberInjector<CreateFertilizerFirstScreenFragment> memberInjector =
      new CreateFertilizerFirstScreenFragment__MemberInjector();

  @Override public CreateFertilizerFirstScreenFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateFertilizerFirstScreenFragment fragment = new CreateFertilizerFirstScreenFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With each flag false, the fragment has no singleton, scope or releasable annotation.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
