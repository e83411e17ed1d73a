/*
 * Calls for observation notes: create, fetch by ids, paged synchronization, edit and delete.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.field.FieldIds;
import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationPage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotesApiInterface {
    @POST("/api/notes/api/observations")
    Call<NetworkObservationModel> addNewObservation(@Body NetworkObservationModel observation);

    /**
     * All the ids travel as one note_ids query value. A null enterpriseId drops its parameter.
     */
    @GET("/api/notes/api/observations")
    Call<ArrayList<NetworkObservationModel>> getObservationsByIds(
            @Query("note_ids") String ids,
            @Query("enterprise_id") Integer enterpriseId);

    /**
     * This POST carries the field ids in the body, while since, page and page_size choose the
     * slice. A null value for any of those three is left off the URL.
     */
    @POST("/api/notes/api/observations/synchronization")
    Call<ObservationPage> getObservationPage(
            @Query("since") Integer since,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Body FieldIds ids);

    @PUT("/api/notes/api/observations/{id}")
    Call<NetworkObservationModel> editObservation(
            @Path("id") String id,
            @Body NetworkObservationModel model);

    /**
     * The note version and enterprise id go as query parameters, and either one is dropped from
     * the URL when null.
     */
    @DELETE("/api/notes/api/observations/{id}")
    Call<Object> deleteObservation(
            @Path("id") String id,
            @Query("version") Integer version,
            @Query("enterprise_id") Integer enterpriseId);
}
