/*
 * Toothpick factory that builds an EnterpriseDetailsMapperImpl by calling its no-argument
 * constructor and then letting the member injector fill its fields from the scope. Every
 * annotation query returns false, so the factory reports no scope, singleton or releasable
 * annotation. The target scope is whatever scope the caller passed in.
 */
package com.obvolia.ops.data.model.mapper.user;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnterpriseDetailsMapperImpl__Factory implements Factory<com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl> {
  private MemberInjector<com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl> memberInjector = new com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl__MemberInjector();

  @Override
  public com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl enterpriseDetailsMapperImpl = new com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl();
    // Injection runs after construction, so the constructor cannot use injected fields because
    // they are still null there.
    memberInjector.inject(enterpriseDetailsMapperImpl, targetScope);
    return enterpriseDetailsMapperImpl;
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
