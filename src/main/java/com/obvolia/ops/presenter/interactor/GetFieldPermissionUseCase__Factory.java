/*
 * A Toothpick factory that resolves a FieldRepository from the requesting scope and constructs the
 * use case with it. Every annotation query returns false.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetFieldPermissionUseCase from the FieldRepository found in the requesting scope.
 */
public final class GetFieldPermissionUseCase__Factory implements Factory<GetFieldPermissionUseCase> {
  @Override
  public GetFieldPermissionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    GetFieldPermissionUseCase getFieldPermissionUseCase = new GetFieldPermissionUseCase(fieldRepository);
    return getFieldPermissionUseCase;
  }

  /**
   * Using the given scope directly means the repository is resolved from the scope that made the
   * request, not from a parent.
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
