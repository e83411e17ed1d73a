/*
 * Toothpick factory that builds FieldCacheImpl by resolving a LogRepository from the scope and
 * passing it to the constructor.
 */
package com.obvolia.ops.data.repository.fields;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FieldCacheImpl__Factory implements Factory<com.obvolia.ops.data.repository.fields.FieldCacheImpl> {
  @Override public com.obvolia.ops.data.repository.fields.FieldCacheImpl createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    // Resolves from the target scope, which getTargetScope returns unchanged.
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) scope_.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    return new com.obvolia.ops.data.repository.fields.FieldCacheImpl(logRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All of these flags return false, so the factory reports no scope, singleton or releasable
   * annotation, and createInstance builds a new FieldCacheImpl on every call.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
