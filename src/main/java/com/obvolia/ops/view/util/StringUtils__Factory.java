package com.obvolia.ops.view.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Declares no scope or singleton annotations, so every request creates a new StringUtils in the
 * requesting scope.
 */
public final class StringUtils__Factory implements Factory<StringUtils> {
  @Override
  public StringUtils createInstance(Scope scope) {
    return new StringUtils();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
