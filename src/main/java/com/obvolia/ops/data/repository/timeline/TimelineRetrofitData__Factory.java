/*
 * Creates a TimelineRetrofitData by resolving a RetrofitHelper from the caller's scope and passing
 * it to the constructor. getTargetScope hands back the incoming scope unchanged, and every
 * annotation flag returns false, so the object carries no scope, singleton or releasable marking.
 * Unlike VersionRepository, which builds its own RetrofitHelper, this class receives one from
 * injection.
 */
package com.obvolia.ops.data.repository.timeline;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TimelineRetrofitData__Factory implements Factory<com.obvolia.ops.data.repository.timeline.TimelineRetrofitData> {

  @Override
  public com.obvolia.ops.data.repository.timeline.TimelineRetrofitData createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.network.retrofit.RetrofitHelper retrofitHelper = targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class);
    return new com.obvolia.ops.data.repository.timeline.TimelineRetrofitData(retrofitHelper);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
