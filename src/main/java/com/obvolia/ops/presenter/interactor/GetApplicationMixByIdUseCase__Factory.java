/*
 * Gives Toothpick a way to build GetApplicationMixByIdUseCase: it resolves an
 * ApplicationRepository from the requesting scope and passes it to the constructor. Every
 * annotation check returns false, so instances are neither cached nor bound to a scope.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetApplicationMixByIdUseCase__Factory implements Factory<GetApplicationMixByIdUseCase> {
  @Override
  public GetApplicationMixByIdUseCase createInstance(Scope scope) {
    // This factory depends on ApplicationRepository, whereas GetAppMixUseCase takes
    // ApplicationCache, so the two use cases are wired to different injected types.
    ApplicationRepository applicationRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.applications.ApplicationRepository.class);
    GetApplicationMixByIdUseCase getApplicationMixByIdUseCase = new GetApplicationMixByIdUseCase(applicationRepository);
    return getApplicationMixByIdUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

  @Override
  public boolean hasReleasableAnnotation() {
		return false;
	}
}
