/*
 * Toothpick factory for FieldMapperImpl, whose constructor needs a FarmMapper. Every annotation
 * flag is false, so the class is treated as unscoped and non-singleton.
 */
package com.obvolia.ops.data.model.mapper.field;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldMapperImpl__Factory implements Factory<FieldMapperImpl> {
  @Override
  public FieldMapperImpl createInstance(Scope scope) {
    // The target scope is the scope passed in, so that scope or a parent must bind FarmMapper,
    // which is an interface, to an implementation before this can resolve.
    Scope targetScope = getTargetScope(scope);
    FarmMapper param1 = targetScope.getInstance(FarmMapper.class);
    return new FieldMapperImpl(param1);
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
