/*
 * Injects a YPActionActivity: the BaseActivity injector fills the inherited fields directly, then
 * the page-type router is taken from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.view.PageTypeRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class YPActionActivity__MemberInjector implements MemberInjector<YPActionActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(YPActionActivity target, Scope scope) {
    // BaseActivity's fields are set first.
    this.superMemberInjector.inject(target, scope);

    target.mPageTypeRouter = scope.getInstance(PageTypeRouter.class);
  }
}
