/*
 * Produces LogoutUserUseCase for Toothpick, built from a UserRepository taken from the requesting
 * scope.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LogoutUserUseCase__Factory implements Factory<LogoutUserUseCase> {
  @Override
  public LogoutUserUseCase createInstance(Scope scope) {
    // getTargetScope returns its input, so the UserRepository is looked up in the same scope that
    // asked for the use case.
    Scope targetScope = getTargetScope(scope);
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    LogoutUserUseCase logoutUserUseCase = new LogoutUserUseCase(userRepository);
    return logoutUserUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so no scope, singleton or releasable annotation is declared.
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
