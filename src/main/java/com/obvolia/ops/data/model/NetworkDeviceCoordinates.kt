/*
 * Gson model pairing a nullable list of doubles with a type string that defaults to Point.
 */
package com.obvolia.ops.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkDeviceCoordinates {
    @SerializedName("coordinates")
    @Expose
    var coordinates: List<Double>? = null

    @SerializedName("type")
    @Expose
    var type: String = "Point"
}
