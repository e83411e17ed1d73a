/*
 * Contract for storing a timeline response, logging the saved event ids and listing the stored
 * field ids.
 */
package com.obvolia.ops.data.repository.timeline;

import com.obvolia.ops.data.model.event.TimelineResponse;

public interface TimelineCache {
    void saveEvents(TimelineResponse timelineResponse);
    void logSavedEventsIds();
    Integer[] getAllTimelineFieldIds();
}
