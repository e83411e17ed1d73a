/*
 * Creates CreateApplicationActivity objects for a Toothpick scope: createInstance calls the
 * no-argument constructor, then passes the new activity and the scope to
 * CreateApplicationActivity__MemberInjector, which sets every injected field before the activity
 * is returned.
 */
package com.obvolia.ops.view.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateApplicationActivity__Factory implements Factory<CreateApplicationActivity> {
  private MemberInjector<CreateApplicationActivity> memberInjector = new CreateApplicationActivity__MemberInjector();

  @Override public CreateApplicationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateApplicationActivity createApplicationActivity = new CreateApplicationActivity();
    memberInjector.inject(createApplicationActivity, targetScope);
    return createApplicationActivity;
  }

  /**
   * All five annotation flags return false, so no scope, singleton or releasable rule is declared
   * for this class.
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
   * Returns the given scope unchanged, so the injector resolves dependencies from the caller's
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
