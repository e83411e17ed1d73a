/*
 * Builds CachePhotosUseCase for Toothpick by asking the requesting scope for a FileRepository and
 * handing it to the constructor. With the scope, singleton and releasable flags all false, each
 * request gets a new use case.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.file.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CachePhotosUseCase__Factory implements Factory<CachePhotosUseCase> {
  @Override
  public CachePhotosUseCase createInstance(Scope scope) {
    FileRepository fileRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.file.FileRepository.class);
    CachePhotosUseCase cachePhotosUseCase = new CachePhotosUseCase(fileRepository);
    return cachePhotosUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the FileRepository is looked up from wherever the
    // injection started, not from a fixed ancestor scope.
    return scope;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

  @Override
  public boolean hasReleasableAnnotation() {
		return false;
	}
}
