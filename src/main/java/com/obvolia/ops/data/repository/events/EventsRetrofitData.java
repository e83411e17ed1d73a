/*
 * Wraps the Retrofit calls for events. Each request is issued synchronously through the Retrofit
 * instance returned by getWebHeadRetrofit, and the raw Response is returned so callers inspect
 * status and body themselves.
 */
package com.obvolia.ops.data.repository.events;

import com.obvolia.ops.data.model.event.PlantingEventBody;
import com.obvolia.ops.data.model.event.SeedsByQueryResponse;
import com.obvolia.ops.data.network.api.EventsApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class EventsRetrofitData {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public EventsRetrofitData(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Get seeds matching the given query.
     */
    public Response<SeedsByQueryResponse> getSeedsByQuery(String query) throws IOException {
        // A fresh EventsApiInterface proxy is created for each request, and execute blocks the
        // calling thread until the response arrives or an IOException is thrown.
        return mRetrofitHelper.getWebHeadRetrofit()
                .create(EventsApiInterface.class)
                .getSeeds(query)
                .execute();
    }

    public Response<PlantingEventBody> postPlantingEvent(String enterpriseId, PlantingEventBody plantingEvent) throws IOException {
        return mRetrofitHelper.getWebHeadRetrofit()
                .create(EventsApiInterface.class)
                .postPlantingEvent(enterpriseId, plantingEvent)
                .execute();
    }
}
