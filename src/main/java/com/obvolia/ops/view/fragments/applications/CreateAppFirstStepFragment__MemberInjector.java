/*
 * Fills the seven dependency fields of a CreateAppFirstStepFragment from a Toothpick scope, with
 * one getInstance lookup per field: five use cases, the log repository and the session manager.
 * The injector writes the fields directly, so they cannot be private, and only package-level
 * access is needed because both classes share a package.
 */
package com.obvolia.ops.view.fragments.applications;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.GetAppMixComponentsUseCase;
import com.obvolia.ops.presenter.interactor.GetChemicalByEnterpriseAndChemicalId;
import com.obvolia.ops.presenter.interactor.GetChemicalsByPhysicalStateUseCase;
import com.obvolia.ops.presenter.interactor.GetChemicalsUseCase;
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateAppFirstStepFragment__MemberInjector
    implements MemberInjector<CreateAppFirstStepFragment> {
  /**
   * The lookups run in declaration order and do not depend on each other; if one throws, the
   * fields after it stay unassigned.
   */
  @Override public void inject(CreateAppFirstStepFragment target, Scope scope) {
    target.mGetChemicalsUseCase = scope.getInstance(GetChemicalsUseCase.class);
    target.mGetChemicalsByPhysicalStateUseCase = scope.getInstance(GetChemicalsByPhysicalStateUseCase.class);
    target.mGetCurrentEnterpriseUseCase = scope.getInstance(GetCurrentEnterpriseUseCase.class);
    target.mGetAppMixComponentsUseCase = scope.getInstance(GetAppMixComponentsUseCase.class);
    target.mGetChemicalByEnterpriseAndChemicalId = scope.getInstance(
        GetChemicalByEnterpriseAndChemicalId.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
