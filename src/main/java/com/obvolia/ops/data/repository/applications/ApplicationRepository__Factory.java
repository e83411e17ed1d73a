/*
 * Toothpick factory that builds ApplicationRepository by resolving ApplicationDataFactory from the
 * scope it is given. Every annotation flag returns false and getTargetScope returns the passed
 * scope, so no scoping or singleton caching applies.
 */
package com.obvolia.ops.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ApplicationRepository__Factory implements Factory<ApplicationRepository> {
  @Override
  public ApplicationRepository createInstance(Scope scope) {
    ApplicationDataFactory applicationDataFactory = (ApplicationDataFactory) getTargetScope(scope).getInstance(ApplicationDataFactory.class);
    // A new repository is created on every call.
    return new ApplicationRepository(applicationDataFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
