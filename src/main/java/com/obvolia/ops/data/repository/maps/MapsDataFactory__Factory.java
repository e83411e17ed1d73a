/*
 * Lets Toothpick build MapsDataFactory. createInstance resolves each of the seven constructor
 * arguments from the scope by class, in the constructor's parameter order, and passes them to the
 * constructor. getTargetScope returns the scope it receives, so the lookups happen in whichever
 * scope asked for the factory. Every annotation flag returns false, so Toothpick keeps no scoped
 * or singleton instance of it.
 */
package com.obvolia.ops.data.repository.maps;

import toothpick.Factory;
import toothpick.Scope;

public final class MapsDataFactory__Factory implements Factory<com.obvolia.ops.data.repository.maps.MapsDataFactory> {
  @Override @SuppressWarnings("unchecked")
  public com.obvolia.ops.data.repository.maps.MapsDataFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.obvolia.ops.data.repository.maps.MapsRetrofitData mapsRetrofitData = (com.obvolia.ops.data.repository.maps.MapsRetrofitData) scope.getInstance(com.obvolia.ops.data.repository.maps.MapsRetrofitData.class);
    // The concrete MapsCacheImpl class is requested here, matching the constructor's parameter
    // type, so a binding made only for the MapsCache interface does not supply this argument.
    com.obvolia.ops.data.repository.maps.MapsCacheImpl mapsCache = (com.obvolia.ops.data.repository.maps.MapsCacheImpl) scope.getInstance(com.obvolia.ops.data.repository.maps.MapsCacheImpl.class);
    com.obvolia.ops.data.repository.users.UserRepository userRepository = (com.obvolia.ops.data.repository.users.UserRepository) scope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) scope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = (com.obvolia.ops.data.preferences.SessionManager) scope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    com.obvolia.ops.data.model.mapper.maps.MapLayerMapper mapLayerMapper = (com.obvolia.ops.data.model.mapper.maps.MapLayerMapper) scope.getInstance(com.obvolia.ops.data.model.mapper.maps.MapLayerMapper.class);
    com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper eviChangesMapper = (com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper) scope.getInstance(com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper.class);
    return new com.obvolia.ops.data.repository.maps.MapsDataFactory(mapsRetrofitData, mapsCache, userRepository, logRepository, sessionManager, mapLayerMapper, eviChangesMapper);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With all these flags false, each request for MapsDataFactory creates a fresh instance, and so
   * fresh stores, apart from whatever shared objects the scope returns for the dependencies.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
