/*
 * Login requests: basic login with caller-supplied Authorization and User-Agent headers and a body
 * map, Google sign-in with a token entity, and a magic-link token exchange. Responses are untyped
 * Objects that the caller interprets.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.user.GoogleTokenEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApiInterface {
    /**
     * Every basic login request carries this fixed login_source header.
     */
    @Headers({"login_source: ops"})
    @POST("/api/auth/login/basic")
    Call<Object> login(@Header("Authorization") String authorization,
                       @Header("User-Agent") String userAgent,
                       @Body Map<String, Object> map);

    @POST("/api/auth/login/google-oauth")
    Call<Object> loginWithGoogle(@Body GoogleTokenEntity googleTokenEntity);

    @GET("/api/auth/login/magic-link/app-exchange?from_app=true")
    Call<Object> exchangeMagicLinkToken(@Query("auth_token") String auth_token);
}
