/*
 * Gson mapping of a user payload with derived role checks that compare scenario to fixed strings;
 * each check needs an exact, case-sensitive match, so a null or unknown scenario makes all four
 * false.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkUser {
    @Expose
    @SerializedName("id")
    var publicId: String? = null

    /**
     * The ids swap names here: legacy_id fills id while id fills publicId, and email fills
     * username.
     */
    @Expose
    @SerializedName("legacy_id")
    var id: String? = null

    @Expose
    @SerializedName("email")
    var username: String? = null

    @Expose
    @SerializedName("firstname")
    var firstName: String? = null

    @Expose
    @SerializedName("lastname")
    var lastName: String? = null

    @Expose
    @SerializedName("admin")
    var adminProfile: NetworkAdminProfile? = null

    @Expose
    @SerializedName("scenario")
    var scenario: String? = null

    @Expose
    @SerializedName("partner_intents")
    var partnerIntents: MutableList<String> = mutableListOf()

    val isProfessionalAccount: Boolean
        get() = scenario == "professional"

    val isProfessionalActingAsOwner: Boolean
        get() = scenario == "professional_acting_as_owner"

    val isAdminActingAsPrimary: Boolean
        get() = scenario == "admin_acting_as_owner"

    val isAdmin: Boolean
        get() = scenario == "admin"
}
