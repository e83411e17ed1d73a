/*
 * Fills the enterprise-details use case and session manager fields of a BaseActivity from a
 * Toothpick scope; several other injectors in this package call it before setting their own
 * fields.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetEnterpriseDetailsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseActivity__MemberInjector implements MemberInjector<BaseActivity> {
  @Override public void inject(BaseActivity target, Scope scope) {
    target.mUserProfileAndEnterpriseDetailsUseCase = scope.getInstance(GetEnterpriseDetailsUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
