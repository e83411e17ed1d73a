/*
 * Gson wire form of an EVI change list; enterpriseId has no annotations, so Expose-only Gson skips
 * it.
 */
package com.obvolia.ops.data.model.maps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkEviChanges {
    @SerializedName("evi_changes")
    @Expose
    var eviChanges: List<NetworkEviChange>? = null
    var enterpriseId: String? = null
}
