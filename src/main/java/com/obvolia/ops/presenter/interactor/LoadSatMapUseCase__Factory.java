/*
 * Builds LoadSatMapUseCase for Toothpick with two dependencies, MapsRepository and UserRepository,
 * resolved from the scope that asks for the use case.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadSatMapUseCase__Factory implements Factory<LoadSatMapUseCase> {
  /**
   * Every call resolves both repositories and runs the constructor again, and the factory holds no
   * fields to share between calls.
   */
  @Override
  public LoadSatMapUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    LoadSatMapUseCase loadSatMapUseCase = new LoadSatMapUseCase(mapsRepository, userRepository);
    return loadSatMapUseCase;
  }

  /**
   * Returning the given scope unchanged keeps lookups in the requester's scope rather than in a
   * parent or named one.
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
