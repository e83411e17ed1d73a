/*
 * Lets Toothpick build a NetworkConnectivityManager. It pulls a LogRepository and a SessionManager
 * out of the scope and passes them to the manager's constructor. getTargetScope returns the scope
 * unchanged, so both lookups run against the scope that asked for the manager.
 */
package com.obvolia.ops.data.network.store;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkConnectivityManager__Factory implements Factory<com.obvolia.ops.data.network.store.NetworkConnectivityManager> {
  @Override
  public com.obvolia.ops.data.network.store.NetworkConnectivityManager createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) scope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = (com.obvolia.ops.data.preferences.SessionManager) scope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    // Argument order must match the constructor: log repository first, session manager second.
    com.obvolia.ops.data.network.store.NetworkConnectivityManager networkConnectivityManager = new com.obvolia.ops.data.network.store.NetworkConnectivityManager(logRepository, sessionManager);
    return networkConnectivityManager;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false, so the class declares no scope, singleton or releasable annotation, and
    // createInstance constructs a new manager on each call.
    return false;
  }
}
