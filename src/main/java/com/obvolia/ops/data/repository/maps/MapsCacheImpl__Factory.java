/*
 * Builds a MapsCacheImpl for Toothpick by taking a SessionManager, a MapLegendMapper and a
 * MapLayerMapper from the scope it is given. These go to the injected three-argument constructor,
 * which also fetches the DAOs from the app database itself. The factory resolves in that same
 * scope and reports no scope, singleton or releasable annotation.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.model.mapper.maps.MapLayerMapper;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapper;
import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MapsCacheImpl__Factory implements Factory<MapsCacheImpl> {
  @Override
  public MapsCacheImpl createInstance(Scope scope) {
    // The three dependencies are resolved one after another, and a missing binding for any of them
    // fails before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    SessionManager sessionManager =
        targetScope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    MapLegendMapper mapLegendMapper =
        targetScope.getInstance(com.obvolia.ops.data.model.mapper.maps.MapLegendMapper.class);
    MapLayerMapper mapLayerMapper =
        targetScope.getInstance(com.obvolia.ops.data.model.mapper.maps.MapLayerMapper.class);
    return new MapsCacheImpl(sessionManager, mapLegendMapper, mapLayerMapper);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
