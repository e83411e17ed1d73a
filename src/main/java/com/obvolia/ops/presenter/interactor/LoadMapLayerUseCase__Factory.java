/*
 * Produces LoadMapLayerUseCase for Toothpick by fetching a MapsRepository from the requesting
 * scope and handing it to the constructor.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadMapLayerUseCase__Factory implements Factory<LoadMapLayerUseCase> {
  @Override
  public LoadMapLayerUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, no different scope is picked, and the
    // dependency comes from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    LoadMapLayerUseCase loadMapLayerUseCase = new LoadMapLayerUseCase(mapsRepository);
    return loadMapLayerUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the use case declares no scoping or caching.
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
