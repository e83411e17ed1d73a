/*
 * Posts a sync body to an enterprise's timeline endpoint, with the country code as a query
 * parameter, and returns the parsed timeline.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.event.TimelineResponse;
import com.obvolia.ops.data.model.event.TimelineSyncBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineApiInterface {
    /**
     * A null countryCode leaves the country_code parameter off the URL.
     */
    @POST("/api/ag-data/enterprises/{enterprise_id}/timeline/sync")
    Call<TimelineResponse> getTimeline(
            @Path("enterprise_id") String enterpriseId,
            @Query("country_code") String countryCode,
            @Body TimelineSyncBody timelineSyncBody
    );
}
