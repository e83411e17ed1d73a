/*
 * Injects the fields that OpsAppActivity adds over BaseActivity: the BaseActivity injector runs
 * first, then the closest-field, fields-available and unsynced-fertilizers use cases and the log
 * repository are taken from the scope. The injectors for the create-application,
 * create-fertilizer, create-note, drop-pin, main-ops and take-photo activities run this before
 * their own fields.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.AreFieldsAvailableUseCase;
import com.obvolia.ops.presenter.interactor.GetClosestFieldUseCase;
import com.obvolia.ops.presenter.interactor.GetUnSyncedFertilizersUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OpsAppActivity__MemberInjector implements MemberInjector<OpsAppActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(OpsAppActivity target, Scope scope) {
    // Fills the BaseActivity fields first, so every injector that goes through this one also gets
    // the session manager and enterprise-details use case.
    this.superMemberInjector.inject(target, scope);

    target.mGetClosestFieldUseCase = scope.getInstance(GetClosestFieldUseCase.class);
    target.mAreFieldsAvailableUseCase = scope.getInstance(AreFieldsAvailableUseCase.class);
    target.mGetUnSyncedFertilizersUseCase = scope.getInstance(GetUnSyncedFertilizersUseCase.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
  }
}
