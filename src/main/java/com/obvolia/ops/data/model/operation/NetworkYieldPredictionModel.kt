/*
 * Gson wire form of one yield prediction. The prediction is numeric, while the error margin, model
 * date, creation time and units stay as raw strings.
 */
package com.obvolia.ops.data.model.operation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkYieldPredictionModel {
    @SerializedName("prediction")
    @Expose
    var predictionValue: Double? = null

    @SerializedName("error_margin")
    @Expose
    var errorMargin: String? = null

    @SerializedName("model_date")
    @Expose
    var modelDate: String? = null

    /**
     * Stored as an unparsed string, unlike the Date fields in other models.
     */
    @SerializedName("created_at")
    @Expose
    var dateCreated: String? = null

    @SerializedName("units")
    @Expose
    var units: String? = null
}
