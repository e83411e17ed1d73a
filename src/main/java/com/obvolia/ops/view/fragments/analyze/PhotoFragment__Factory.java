/*
 * Creates PhotoFragment objects for Toothpick: the fragment is built with its no-argument
 * constructor, injected by PhotoFragment__MemberInjector using the scope from getTargetScope, and
 * then returned.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class PhotoFragment__Factory implements Factory<PhotoFragment> {
  // One injector serves every PhotoFragment this factory creates.
  private MemberInjector<PhotoFragment> memberInjector = new PhotoFragment__MemberInjector();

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

  @Override public PhotoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhotoFragment photoFragment = new PhotoFragment();
    // Injection follows construction, so the constructor cannot rely on injected fields.
    memberInjector.inject(photoFragment, targetScope);
    return photoFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
