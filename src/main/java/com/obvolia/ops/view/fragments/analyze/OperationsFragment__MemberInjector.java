/*
 * Fills five OperationsFragment fields, each with its own lookup in the given scope; the set
 * matches OperationsByFieldFragment's injector plus a LogRepository.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.OperationsPresenterImpl;
import com.obvolia.ops.presenter.interactor.GetOpsDiffUtilUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class OperationsFragment__MemberInjector implements MemberInjector<OperationsFragment> {
  @Override public void inject(OperationsFragment target, Scope scope) {
    // Assignments run top to bottom; if a lookup throws, the fields already set keep their values
    // and the rest stay unset.
    target.mPresenter = scope.getInstance(OperationsPresenterImpl.class);
    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mGetOpsDiffUtilUseCase = scope.getInstance(GetOpsDiffUtilUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
