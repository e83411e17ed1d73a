/*
 * Builds a CropPlanCacheImpl for Toothpick by resolving a SessionManager and a CropPlanMapper from
 * the requesting scope and passing them to the constructor in that order. Every annotation check
 * returns false, and createInstance constructs a new object on each call.
 */
package com.obvolia.ops.data.repository.cropplans;

import com.obvolia.ops.data.model.mapper.crops.CropPlanMapper;
import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPlanCacheImpl__Factory implements Factory<CropPlanCacheImpl> {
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
  public CropPlanCacheImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the caller's scope unchanged, because getTargetScope returns its argument.
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    CropPlanMapper mapper = targetScope.getInstance(CropPlanMapper.class);
    return new CropPlanCacheImpl(
        sessionManager
        ,
        mapper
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
