/*
 * Contract for fetching the timeline as an Observable of a success flag.
 */
package com.obvolia.ops.data.repository.timeline

import io.reactivex.Observable

interface TimelineOnlineRxData {
    fun getTimelineAsync(enterpriseId: String?): Observable<Boolean>
}
