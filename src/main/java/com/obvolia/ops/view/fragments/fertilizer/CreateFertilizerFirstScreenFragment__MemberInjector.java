/*
 * Assigns a CreateFertilizerFirstScreenFragment's session manager and its chemical lookup use case
 * from the given Toothpick scope. Because the fields are written directly, they must not be
 * private.
 */
package com.obvolia.ops.view.fragments.fertilizer;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetChemicalByEnterpriseAndChemicalId;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateFertilizerFirstScreenFragment__MemberInjector
    implements MemberInjector<CreateFertilizerFirstScreenFragment> {
  @Override public void inject(CreateFertilizerFirstScreenFragment target, Scope scope) {
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mGetChemicalByEnterpriseAndChemicalId = scope.getInstance(GetChemicalByEnterpriseAndChemicalId.class);
  }
}
