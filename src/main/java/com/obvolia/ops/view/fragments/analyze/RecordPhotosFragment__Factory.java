/*
 * Supplies RecordPhotosFragment objects: createInstance makes one with the no-argument
 * constructor, injects it through RecordPhotosFragment__MemberInjector with the target scope, and
 * returns it.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class RecordPhotosFragment__Factory implements Factory<RecordPhotosFragment> {
  private MemberInjector<RecordPhotosFragment> memberInjector = new RecordPhotosFragment__MemberInjector();

  // Every annotation flag here returns false, so Toothpick neither scopes nor caches the fragment
  // as a singleton.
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

  @Override public RecordPhotosFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecordPhotosFragment recordPhotosFragment = new RecordPhotosFragment();
    // The fragment is returned only after injection completes.
    memberInjector.inject(recordPhotosFragment, targetScope);
    return recordPhotosFragment;
  }

  // Injection uses the caller's scope unchanged.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
