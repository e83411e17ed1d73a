/*
 * Performs the blocking crop and crop plan fetches through CropPlanRetrofitData and writes
 * successful bodies into the cache. After each successful write it stamps the session's last-sync
 * time under a per-dataset key. A successful response with no body changes nothing and records no
 * sync, while an unsuccessful one is turned into an exception by ExceptionManager and thrown.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.error.ExceptionManager
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan
import com.obvolia.ops.data.preferences.SessionManager
import java.io.IOException
import retrofit2.Response

class CropPlanOnlineNonRxDataImpl(private val mCropPlanRetrofitData: CropPlanRetrofitData, private val mCropPlanCache: CropPlanCache,
                                  private val mSessionManager: SessionManager) : CropPlanOnlineNonRxData {

    @Throws(IOException::class, GeneralError::class)
    override fun getAllCropsList(): Unit? {
        val response: Response<ArrayList<NetworkCrop>> = mCropPlanRetrofitData.getCropsList()
        if (response.isSuccessful) {
            val networkCropList = response.body()
            if (networkCropList != null) {
                // Clearing comes first so the saved list is written after existing crops are
                // removed. Crop plans below are saved without a prior delete.
                mCropPlanCache.delete()
                mCropPlanCache.saveCropsList(networkCropList)
                mSessionManager.setLastSync("CROPS_LAST_SYNC_KEY", System.currentTimeMillis())
            }
        } else {
            throw ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.CROP_LISTS).exception
        }
        return Unit
    }

    @Throws(IOException::class, GeneralError::class)
    override fun getCropPlans(enterpriseId: String)  {
        // Requests every year from 2017 through the session's current year plus one.
        val response = mCropPlanRetrofitData.getCropPlans(enterpriseId, getCropYears())
        if (response.isSuccessful) {
            val cropPlans = response.body()
            if (cropPlans != null) {
                // The cache reads plans back by the session's enterprise id, so each plan is
                // stamped with the requesting enterprise before saving.
                appendEnterpriseIdToCropPlan(enterpriseId, cropPlans)
                mCropPlanCache.saveCropPlans(cropPlans)
                mSessionManager.setLastSync("CROP_PLANS_LAST_SYNC_KEY", System.currentTimeMillis())
            }
        } else {
            throw ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.CROP_PLANS).exception
        }
    }

    fun appendEnterpriseIdToCropPlan(enterpriseId: String, cropPlans: ArrayList<NetworkCropPlan>){
        for (plan in cropPlans) {
            plan.enterpriseId = enterpriseId
        }
    }

    /**
     * The range is inclusive: if currentYearPlusOne is 2025, the result is 2017 through 2025, nine
     * years. A value below 2017 gives an empty array.
     */
    fun getCropYears(): Array<Int> {
        val currentYear = mSessionManager.currentYearPlusOne
        val yearsList = ArrayList<Int>()

        for (i in MIN_CROP_YEAR..currentYear) {
            yearsList.add(i)
        }

        return yearsList.toTypedArray()
    }

    companion object {
        private const val MIN_CROP_YEAR = 2017
    }
}
