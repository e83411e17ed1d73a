/*
 * Gson mapping of a user's access flags, false when keys are missing.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkUserPermissions {
    @Expose
    @SerializedName("has_agronomics")
    var hasAgronomicsAccess: Boolean = false

    /**
     * The has_profit_center_access key fills this market flag.
     */
    @Expose
    @SerializedName("has_profit_center_access")
    var hasMarketAccess: Boolean = false

    @Expose
    @SerializedName("has_input_purchasing_access")
    var hasInputPurchasingAccess: Boolean = false

    /**
     * The property getters compile to getHas... names, so these has functions do not clash with
     * them.
     */
    fun hasInputPurchasingAccess(): Boolean {
        return hasInputPurchasingAccess
    }

    fun hasMarketAccess(): Boolean {
        return hasMarketAccess
    }

    fun hasAgronomicsAccess(): Boolean {
        return hasAgronomicsAccess
    }
}
