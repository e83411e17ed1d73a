/*
 * Holds an enterprise's activation flag, location, features, owner, permissions, name and ids;
 * legacyId and factsList start empty rather than null.
 */
package com.obvolia.ops.data.model.user

class EnterpriseDetails {
    var isActivated = false
    var enterpriseLocation: EnterpriseLocation? = null
    var selectiveFeatures: SelectiveFeatures? = null
    var owner: Owner? = null
    var permissions: UserPermissions? = null
    var name: String? = null
    var publicId: String? = null
    var legacyId: String = ""
    var factsList: MutableList<String> = mutableListOf()
}
