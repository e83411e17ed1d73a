/*
 * Toothpick factory for FieldDataFactory. It resolves FieldRetrofitData, FieldCache, FieldMapper
 * and LogRepository from the scope and passes them to the constructor in that order. FieldCache is
 * requested by its interface, so whatever the scope binds to that interface is the cache every
 * built store uses.
 */
package com.obvolia.ops.data.repository.fields;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FieldDataFactory__Factory implements Factory<com.obvolia.ops.data.repository.fields.FieldDataFactory> {
  @Override public com.obvolia.ops.data.repository.fields.FieldDataFactory createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    // Each dependency is resolved by class from the scope returned by getTargetScope, which is the
    // scope that was passed in.
    com.obvolia.ops.data.repository.fields.FieldRetrofitData fieldRetrofitData = (com.obvolia.ops.data.repository.fields.FieldRetrofitData) scope_.getInstance(com.obvolia.ops.data.repository.fields.FieldRetrofitData.class);
    com.obvolia.ops.data.repository.fields.FieldCache fieldCache = (com.obvolia.ops.data.repository.fields.FieldCache) scope_.getInstance(com.obvolia.ops.data.repository.fields.FieldCache.class);
    com.obvolia.ops.data.model.mapper.field.FieldMapper fieldMapper = (com.obvolia.ops.data.model.mapper.field.FieldMapper) scope_.getInstance(com.obvolia.ops.data.model.mapper.field.FieldMapper.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) scope_.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    return new com.obvolia.ops.data.repository.fields.FieldDataFactory(fieldRetrofitData, fieldCache, fieldMapper, logRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so the factory reports no scope, singleton or releasable
   * annotation, and each createInstance call constructs a new FieldDataFactory.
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
