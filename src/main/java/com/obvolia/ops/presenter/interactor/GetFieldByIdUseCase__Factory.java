/*
 * A Toothpick factory that builds the use case from a single FieldRepository looked up in the
 * requesting scope. It reports no scope, singleton or releasable annotation.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetFieldByIdUseCase from the FieldRepository found in the requesting scope.
 */
public final class GetFieldByIdUseCase__Factory implements Factory<GetFieldByIdUseCase> {
  @Override
  public GetFieldByIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    GetFieldByIdUseCase getFieldByIdUseCase = new GetFieldByIdUseCase(fieldRepository);
    return getFieldByIdUseCase;
  }

  /**
   * The target scope is the one passed in, so the lookup begins in the caller's scope.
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
