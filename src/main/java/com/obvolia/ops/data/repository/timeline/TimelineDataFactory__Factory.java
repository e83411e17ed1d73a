/*
 * Creates a TimelineDataFactory through constructor injection: createInstance asks the resolved
 * scope for five dependencies, then passes them to the constructor in its parameter order. Every
 * lookup uses the scope returned by getTargetScope, which is the caller's scope unchanged. The
 * false annotation flags mark the type as neither scoped, singleton nor releasable.
 */
package com.obvolia.ops.data.repository.timeline;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TimelineDataFactory__Factory implements Factory<com.obvolia.ops.data.repository.timeline.TimelineDataFactory> {

  @Override
  public com.obvolia.ops.data.repository.timeline.TimelineDataFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.timeline.TimelineRetrofitData timelineRetrofitData = targetScope.getInstance(com.obvolia.ops.data.repository.timeline.TimelineRetrofitData.class);
    // The cache is requested as the concrete TimelineCacheImpl rather than the TimelineCache
    // interface, so this object is built with its mTimelineMapper field injected after
    // construction.
    com.obvolia.ops.data.repository.timeline.TimelineCacheImpl timelineCacheImpl = targetScope.getInstance(com.obvolia.ops.data.repository.timeline.TimelineCacheImpl.class);
    com.obvolia.ops.data.repository.users.UserRepository userRepository = targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    com.obvolia.ops.data.repository.logs.LogRepository logRepository = targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    com.obvolia.ops.data.repository.users.UserCache userCache = targetScope.getInstance(com.obvolia.ops.data.repository.users.UserCache.class);
    return new com.obvolia.ops.data.repository.timeline.TimelineDataFactory(timelineRetrofitData, timelineCacheImpl, userRepository, logRepository, userCache);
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
