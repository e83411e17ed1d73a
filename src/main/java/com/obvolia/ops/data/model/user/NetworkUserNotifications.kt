/*
 * Wraps the notifications array, which stays an empty list rather than null when the key is
 * absent.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkUserNotifications {
    @Expose
    @SerializedName("notifications")
    var notificationList: MutableList<NetworkNotifications> = mutableListOf()
}
