/*
 * Creates a VersionRepository by resolving only a SessionManager from the caller's scope, because
 * the repository's constructor builds its own RetrofitHelper instead of taking one. getTargetScope
 * returns the incoming scope unchanged and every annotation flag returns false, so no scope,
 * singleton or releasable handling applies.
 */
package com.obvolia.ops.data.repository.version;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class VersionRepository__Factory implements Factory<com.obvolia.ops.data.repository.version.VersionRepository> {

  @Override
  public com.obvolia.ops.data.repository.version.VersionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.preferences.SessionManager sessionManager = targetScope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    return new com.obvolia.ops.data.repository.version.VersionRepository(sessionManager);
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
