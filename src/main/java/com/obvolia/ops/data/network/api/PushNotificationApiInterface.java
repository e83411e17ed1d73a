/*
 * Push-notification calls: request a maps push for an enterprise and user, report a user's action
 * on a sent notification, and register or remove a user's push token. All of these calls except
 * the form post send free-form maps, serialized by whichever converter the Retrofit instance uses.
 */
package com.obvolia.ops.data.network.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushNotificationApiInterface {
    /**
     * Both fields are sent as form pairs, and a null value leaves its pair out.
     */
    @FormUrlEncoded
    @POST("/api/mapping/request-push")
    Call<Object> sendMapsPushNotificationRequest(
            @Field("enterprise_id") String enterpriseId,
            @Field("user_id") String userId);


    @POST("/api/notifications/users/{user_id}/sent/{notification_id}/actions")
    Call<Object> sendPushNotificationUserAction(@Path("user_id") String userId,
                                                @Path("notification_id") String notificationId,
                                                @Body Map<String, Object> map);

    @POST("/api/notifications/users/{user_id}/push-tokens")
    Call<Object> updateServerPushToken(@Path("user_id") String userId,
                                       @Body Map<String, Object> map);


    @HTTP(method = "DELETE", path = "/api/notifications/users/{user_id}/push-tokens", hasBody = true)
    Call<Object> removeServerPushToken(@Path("user_id") String userId,
                                       @Body Map<String, Object> map,
                                       @Header("Authorization") String token);
}
