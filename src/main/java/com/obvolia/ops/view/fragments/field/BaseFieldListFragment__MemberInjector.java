/*
 * Fills the five dependency fields of a BaseFieldListFragment from a Toothpick scope: the
 * local-fields and synced-fields use cases, the page type router, the log repository and the
 * session manager.
 */
package com.obvolia.ops.view.fragments.field;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.GetLocalFieldsUseCase;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFieldListFragment__MemberInjector
    implements MemberInjector<BaseFieldListFragment> {
  /**
   * Each lookup is independent of the others; if one throws, the fields after it remain
   * unassigned.
   */
  @Override public void inject(BaseFieldListFragment target, Scope scope) {
    target.mGetLocalFieldsUseCase = scope.getInstance(GetLocalFieldsUseCase.class);
    target.mGetSyncedFieldsUseCase = scope.getInstance(GetSyncedFieldsUseCase.class);
    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
