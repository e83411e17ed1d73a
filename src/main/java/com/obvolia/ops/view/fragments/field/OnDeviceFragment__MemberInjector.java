/*
 * Sets an OnDeviceFragment's mLoadMapLayersUseCase field to a GetOnDeviceLayersUseCase instance
 * and sets its session manager, with both looked up in the given Toothpick scope.
 */
package com.obvolia.ops.view.fragments.field;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetOnDeviceLayersUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnDeviceFragment__MemberInjector implements MemberInjector<OnDeviceFragment> {
  @Override public void inject(OnDeviceFragment target, Scope scope) {
    target.mLoadMapLayersUseCase = scope.getInstance(GetOnDeviceLayersUseCase.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
