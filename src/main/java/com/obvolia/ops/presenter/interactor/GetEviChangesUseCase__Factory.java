/*
 * A Toothpick factory that resolves one MapsRepository from the requesting scope and passes it to
 * a new use case. None of its five annotation flags is set.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.maps.MapsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetEviChangesUseCase from the MapsRepository found in the requesting scope.
 */
public final class GetEviChangesUseCase__Factory implements Factory<GetEviChangesUseCase> {
  @Override
  public GetEviChangesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    GetEviChangesUseCase getEviChangesUseCase = new GetEviChangesUseCase(mapsRepository);
    return getEviChangesUseCase;
  }

  /**
   * Returning the incoming scope means the repository is taken from wherever the request started.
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
