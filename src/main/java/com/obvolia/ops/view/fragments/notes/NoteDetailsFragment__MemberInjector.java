/*
 * Fills a NoteDetailsFragment with its presenter, SessionManager and GetAppMixUseCase, in that
 * order, each resolved by class in the supplied scope. The presenter is requested as the concrete
 * NoteDetailsPresenterImpl class.
 */
package com.obvolia.ops.view.fragments.notes;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.NoteDetailsPresenterImpl;
import com.obvolia.ops.presenter.interactor.GetAppMixUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NoteDetailsFragment__MemberInjector implements MemberInjector<NoteDetailsFragment> {
  @Override public void inject(NoteDetailsFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(NoteDetailsPresenterImpl.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mGetAppMixUseCase = scope.getInstance(GetAppMixUseCase.class);
  }
}
