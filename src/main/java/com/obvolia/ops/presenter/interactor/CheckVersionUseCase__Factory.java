/*
 * Supplies Toothpick with CheckVersionUseCase instances, each built around a VersionRepository
 * taken from the scope that made the request.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.version.VersionRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckVersionUseCase__Factory implements Factory<CheckVersionUseCase> {
  @Override
  public CheckVersionUseCase createInstance(Scope scope) {
    // If the scope has no VersionRepository binding, this lookup fails before the constructor
    // runs.
    VersionRepository versionRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.version.VersionRepository.class);
    CheckVersionUseCase checkVersionUseCase = new CheckVersionUseCase(versionRepository);
    return checkVersionUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Because every annotation check returns false, each createInstance call yields a fresh use
    // case that the scope does not keep or reuse.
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
