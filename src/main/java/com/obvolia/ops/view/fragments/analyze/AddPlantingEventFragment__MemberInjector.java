/*
 * Gives an AddPlantingEventFragment its AddPlantingEventViewModel by asking the scope for that
 * class and assigning the result straight to mAddPlantingEventViewModel, a field this package must
 * be able to reach.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class AddPlantingEventFragment__MemberInjector implements MemberInjector<AddPlantingEventFragment> {
  @Override public void inject(AddPlantingEventFragment target, Scope scope) {
    target.mAddPlantingEventViewModel = scope.getInstance(AddPlantingEventViewModel.class);
  }
}
