/*
 * Creates LoadEventMapLayerUseCase for Toothpick from three repositories: MapsRepository,
 * UserRepository and LogRepository. All three are looked up in the scope that requested the use
 * case.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadEventMapLayerUseCase__Factory implements Factory<LoadEventMapLayerUseCase> {
  @Override
  public LoadEventMapLayerUseCase createInstance(Scope scope) {
    // The three lookups run in constructor-argument order (maps, user, log), and the arguments in
    // the new call must keep matching the constructor's parameter list. A throw from any lookup
    // stops construction.
    Scope targetScope = getTargetScope(scope);
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    LoadEventMapLayerUseCase loadEventMapLayerUseCase = new LoadEventMapLayerUseCase(mapsRepository, userRepository, logRepository);
    return loadEventMapLayerUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so no scope, singleton or releasable behaviour is declared.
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
