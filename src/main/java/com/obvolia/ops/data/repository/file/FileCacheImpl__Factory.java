/*
 * Creates FileCacheImpl for Toothpick by resolving its LogRepository and SessionManager from the
 * target scope and passing them to the constructor in that order. The target scope is simply the
 * scope supplied. All annotation flags report false, so no scope, singleton or releasable handling
 * applies.
 */
package com.obvolia.ops.data.repository.file;

import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FileCacheImpl__Factory implements toothpick.Factory<com.obvolia.ops.data.repository.file.FileCacheImpl> {
  public com.obvolia.ops.data.repository.file.FileCacheImpl createInstance(toothpick.Scope scope) {
    // Both dependencies are looked up in this one scope before the instance is built.
    toothpick.Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.logs.LogRepository targetInstance = targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = targetScope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    return new com.obvolia.ops.data.repository.file.FileCacheImpl(targetInstance, sessionManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
