/*
 * Constructs GetYieldPredictionForFieldUseCase for Toothpick, taking its one FieldRepository from
 * the scope passed to createInstance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetYieldPredictionForFieldUseCase__Factory implements Factory<GetYieldPredictionForFieldUseCase> {
  @Override
  public GetYieldPredictionForFieldUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which here returns its argument, so the
    // FieldRepository comes from the requesting scope and not from a parent.
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    GetYieldPredictionForFieldUseCase getYieldPredictionForFieldUseCase = new GetYieldPredictionForFieldUseCase(fieldRepository);
    return getYieldPredictionForFieldUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false, meaning the use case carries no scope, singleton or releasable
   * annotation.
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
