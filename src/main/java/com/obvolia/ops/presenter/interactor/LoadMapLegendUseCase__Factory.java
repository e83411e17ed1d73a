/*
 * Assembles LoadMapLegendUseCase for Toothpick from a MapsRepository and a UserRepository. Both
 * are taken from the calling scope and passed to the constructor in that order.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadMapLegendUseCase__Factory implements Factory<LoadMapLegendUseCase> {
  @Override
  public LoadMapLegendUseCase createInstance(Scope scope) {
    // MapsRepository is resolved before UserRepository, and if either lookup throws,
    // createInstance exits without building the use case.
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    LoadMapLegendUseCase loadMapLegendUseCase = new LoadMapLegendUseCase(mapsRepository, userRepository);
    return loadMapLegendUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each has* method returns false, so the factory reports no scope, singleton or releasable
   * annotation.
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
