/*
 * Creates NoteDetailsFragment objects for Toothpick. createInstance builds the fragment and then
 * runs NoteDetailsFragment__MemberInjector to set its presenter, session and app-mix fields from
 * the target scope. Every has-annotation method returns false, so each call yields a new, unscoped
 * fragment.
 */
package com.obvolia.ops.view.fragments.notes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NoteDetailsFragment__Factory implements Factory<NoteDetailsFragment> {
  private MemberInjector<NoteDetailsFragment> memberInjector =
      new NoteDetailsFragment__MemberInjector();

  @Override public NoteDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NoteDetailsFragment noteDetailsFragment = new NoteDetailsFragment();
    // The three fields are filled after the constructor, so the constructor cannot rely on them.
    memberInjector.inject(noteDetailsFragment, targetScope);
    return noteDetailsFragment;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
