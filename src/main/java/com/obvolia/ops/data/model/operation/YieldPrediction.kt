/*
 * Wraps a crop name, redirect flag, error text and list of prediction models for one yield
 * prediction.
 */
package com.obvolia.ops.data.model.operation

class YieldPrediction {

    var primaryKey: Int? = null
    var crop: String? = null
    var isRedirect: Boolean = false
    var error: String? = null
    var yieldPredictions: List<YieldPredictionModel>? = ArrayList()

    /**
     * Only the first model is checked. The list must be non-null and non-empty, and its first
     * entry must be valid.
     */
    fun arePredictionsValid(): Boolean{
        return if (yieldPredictions != null && !yieldPredictions!!.isEmpty()) {
            yieldPredictions!![0].isValidPrediction()
        } else false
    }
}
