/*
 * Creates HighlightsIntroFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then has HighlightsIntroFragment__MemberInjector assign the fragment's fields
 * from the target scope. Every annotation flag is false, so Toothpick keeps no cached instance and
 * returns a new fragment on each call.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsIntroFragment__Factory implements Factory<HighlightsIntroFragment> {
  private MemberInjector<HighlightsIntroFragment> memberInjector =
      new HighlightsIntroFragment__MemberInjector();

  @Override public HighlightsIntroFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HighlightsIntroFragment highlightsIntroFragment = new HighlightsIntroFragment();
    // Injection runs after construction, so the use case and session fields are still unset inside
    // the constructor.
    memberInjector.inject(highlightsIntroFragment, targetScope);
    return highlightsIntroFragment;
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

  /**
   * The target scope is the one passed in, with no lookup of a parent or a named scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
