/*
 * Posts a log message with the OS, the app version and a numeric code to the mobile logging
 * endpoint as a URL-encoded form.
 */
package com.obvolia.ops.data.network.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LogApiInterface {
    /**
     * A null logs or os value leaves that field out of the form.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/api/effu/eum/logging/mobile")
    Call<Object> sendLog(@Field("message") String logs,
                         @Field("os") String os,
                         @Field("v") int appVersion,
                         @Field("l") int caseNumber);
}
