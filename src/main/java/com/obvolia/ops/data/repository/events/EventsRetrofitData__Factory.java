/*
 * Provides EventsRetrofitData to Toothpick, resolving its RetrofitHelper from the requesting scope
 * and constructing a new instance each time; the annotation flags all report false.
 */
package com.obvolia.ops.data.repository.events;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsRetrofitData__Factory implements Factory<EventsRetrofitData> {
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
  public EventsRetrofitData createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The helper comes from the scope passed in, since getTargetScope returns its argument
    // unchanged.
    RetrofitHelper retrofitHelper = targetScope.getInstance(RetrofitHelper.class);
    return new EventsRetrofitData(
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
