/*
 * Builds an OperationsPresenterImpl for Toothpick by fetching its five use cases from the given
 * scope and passing them to the constructor. All annotation queries return false and the target
 * scope is the caller's own. So Toothpick creates a new presenter on every request instead of
 * reusing one.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.presenter.interactor.AreFieldsAvailableUseCase;
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase;
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase;
import com.obvolia.ops.presenter.interactor.GetLocalTimelineUseCase;
import com.obvolia.ops.presenter.interactor.GetOnlineTimelineUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class OperationsPresenterImpl__Factory implements Factory<OperationsPresenterImpl> {
  @Override
  public OperationsPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in the same order as the OperationsPresenterImpl constructor's
    // parameters. Each one is fetched by its class from the target scope.
    OperationsPresenterImpl operationsPresenterImpl = new OperationsPresenterImpl(
        targetScope.getInstance(GetFieldByIdUseCase.class)
        , targetScope.getInstance(GetLocalTimelineUseCase.class)
        , targetScope.getInstance(GetOnlineTimelineUseCase.class)
        , targetScope.getInstance(AreFieldsAvailableUseCase.class)
        , targetScope.getInstance(GetCurrentEnterpriseUseCase.class)
    );
    return operationsPresenterImpl;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the argument keeps resolution in the requesting scope rather than in a dedicated
   * one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
