/*
 * Sets the WebPageFragment fields, which are the presenter, SessionManager and
 * CheckVersionUseCase, from the given scope. The SignUpWebFragment and SingleWebViewFragment
 * injectors call this first, so both subclasses get these fields before their own.
 */
package com.obvolia.ops.view.fragments.webviews;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.WebPagePresenterImpl;
import com.obvolia.ops.presenter.interactor.CheckVersionUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WebPageFragment__MemberInjector implements MemberInjector<WebPageFragment> {
  @Override public void inject(WebPageFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(WebPagePresenterImpl.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mCheckVersionUseCase = scope.getInstance(CheckVersionUseCase.class);
  }
}
