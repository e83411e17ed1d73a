/*
 * Gson mapping of an enterprise payload whose keys differ from field names, for example id fills
 * publicId and facts fills factsList; nested parts use their own Network types.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkEnterpriseDetails {
    @Expose
    @SerializedName("id")
    var publicId: String? = null
    var enterpriseId: String? = null

    @Expose
    @SerializedName("activated")
    var isActivated = false

    @Expose
    @SerializedName("facts")
    var factsList: MutableList<String> = mutableListOf()

    @Expose
    @SerializedName("location")
    var enterpriseLocation: NetworkEnterpriseLocation? = null

    @Expose
    @SerializedName("selective_features")
    var selectiveFeatures: NetworkSelectiveFeatures? = null

    @Expose
    @SerializedName("owner")
    var owner: NetworkOwner? = null

    @Expose
    @SerializedName("permissions")
    var permissions: NetworkUserPermissions? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
