/*
 * Carries a Google token and its login source, which Gson maps to the google_token and
 * login_source keys.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoogleTokenEntity {
    @Expose
    @SerializedName("google_token")
    var googleToken: String? = null

    @Expose
    @SerializedName("login_source")
    var loginSource: String? = null
}
