/*
 * Builds FieldMapPresenterImpl for the Toothpick injector. It takes four map-related use cases
 * (field details, map layer, legend and satellite map dates) and the page router from the given
 * scope, then passes them to the constructor. Every has…Annotation method returns false, so the
 * presenter is unscoped and each request builds a new one.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase;
import com.obvolia.ops.presenter.interactor.LoadAllSatelliteMapsDatesUseCase;
import com.obvolia.ops.presenter.interactor.LoadMapLayerUseCase;
import com.obvolia.ops.presenter.interactor.LoadMapLegendUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class FieldMapPresenterImpl__Factory implements Factory<com.obvolia.ops.presenter.FieldMapPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.obvolia.ops.presenter.FieldMapPresenterImpl createInstance(Scope scope) {
    // getTargetScope returns the requesting scope, so the use cases and router come from that
    // scope or its parents.
    Scope targetScope = getTargetScope(scope);
    GetMapFieldDetailsUseCase getMapFieldDetailsUseCase = (GetMapFieldDetailsUseCase) targetScope.getInstance(GetMapFieldDetailsUseCase.class);
    LoadMapLayerUseCase loadMapLayerUseCase = (LoadMapLayerUseCase) targetScope.getInstance(LoadMapLayerUseCase.class);
    LoadMapLegendUseCase loadMapLegendUseCase = (LoadMapLegendUseCase) targetScope.getInstance(LoadMapLegendUseCase.class);
    LoadAllSatelliteMapsDatesUseCase loadAllSatelliteMapsDatesUseCase = (LoadAllSatelliteMapsDatesUseCase) targetScope.getInstance(LoadAllSatelliteMapsDatesUseCase.class);
    PageTypeRouter pageTypeRouter = (PageTypeRouter) targetScope.getInstance(PageTypeRouter.class);
    // Arguments are passed in the constructor's declared order.
    return new com.obvolia.ops.presenter.FieldMapPresenterImpl(getMapFieldDetailsUseCase, loadMapLayerUseCase, loadMapLegendUseCase, loadAllSatelliteMapsDatesUseCase, pageTypeRouter);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
