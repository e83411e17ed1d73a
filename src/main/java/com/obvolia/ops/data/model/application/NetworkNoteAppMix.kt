/*
 * Gson model linking an application mix id to an area; the getters swap a null area or unit for
 * zero or an empty string.
 */
package com.obvolia.ops.data.model.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkNoteAppMix {
    @SerializedName("area")
    @Expose
    var area: Double? = null
        get() = field ?: 0.0

    @SerializedName("area_units")
    @Expose
    var areaUnits: String? = null
        get() = field ?: ""

    @SerializedName("application_mix_id")
    @Expose
    var applicationMixId: Int? = null
}
