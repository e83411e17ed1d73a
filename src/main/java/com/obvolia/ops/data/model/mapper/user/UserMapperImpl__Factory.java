/*
 * Toothpick factory for UserMapperImpl, built the same way as the enterprise details one: a plain
 * no-argument construction followed by member injection from the scope it receives. All five
 * annotation checks return false, and getTargetScope hands back the caller's scope unchanged, so
 * no other scope is looked up.
 */
package com.obvolia.ops.data.model.mapper.user;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserMapperImpl__Factory implements Factory<com.obvolia.ops.data.model.mapper.user.UserMapperImpl> {
  /**
   * One injector instance is created per factory and reused for every instance it builds.
   */
  private MemberInjector<com.obvolia.ops.data.model.mapper.user.UserMapperImpl> memberInjector = new com.obvolia.ops.data.model.mapper.user.UserMapperImpl__MemberInjector();

  @Override
  public com.obvolia.ops.data.model.mapper.user.UserMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.model.mapper.user.UserMapperImpl userMapperImpl = new com.obvolia.ops.data.model.mapper.user.UserMapperImpl();
    memberInjector.inject(userMapperImpl, targetScope);
    return userMapperImpl;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
