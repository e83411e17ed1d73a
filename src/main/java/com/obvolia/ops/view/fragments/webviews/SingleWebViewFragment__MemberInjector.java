/*
 * Injects a SingleWebViewFragment. It first applies the WebPageFragment injector for the inherited
 * fields, then resolves ValidateHostUseCase and LogoutUserUseCase from the same scope.
 */
package com.obvolia.ops.view.fragments.webviews;

import com.obvolia.ops.presenter.interactor.LogoutUserUseCase;
import com.obvolia.ops.presenter.interactor.ValidateHostUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SingleWebViewFragment__MemberInjector implements MemberInjector<SingleWebViewFragment> {
  private MemberInjector<WebPageFragment> superMemberInjector =
      new WebPageFragment__MemberInjector();

  @Override public void inject(SingleWebViewFragment target, Scope scope) {
    // Running the base injector first gives the inherited presenter and session fields their
    // values before the subclass fields are assigned.
    superMemberInjector.inject(target, scope);
    // The field named mValidateUrlUseCase receives a ValidateHostUseCase.
    target.mValidateUrlUseCase = scope.getInstance(ValidateHostUseCase.class);
    target.logoutUserUseCase = scope.getInstance(LogoutUserUseCase.class);
  }
}
