/*
 * Supplies Toothpick with ChemicalsCacheImpl objects: createInstance pulls a ChemicalsMapperImpl
 * and a SessionManager from the scope it is handed and passes them, in that order, to the
 * constructor.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.model.mapper.applications.ChemicalsMapperImpl;
import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsCacheImpl__Factory implements Factory<ChemicalsCacheImpl> {
  @Override
  public ChemicalsCacheImpl createInstance(Scope scope) {
    // Dependencies are looked up in the caller's own scope, since getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    ChemicalsMapperImpl chemicalsMapperImpl = targetScope.getInstance(ChemicalsMapperImpl.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    return new ChemicalsCacheImpl(chemicalsMapperImpl, sessionManager);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * This flag and the four below all answer false, telling Toothpick the class carries no scope,
   * singleton or releasable annotation.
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
