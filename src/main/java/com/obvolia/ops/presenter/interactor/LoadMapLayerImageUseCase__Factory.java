/*
 * Supplies LoadMapLayerImageUseCase to Toothpick, built around a MapsRepository obtained from the
 * scope given to createInstance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadMapLayerImageUseCase__Factory implements Factory<LoadMapLayerImageUseCase> {
  /**
   * No state is kept between calls, so each request resolves the repository again and returns a
   * newly constructed use case.
   */
  @Override
  public LoadMapLayerImageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    LoadMapLayerImageUseCase loadMapLayerImageUseCase = new LoadMapLayerImageUseCase(mapsRepository);
    return loadMapLayerImageUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags mark the type as carrying no releasable, singleton or scope annotation.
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
