/*
 * Builds OperationsFragment instances: createInstance runs the no-argument constructor, then
 * OperationsFragment__MemberInjector sets the fragment's fields from the target scope before the
 * fragment is handed back.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class OperationsFragment__Factory implements Factory<OperationsFragment> {
  private MemberInjector<OperationsFragment> memberInjector = new OperationsFragment__MemberInjector();

  // With all five annotation flags false, Toothpick treats this binding as unscoped rather than a
  // singleton.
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

  @Override public OperationsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OperationsFragment operationsFragment = new OperationsFragment();
    memberInjector.inject(operationsFragment, targetScope);
    return operationsFragment;
  }

  // The target scope is the given scope itself, unchanged.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
