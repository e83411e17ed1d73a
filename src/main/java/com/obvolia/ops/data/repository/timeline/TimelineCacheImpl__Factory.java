/*
 * Builds TimelineCacheImpl objects for the Toothpick dependency-injection library: createInstance
 * calls the no-argument constructor, then hands the new object to a
 * TimelineCacheImpl__MemberInjector, which fills its fields from the same scope. Construction
 * comes before injection, so the injected fields are not yet set while the constructor runs. Every
 * annotation flag returns false and getTargetScope returns the scope it is given, so the object is
 * resolved in the caller's scope with no scope, singleton or releasable handling.
 */
package com.obvolia.ops.data.repository.timeline;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TimelineCacheImpl__Factory implements Factory<com.obvolia.ops.data.repository.timeline.TimelineCacheImpl> {
  private MemberInjector<com.obvolia.ops.data.repository.timeline.TimelineCacheImpl> memberInjector = new com.obvolia.ops.data.repository.timeline.TimelineCacheImpl__MemberInjector();

  @Override
  public com.obvolia.ops.data.repository.timeline.TimelineCacheImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.timeline.TimelineCacheImpl timelineCacheImpl = new com.obvolia.ops.data.repository.timeline.TimelineCacheImpl();
    memberInjector.inject(timelineCacheImpl, targetScope);
    return timelineCacheImpl;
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
