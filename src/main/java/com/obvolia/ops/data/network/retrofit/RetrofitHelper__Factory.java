/*
 * Lets the Toothpick injection library build a RetrofitHelper through its no-argument constructor,
 * without looking anything up in the scope.
 */
package com.obvolia.ops.data.network.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitHelper__Factory implements Factory<com.obvolia.ops.data.network.retrofit.RetrofitHelper> {
  @Override
  public com.obvolia.ops.data.network.retrofit.RetrofitHelper createInstance(Scope scope) {
    com.obvolia.ops.data.network.retrofit.RetrofitHelper retrofitHelper = new com.obvolia.ops.data.network.retrofit.RetrofitHelper();
    return retrofitHelper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the helper is created in whichever scope asks for it.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // This flag and the ones below are all false: the class declares no scope, singleton or
    // releasable annotation.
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
