/*
 * Serializable Gson model for an application mix as received: id, name, physical state, a target
 * rate with units, an optional parent mix id, enterprise id and a list of component responses.
 */
package com.obvolia.ops.data.model.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ApplicationMixResponse : Serializable {
    @Expose
    var id: Int = 0
    @Expose
    var name: String? = null
    @Expose
    @SerializedName("physical_state")
    var physicalState: String? = null
    @Expose
    @SerializedName("target_rate")
    var targetRate: Double = 0.0
    @Expose
    @SerializedName("target_rate_units")
    var targetRateUnits: String? = null
    @Expose
    @SerializedName("derived_from_application_mix_id")
    var derivedFromApplicationMixId: Int? = null
    @Expose
    var components: ArrayList<ComponentApplicationResponse>? = null
    @Expose
    @SerializedName("enterprise_id")
    var enterpriseId: Int = 0
    /**
     * Read as a Double, so a fractional created_at value is kept, and an absent one stays 0.0.
     */
    @Expose
    @SerializedName("created_at")
    var createdAt: Double = 0.toDouble()
}
