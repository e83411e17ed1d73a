/*
 * Creates a UserCacheImpl in two steps: a SessionManager is resolved from the caller's scope and
 * passed to the constructor, then UserCacheImpl__MemberInjector sets the mUserMapperImpl field on
 * the new object. Because the field is filled after construction, the constructor cannot use the
 * mapper. One injector instance is held in a field and reused for every object this factory
 * creates; every annotation flag returns false and getTargetScope returns the scope unchanged.
 */
package com.obvolia.ops.data.repository.users;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserCacheImpl__Factory implements Factory<com.obvolia.ops.data.repository.users.UserCacheImpl> {
  private MemberInjector<com.obvolia.ops.data.repository.users.UserCacheImpl> memberInjector = new com.obvolia.ops.data.repository.users.UserCacheImpl__MemberInjector();

  @Override
  public com.obvolia.ops.data.repository.users.UserCacheImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = targetScope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    com.obvolia.ops.data.repository.users.UserCacheImpl userCacheImpl = new com.obvolia.ops.data.repository.users.UserCacheImpl(sessionManager);
    memberInjector.inject(userCacheImpl, targetScope);
    return userCacheImpl;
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
