/*
 * Contract for fetching the timeline for an enterprise id that may be null. It returns a nullable
 * response and may throw IOException or GeneralError.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.event.TimelineResponse

import java.io.IOException

interface TimelineOnlineData {
    /**
     * Get the timeline events
     */
    @Throws(IOException::class, GeneralError::class)
    fun getTimeline(currentEnterpriseId: String?): TimelineResponse?

}
