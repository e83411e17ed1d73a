/*
 * Gson model holding first name, last name and legacy id, each a string that stays null when its
 * key is missing.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkOwner {
    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("legacy_id")
    var legacyId: String? = null
}
