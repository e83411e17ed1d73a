/*
 * Toothpick factory that builds an AddPlantingEventViewModel by pulling its
 * SavePlantingEventUseCase from the scope it is asked on. It targets that same scope and reports
 * no scope, singleton or releasable annotation, so each request constructs a fresh view model.
 */
package com.obvolia.ops.viewmodel.events;

import com.obvolia.ops.presenter.interactor.SavePlantingEventUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class AddPlantingEventViewModel__Factory implements Factory<AddPlantingEventViewModel> {

  @Override
  public AddPlantingEventViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SavePlantingEventUseCase param1 = targetScope.getInstance(SavePlantingEventUseCase.class);
    return new AddPlantingEventViewModel(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
