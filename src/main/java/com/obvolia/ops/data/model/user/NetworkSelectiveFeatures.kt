/*
 * Gson mapping of per-enterprise feature switches under hyphenated keys; each defaults to false,
 * so a feature absent from the JSON reads as off.
 */
package com.obvolia.ops.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkSelectiveFeatures {
    @Expose
    @SerializedName("crop-insurance")
    var isCropInsurance: Boolean = false

    /**
     * The key's fbn- prefix is dropped from this field name and the next two.
     */
    @Expose
    @SerializedName("fbn-agreements-usa")
    var isAgreementsUsa: Boolean = false

    @Expose
    @SerializedName("fbn-agreements-can")
    var isAgreementsCan: Boolean = false

    @Expose
    @SerializedName("fbn-agreements-aus")
    var isAgreementsAus: Boolean = false

    @Expose
    @SerializedName("mobile-nav-v2")
    var isMobileNav2: Boolean = false

    @Expose
    @SerializedName("social")
    var isSocial: Boolean = false
}
