/*
 * Holds a nullable id and three access flags, all false by default.
 */
package com.obvolia.ops.data.model.user

class UserPermissions {
    var id: Int? = null
    var hasInputPurchasingAccess: Boolean = false
    var hasMarketAccess: Boolean = false
    var hasAgronomicsAccess: Boolean = false
}
