/*
 * Declares blocking network syncs that fetch crops or an enterprise's crop plans and store them,
 * throwing on network or server errors.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.error.GeneralError
import java.io.IOException

interface CropPlanOnlineNonRxData {

    @Throws(IOException::class, GeneralError::class)
    fun getAllCropsList(): Unit?
    @Throws(IOException::class, GeneralError::class)
    fun getCropPlans(enterpriseId: String)
}
