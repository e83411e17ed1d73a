/*
 * Single entry point for the online, reactive and local timeline interfaces. Each method obtains
 * the matching store from TimelineDataFactory at call time and forwards the call to it.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.event.TimelineResponse

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

class TimelineRepository @Inject constructor(private val mTimelineDataFactory: TimelineDataFactory) : TimelineOnlineData, TimelineOnlineRxData, TimelineLocalData {

    @Throws(IOException::class, GeneralError::class)
    override fun getTimeline(currentEnterpriseId: String?): TimelineResponse? {
        // No store is held between calls; the factory is asked again every time.
        return mTimelineDataFactory.createOnlineStore().getTimeline(currentEnterpriseId)
    }

    override fun getTimelineAsync(enterpriseId: String?): Observable<Boolean> {
        return mTimelineDataFactory.createOnlineRxStore().getTimelineAsync(enterpriseId)
    }

    override fun logSavedEventsIds() {
        mTimelineDataFactory.createLocalStore().logSavedEventsIds()
    }
}
