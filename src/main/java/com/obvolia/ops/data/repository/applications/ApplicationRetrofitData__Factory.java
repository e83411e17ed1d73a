/*
 * Toothpick factory that creates ApplicationRetrofitData with the RetrofitHelper resolved from the
 * given scope; all annotation flags are false and the target scope is the passed one, so nothing
 * is cached.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ApplicationRetrofitData__Factory implements Factory<ApplicationRetrofitData> {
  @Override
  public ApplicationRetrofitData createInstance(Scope scope) {
    RetrofitHelper retrofitHelper = (RetrofitHelper) getTargetScope(scope).getInstance(RetrofitHelper.class);
    // A new instance is built on every call.
    return new ApplicationRetrofitData(retrofitHelper);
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
