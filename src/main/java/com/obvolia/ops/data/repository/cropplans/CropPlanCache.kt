/*
 * Declares the local store for crops and crop plans. It can add crops and plans, read all plans
 * back, and build an application mix labelled with its crop and plan names, or fail with
 * NoApplicationMixError.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.error.NoApplicationMixError
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan

interface CropPlanCache {

    fun delete()
    fun saveCropsList(networkCrops: List<NetworkCrop>)
    fun saveCropPlans(networkCropPlans: List<NetworkCropPlan>)
    fun getCropPlansCount(enterpriseId: String?): Long
    fun getAllCropPlans(): List<NetworkCropPlan>
    @Throws(NoApplicationMixError::class)
    fun setCropDataToAppMix(enterpriseId: String?, cropName: String?, cropPlanName: String?, idInteger: Int?): ApplicationMix
}
