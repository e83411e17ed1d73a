/*
 * Holds an owner's id, names and legacy id as plain Java-visible fields.
 */
package com.obvolia.ops.data.model.user

class Owner {
    @JvmField
    var id: Int? = null
    @JvmField
    var firstname: String? = null
    @JvmField
    var lastname: String? = null
    @JvmField
    var legacyId: String? = null
}
