/*
 * Contract for local timeline work: recording the ids of stored events.
 */
package com.obvolia.ops.data.repository.timeline

interface TimelineLocalData {
    fun logSavedEventsIds()
}
