/*
 * Builds a TakePhotoPresenterImpl for Toothpick by resolving its two use cases from the given
 * scope. Every annotation flag is false, so a new presenter is created per request in the caller's
 * scope.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.presenter.interactor.CachePhotosUseCase;
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class TakePhotoPresenterImpl__Factory implements Factory<TakePhotoPresenterImpl> {
  @Override
  public TakePhotoPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order of the two instances must match the constructor's parameter order.
    TakePhotoPresenterImpl takePhotoPresenterImpl = new TakePhotoPresenterImpl(
        targetScope.getInstance(GetFieldByIdUseCase.class)
        , targetScope.getInstance(CachePhotosUseCase.class)
    );
    return takePhotoPresenterImpl;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  /**
   * Together with getTargetScope returning its argument, this leaves the presenter unbound to any
   * particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
