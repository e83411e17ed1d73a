/*
 * Supplies CropPlanRepository instances to Toothpick, resolving their single CropPlanDataFactory
 * dependency from the scope the request came from; no scope, singleton or releasable flag is set.
 */
package com.obvolia.ops.data.repository.cropplans;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPlanRepository__Factory implements Factory<CropPlanRepository> {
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
  public CropPlanRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving this dependency may in turn run the CropPlanDataFactory factory and its own four
    // lookups.
    CropPlanDataFactory cropPlanDataFactory = targetScope.getInstance(CropPlanDataFactory.class);
    return new CropPlanRepository(
        cropPlanDataFactory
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
