/*
 * Gson mapping of an admin's permission flags; each stays false when its key is missing from the
 * JSON.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkAdminPermissions {
    @Expose
    @SerializedName("developer-debug")
    var isDeveloperDebug: Boolean = false

    @Expose
    @SerializedName("social")
    var isSocial: Boolean = false
}
