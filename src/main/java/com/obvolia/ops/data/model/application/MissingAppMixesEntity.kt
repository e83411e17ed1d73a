/*
 * Gson model for the missing_mix_ids array; reading it before it is assigned throws.
 */
package com.obvolia.ops.data.model.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MissingAppMixesEntity {
    @SerializedName("missing_mix_ids")
    @Expose
    lateinit var missingMixIds: Array<Int>
}
