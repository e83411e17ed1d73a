/*
 * Supplies GetSelectedEnterpriseUseCase to Toothpick. It resolves the UserRepository dependency
 * from the scope it is called with and builds a fresh use case around it, and all five annotation
 * flags are false.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedEnterpriseUseCase__Factory implements Factory<GetSelectedEnterpriseUseCase> {
  @Override
  public GetSelectedEnterpriseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    GetSelectedEnterpriseUseCase getSelectedEnterpriseUseCase = new GetSelectedEnterpriseUseCase(userRepository);
    return getSelectedEnterpriseUseCase;
  }

  /**
   * Returning the argument itself means no parent or named scope is chosen, and lookup starts in
   * the scope that made the request.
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
