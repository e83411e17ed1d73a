/*
 * Toothpick factory that builds an EventChooserViewModel, resolving its GetSeedsByQueryUseCase
 * from the scope passed in. getTargetScope returns that scope unchanged and every annotation flag
 * is false, so nothing is cached and each call creates a new view model.
 */
package com.obvolia.ops.viewmodel.events;

import com.obvolia.ops.presenter.interactor.GetSeedsByQueryUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class EventChooserViewModel__Factory implements Factory<EventChooserViewModel> {

  @Override
  public EventChooserViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSeedsByQueryUseCase param1 = targetScope.getInstance(GetSeedsByQueryUseCase.class);
    return new EventChooserViewModel(param1);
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
