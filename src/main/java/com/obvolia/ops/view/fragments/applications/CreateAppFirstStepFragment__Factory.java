/*
 * Builds CreateAppFirstStepFragment objects for Toothpick: createInstance calls the no-argument
 * constructor, then the member injector fills the fragment's fields from the chosen scope before
 * it is returned.
 */
package com.obvolia.ops.view.fragments.applications;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateAppFirstStepFragment__Factory implements Factory<CreateAppFirstStepFragment> {
  private MemberInjector<CreateAppFirstStepFragment> memberInjector =
      new CreateAppFirstStepFragment__MemberInjector();

  /**
   * The scope is resolved first so the injector reads from the same scope that getTargetScope
   * picks, which is the caller's own.
   */
  @Override public CreateAppFirstStepFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateAppFirstStepFragment fragment = new CreateAppFirstStepFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false, so the fragment carries no singleton, scope or releasable marking.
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
