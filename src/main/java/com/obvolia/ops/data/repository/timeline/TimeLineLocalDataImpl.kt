/*
 * Exposes the local timeline operation by passing the logging of saved event ids straight through
 * to the given timeline cache.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.repository.logs.LogRepository

class TimeLineLocalDataImpl(
        var mTimelineCache: TimelineCache,
        var logRepository: LogRepository) : TimelineLocalData {

    override fun logSavedEventsIds() {
        mTimelineCache.logSavedEventsIds()
    }
}
