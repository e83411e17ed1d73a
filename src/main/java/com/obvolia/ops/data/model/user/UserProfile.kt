/*
 * Gson-mapped login profile holding enterprises keyed by id, the user, a csrf value and the
 * current enterprise id. The derived getters read these fields and throw if deserialization left
 * them null. enterpriseList turns the map into a list. isSuccessAuth decides whether the login is
 * accepted and falls back to isUnknown for scenarios other than professional or admin. When it
 * refuses, it records the reason in authFailedCause.
 */
package com.obvolia.ops.data.model.user

import com.obvolia.ops.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProfile {

    @SerializedName("enterprises")
    @Expose
    var enterprisesMap: HashMap<String, NetworkEnterpriseDetails>? = null

    @SerializedName("user")
    @Expose
    var user: NetworkUser? = null

    @SerializedName("csrf")
    @Expose
    var csrf: String? = null

    @SerializedName("current_enterprise_id")
    @Expose
    var currentEnterpriseId: String? = null

    // --------------------------------------------------------------------------------------
    // Util Properties
    // --------------------------------------------------------------------------------------

    private val enterprisesList = ArrayList<NetworkEnterpriseDetails>()
    /**
     * Zero means no cause has been recorded; isSuccessAuth stores a string resource id here when
     * it rejects a login.
     */
    var authFailedCause: Int = 0

    val enterpriseList: List<NetworkEnterpriseDetails>
        get() {
            // Each read clears and refills the same backing list and returns that instance, so a
            // list obtained earlier changes on the next read.
            enterprisesList.clear()
            for ((key, value) in enterprisesMap!!) {
                // Each entry gets its map key as its enterprise id, because the JSON keeps the id
                // only as the key.
                value.enterpriseId = key
                enterprisesList.add(value)
            }
            return enterprisesList
        }

    val isUnknown: Boolean
        get() {
            // Throws if the map is null or has no entry for currentEnterpriseId, which includes a
            // null id.
            val enterpriseDetails = enterprisesMap!![currentEnterpriseId]
            return !enterpriseDetails!!.isActivated && enterpriseDetails.factsList.isEmpty()
        }

    val isSuccessAuth: Boolean
        get() {
            val scenario = user!!.scenario
            // Professional and admin users pass without the enterprise check; any other scenario
            // is refused only when the current enterprise is both not activated and has no facts.
            if (scenario == "professional" || scenario == "admin") {
                return true
            } else if (isUnknown) {
                authFailedCause = R.string.user_demo
                return false
            }
            return true
        }
}
