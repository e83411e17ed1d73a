/*
 * Sets a CreateApplicationTypeFragment's presenter and session manager from the scope. The
 * presenter is looked up by the concrete ApplicationListPresenterImpl class, so the key is that
 * class rather than an interface.
 */
package com.obvolia.ops.view.fragments.applications;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.ApplicationListPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateApplicationTypeFragment__MemberInjector
    implements MemberInjector<CreateApplicationTypeFragment> {
  @Override public void inject(CreateApplicationTypeFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(ApplicationListPresenterImpl.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
