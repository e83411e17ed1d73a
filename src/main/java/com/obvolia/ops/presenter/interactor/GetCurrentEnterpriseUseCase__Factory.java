/*
 * A Toothpick factory that resolves a UserRepository from the requesting scope and wraps it in a
 * new use case. None of the annotation flags is set, so no scope is tied to the result.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetCurrentEnterpriseUseCase from the UserRepository found in the requesting scope.
 */
public final class GetCurrentEnterpriseUseCase__Factory implements Factory<GetCurrentEnterpriseUseCase> {
  @Override
  public GetCurrentEnterpriseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    GetCurrentEnterpriseUseCase getCurrentEnterpriseUseCase = new GetCurrentEnterpriseUseCase(userRepository);
    return getCurrentEnterpriseUseCase;
  }

  /**
   * The target scope is the caller's own scope, so lookups start where the request was made.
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
