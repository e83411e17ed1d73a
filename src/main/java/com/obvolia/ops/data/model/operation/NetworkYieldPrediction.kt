/*
 * Gson wire form of the yield predictions for one crop, with an optional error message.
 */
package com.obvolia.ops.data.model.operation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NetworkYieldPrediction {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("crop")
    @Expose
    var crop: String? = null

    /**
     * Starts as an empty list, so a response without predictions can be iterated without a null
     * check.
     */
    @Expose
    @SerializedName("predictions")
    var yieldPredictions: MutableList<NetworkYieldPredictionModel> = ArrayList()

    /**
     * Has no annotations, so an Expose-only Gson never reads or writes it.
     */
    var primaryKey: Int? = null
}
