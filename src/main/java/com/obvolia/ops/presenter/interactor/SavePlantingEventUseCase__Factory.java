/*
 * Produces SavePlantingEventUseCase for Toothpick, injecting an EventRepository resolved from the
 * scope passed to createInstance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.events.EventRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SavePlantingEventUseCase__Factory implements Factory<SavePlantingEventUseCase> {
  /**
   * The factory holds no state, so each call looks up the repository again and returns a newly
   * constructed use case.
   */
  @Override
  public SavePlantingEventUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final EventRepository eventRepository = targetScope.getInstance(EventRepository.class) ;
    SavePlantingEventUseCase savePlantingEventUseCase = new SavePlantingEventUseCase(eventRepository);
    return savePlantingEventUseCase;
  }

  /**
   * The given scope is returned as is, so lookups start in the requester's scope.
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
