/*
 * Declares a one-way conversion of a network timeline note into its table form.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.event.NetworkTimelineNote;
import com.obvolia.ops.data.model.event.TimelineNoteRoom;

public interface TimelineNoteMapper {
    TimelineNoteRoom mapNetworkTimelineNoteToTimelineNote(NetworkTimelineNote networkTimelineNote);
}
