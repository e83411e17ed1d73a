/*
 * Gson mapping of one notification, with both timestamps held as nullable doubles.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkNotifications {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("body")
    var body: String? = null

    @Expose
    @SerializedName("topic")
    var topic: String? = null

    @Expose
    @SerializedName("subtopic")
    var subtopic: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    /**
     * Nullable, so a missing or null key stays null rather than becoming 0.0; createdAt below
     * works the same.
     */
    @Expose
    @SerializedName("acknowledged_at")
    var acknowledgedAt: Double? = null

    /**
     * Plain Int, so a missing key leaves it at 0.
     */
    @Expose
    @SerializedName("batch_id")
    var batchId: Int = 0

    @Expose
    @SerializedName("enterprise_id")
    var enterpriseId: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: Double? = null
}
