/*
 * Injects a HomeActivity: the BaseActivity injector fills the inherited fields, then the page-type
 * router and the selected-enterprise use case come from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HomeActivity__MemberInjector implements MemberInjector<HomeActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(HomeActivity target, Scope scope) {
    // The parent runs first so BaseActivity's members are set.
    this.superMemberInjector.inject(target, scope);

    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
    // The userEnterpriseDetails field holds a GetSelectedEnterpriseUseCase.
    target.userEnterpriseDetails = scope.getInstance(GetSelectedEnterpriseUseCase.class);
  }
}
