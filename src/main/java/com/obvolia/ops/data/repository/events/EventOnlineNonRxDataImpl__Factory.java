/*
 * Creates EventOnlineNonRxDataImpl instances for Toothpick, resolving the EventsRetrofitData
 * network wrapper and the SessionManager from the requesting scope before calling the constructor.
 * All annotation checks return false, and every call builds a new instance.
 */
package com.obvolia.ops.data.repository.events;

import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.Factory;
import toothpick.Scope;

public final class EventOnlineNonRxDataImpl__Factory implements Factory<EventOnlineNonRxDataImpl> {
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
  public EventOnlineNonRxDataImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventsRetrofitData eventsRetrofitData = targetScope.getInstance(EventsRetrofitData.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    // Argument order matches the constructor: the network wrapper first, then the session manager.
    return new EventOnlineNonRxDataImpl(
        eventsRetrofitData
        ,
        sessionManager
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
