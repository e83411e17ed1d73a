/*
 * Builds ChemicalsRetrofitData for Toothpick by resolving the RetrofitHelper it needs from the
 * scope handed to createInstance.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChemicalsRetrofitData__Factory implements Factory<ChemicalsRetrofitData> {
  @Override
  public ChemicalsRetrofitData createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the caller's RetrofitHelper binding is
    // used.
    RetrofitHelper retrofitHelper = getTargetScope(scope).getInstance(RetrofitHelper.class);
    return new ChemicalsRetrofitData(retrofitHelper);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * Each flag returns false: no scope, singleton or releasable annotation is reported.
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
