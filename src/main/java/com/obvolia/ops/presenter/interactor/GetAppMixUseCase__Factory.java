/*
 * Builds GetAppMixUseCase for Toothpick around an ApplicationCache looked up in the requesting
 * scope, creating a fresh, unscoped instance on each call.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationCache;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppMixUseCase__Factory implements Factory<GetAppMixUseCase> {
  @Override
  public GetAppMixUseCase createInstance(Scope scope) {
    // With ApplicationModule installed in the scope, this resolves to ApplicationCacheImpl;
    // without a binding for ApplicationCache the lookup fails and no use case is made.
    ApplicationCache applicationCache = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.applications.ApplicationCache.class);
    GetAppMixUseCase getAppMixUseCase = new GetAppMixUseCase(applicationCache);
    return getAppMixUseCase;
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
