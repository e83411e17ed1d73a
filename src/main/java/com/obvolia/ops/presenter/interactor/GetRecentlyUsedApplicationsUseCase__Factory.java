/*
 * Builds GetRecentlyUsedApplicationsUseCase for Toothpick by taking its single
 * ApplicationRepository from the requesting scope and passing it to the constructor. The flag
 * methods all report false, so no scope, singleton or releasable behaviour is declared for this
 * type.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRecentlyUsedApplicationsUseCase__Factory implements Factory<GetRecentlyUsedApplicationsUseCase> {
  @Override
  public GetRecentlyUsedApplicationsUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which returns the caller's scope unchanged, so the
    // repository comes from whichever scope asked for the use case.
    Scope targetScope = getTargetScope(scope);
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    GetRecentlyUsedApplicationsUseCase getRecentlyUsedApplicationsUseCase = new GetRecentlyUsedApplicationsUseCase(applicationRepository);
    return getRecentlyUsedApplicationsUseCase;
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
