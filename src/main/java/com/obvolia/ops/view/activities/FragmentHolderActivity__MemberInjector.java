/*
 * Injects a FragmentHolderActivity: unlike most activities here it goes straight to the
 * BaseActivity injector, with no OpsAppActivity step, then takes its PageTypeRouter from the
 * scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentHolderActivity__MemberInjector implements MemberInjector<FragmentHolderActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(FragmentHolderActivity target, Scope scope) {
    // Runs BaseActivity's injector first so the inherited fields are set.
    this.superMemberInjector.inject(target, scope);

    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
  }
}
