/*
 * Gives a HighlightsIntroFragment its GetEviChangesUseCase and its SessionManager, each looked up
 * by class in the supplied Toothpick scope. The fragment's fields must be reachable from this
 * package, because they are assigned directly.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetEviChangesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsIntroFragment__MemberInjector implements MemberInjector<HighlightsIntroFragment> {
  @Override public void inject(HighlightsIntroFragment target, Scope scope) {
    target.mGetEviChangesUseCase = scope.getInstance(GetEviChangesUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
