/*
 * Fills the dependency fields of an ApplicationListPresenterImpl by asking the given Toothpick
 * scope for an instance of each declared type. Each lookup is by class and the result is cast to
 * that class, so the scope must be able to supply every one of these types. The fields are
 * assigned directly, so they cannot be private.
 */
package com.obvolia.ops.presenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injector class for com.obvolia.ops.presenter.ApplicationListPresenterImpl */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class ApplicationListPresenterImpl__MemberInjector implements MemberInjector<ApplicationListPresenterImpl> {
  @Override
  public void inject(ApplicationListPresenterImpl target, Scope scope) {
    // Lookups run one after another in this order. If one fails, the fields after it stay unset.
    target.mGetApplicationsUseCase = (com.obvolia.ops.presenter.interactor.GetApplicationsMixesUseCase) scope.getInstance(com.obvolia.ops.presenter.interactor.GetApplicationsMixesUseCase.class);
    target.mGetFieldByIdUseCase = (com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase) scope.getInstance(com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase.class);
    target.mGetRecentlyUsedApplicationsUseCase = (com.obvolia.ops.presenter.interactor.GetRecentlyUsedApplicationsUseCase) scope.getInstance(com.obvolia.ops.presenter.interactor.GetRecentlyUsedApplicationsUseCase.class);
    target.mSaveApplicationUseCase = (com.obvolia.ops.presenter.interactor.SaveApplicationUseCase) scope.getInstance(com.obvolia.ops.presenter.interactor.SaveApplicationUseCase.class);
    target.mSessionManager = (com.obvolia.ops.data.preferences.SessionManager) scope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
  }
}
