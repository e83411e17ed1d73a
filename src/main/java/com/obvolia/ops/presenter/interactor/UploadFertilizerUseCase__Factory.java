/*
 * Builds an UploadFertilizerUseCase for the Toothpick injector from the chemicals and log
 * repositories found in the given scope. All annotation flags report false, so nothing marks it
 * singleton, releasable or bound to a named scope.
 */
package com.obvolia.ops.presenter.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadFertilizerUseCase__Factory implements Factory<UploadFertilizerUseCase> {
  @Override
  public UploadFertilizerUseCase createInstance(Scope scope) {
    // The target scope is the passed scope itself, so lookups start there.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.obvolia.ops.data.repository.chemicals.ChemicalsRepository parameters0 = (com.obvolia.ops.data.repository.chemicals.ChemicalsRepository) targetScope.getInstance(com.obvolia.ops.data.repository.chemicals.ChemicalsRepository.class);
    com.obvolia.ops.data.repository.logs.LogRepository parameters1 = (com.obvolia.ops.data.repository.logs.LogRepository) targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    // The chemicals repository must come first and the log repository second, matching the
    // constructor.
    return new UploadFertilizerUseCase(parameters0,parameters1);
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
