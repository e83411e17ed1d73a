/*
 * Creates OnDeviceFragment instances for Toothpick: a new fragment is constructed and then passed
 * to the member injector, which sets its layer and session fields from the caller's scope.
 */
package com.obvolia.ops.view.fragments.field;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnDeviceFragment__Factory implements Factory<OnDeviceFragment> {
  private MemberInjector<OnDeviceFragment> memberInjector =
      new OnDeviceFragment__MemberInjector();

  @Override public OnDeviceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OnDeviceFragment fragment = new OnDeviceFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * No other scope is chosen, so the fragment's dependencies resolve in the scope that requested
   * it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags all return false, so the fragment is not marked singleton, scoped or releasable.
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
