/*
 * Holds an admin's id and two permission flags that stay false until set.
 */
package com.obvolia.ops.data.model.user

class AdminPermissions {
    @JvmField
    var id: Int? = null
    var isDeveloperDebug: Boolean = false
    var isSocial: Boolean = false
}
