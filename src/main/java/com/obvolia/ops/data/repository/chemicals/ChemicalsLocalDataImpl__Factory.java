/*
 * Lets Toothpick build ChemicalsLocalDataImpl, whose only dependency is a ChemicalsCache resolved
 * from the scope passed to createInstance.
 */
package com.obvolia.ops.data.repository.chemicals;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsLocalDataImpl__Factory implements Factory<ChemicalsLocalDataImpl> {
  @Override
  public ChemicalsLocalDataImpl createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so the cache comes from the caller's scope.
    ChemicalsCache chemicalsCache = getTargetScope(scope).getInstance(ChemicalsCache.class);
    return new ChemicalsLocalDataImpl(chemicalsCache);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * These flags all return false: the class has no scope, singleton or releasable annotation for
   * Toothpick to honour.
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
