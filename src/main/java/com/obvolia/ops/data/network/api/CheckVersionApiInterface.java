/*
 * Two GETs: one probes the base URL itself and discards any body, and the other reads version.json
 * from the host root.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.Version;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CheckVersionApiInterface {

    @GET(".")
    Call<Void> validateUrl();

    @GET("/version.json")
    Call<Version> getVersion();

}
