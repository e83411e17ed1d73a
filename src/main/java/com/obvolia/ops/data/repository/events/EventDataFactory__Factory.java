/*
 * Produces EventDataFactory objects for Toothpick by resolving an EventOnlineNonRxDataImpl from
 * the requesting scope and wrapping it; every flag method reports false.
 */
package com.obvolia.ops.data.repository.events;

import toothpick.Factory;
import toothpick.Scope;

public final class EventDataFactory__Factory implements Factory<EventDataFactory> {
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
  public EventDataFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each new EventDataFactory keeps whatever instance this lookup yields, and EventRepository
    // calls are forwarded to that store.
    EventOnlineNonRxDataImpl eventOnlineNonRxData = targetScope.getInstance(EventOnlineNonRxDataImpl.class);
    return new EventDataFactory(
        eventOnlineNonRxData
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
