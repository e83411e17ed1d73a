/*
 * Builds a ValidateHostUseCase for the Toothpick injector from the version repository in the given
 * scope. All annotation flags report false, so the instance is neither singleton, releasable nor
 * scoped.
 */
package com.obvolia.ops.presenter.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateHostUseCase__Factory implements Factory<ValidateHostUseCase> {
  @Override
  public ValidateHostUseCase createInstance(Scope scope) {
    // The target scope is the passed scope itself.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.obvolia.ops.data.repository.version.VersionRepository parameters0 = (com.obvolia.ops.data.repository.version.VersionRepository) targetScope.getInstance(com.obvolia.ops.data.repository.version.VersionRepository.class);
    // The version repository is the only dependency the constructor takes.
    return new ValidateHostUseCase(parameters0);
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
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
