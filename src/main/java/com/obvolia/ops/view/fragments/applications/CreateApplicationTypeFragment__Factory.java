/*
 * Produces CreateApplicationTypeFragment objects for Toothpick: the fragment is constructed
 * without arguments, and its presenter and session fields are then injected from the scope before
 * it is handed back.
 */
package com.obvolia.ops.view.fragments.applications;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateApplicationTypeFragment__Factory implements Factory<CreateApplicationTypeFragment> {
  private MemberInjector<CreateApplicationTypeFragment> memberInjector =
      new CreateApplicationTypeFragment__MemberInjector();

  /**
   * The fragment is injected before it is returned, so callers receive it with its fields already
   * set.
   */
  @Override public CreateApplicationTypeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateApplicationTypeFragment fragment = new CreateApplicationTypeFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false, meaning the fragment is marked neither singleton, scoped
   * nor releasable.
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
