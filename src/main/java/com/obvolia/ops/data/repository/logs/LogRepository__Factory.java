/*
 * Builds a LogRepository for Toothpick by taking the RetrofitHelper from the scope it is given and
 * passing it to the constructor. The factory resolves in that same scope and reports no scope,
 * singleton or releasable annotation.
 */
package com.obvolia.ops.data.repository.logs;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LogRepository__Factory implements Factory<LogRepository> {
  @Override
  public LogRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The RetrofitHelper must be resolvable in the scope or its ancestors, or creation fails here,
    // before the constructor runs.
    RetrofitHelper retrofitHelper =
        targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class);
    return new LogRepository(retrofitHelper);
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
