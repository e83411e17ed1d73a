/*
 * A Toothpick factory that resolves one LogRepository from the requesting scope and hands it to a
 * new use case. None of the five annotation flags is set.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetMainCurrentScreenIndexUseCase from the LogRepository found in the requesting scope.
 */
public final class GetMainCurrentScreenIndexUseCase__Factory implements Factory<GetMainCurrentScreenIndexUseCase> {
  @Override
  public GetMainCurrentScreenIndexUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetMainCurrentScreenIndexUseCase getMainCurrentScreenIndexUseCase = new GetMainCurrentScreenIndexUseCase(logRepository);
    return getMainCurrentScreenIndexUseCase;
  }

  /**
   * The incoming scope is returned as is, so the LogRepository is found from the scope that asked
   * for the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
