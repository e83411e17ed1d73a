/*
 * Wraps the blocking non-Rx crop sync calls in Observables that run the call on subscribe, emit
 * true once on success and then complete. Errors are logged through the log repository and passed
 * to onError unless the subscriber has already disposed.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.repository.logs.LogRepository
import io.reactivex.Observable

class CropPlanOnlineDataImpl(cropPlanRetrofitData: CropPlanRetrofitData, cropPlanCache: CropPlanCache,
                             private val mLogRepository: LogRepository) : CropPlanOnlineData {

    /**
     * Built with the session manager from Fbn rather than an injected one.
     */
    private val mCropPlanOnlineNonRxData : CropPlanOnlineNonRxData =
            CropPlanOnlineNonRxDataImpl(cropPlanRetrofitData, cropPlanCache, Fbn.getSessionManager())

    override fun getAllCropsListAsync() : Observable<Boolean> {
        return Observable.create { emitter ->
            try {
                mCropPlanOnlineNonRxData.getAllCropsList()
                emitter.onNext(true)
                emitter.onComplete()
            }
            catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

    override fun getCropPlansAsync(enterpriseId: String) : Observable<Boolean> {
        return Observable.create { emitter ->
            try {
                mCropPlanOnlineNonRxData.getCropPlans(enterpriseId)
                emitter.onNext(true)
                emitter.onComplete()
            }
            catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }
}
