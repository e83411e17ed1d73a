/*
 * Sets the mTimelineMapper field of an already constructed TimelineCacheImpl to the TimelineMapper
 * the given scope provides; TimelineCacheImpl__Factory calls it right after the constructor
 * returns.
 */
package com.obvolia.ops.data.repository.timeline;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TimelineCacheImpl__MemberInjector implements MemberInjector<com.obvolia.ops.data.repository.timeline.TimelineCacheImpl> {

  @Override
  public void inject(com.obvolia.ops.data.repository.timeline.TimelineCacheImpl target, Scope scope) {
    target.mTimelineMapper = scope.getInstance(com.obvolia.ops.data.model.mapper.timeline.TimelineMapper.class);
  }
}
