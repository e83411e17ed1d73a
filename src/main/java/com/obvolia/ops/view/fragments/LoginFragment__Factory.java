/*
 * Creates LoginFragment instances: the fragment is built with its no-argument constructor, then
 * LoginFragment__MemberInjector fills its dependencies from the scope, and the ready fragment is
 * returned.
 */
package com.obvolia.ops.view.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class LoginFragment__Factory implements Factory<LoginFragment> {
  private MemberInjector<LoginFragment> memberInjector = new LoginFragment__MemberInjector();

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

  @Override public LoginFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginFragment loginFragment = new LoginFragment();
    // Injection comes after construction, so the constructor cannot rely on any injected field.
    memberInjector.inject(loginFragment, targetScope);
    return loginFragment;
  }

  // The caller's scope is used unchanged for injection.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
