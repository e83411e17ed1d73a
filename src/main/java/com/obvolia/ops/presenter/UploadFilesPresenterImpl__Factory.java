/*
 * Builds an UploadFilesPresenterImpl for Toothpick by resolving the file repository, upload use
 * case and log repository from the given scope. It calls the injected constructor, never the empty
 * one. Every annotation flag is false, so each request produces a new presenter in the caller's
 * scope.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.UploadFileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadFilesPresenterImpl__Factory implements Factory<UploadFilesPresenterImpl> {
  @Override
  public UploadFilesPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the injected constructor's order: file repository, upload use case, then
    // log repository.
    UploadFilesPresenterImpl uploadFilesPresenterImpl = new UploadFilesPresenterImpl(
        targetScope.getInstance(FileRepository.class)
        , targetScope.getInstance(UploadFileUseCase.class)
        , targetScope.getInstance(LogRepository.class)
    );
    return uploadFilesPresenterImpl;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returns the incoming scope, so all three dependencies resolve from where the presenter was
   * requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
