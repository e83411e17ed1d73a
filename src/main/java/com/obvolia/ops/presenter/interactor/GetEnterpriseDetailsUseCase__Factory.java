/*
 * A Toothpick factory that fetches a UserRepository and a LogRepository from the requesting scope
 * and builds the use case from them. All five annotation queries answer false.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetEnterpriseDetailsUseCase from the UserRepository and LogRepository found in the
 * requesting scope.
 */
public final class GetEnterpriseDetailsUseCase__Factory implements Factory<GetEnterpriseDetailsUseCase> {
  @Override
  public GetEnterpriseDetailsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    // The user repository comes first and the log repository second, matching the constructor's
    // parameter order.
    GetEnterpriseDetailsUseCase getEnterpriseDetailsUseCase = new GetEnterpriseDetailsUseCase(userRepository, logRepository);
    return getEnterpriseDetailsUseCase;
  }

  /**
   * The given scope is used as is, so both repositories are looked up from the scope that asked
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
