/*
 * When Toothpick needs a GetOnDeviceLayersUseCase, it calls createInstance. The maps, user and log
 * repositories are resolved in that order and passed to a new use case on every call.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetOnDeviceLayersUseCase from the MapsRepository, UserRepository and LogRepository found
 * in the requesting scope.
 */
public final class GetOnDeviceLayersUseCase__Factory implements Factory<GetOnDeviceLayersUseCase> {
  @Override
  public GetOnDeviceLayersUseCase createInstance(Scope scope) {
    // The target scope is the scope passed in, so lookups start where the injection was requested.
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetOnDeviceLayersUseCase getOnDeviceLayersUseCase = new GetOnDeviceLayersUseCase(mapsRepository, userRepository, logRepository);
    return getOnDeviceLayersUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false: no singleton or releasable handling applies, and a new use case is built
   * per request.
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
