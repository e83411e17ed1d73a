/*
 * Builds the three crop plan data sources from one set of injected dependencies, so each caller
 * gets a fresh instance sharing the same CropPlanRetrofitData, cache and log repository. The Rx
 * online source is not given this session manager; it builds its own non-Rx delegate with the one
 * from Fbn.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import javax.inject.Inject

class CropPlanDataFactory @Inject constructor(private val mCropPlanRetrofitData: CropPlanRetrofitData,
                                              private val mCropPlanCache: CropPlanCache,
                                              private val mLogRepository: LogRepository,
                                              private val mSessionManager: SessionManager) {

    fun createOnlineData(): CropPlanOnlineData {
        return CropPlanOnlineDataImpl(mCropPlanRetrofitData, mCropPlanCache, mLogRepository)
    }

    fun createOnlineNonRxData(): CropPlanOnlineNonRxData {
        return CropPlanOnlineNonRxDataImpl(mCropPlanRetrofitData, mCropPlanCache, mSessionManager)
    }

    fun createLocalData(): CropPlanLocalData {
        return CropPlanLocalDataImpl(mCropPlanCache, mLogRepository)
    }
}
