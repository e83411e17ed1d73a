/*
 * Lets Toothpick build a RetrofitStringBuilder through its no-argument constructor, without
 * looking up any dependencies in the scope.
 */
package com.obvolia.ops.data.network.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitStringBuilder__Factory implements Factory<com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder> {
  @Override
  public com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder createInstance(Scope scope) {
    // createInstance makes a new object on every call. Each flag below is false: no scope,
    // singleton or releasable annotation is declared for the class.
    com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder retrofitStringBuilder = new com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder();
    return retrofitStringBuilder;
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
