/*
 * Field requests: the field closest to a coordinate, an enterprise's fields, fields by id with
 * boundaries, one field's yield prediction, and a permission check posted to the auth service.
 * Field results come back as maps keyed by string.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.field.FieldsPermission;
import com.obvolia.ops.data.model.field.NetworkField;
import com.obvolia.ops.data.model.operation.NetworkYieldPrediction;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FieldsApiInterface {
    /**
     * Latitude, longitude and range are written into path segments in their string form. The
     * enterprise id is a query parameter, and a null id leaves it out.
     */
    @GET("/api/effu/legacy/api/field/closest/{lat}/{lng}/{range}")
    Call<Integer> getClosestField(@Path("lat") double lat,
                                  @Path("lng") double lng,
                                  @Path("range") int range,
                                  @Query("enterpriseId") String enterpriseId);

    @GET("/api/effu/enterprises/{enterprise_id}/fields")
    Call<HashMap<String, NetworkField>> getFields(@Path("enterprise_id") String enterpriseId,
                                                  @Query("boundary_geojson") boolean boundary_geojson);

    /**
     * The reply is a list of maps, unlike getFields, which returns a single map.
     */
    @GET("/api/effu/fields/{field_ids}?boundary_geojson=true")
    Call<ArrayList<HashMap<String, NetworkField>>> getFieldsByIds(@Path("field_ids") String fieldIds);

    @GET("/api/ag-data/fields/{field_id}/yield-prediction")
    Call<NetworkYieldPrediction> getYieldPrediction(@Path("field_id") int fieldId);

    @POST("/api/auth/authorize")
    Call<HashMap<String, Boolean>> queryFieldsPermission(@Body FieldsPermission fieldsPermission);

}
