/*
 * Fills a CreateAppSecondStepFragment's three dependency fields, which are the current-enterprise
 * use case, the log repository and the session manager, by asking the given Toothpick scope for
 * each type.
 */
package com.obvolia.ops.view.fragments.applications;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateAppSecondStepFragment__MemberInjector
    implements MemberInjector<CreateAppSecondStepFragment> {
  /**
   * If a lookup throws, the fields after it stay unset.
   */
  @Override public void inject(CreateAppSecondStepFragment target, Scope scope) {
    target.mGetCurrentEnterpriseUseCase = scope.getInstance(GetCurrentEnterpriseUseCase.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
