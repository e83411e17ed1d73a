/*
 * Creates CreateAppSecondStepFragment instances for Toothpick by building the fragment with its
 * no-argument constructor and then passing it to the member injector, which fills its fields from
 * the resolved scope.
 */
package com.obvolia.ops.view.fragments.applications;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateAppSecondStepFragment__Factory implements Factory<CreateAppSecondStepFragment> {
  /**
   * The injector class has no fields, so this one instance serves every createInstance call.
   */
  private MemberInjector<CreateAppSecondStepFragment> memberInjector =
      new CreateAppSecondStepFragment__MemberInjector();

  @Override public CreateAppSecondStepFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateAppSecondStepFragment fragment = new CreateAppSecondStepFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Returns the requesting scope unchanged, so dependencies come from wherever the fragment was
   * asked for.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
