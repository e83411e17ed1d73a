/*
 * Builds EventRepository objects for Toothpick from an EventDataFactory resolved in the requesting
 * scope, creating a new repository on every call; no scope, singleton or releasable flags are set.
 */
package com.obvolia.ops.data.repository.events;

import toothpick.Factory;
import toothpick.Scope;

public final class EventRepository__Factory implements Factory<EventRepository> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public EventRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving the factory can cascade into EventOnlineNonRxDataImpl and EventsRetrofitData
    // lookups through their own factories.
    EventDataFactory eventDataFactory = targetScope.getInstance(EventDataFactory.class);
    return new EventRepository(
        eventDataFactory
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
