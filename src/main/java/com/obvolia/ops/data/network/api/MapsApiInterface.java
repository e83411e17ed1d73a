/*
 * Map data for fields and enterprises: a field's map list, an enterprise's EVI changes, and the
 * legend for one map. The check and cache values are plain query parameters and are omitted when
 * null.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkEviChanges;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapsApiInterface {
    @GET("/api/maps/fields/{field_id}?json_type=json&flatten_metadata=true")
    Call<MapsListResponse> getMaps(@Path("field_id") String fieldId,
                                   @Query("check") String query);

    @GET("/api/maps/enterprises/{enterprise_id}/evi-changes")
    Call<NetworkEviChanges> getEviChanges(@Path("enterprise_id") String enterpriseId);

    /**
     * encoded = true inserts path as given, so a value containing slashes spans several segments,
     * and the caller must escape any other reserved characters beforehand.
     */
    @GET("/api/maps/legends/{field_id}/{path}?json_type=json")
    Call<NetworkMapLegend> getMapLegend(@Path("field_id") String field_id,
                                        @Path(value = "path", encoded = true) String path,
                                        @Query("cache") String cache,
                                        @Query("check") String query);
}
