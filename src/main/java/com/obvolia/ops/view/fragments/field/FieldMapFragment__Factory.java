/*
 * Builds FieldMapFragment objects for Toothpick by calling the no-argument constructor and then
 * injecting the presenter and session manager from the resolved scope before returning.
 */
package com.obvolia.ops.view.fragments.field;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldMapFragment__Factory implements Factory<FieldMapFragment> {
  private MemberInjector<FieldMapFragment> memberInjector =
      new FieldMapFragment__MemberInjector();

  /**
   * The injection step runs before the return, so the fragment comes back with its presenter and
   * session manager already set.
   */
  @Override public FieldMapFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FieldMapFragment fragment = new FieldMapFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags is set, so the fragment is not marked singleton, scoped or
   * releasable.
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
