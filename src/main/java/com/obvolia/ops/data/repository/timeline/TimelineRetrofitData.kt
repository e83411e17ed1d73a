/*
 * Sends the timeline sync request over Retrofit and waits for the reply on the calling thread.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.data.model.event.TimelineResponse
import com.obvolia.ops.data.model.event.TimelineSyncBody
import com.obvolia.ops.data.network.api.TimelineApiInterface
import com.obvolia.ops.data.network.retrofit.RetrofitHelper

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

class TimelineRetrofitData @Inject internal constructor(private val mRetrofitBuilder: RetrofitHelper) {
    @Throws(IOException::class)
    fun getTimeline(enterpriseId: String?, countryCode: String?, body: TimelineSyncBody?): Response<TimelineResponse> {
        // execute() blocks and throws IOException on network failure; HTTP error codes still come
        // back as a Response for the caller to check. The API service is created anew on each
        // call.
        return mRetrofitBuilder.webHeadRetrofit.create<TimelineApiInterface>(TimelineApiInterface::class.java).getTimeline(enterpriseId, countryCode, body).execute()
    }

}
