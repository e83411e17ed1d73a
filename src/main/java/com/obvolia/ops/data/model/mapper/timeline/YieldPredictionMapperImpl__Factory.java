/*
 * A Toothpick factory that builds YieldPredictionMapperImpl through its no-argument constructor,
 * needing nothing from the scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class YieldPredictionMapperImpl__Factory implements Factory<YieldPredictionMapperImpl> {

  @Override
  public YieldPredictionMapperImpl createInstance(Scope scope) {
    return new YieldPredictionMapperImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is simply the requesting scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every annotation flag is false, so the class is neither scoped nor singleton.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
