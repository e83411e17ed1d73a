/*
 * Builds a HighlightsViewModelImpl for Toothpick by pulling its five collaborators from the given
 * scope and passing them to the constructor. The scope handed in is used as is, and every
 * annotation flag below reports false, so Toothpick sees no singleton, releasable or scope marking
 * on this type.
 */
package com.obvolia.ops.viewmodel.highlights;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.CheckIfNetworkConnectionUseCase;
import com.obvolia.ops.presenter.interactor.GetEviChangesUseCase;
import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase;
import com.obvolia.ops.presenter.interactor.LoadSatMapUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HighlightsViewModelImpl__Factory implements Factory<HighlightsViewModelImpl> {

  @Override
  public HighlightsViewModelImpl createInstance(Scope scope) {
    // Dependencies are fetched in constructor-argument order, and targetScope is the caller's own
    // scope because getTargetScope returns its argument unchanged.
    Scope targetScope = getTargetScope(scope);
    GetEviChangesUseCase getEviChangesUseCase = targetScope.getInstance(GetEviChangesUseCase.class);
    GetMapFieldDetailsUseCase getMapFieldDetailsUseCase = targetScope.getInstance(GetMapFieldDetailsUseCase.class);
    LoadSatMapUseCase loadSatMapUseCase = targetScope.getInstance(LoadSatMapUseCase.class);
    CheckIfNetworkConnectionUseCase checkIfNetworkConnectionUseCase = targetScope.getInstance(CheckIfNetworkConnectionUseCase.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    return new HighlightsViewModelImpl(getEviChangesUseCase, getMapFieldDetailsUseCase, loadSatMapUseCase, checkIfNetworkConnectionUseCase, sessionManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no redirection to a parent or named scope, so resolution happens in the scope the
    // request came from.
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
