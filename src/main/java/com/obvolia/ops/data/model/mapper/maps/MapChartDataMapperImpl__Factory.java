/*
 * Toothpick factory that builds a MapChartDataMapperImpl through its no-argument constructor and
 * resolves nothing from the scope. Every annotation flag is false and the caller's scope is the
 * target, so Toothpick treats the class as unscoped and non-singleton.
 */
package com.obvolia.ops.data.model.mapper.maps;

import toothpick.Factory;
import toothpick.Scope;

public final class MapChartDataMapperImpl__Factory implements Factory<MapChartDataMapperImpl> {
  @Override
  public MapChartDataMapperImpl createInstance(Scope scope) {
    return new MapChartDataMapperImpl();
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
