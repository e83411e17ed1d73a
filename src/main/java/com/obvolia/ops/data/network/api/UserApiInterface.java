/*
 * Reads the user profile as a raw String, either with the client's default headers or with an
 * explicit cookie and enterprise id, and logs out with a given token.
 */
package com.obvolia.ops.data.network.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApiInterface {

    @GET("/api/effu/user")
    @Headers("X-Requested-With:XMLHttpRequest")
    Call<String> getSignUpUserProfile();

    /**
     * The cookie is sent as given, and a null enterpriseId omits current_enterprise_id.
     */
    @GET("/api/effu/user")
    @Headers("X-Requested-With:XMLHttpRequest")
    Call<String> getUserProfile(@Header("Cookie") String cookie,
                                @Query("current_enterprise_id") String enterpriseId);

    @POST("/api/auth/logout")
    Call<String> logoutUser(@Header("Authorization") String token);
}
