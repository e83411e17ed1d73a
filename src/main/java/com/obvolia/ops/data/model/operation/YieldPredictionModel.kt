/*
 * Holds one predicted value with units and dates. Validity needs modelDate, predictionValue and
 * units, while the other fields may stay null.
 */
package com.obvolia.ops.data.model.operation

class YieldPredictionModel {

    var id: Int? = null
    var modelDate: String? = null
    var predictionValue: Double? = null
    var units: String? = null
    var errorMargin: String? = null
    var dateCreated: String? = null

    fun isValidPrediction(): Boolean{
        return modelDate != null && predictionValue != null && units != null
    }
}
