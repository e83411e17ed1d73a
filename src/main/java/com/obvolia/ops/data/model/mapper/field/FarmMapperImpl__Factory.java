/*
 * Toothpick factory that creates a FarmMapperImpl through its no-argument constructor and resolves
 * nothing from the scope. Every annotation flag is false and the caller's scope is the target, so
 * Toothpick treats the class as unscoped and non-singleton.
 */
package com.obvolia.ops.data.model.mapper.field;

import toothpick.Factory;
import toothpick.Scope;

public final class FarmMapperImpl__Factory implements Factory<FarmMapperImpl> {
  @Override
  public FarmMapperImpl createInstance(Scope scope) {
    return new FarmMapperImpl();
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
