/*
 * Fills four OperationsByFieldFragment fields through separate scope lookups: the operations
 * presenter, the PageTypeRouter, the GetOpsDiffUtilUseCase and the SessionManager.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.OperationsPresenterImpl;
import com.obvolia.ops.presenter.interactor.GetOpsDiffUtilUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class OperationsByFieldFragment__MemberInjector implements MemberInjector<OperationsByFieldFragment> {
  @Override public void inject(OperationsByFieldFragment target, Scope scope) {
    // The presenter is requested by the concrete class OperationsPresenterImpl, so the scope
    // resolves that class key rather than an interface.
    target.mPresenter = scope.getInstance(OperationsPresenterImpl.class);
    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
    target.mGetOpsDiffUtilUseCase = scope.getInstance(GetOpsDiffUtilUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
