/*
 * Gson mapping of the admin object: a super-admin flag, false when absent, and nested permissions
 * read from the permissions key.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkAdminProfile {
    @Expose
    @SerializedName("is_super_admin")
    var isSuperAdmin = false

    @Expose
    @SerializedName("permissions")
    var adminPermissions: NetworkAdminPermissions? = null
}
