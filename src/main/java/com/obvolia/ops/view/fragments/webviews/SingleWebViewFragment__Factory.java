/*
 * Creates SingleWebViewFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then runs SingleWebViewFragment__MemberInjector, which fills both the inherited
 * WebPageFragment fields and the fragment's own fields from the target scope. Since every
 * annotation flag is false, each request gets a new fragment.
 */
package com.obvolia.ops.view.fragments.webviews;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SingleWebViewFragment__Factory implements Factory<SingleWebViewFragment> {
  private MemberInjector<SingleWebViewFragment> memberInjector =
      new SingleWebViewFragment__MemberInjector();

  @Override public SingleWebViewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SingleWebViewFragment singleWebViewFragment = new SingleWebViewFragment();
    // None of the injected fields is set until this call, after the constructor has run.
    memberInjector.inject(singleWebViewFragment, targetScope);
    return singleWebViewFragment;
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
