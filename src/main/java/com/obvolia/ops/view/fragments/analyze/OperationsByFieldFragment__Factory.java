/*
 * Makes OperationsByFieldFragment objects for Toothpick by calling the no-argument constructor and
 * then running OperationsByFieldFragment__MemberInjector on the new fragment with the scope from
 * getTargetScope, which is the scope passed in.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class OperationsByFieldFragment__Factory implements Factory<OperationsByFieldFragment> {
  private MemberInjector<OperationsByFieldFragment> memberInjector = new OperationsByFieldFragment__MemberInjector();

  // This and the next four flags return false, so no scope or singleton handling is requested for
  // the fragment.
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

  @Override public OperationsByFieldFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OperationsByFieldFragment operationsByFieldFragment = new OperationsByFieldFragment();
    // Fields are injected after construction and before the fragment is returned.
    memberInjector.inject(operationsByFieldFragment, targetScope);
    return operationsByFieldFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
