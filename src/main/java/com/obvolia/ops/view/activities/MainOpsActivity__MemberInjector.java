/*
 * Injects a MainOpsActivity: the OpsAppActivity injector fills the inherited fields, then the
 * presenter, user repository and Retrofit helper come from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.presenter.MainOpsPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainOpsActivity__MemberInjector implements MemberInjector<MainOpsActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override
  public void inject(MainOpsActivity target, Scope scope) {
    // Parent injection comes first so the OpsAppActivity and BaseActivity fields are set.
    this.superMemberInjector.inject(target, scope);

    // The presenter is requested as the concrete MainOpsPresenterImpl class.
    target.mPresenter = scope.getInstance(MainOpsPresenterImpl.class);
    target.userRepository = scope.getInstance(UserRepository.class);
    // The field mRetrofitBuilder is given a RetrofitHelper.
    target.mRetrofitBuilder = scope.getInstance(RetrofitHelper.class);
  }
}
