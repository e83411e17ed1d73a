/*
 * Builds TakePhotoFragment objects: createInstance constructs one with the no-argument
 * constructor, then TakePhotoFragment__MemberInjector fills its fields from the scope
 * getTargetScope returns, which is the scope given.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class TakePhotoFragment__Factory implements Factory<TakePhotoFragment> {
  // The injector is created once with the factory and reused for each new fragment.
  private MemberInjector<TakePhotoFragment> memberInjector = new TakePhotoFragment__MemberInjector();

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

  @Override public TakePhotoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TakePhotoFragment takePhotoFragment = new TakePhotoFragment();
    // Injection follows construction, so the constructor cannot depend on injected fields.
    memberInjector.inject(takePhotoFragment, targetScope);
    return takePhotoFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
