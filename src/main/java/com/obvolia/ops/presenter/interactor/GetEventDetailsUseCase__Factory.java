/*
 * A Toothpick factory that resolves four repositories from the requesting scope and builds the use
 * case with them. getTargetScope hands back the caller's scope, and every annotation flag is
 * false, so the factory claims no scope or singleton handling.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetEventDetailsUseCase from the FieldRepository, UserRepository, ApplicationRepository
 * and LogRepository found in the requesting scope.
 */
public final class GetEventDetailsUseCase__Factory implements Factory<GetEventDetailsUseCase> {
  @Override
  public GetEventDetailsUseCase createInstance(Scope scope) {
    // All four getInstance calls resolve from this same scope, so they see the same bindings as
    // the caller.
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    // The order is field, user, application, then log repository. It is positional, so it must
    // match the constructor exactly.
    GetEventDetailsUseCase getEventDetailsUseCase = new GetEventDetailsUseCase(fieldRepository, userRepository, applicationRepository, logRepository);
    return getEventDetailsUseCase;
  }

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
