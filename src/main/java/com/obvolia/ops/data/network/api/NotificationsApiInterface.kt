/*
 * Retrofit declaration of a suspend GET for a user's in-app notifications that returns the raw
 * Response, so callers can check status codes.
 */
package com.obvolia.ops.data.network.api

import com.obvolia.ops.data.model.user.NetworkUserNotifications

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NotificationsApiInterface {
    @GET("/api/notifications/users/{user_id}/in-app")
    suspend fun getUserNotificationsCoroutine(
        @Path("user_id") userId: String): Response<NetworkUserNotifications>
}
