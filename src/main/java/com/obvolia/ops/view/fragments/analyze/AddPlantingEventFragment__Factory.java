/*
 * Produces AddPlantingEventFragment objects for Toothpick: each call to createInstance builds a
 * fresh fragment with the no-argument constructor, then injects its fields from the target scope,
 * which is simply the scope passed in.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class AddPlantingEventFragment__Factory implements Factory<AddPlantingEventFragment> {
  private MemberInjector<AddPlantingEventFragment> memberInjector = new AddPlantingEventFragment__MemberInjector();

  // All five annotation flags return false, so the binding is treated as unscoped and not cached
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

  @Override public AddPlantingEventFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddPlantingEventFragment addPlantingEventFragment = new AddPlantingEventFragment();
    // The fragment is returned only after this injection step completes.
    memberInjector.inject(addPlantingEventFragment, targetScope);
    return addPlantingEventFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
