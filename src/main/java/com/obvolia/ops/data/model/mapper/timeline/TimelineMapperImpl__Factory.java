/*
 * A Toothpick factory that builds TimelineMapperImpl through its no-argument constructor and then
 * sets its dependencies through a member injector, not through constructor arguments.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TimelineMapperImpl__Factory implements Factory<TimelineMapperImpl> {
  /**
   * Created once with the factory and reused for every instance it builds.
   */
  private MemberInjector<TimelineMapperImpl> memberInjector = new TimelineMapperImpl__MemberInjector();

  @Override
  public TimelineMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TimelineMapperImpl timelineMapperImpl = new TimelineMapperImpl();
    // Fields are injected only after construction, so the constructor cannot use them. The
    // instance is returned once both fields are set.
    memberInjector.inject(timelineMapperImpl, targetScope);
    return timelineMapperImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All flags are false: no scope, singleton or releasable handling.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
