/*
 * Supplies YPLoadingFragment objects to Toothpick: createInstance constructs one with its
 * no-argument constructor and then injects it through YPLoadingFragment__MemberInjector using the
 * scope from getTargetScope.
 */
package com.obvolia.ops.view.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class YPLoadingFragment__Factory implements Factory<YPLoadingFragment> {
  // A single injector is kept and reused for every fragment this factory creates.
  private MemberInjector<YPLoadingFragment> memberInjector = new YPLoadingFragment__MemberInjector();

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

  @Override public YPLoadingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    YPLoadingFragment yPLoadingFragment = new YPLoadingFragment();
    memberInjector.inject(yPLoadingFragment, targetScope);
    return yPLoadingFragment;
  }

  // No different scope is chosen; injection uses the caller's scope as is.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
