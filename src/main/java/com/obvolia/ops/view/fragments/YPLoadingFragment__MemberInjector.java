/*
 * Assigns mYpLoadingViewModel from the scope's YPLoadingViewModel; the field is written directly
 * from this class, so it must stay visible within the package.
 */
package com.obvolia.ops.view.fragments;

import com.obvolia.ops.viewmodel.events.YPLoadingViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class YPLoadingFragment__MemberInjector implements MemberInjector<YPLoadingFragment> {
  @Override public void inject(YPLoadingFragment target, Scope scope) {
    target.mYpLoadingViewModel = scope.getInstance(YPLoadingViewModel.class);
  }
}
