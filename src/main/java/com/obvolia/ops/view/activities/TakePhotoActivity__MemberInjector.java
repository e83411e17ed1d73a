/*
 * Injects a TakePhotoActivity: the OpsAppActivity injector fills the inherited fields, then the
 * presenter, log repository and session manager come from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.TakePhotoPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakePhotoActivity__MemberInjector implements MemberInjector<TakePhotoActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override
  public void inject(TakePhotoActivity target, Scope scope) {
    // The parent injector runs first, so the inherited members are set before this class's own.
    this.superMemberInjector.inject(target, scope);

    // The presenter is requested as the concrete TakePhotoPresenterImpl class.
    target.mPresenter = scope.getInstance(TakePhotoPresenterImpl.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
