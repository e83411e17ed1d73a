/*
 * Presents a YieldPrediction as a field tile for one field id. The crop and error come from the
 * wrapped prediction, and the field name is set separately through setFieldName.
 */
package com.obvolia.ops.data.model.operation

import android.text.TextUtils
import com.obvolia.ops.data.model.interfaces.FieldTileItem

class YieldPredictionTile() : FieldTileItem {

    var yieldPrediction: YieldPrediction? = null
        private set
    private var mYieldPredictionField: String? = null
    private var mFieldId: String? = null

    /**
     * Only this constructor sets the prediction and field id. After the no-argument constructor,
     * predictionState and getFieldId throw at their !! checks.
     */
    constructor(yieldPredictions: YieldPrediction?, fieldId: String?) : this() {
        this.yieldPrediction = yieldPredictions
        mFieldId = fieldId
    }

    // 1 when a crop was predicted, 0 otherwise
    val predictionState: Int
        get() {
            // An empty or null crop counts as no crop.
            if (!TextUtils.isEmpty(yieldPrediction!!.crop)) {
                return 1
            }
            TextUtils.isEmpty(yieldPrediction!!.error)
            return 0
        }

    override val type: Int get() {
        return 2
    }

    /**
     * Throws unless setFieldName has been called first.
     */
    override fun getFieldName(): String {
        return mYieldPredictionField!!
    }

    override fun setFieldName(fieldName: String) {
        mYieldPredictionField = fieldName
    }

    override fun getFieldId(): String {
        return mFieldId!!
    }

    override val sortTimestamp: Long get() {
        return -1
    }

    override fun getTileType(): Int {
        return -1
    }
}
