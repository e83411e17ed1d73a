/*
 * Runs map-related HTTP requests synchronously: each method creates a MapsApiInterface from the
 * Retrofit instance returned by getWebHeadRetrofit and calls execute() on the calling thread,
 * returning the raw Response. Non-2xx statuses come back as a Response the caller must check,
 * while transport failures throw IOException.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkEviChanges;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;
import com.obvolia.ops.data.network.api.MapsApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class MapsRetrofitData {
    /**
     * Queried on each request, so whichever Retrofit instance the helper returns at call time is
     * the one used.
     */
    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public MapsRetrofitData(RetrofitHelper retrofitHelper) {
        mRetrofitBuilder = retrofitHelper;
    }

    public Response<MapsListResponse> getMapsForField(String fieldId, String csrfToken) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(MapsApiInterface.class)
                .getMaps(fieldId, csrfToken).execute();
    }

    public Response<NetworkMapLegend> getMapLegend(String fieldId, String path, String cacheKey, String csrfToken) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(MapsApiInterface.class)
                .getMapLegend(fieldId, path, cacheKey, csrfToken).execute();
    }

    public Response<NetworkEviChanges> getEviChanges(String enterpriseId) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(MapsApiInterface.class)
                .getEviChanges(enterpriseId).execute();
    }
}
