/*
 * Creates SignUpWebFragment objects for Toothpick. The fragment is built with no arguments, and
 * SignUpWebFragment__MemberInjector then sets both the fields it inherits from WebPageFragment and
 * its own fields from the scope. All annotation checks are false, so Toothpick builds a new
 * fragment for each request.
 */
package com.obvolia.ops.view.fragments.webviews;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpWebFragment__Factory implements Factory<SignUpWebFragment> {
  private MemberInjector<SignUpWebFragment> memberInjector =
      new SignUpWebFragment__MemberInjector();

  @Override public SignUpWebFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignUpWebFragment signUpWebFragment = new SignUpWebFragment();
    // Injection happens after construction, so the constructor sees neither the inherited fields
    // nor the sign-up fields as set.
    memberInjector.inject(signUpWebFragment, targetScope);
    return signUpWebFragment;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
