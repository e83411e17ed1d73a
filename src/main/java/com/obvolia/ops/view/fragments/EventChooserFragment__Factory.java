/*
 * Builds EventChooserFragment objects for a Toothpick scope: createInstance calls the no-argument
 * constructor and then passes the new fragment to the member injector, which fills its fields from
 * the scope returned by getTargetScope.
 */
package com.obvolia.ops.view.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class EventChooserFragment__Factory implements Factory<EventChooserFragment> {
  private MemberInjector<EventChooserFragment> memberInjector =
      new EventChooserFragment__MemberInjector();

  // This flag and the four after it all return false, so Toothpick treats the binding as unscoped
  // and not a singleton.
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

  @Override public EventChooserFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventChooserFragment eventChooserFragment = new EventChooserFragment();
    memberInjector.inject(eventChooserFragment, targetScope);
    return eventChooserFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
