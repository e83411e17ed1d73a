/*
 * Assembles GetUnSyncedFertilizersUseCase for Toothpick from two repositories, ChemicalsRepository
 * and LogRepository. Both are resolved from the calling scope and passed to the constructor in
 * that order.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUnSyncedFertilizersUseCase__Factory implements Factory<GetUnSyncedFertilizersUseCase> {
  @Override
  public GetUnSyncedFertilizersUseCase createInstance(Scope scope) {
    // The chemicals repository is requested before the log repository, and if the first lookup
    // throws, the second is never attempted and no use case is built.
    Scope targetScope = getTargetScope(scope);
    final ChemicalsRepository chemicalsRepository = targetScope.getInstance(ChemicalsRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetUnSyncedFertilizersUseCase getUnSyncedFertilizersUseCase = new GetUnSyncedFertilizersUseCase(chemicalsRepository, logRepository);
    return getUnSyncedFertilizersUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag below is false, so the factory declares no scoping or caching for this
   * type.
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
