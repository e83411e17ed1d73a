/*
 * Creates HighlightsMainFragment objects for Toothpick. The fragment is built with its no-argument
 * constructor and then passed to HighlightsMainFragment__MemberInjector, which resolves its fields
 * in the scope from getTargetScope. The annotation checks all report false, so the fragment is
 * neither a singleton nor releasable and each request yields a new one.
 */
package com.obvolia.ops.view.fragments.mapsHighlights;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HighlightsMainFragment__Factory implements Factory<HighlightsMainFragment> {
  private MemberInjector<HighlightsMainFragment> memberInjector =
      new HighlightsMainFragment__MemberInjector();

  @Override public HighlightsMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HighlightsMainFragment highlightsMainFragment = new HighlightsMainFragment();
    // The constructor runs before this call, so none of the three injected fields is available
    // during construction.
    memberInjector.inject(highlightsMainFragment, targetScope);
    return highlightsMainFragment;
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
