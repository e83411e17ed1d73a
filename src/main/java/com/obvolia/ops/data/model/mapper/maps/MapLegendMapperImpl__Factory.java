/*
 * Toothpick factory for MapLegendMapperImpl. Every annotation flag is false and the caller's scope
 * is the target, so Toothpick treats the class as unscoped and non-singleton.
 */
package com.obvolia.ops.data.model.mapper.maps;

import toothpick.Factory;
import toothpick.Scope;

public final class MapLegendMapperImpl__Factory implements Factory<MapLegendMapperImpl> {
  @Override
  public MapLegendMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor asks for the concrete MapChartDataMapperImpl rather than the
    // MapChartDataMapper interface, so Toothpick can build it from its own factory with no binding
    // declared.
    MapChartDataMapperImpl param1 = targetScope.getInstance(MapChartDataMapperImpl.class);
    return new MapLegendMapperImpl(param1);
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
