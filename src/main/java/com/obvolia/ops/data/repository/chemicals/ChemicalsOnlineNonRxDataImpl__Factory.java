/*
 * Creates ChemicalsOnlineNonRxDataImpl for Toothpick by resolving its four constructor
 * dependencies, ChemicalsRetrofitData, ChemicalsCache, LogRepository and SessionManager, from the
 * scope given to createInstance.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsOnlineNonRxDataImpl__Factory implements Factory<ChemicalsOnlineNonRxDataImpl> {
  @Override
  public ChemicalsOnlineNonRxDataImpl createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so every lookup below uses the caller's bindings.
    Scope targetScope = getTargetScope(scope);
    ChemicalsRetrofitData chemicalsRetrofitData = targetScope.getInstance(ChemicalsRetrofitData.class);
    ChemicalsCache chemicalsCache = targetScope.getInstance(ChemicalsCache.class);
    LogRepository logRepository = targetScope.getInstance(LogRepository.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    // ApplicationMixDao is not passed here; the constructor fetches it itself from the app
    // database.
    return new ChemicalsOnlineNonRxDataImpl(chemicalsRetrofitData, chemicalsCache, logRepository, sessionManager);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * All five flags return false, reporting no scope, singleton or releasable annotation.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
