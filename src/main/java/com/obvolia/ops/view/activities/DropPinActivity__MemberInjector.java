/*
 * Injects a DropPinActivity by running the OpsAppActivity injector for the inherited fields, then
 * taking its DropPinViewModel from the same scope.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.viewmodel.maps.DropPinViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DropPinActivity__MemberInjector implements MemberInjector<DropPinActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override
  public void inject(DropPinActivity target, Scope scope) {
    // Parent fields are filled first so inherited members are also set.
    this.superMemberInjector.inject(target, scope);

    target.mDropPinViewModel = scope.getInstance(DropPinViewModel.class);
  }
}
