/*
 * Injects a CreateFertilizerActivity: the OpsAppActivity injector fills the inherited fields, then
 * the fertilizer-upload use case and session manager come from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.UploadFertilizerUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateFertilizerActivity__MemberInjector implements MemberInjector<CreateFertilizerActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override public void inject(CreateFertilizerActivity target, Scope scope) {
    // Delegates to the parent first, so the inherited OpsAppActivity and BaseActivity members are
    // set as well as this class's own.
    this.superMemberInjector.inject(target, scope);

    target.mUploadFertilizerUseCase = scope.getInstance(UploadFertilizerUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
