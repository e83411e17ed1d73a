/*
 * Creates SubmitInvoiceFragment instances for Toothpick by constructing the fragment with its
 * no-argument constructor, then running SubmitInvoiceFragment__MemberInjector on it with the scope
 * from getTargetScope before returning it.
 */
package com.obvolia.ops.view.fragments.analyze;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class SubmitInvoiceFragment__Factory implements Factory<SubmitInvoiceFragment> {
  private MemberInjector<SubmitInvoiceFragment> memberInjector = new SubmitInvoiceFragment__MemberInjector();

  // All five flags are false, so the binding carries no scope, singleton or releasable marking.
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public SubmitInvoiceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SubmitInvoiceFragment submitInvoiceFragment = new SubmitInvoiceFragment();
    memberInjector.inject(submitInvoiceFragment, targetScope);
    return submitInvoiceFragment;
  }

  // The scope passed in is used directly as the injection scope.
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
