/*
 * A Toothpick factory that builds TimelineNoteMapperImpl through its empty constructor and then
 * sets its two mapper fields through a member injector.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TimelineNoteMapperImpl__Factory implements Factory<TimelineNoteMapperImpl> {
  /**
   * A single member injector is held by the factory and reused for every instance.
   */
  private MemberInjector<TimelineNoteMapperImpl> memberInjector = new TimelineNoteMapperImpl__MemberInjector();

  @Override
  public TimelineNoteMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TimelineNoteMapperImpl timelineNoteMapperImpl = new TimelineNoteMapperImpl();
    // Injection runs before the instance is returned, so callers never see it with null mapper
    // fields.
    memberInjector.inject(timelineNoteMapperImpl, targetScope);
    return timelineNoteMapperImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every flag is false, so Toothpick treats the class as unscoped and non-singleton.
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
