/*
 * Sets the fragment's mEventChooserViewModel field to the EventChooserViewModel that the given
 * scope supplies; the assignment is a direct field write, so that field cannot be private.
 */
package com.obvolia.ops.view.fragments;

import com.obvolia.ops.viewmodel.events.EventChooserViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class EventChooserFragment__MemberInjector implements MemberInjector<EventChooserFragment> {
  @Override public void inject(EventChooserFragment target, Scope scope) {
    target.mEventChooserViewModel = scope.getInstance(EventChooserViewModel.class);
  }
}
