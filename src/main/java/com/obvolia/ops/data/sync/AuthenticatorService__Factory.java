/*
 * Toothpick factory that creates an AuthenticatorService with its no-argument constructor.
 * AuthenticatorService__MemberInjector then fills its injected fields from the target scope. The
 * false flags declare that the class carries no scope, singleton or releasable annotation.
 */
package com.obvolia.ops.data.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/* Code generated – editing is pointless. */
public final class AuthenticatorService__Factory implements Factory<com.obvolia.ops.data.sync.AuthenticatorService> {
  private MemberInjector<com.obvolia.ops.data.sync.AuthenticatorService> memberInjector = new AuthenticatorService__MemberInjector();

  @Override
  public com.obvolia.ops.data.sync.AuthenticatorService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.sync.AuthenticatorService authenticatorService = new com.obvolia.ops.data.sync.AuthenticatorService();
    // Field injection runs right after construction, so the returned service already holds its
    // UserRepository and SessionManager.
    memberInjector.inject(authenticatorService, targetScope);
    return authenticatorService;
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
