/*
 * Creates CreateNoteSecondStepFragment objects for Toothpick. The fragment comes from its
 * no-argument constructor and is then handed to CreateNoteSecondStepFragment__MemberInjector,
 * which assigns its presenter from the scope that getTargetScope yields. Because each annotation
 * flag is false, no instance is kept as a singleton and every request produces a new fragment.
 */
package com.obvolia.ops.view.fragments.notes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateNoteSecondStepFragment__Factory implements Factory<CreateNoteSecondStepFragment> {
  private MemberInjector<CreateNoteSecondStepFragment> memberInjector =
      new CreateNoteSecondStepFragment__MemberInjector();

  @Override public CreateNoteSecondStepFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateNoteSecondStepFragment createNoteSecondStepFragment = new CreateNoteSecondStepFragment();
    // Injection follows construction, so code in the constructor sees the presenter as unset.
    memberInjector.inject(createNoteSecondStepFragment, targetScope);
    return createNoteSecondStepFragment;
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
