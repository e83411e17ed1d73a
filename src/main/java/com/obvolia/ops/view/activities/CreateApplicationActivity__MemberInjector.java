/*
 * Injects a CreateApplicationActivity by first running the OpsAppActivity injector for the
 * inherited fields, then taking the save-application and mix-by-id use cases from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.presenter.interactor.GetApplicationMixByIdUseCase;
import com.obvolia.ops.presenter.interactor.SaveApplicationUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateApplicationActivity__MemberInjector implements MemberInjector<CreateApplicationActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override
  public void inject(CreateApplicationActivity target, Scope scope) {
    // Runs the parent injector first; without this call the fields declared on OpsAppActivity and
    // BaseActivity would stay unset.
    this.superMemberInjector.inject(target, scope);

    target.mSaveApplicationUseCase = scope.getInstance(SaveApplicationUseCase.class);
    target.mGetMixByIdUseCase = scope.getInstance(GetApplicationMixByIdUseCase.class);
  }
}
