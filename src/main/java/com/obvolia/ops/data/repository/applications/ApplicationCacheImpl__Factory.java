/*
 * Lets Toothpick build an ApplicationCacheImpl. It resolves a SessionManager, LogRepository,
 * CropPlanMapper and ApplicationMixMapper from the scope and hands them to the constructor.
 * getTargetScope returns the scope unchanged, so all four lookups run in the scope that requested
 * the cache. Constructing the result also fetches its DAOs from the app database, which therefore
 * has to be ready when this factory runs.
 */
package com.obvolia.ops.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationCacheImpl__Factory implements Factory<com.obvolia.ops.data.repository.applications.ApplicationCacheImpl> {
  @Override
  public com.obvolia.ops.data.repository.applications.ApplicationCacheImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = (com.obvolia.ops.data.preferences.SessionManager) scope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) scope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.model.mapper.crops.CropPlanMapper cropPlanMapper = (com.obvolia.ops.data.model.mapper.crops.CropPlanMapper) scope.getInstance(com.obvolia.ops.data.model.mapper.crops.CropPlanMapper.class);
    com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper applicationMixMapper = (com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper) scope.getInstance(com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper.class);
    // Arguments follow the constructor's order: session manager, log repository, crop plan mapper,
    // application mix mapper.
    com.obvolia.ops.data.repository.applications.ApplicationCacheImpl applicationCacheImpl = new com.obvolia.ops.data.repository.applications.ApplicationCacheImpl(sessionManager, logRepository, cropPlanMapper, applicationMixMapper);
    return applicationCacheImpl;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false, so no scope, singleton or releasable annotation is declared, and
    // createInstance builds a new cache on each call.
    return false;
  }
}
