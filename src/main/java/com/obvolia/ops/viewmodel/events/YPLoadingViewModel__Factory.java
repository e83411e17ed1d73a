/*
 * Toothpick factory that creates a YPLoadingViewModel through its no-argument constructor,
 * resolving nothing from the scope; all annotation flags report false, so each request yields a
 * new instance.
 */
package com.obvolia.ops.viewmodel.events;

import toothpick.Factory;
import toothpick.Scope;

public final class YPLoadingViewModel__Factory implements Factory<YPLoadingViewModel> {

  @Override
  public YPLoadingViewModel createInstance(Scope scope) {
    return new YPLoadingViewModel();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
