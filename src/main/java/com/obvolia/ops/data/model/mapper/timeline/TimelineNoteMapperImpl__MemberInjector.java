/*
 * Sets TimelineNoteMapperImpl's coordinates mapper and application-mix mapper by resolving each
 * interface from the given scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TimelineNoteMapperImpl__MemberInjector implements MemberInjector<TimelineNoteMapperImpl> {

  @Override
  public void inject(TimelineNoteMapperImpl target, Scope scope) {
    target.mDeviceCoordinatesMapper = (scope.getInstance(DeviceCoordinatesMapper.class));
    target.mNoteAppMixMapper = (scope.getInstance(NoteAppMixMapper.class));
  }

}
