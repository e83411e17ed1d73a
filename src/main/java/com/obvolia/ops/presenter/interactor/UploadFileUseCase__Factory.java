/*
 * Builds an UploadFileUseCase for the Toothpick injector from the file and user repositories found
 * in the given scope. All annotation flags report false, so the instance carries no singleton,
 * releasable or scope marking.
 */
package com.obvolia.ops.presenter.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadFileUseCase__Factory implements Factory<UploadFileUseCase> {
  @Override
  public UploadFileUseCase createInstance(Scope scope) {
    // The target scope is the passed scope itself, so dependencies come from it or its parents.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.obvolia.ops.data.repository.file.FileRepository parameters0 = (com.obvolia.ops.data.repository.file.FileRepository) targetScope.getInstance(com.obvolia.ops.data.repository.file.FileRepository.class);
    com.obvolia.ops.data.repository.users.UserRepository parameters1 = (com.obvolia.ops.data.repository.users.UserRepository) targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    // The file repository is passed first, then the user repository, matching the constructor.
    return new UploadFileUseCase(parameters0,parameters1);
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
