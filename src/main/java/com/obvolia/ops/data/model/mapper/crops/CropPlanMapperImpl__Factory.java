/*
 * Toothpick factory that builds a CropPlanMapperImpl through its no-argument constructor and
 * resolves nothing from the scope. Every annotation flag is false and the target scope is the
 * caller's own, so Toothpick treats the class as unscoped and non-singleton.
 */
package com.obvolia.ops.data.model.mapper.crops;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPlanMapperImpl__Factory implements Factory<CropPlanMapperImpl> {
  @Override
  public CropPlanMapperImpl createInstance(Scope scope) {
    return new CropPlanMapperImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
