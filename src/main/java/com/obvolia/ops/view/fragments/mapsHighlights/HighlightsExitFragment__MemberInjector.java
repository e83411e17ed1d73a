/*
 * Sets the single dependency of a HighlightsExitFragment by asking the given Toothpick scope for
 * the concrete HighlightsViewModelImpl class.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsExitFragment__MemberInjector implements MemberInjector<HighlightsExitFragment> {
  @Override public void inject(HighlightsExitFragment target, Scope scope) {
    target.mViewModel = scope.getInstance(HighlightsViewModelImpl.class);
  }
}
