/*
 * Gives Toothpick a way to build ChemicalsRepository from a single ChemicalsDataFactory resolved
 * in the scope passed to createInstance.
 */
package com.obvolia.ops.data.repository.chemicals;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsRepository__Factory implements Factory<ChemicalsRepository> {
  @Override
  public ChemicalsRepository createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so the data factory is looked up in the caller's
    // scope.
    ChemicalsDataFactory chemicalsDataFactory = getTargetScope(scope).getInstance(ChemicalsDataFactory.class);
    return new ChemicalsRepository(chemicalsDataFactory);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * None of the annotation flags is set; each of the five returns false.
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
