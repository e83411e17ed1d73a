/*
 * Sets a FieldMapFragment's presenter and session manager from the given Toothpick scope. The
 * presenter is requested by the concrete FieldMapPresenterImpl class.
 */
package com.obvolia.ops.view.fragments.field;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.FieldMapPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldMapFragment__MemberInjector
    implements MemberInjector<FieldMapFragment> {
  @Override public void inject(FieldMapFragment target, Scope scope) {
    target.mFieldMapPresenter = scope.getInstance(FieldMapPresenterImpl.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
