/*
 * Toothpick factory that builds ApplicationDataFactory. It asks the scope it is given for the five
 * constructor dependencies and passes them in constructor order. Every annotation query returns
 * false, so the instance is neither bound to a scope nor kept as a singleton or releasable
 * instance by this factory.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationDataFactory__Factory implements Factory<ApplicationDataFactory> {
  @Override public ApplicationDataFactory createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependencies are looked up in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    ApplicationRetrofitData applicationRetrofitData_ = targetScope.getInstance(ApplicationRetrofitData.class);
    ApplicationCache applicationCache_ = targetScope.getInstance(ApplicationCache.class);
    NoteCache noteCache_ = targetScope.getInstance(NoteCache.class);
    LogRepository logRepository_ = targetScope.getInstance(LogRepository.class);
    ApplicationMixMapper applicationMixMapper_ = targetScope.getInstance(ApplicationMixMapper.class);
    // The argument order must match the constructor signature exactly.
    return new ApplicationDataFactory(applicationRetrofitData_, applicationCache_, noteCache_, logRepository_, applicationMixMapper_);
  }

  /**
   * No scope annotation is declared, so the object is not tied to a particular scope.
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

  /**
   * Returns the scope it receives, so no parent or named scope is chosen.
   */
  @Override public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
