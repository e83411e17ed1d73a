/*
 * Toothpick factory for ApplicationLocalDataImpl. It fetches the cache and log repository from the
 * given scope and constructs a new instance. All annotation flags are false, so this factory keeps
 * no scope, singleton or releasable binding.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationLocalDataImpl__Factory implements Factory<ApplicationLocalDataImpl> {
  @Override public ApplicationLocalDataImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplicationCache applicationCache_ = targetScope.getInstance(ApplicationCache.class);
    LogRepository logRepository_ = targetScope.getInstance(LogRepository.class);
    // Arguments follow the constructor order: cache first, then log repository.
    return new ApplicationLocalDataImpl(applicationCache_, logRepository_);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Lookups happen in the scope that was passed in, not in a parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
