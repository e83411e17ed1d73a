/*
 * Searches seeds by free text and posts a manual planting summary for an enterprise, each as a
 * Retrofit call.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.event.PlantingEventBody;
import com.obvolia.ops.data.model.event.SeedsByQueryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EventsApiInterface {
    /**
     * The query text is URL-encoded into a single path segment, so spaces or slashes in it do not
     * change the route.
     */
    @GET("/api/products/seeds/search/{query}")
    Call<SeedsByQueryResponse> getSeeds(@Path("query") String query);

    @POST("/api/ag-data/enterprises/{enterprise_id}/manual-summaries/planting")
    Call<PlantingEventBody> postPlantingEvent(@Path("enterprise_id") String enterpriseId,
                                              @Body PlantingEventBody plantingEventBody);
}
