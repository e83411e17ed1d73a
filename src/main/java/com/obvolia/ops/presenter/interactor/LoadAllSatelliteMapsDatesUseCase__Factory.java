/*
 * Builds LoadAllSatelliteMapsDatesUseCase for Toothpick by resolving a MapsRepository from the
 * requesting scope and injecting it through the constructor. Every annotation flag is false.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadAllSatelliteMapsDatesUseCase__Factory implements Factory<LoadAllSatelliteMapsDatesUseCase> {
  /**
   * A new use case object is created on every call, while whether the MapsRepository is shared
   * depends on how that binding is set up in the scope.
   */
  @Override
  public LoadAllSatelliteMapsDatesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    LoadAllSatelliteMapsDatesUseCase loadAllSatelliteMapsDatesUseCase = new LoadAllSatelliteMapsDatesUseCase(mapsRepository);
    return loadAllSatelliteMapsDatesUseCase;
  }

  /**
   * This is the identity, so no other scope is targeted for the lookup.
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
