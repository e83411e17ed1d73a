/*
 * Constructs CropPlanRetrofitData for Toothpick, taking the RetrofitHelper it needs from the
 * requesting scope and returning a new object each time.
 */
package com.obvolia.ops.data.repository.cropplans;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPlanRetrofitData__Factory implements Factory<CropPlanRetrofitData> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public CropPlanRetrofitData createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the RetrofitHelper comes from wherever this
    // factory was invoked, not from a parent or named scope.
    Scope targetScope = getTargetScope(scope);
    RetrofitHelper retrofitHelper = targetScope.getInstance(RetrofitHelper.class);
    return new CropPlanRetrofitData(
        retrofitHelper
        );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
