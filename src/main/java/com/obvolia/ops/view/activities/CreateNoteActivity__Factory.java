/*
 * Builds CreateNoteActivity objects for a Toothpick scope: createInstance uses the no-argument
 * constructor, then CreateNoteActivity__MemberInjector fills the activity's injected fields from
 * the same scope before it is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateNoteActivity__Factory implements Factory<CreateNoteActivity> {
  private MemberInjector<CreateNoteActivity> memberInjector = new CreateNoteActivity__MemberInjector();

  @Override public CreateNoteActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateNoteActivity createNoteActivity = new CreateNoteActivity();
    memberInjector.inject(createNoteActivity, targetScope);
    return createNoteActivity;
  }

  /**
   * Every annotation flag returns false, so no scope, singleton or releasable rule applies to this
   * class.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Hands back the given scope unchanged, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
