/*
 * Creates a TimelineRepository by resolving a TimelineDataFactory from the caller's scope and
 * passing it to the constructor, so building a repository also builds the network source, cache,
 * user and log dependencies that the data factory takes. Every annotation flag returns false, so
 * Toothpick applies no scope, singleton or releasable handling to it.
 */
package com.obvolia.ops.data.repository.timeline;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TimelineRepository__Factory implements Factory<com.obvolia.ops.data.repository.timeline.TimelineRepository> {

  @Override
  public com.obvolia.ops.data.repository.timeline.TimelineRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.timeline.TimelineDataFactory timelineDataFactory = targetScope.getInstance(com.obvolia.ops.data.repository.timeline.TimelineDataFactory.class);
    return new com.obvolia.ops.data.repository.timeline.TimelineRepository(timelineDataFactory);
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
