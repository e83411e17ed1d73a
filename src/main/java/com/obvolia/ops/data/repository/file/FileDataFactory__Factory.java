/*
 * Lets Toothpick build FileDataFactory by resolving FileRetrofitData, FileCache and LogRepository
 * from the supplied scope and calling the constructor with them. FileCache is requested by its
 * interface type, so whatever implementation the scope binds to it is what both the local and
 * online stores use. Every annotation flag returns false, so the factory object is neither scoped,
 * singleton nor releasable.
 */
package com.obvolia.ops.data.repository.file;

import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FileDataFactory__Factory implements toothpick.Factory<com.obvolia.ops.data.repository.file.FileDataFactory> {
  public com.obvolia.ops.data.repository.file.FileDataFactory createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.file.FileRetrofitData fileRetrofitData = targetScope.getInstance(com.obvolia.ops.data.repository.file.FileRetrofitData.class);
    com.obvolia.ops.data.repository.file.FileCache fileCache = targetScope.getInstance(com.obvolia.ops.data.repository.file.FileCache.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    return new com.obvolia.ops.data.repository.file.FileDataFactory(fileRetrofitData, fileCache, logRepository);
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
