/*
 * Toothpick factory for ApplicationOnlineDataImpl. It resolves the five dependencies from the
 * supplied scope, in the same set and order that ApplicationDataFactory.createOnlineStore passes
 * them. It then constructs a new instance. Because every annotation flag is false, this factory
 * keeps no scope, singleton or releasable binding.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationOnlineDataImpl__Factory implements Factory<ApplicationOnlineDataImpl> {
  @Override public ApplicationOnlineDataImpl createInstance(Scope scope) {
    // getTargetScope hands the scope back unchanged, so each getInstance call below resolves in
    // the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ApplicationRetrofitData applicationRetrofitData_ = targetScope.getInstance(ApplicationRetrofitData.class);
    ApplicationCache applicationCache_ = targetScope.getInstance(ApplicationCache.class);
    NoteCache noteCache_ = targetScope.getInstance(NoteCache.class);
    LogRepository logRepository_ = targetScope.getInstance(LogRepository.class);
    ApplicationMixMapper applicationMixMapper_ = targetScope.getInstance(ApplicationMixMapper.class);
    // The parameter order must match the constructor's, because the first three dependencies are
    // all different types that appear nowhere else in the list.
    return new ApplicationOnlineDataImpl(applicationRetrofitData_, applicationCache_, noteCache_, logRepository_, applicationMixMapper_);
  }

  /**
   * No scope annotation is declared, so the instance is not bound to a scope.
   */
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

  @Override public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
