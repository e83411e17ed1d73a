/*
 * Constructs GetApplicationsMixesUseCase for Toothpick from a ChemicalsRepository, a
 * SessionManager and a LogRepository, all resolved from the requesting scope and passed in that
 * order. With no annotation flags set, each call yields a separate instance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetApplicationsMixesUseCase__Factory implements Factory<GetApplicationsMixesUseCase> {
  @Override
  public GetApplicationsMixesUseCase createInstance(Scope scope) {
    // One target-scope reference serves all three lookups, keeping them against the same scope.
    Scope scope2 = getTargetScope(scope);

    ChemicalsRepository chemicalsRepository = scope2.getInstance(com.obvolia.ops.data.repository.chemicals.ChemicalsRepository.class);
    // When SessionManagerModule is installed, this is the single SessionManager captured from Fbn,
    // so every use case built here shares it.
    SessionManager sessionManager = scope2.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    LogRepository logRepository = scope2.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    GetApplicationsMixesUseCase getApplicationsMixesUseCase = new GetApplicationsMixesUseCase(chemicalsRepository,sessionManager,logRepository);
    return getApplicationsMixesUseCase;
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
