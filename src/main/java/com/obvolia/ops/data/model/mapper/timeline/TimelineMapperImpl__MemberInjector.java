/*
 * Sets TimelineMapperImpl's two injected fields, the timeline note mapper and the updated seed
 * mapper, by looking each up by interface in the given scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TimelineMapperImpl__MemberInjector implements MemberInjector<TimelineMapperImpl> {

  @Override
  public void inject(TimelineMapperImpl target, Scope scope) {
    target.mTimelineNoteMapper = (scope.getInstance(TimelineNoteMapper.class));
    target.mUpdatedSeedMapper = (scope.getInstance(UpdatedSeedMapper.class));
  }

}
