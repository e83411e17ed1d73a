/*
 * Builds the timeline data stores from one set of injected dependencies. Each create call returns
 * a new store object, but every store wraps the same injected cache instance, so online saves and
 * local logging work on the same tables.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserCache
import com.obvolia.ops.data.repository.users.UserRepository

import javax.inject.Inject

class TimelineDataFactory @Inject constructor(
        private val mTimelineRetrofitData: TimelineRetrofitData,
        private val mTimelineCache: TimelineCacheImpl,
        private val mUserRepository: UserRepository,
        private val mLogRepository: LogRepository,
        private val mUserCache: UserCache
) {
    fun createOnlineStore(): TimelineOnlineData {
        return TimelineOnlineDataImpl(mTimelineRetrofitData,mTimelineCache,mUserCache)
    }

    /**
     * The Rx store is the only one given the user repository. It also receives the log repository
     * and the user cache.
     */
    fun createOnlineRxStore(): TimelineOnlineRxData {
        return TimelineOnlineRxDataImpl(
            timelineRetrofitData =mTimelineRetrofitData,
            timelineCache = mTimelineCache,
            mLogRepository = mLogRepository,
            userCache =  mUserCache,
            mUserRepository = mUserRepository
        )
    }

    /**
     * The local store gets only the cache and the log repository.
     */
    fun createLocalStore(): TimelineLocalData {
        return TimeLineLocalDataImpl(mTimelineCache,mLogRepository)
    }

}
