/*
 * Creates a UserRepository by resolving a UserDataFactory from the caller's scope and passing it
 * to the constructor, so building the repository also builds the network source, cache, log
 * repository and mappers that the data factory takes. getTargetScope returns the incoming scope
 * unchanged, and the false annotation flags leave the object without scope, singleton or
 * releasable handling.
 */
package com.obvolia.ops.data.repository.users;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserRepository__Factory implements Factory<com.obvolia.ops.data.repository.users.UserRepository> {

  @Override
  public com.obvolia.ops.data.repository.users.UserRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.users.UserDataFactory userDataFactory = targetScope.getInstance(com.obvolia.ops.data.repository.users.UserDataFactory.class);
    return new com.obvolia.ops.data.repository.users.UserRepository(userDataFactory);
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
