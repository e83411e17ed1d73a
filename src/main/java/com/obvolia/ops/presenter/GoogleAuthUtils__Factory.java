/*
 * Builds GoogleAuthUtils for the Toothpick injector through its empty constructor, with no
 * dependencies taken from the scope. Every has…Annotation method returns false, so each request
 * gets a new instance and none is shared.
 */
package com.obvolia.ops.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleAuthUtils__Factory implements Factory<com.obvolia.ops.presenter.GoogleAuthUtils> {
  @SuppressWarnings("unchecked")
  @Override public com.obvolia.ops.presenter.GoogleAuthUtils createInstance(Scope scope) {
    return new com.obvolia.ops.presenter.GoogleAuthUtils();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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
}
