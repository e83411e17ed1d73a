/*
 * Builds a table timeline note from a network one. Plain fields are copied directly, while the
 * nested application mix and pin coordinates go to their own mappers.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.event.NetworkTimelineNote;
import com.obvolia.ops.data.model.event.TimelineNoteRoom;

import javax.inject.Inject;

public class TimelineNoteMapperImpl implements TimelineNoteMapper {

    /**
     * Both mapper fields are set by field injection after construction. If they are still null,
     * mapping a non-null note throws a NullPointerException at the nested calls.
     */
    @Inject
    NoteAppMixMapper mNoteAppMixMapper;

    @Inject
    DeviceCoordinatesMapper mDeviceCoordinatesMapper;

    @Inject
    public TimelineNoteMapperImpl() {
    }

    @Override
    public TimelineNoteRoom mapNetworkTimelineNoteToTimelineNote(NetworkTimelineNote networkTimelineNote) {
        TimelineNoteRoom timelineNote = null;
        if (networkTimelineNote != null) {

            timelineNote = new TimelineNoteRoom();
            timelineNote.setId(networkTimelineNote.getId());
            timelineNote.setUserId(networkTimelineNote.getUserId());
            timelineNote.setDescription(networkTimelineNote.getDescription());
            // The nested mappers return null for a null part, so a note without an application or
            // pin keeps that field null.
            timelineNote.setApplication(mNoteAppMixMapper.mapNetworkObjectToTable(networkTimelineNote.getApplication()));
            timelineNote.setPhotos((networkTimelineNote.getPhotos()));
            timelineNote.setPinCoordinates(mDeviceCoordinatesMapper.mapNetworkObjectToTable(networkTimelineNote.getPinCoordinates()));
            timelineNote.setVersion(networkTimelineNote.getVersion());
        }
        return timelineNote;
    }
}
