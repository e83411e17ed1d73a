/*
 * Creates a UserDataFactory through constructor injection: createInstance resolves a network
 * source, a cache, a log repository and two mappers from the caller's scope and passes them in the
 * constructor's parameter order. getTargetScope returns the incoming scope unchanged, and every
 * annotation flag returns false, so no scope, singleton or releasable handling applies.
 */
package com.obvolia.ops.data.repository.users;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserDataFactory__Factory implements Factory<com.obvolia.ops.data.repository.users.UserDataFactory> {

  @Override
  public com.obvolia.ops.data.repository.users.UserDataFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.users.UserRetrofitData userRetrofitData = targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRetrofitData.class);
    // Requested by the UserCache interface rather than a concrete class, so what arrives depends
    // on how the scope binds UserCache; TimelineDataFactory__Factory makes the same request.
    com.obvolia.ops.data.repository.users.UserCache userCache = targetScope.getInstance(com.obvolia.ops.data.repository.users.UserCache.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.model.mapper.user.UserMapperImpl userMapperImpl = targetScope.getInstance(com.obvolia.ops.data.model.mapper.user.UserMapperImpl.class);
    com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl enterpriseDetailsMapperImpl = targetScope.getInstance(com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl.class);
    return new com.obvolia.ops.data.repository.users.UserDataFactory(userRetrofitData, userCache, logRepository, userMapperImpl, enterpriseDetailsMapperImpl);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
