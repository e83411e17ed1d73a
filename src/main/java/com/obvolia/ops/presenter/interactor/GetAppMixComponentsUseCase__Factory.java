/*
 * Lets Toothpick create GetAppMixComponentsUseCase, which takes no constructor arguments, so
 * nothing is read from the scope and each call returns a new instance.
 */
package com.obvolia.ops.presenter.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppMixComponentsUseCase__Factory implements Factory<GetAppMixComponentsUseCase> {
  @Override
  public GetAppMixComponentsUseCase createInstance(Scope scope) {
    // The scope parameter goes unused and getTargetScope is never consulted, because there are no
    // dependencies to resolve.
    GetAppMixComponentsUseCase getAppMixComponentsUseCase = new GetAppMixComponentsUseCase();
    return getAppMixComponentsUseCase;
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
