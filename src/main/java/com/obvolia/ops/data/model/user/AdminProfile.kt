/*
 * Holds an admin's id, super-admin flag and optional nested permissions.
 */
package com.obvolia.ops.data.model.user

class AdminProfile {
    @JvmField
    var id: Int? = null
    var isSuperAdmin = false
    @JvmField
    var adminPermissions: AdminPermissions? = null
}
