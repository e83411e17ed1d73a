/*
 * Gson model of an enterprise location, holding a country code and area that are null when absent.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkEnterpriseLocation {
    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("area")
    var area: String? = null
}
