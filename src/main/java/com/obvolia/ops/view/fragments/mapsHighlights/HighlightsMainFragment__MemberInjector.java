/*
 * Fills the three dependencies of a HighlightsMainFragment, in the order written: the view model,
 * LoadMapLayerImageUseCase and GetMapFieldDetailsUseCase, each taken from the given scope.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase;
import com.obvolia.ops.presenter.interactor.LoadMapLayerImageUseCase;
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsMainFragment__MemberInjector implements MemberInjector<HighlightsMainFragment> {
  @Override public void inject(HighlightsMainFragment target, Scope scope) {
    // The same HighlightsViewModelImpl class is requested for the exit fragment. Whether the two
    // fragments share one instance depends on how the scope binds that class.
    target.mViewModel = scope.getInstance(HighlightsViewModelImpl.class);
    target.mLoadMapLayerImageUseCase = scope.getInstance(LoadMapLayerImageUseCase.class);
    target.mFieldDetailsUseCase = scope.getInstance(GetMapFieldDetailsUseCase.class);
  }
}
