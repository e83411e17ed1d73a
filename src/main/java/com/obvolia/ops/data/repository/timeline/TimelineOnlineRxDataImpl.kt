/*
 * Wraps the blocking timeline fetch in an Observable that reports the outcome as a boolean instead
 * of an error. On subscription it calls getTimeline, retries once after a token refresh if needed,
 * and then emits true or false and completes.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.error.NeedNewTokenException
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserCache
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

class TimelineOnlineRxDataImpl(timelineRetrofitData: TimelineRetrofitData?,
                               timelineCache: TimelineCache?,
                               private val mUserRepository: UserRepository,
                               private val mLogRepository: LogRepository,
                               userCache: UserCache?) : TimelineOnlineRxData {


    /**
     * The non-null assertions make construction fail when any of these arguments is null.
     */
    private val mTimelineOnlineData: TimelineOnlineData = TimelineOnlineDataImpl(timelineRetrofitData!!, timelineCache!!, userCache!!)


    override fun getTimelineAsync(enterpriseId: String?): Observable<Boolean> {
        // The body runs on each subscription, on whatever scheduler the subscriber uses.
        return Observable.create { emitter ->
            try {

                try {
                    mTimelineOnlineData.getTimeline(enterpriseId)
                } catch (e: NeedNewTokenException) {
                    // Expired token: refresh it and retry once
                    if (mUserRepository.refreshLoginToken(enterpriseId)) {
                        // Only one retry: a second NeedNewTokenException reaches the outer catch.
                        mTimelineOnlineData.getTimeline(enterpriseId)
                    } else {
                        throw e
                    }
                }

                emitter.onNext(true)
                emitter.onComplete()
            } catch (ge: Exception) {
                mLogRepository.sendLog(ge)
                emitter.onNext(false)
                emitter.onComplete()
            }
        }
    }
}
