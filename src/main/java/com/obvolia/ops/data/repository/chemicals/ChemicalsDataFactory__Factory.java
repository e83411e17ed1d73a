/*
 * Builds ChemicalsDataFactory objects for Toothpick by resolving a ChemicalsRetrofitData, a
 * ChemicalsCache, a LogRepository and a SessionManager from the given scope and passing them in
 * that order to the constructor.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsDataFactory__Factory implements Factory<ChemicalsDataFactory> {
  @Override
  public ChemicalsDataFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChemicalsRetrofitData chemicalsRetrofitData = targetScope.getInstance(ChemicalsRetrofitData.class);
    // The cache is requested by the type ChemicalsCache, so whatever the scope binds to that type
    // is what the data factory receives.
    ChemicalsCache chemicalsCache = targetScope.getInstance(ChemicalsCache.class);
    LogRepository logRepository = targetScope.getInstance(LogRepository.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    return new ChemicalsDataFactory(chemicalsRetrofitData, chemicalsCache, logRepository, sessionManager);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * All five flag methods return false, so Toothpick sees no scope, singleton or releasable
   * annotation on the class.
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
