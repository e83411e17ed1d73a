/*
 * Creates NoFieldsFragment instances: construct with the no-argument constructor, then let
 * NoFieldsFragment__MemberInjector set its fields from the scope that getTargetScope returns.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class NoFieldsFragment__Factory implements Factory<NoFieldsFragment> {
  private MemberInjector<NoFieldsFragment> memberInjector = new NoFieldsFragment__MemberInjector();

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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public NoFieldsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NoFieldsFragment noFieldsFragment = new NoFieldsFragment();
    // The order matters: the fragment must exist before it can be injected, and it is returned
    // only once its fields are set.
    memberInjector.inject(noFieldsFragment, targetScope);
    return noFieldsFragment;
  }

  // Returning rootScope means the caller's scope supplies the dependencies.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
