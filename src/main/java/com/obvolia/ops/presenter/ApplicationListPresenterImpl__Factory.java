/*
 * Builds ApplicationListPresenterImpl instances for Toothpick. createInstance calls the
 * no-argument constructor, then hands the object to the member injector, which fills its fields
 * from the scope passed in. No scope, singleton or releasable annotation is reported, and the
 * target scope is the requesting scope itself.
 */
package com.obvolia.ops.presenter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory class for com.obvolia.ops.presenter.ApplicationListPresenterImpl */
@SuppressWarnings("unchecked")
public final class ApplicationListPresenterImpl__Factory implements Factory<ApplicationListPresenterImpl> {
  /**
   * A single injector instance is reused for every presenter this factory creates.
   */
  private MemberInjector<ApplicationListPresenterImpl> memberInjector = new ApplicationListPresenterImpl__MemberInjector();

  @Override
  public ApplicationListPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplicationListPresenterImpl applicationListPresenterImpl = new ApplicationListPresenterImpl();
    // Fields are filled only after construction, so the presenter's constructor cannot use any of
    // them.
    memberInjector.inject(applicationListPresenterImpl, targetScope);
    return applicationListPresenterImpl;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
