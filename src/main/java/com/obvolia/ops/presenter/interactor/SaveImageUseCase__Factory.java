/*
 * Creates SaveImageUseCase for Toothpick by resolving a FileRepository from the calling scope and
 * passing it to the constructor.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.file.FileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveImageUseCase__Factory implements Factory<SaveImageUseCase> {
  @Override
  public SaveImageUseCase createInstance(Scope scope) {
    // If the FileRepository lookup throws, createInstance exits before the use case is
    // constructed.
    Scope targetScope = getTargetScope(scope);
    final FileRepository fileRepository = targetScope.getInstance(FileRepository.class) ;
    SaveImageUseCase saveImageUseCase = new SaveImageUseCase(fileRepository);
    return saveImageUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flags all return false, reporting no scope, singleton or releasable annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
