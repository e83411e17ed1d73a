/*
 * Builds a DropPinViewModel for Toothpick from three collaborators fetched out of the given scope.
 * It has no field-injection step, so the object is complete once its constructor returns. Every
 * annotation flag reports false.
 */
package com.obvolia.ops.viewmodel.maps;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase;
import com.obvolia.ops.presenter.interactor.LoadMapLayerUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class DropPinViewModel__Factory implements Factory<DropPinViewModel> {

  @Override
  public DropPinViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, each lookup below resolves against the
    // requesting scope, in constructor-argument order.
    Scope targetScope = getTargetScope(scope);
    GetFieldByIdUseCase getFieldByIdUseCase = targetScope.getInstance(GetFieldByIdUseCase.class);
    LoadMapLayerUseCase loadMapLayerUseCase = targetScope.getInstance(LoadMapLayerUseCase.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    return new DropPinViewModel(getFieldByIdUseCase, loadMapLayerUseCase, sessionManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
