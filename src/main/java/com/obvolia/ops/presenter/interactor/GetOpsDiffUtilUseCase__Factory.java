/*
 * Toothpick calls createInstance whenever a GetOpsDiffUtilUseCase is needed, and each call builds
 * a new one around the scope's LogRepository.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetOpsDiffUtilUseCase from the LogRepository found in the requesting scope.
 */
public final class GetOpsDiffUtilUseCase__Factory implements Factory<GetOpsDiffUtilUseCase> {
  @Override
  public GetOpsDiffUtilUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetOpsDiffUtilUseCase getOpsDiffUtilUseCase = new GetOpsDiffUtilUseCase(logRepository);
    return getOpsDiffUtilUseCase;
  }

  /**
   * Returns the requesting scope itself, and all the flags below are false, so the result is
   * neither cached nor scoped.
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
