/*
 * Declares Retrofit endpoints for an enterprise's application mixes, fertilizer products, crop
 * plans, crops and chemical lookups. Each method only describes one HTTP request; Retrofit
 * generates the implementation, and the caller executes or enqueues the returned Call. Every path
 * begins with a slash, so it resolves against the host of the base URL and drops any path the base
 * URL has.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.application.ApplicationsResponse;
import com.obvolia.ops.data.model.application.MixId;
import com.obvolia.ops.data.model.application.NetworkApplicationMix;
import com.obvolia.ops.data.model.chemicals.Fertilizer;
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity;
import com.obvolia.ops.data.model.cropplan.NetworkCrop;
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApplicationsApiInterface {
    /**
     * The mix goes as the request body, and the server's reply is read into a MixId.
     */
    @PUT("/api/ag-data/enterprises/{enterprise_id}/application-mixes/immutable")
    Call<MixId> addApplicationMix(@Path("enterprise_id") String enterpriseId, @Body NetworkApplicationMix networkApplicationMix);

    @POST("/api/products/enterprises/{enterprise_id}/{fertilizer_type}")
    Call<Integer> addFertilizer(@Path("enterprise_id") String enterpriseId, @Path("fertilizer_type") String fertilizerType, @Body Fertilizer fertilizer);

    /**
     * Retrofit repeats the y parameter once per array element and appends it after the fixed
     * include_mixes=true, so a two-year array yields y=first&y=second.
     */
    @GET("/api/ag-data/enterprises/{enterprise_id}/application-crop-plans?include_mixes=true")
    Call<ArrayList<NetworkCropPlan>> getAllCropPlansByYear(@Path("enterprise_id") String enterpriseId, @Query("y") Integer[] queryYears);

    @GET("/api/products/crops")
    Call<ArrayList<NetworkCrop>> getAllCrops();

    /**
     * mixIds fills one path segment and is URL-encoded, so a slash inside it is escaped rather
     * than splitting the route.
     */
    @GET("/api/ag-data/enterprises/{enterprise_id}/application-mixes/{mixIds}?include_pests=false")
    Call<ApplicationsResponse> getApplications(@Path("enterprise_id") String enterpriseId,
                                               @Path("mixIds") String mixIds);

    /**
     * The single Integer fills the chemical_ids segment, but the reply is still a map keyed by
     * string.
     */
    @GET("/api/products/enterprises/{enterprise_id}/chemicals/{chemical_ids}")
    Call<HashMap<String, NetworkChemicalEntity>> getChemicalById(@Path("enterprise_id") String enterpriseId, @Path("chemical_ids") Integer chemicalId);

    @GET("/api/products/enterprises/{enterprise_id}/chemicals/{chemical_ids}?include_compositions=true")
    Call<HashMap<String, Fertilizer>> getChemicalsByIds(@Path("enterprise_id") String enterpriseId, @Path("chemical_ids") String chemicalIds);

    /**
     * A null countryId leaves country_id out of the URL.
     */
    @GET("/api/products/enterprises/{enterprise_id}/chemicals")
    Call<List<NetworkChemicalEntity>> getChemicalsList(@Path("enterprise_id") String enterpriseId, @Query("country_id") Integer countryId);
}
