/*
 * Creates CheckIfNetworkConnectionUseCase by resolving a NetworkConnectivityManager and a
 * LogRepository from the requesting scope and passing them, in that order, to the constructor. No
 * flag is set, so Toothpick neither caches the result nor pins it to a scope.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.network.store.NetworkConnectivityManager;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfNetworkConnectionUseCase__Factory implements Factory<CheckIfNetworkConnectionUseCase> {
  @Override
  public CheckIfNetworkConnectionUseCase createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups, so both dependencies come from
    // the same scope.
    Scope scope2 = getTargetScope(scope);

    NetworkConnectivityManager networkConnectivityManager = scope2.getInstance(com.obvolia.ops.data.network.store.NetworkConnectivityManager.class);
    LogRepository logRepository = scope2.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    CheckIfNetworkConnectionUseCase checkIfNetworkConnectionUseCase = new CheckIfNetworkConnectionUseCase(networkConnectivityManager, logRepository);
    return checkIfNetworkConnectionUseCase;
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
