/*
 * Creates HighlightsExitFragment objects for Toothpick. createInstance builds the fragment with
 * its no-argument constructor, then passes it to HighlightsExitFragment__MemberInjector, which
 * fills its fields from the scope that getTargetScope returns. Because every has-annotation check
 * returns false, the binding is unscoped and each request builds a new fragment.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsExitFragment__Factory implements Factory<HighlightsExitFragment> {
  private MemberInjector<HighlightsExitFragment> memberInjector =
      new HighlightsExitFragment__MemberInjector();

  /**
   * The fields are set only after the constructor returns, so the fragment's constructor cannot
   * use any injected value.
   */
  @Override public HighlightsExitFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HighlightsExitFragment highlightsExitFragment = new HighlightsExitFragment();
    memberInjector.inject(highlightsExitFragment, targetScope);
    return highlightsExitFragment;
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
   * Returns the caller's scope unchanged, so the dependencies resolve from whichever scope
   * requested the fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
