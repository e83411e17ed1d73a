/*
 * Exposes a chemicals network refresh as an RxJava Observable. When the network is available, it
 * runs the blocking store's getChemicals, then emits the cached list for that enterprise and
 * completes. The blocking delegate is built in init from the constructor dependencies and can be
 * replaced with setChemicalsOnlineNonRxData. Failures, including the offline case, are logged and
 * passed to the subscriber as errors.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.data.error.NoInternetException
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.Utils

import io.reactivex.Observable

class ChemicalsOnlineDataImpl(chemicalsRetrofitData: ChemicalsRetrofitData?, private val mChemicalsCache: ChemicalsCache,
                              private val mLogRepository: LogRepository, sessionManager: SessionManager?) : ChemicalsOnlineData {

    private var mChemicalsOnlineNonRxData: ChemicalsOnlineNonRxData

    init {
        mChemicalsOnlineNonRxData = ChemicalsOnlineNonRxDataImpl(chemicalsRetrofitData, mChemicalsCache,
                mLogRepository, sessionManager)
    }

    fun setChemicalsOnlineNonRxData(chemicalsOnlineNonRxData: ChemicalsOnlineNonRxData) {
        this.mChemicalsOnlineNonRxData = chemicalsOnlineNonRxData
    }

    override fun getChemicalsAsync(enterpriseId: String): Observable<List<ChemicalEntity>> {
        return Observable.create { emitter ->
            try {
                if (checkNetwork()) {
                    mChemicalsOnlineNonRxData.getChemicals(enterpriseId)
                    // The list is read back from the cache after the refresh, so subscribers get
                    // what was stored. A null list fails at the !! and ends up in the catch block.
                    emitter.onNext(mChemicalsCache.getChemicalsList(enterpriseId)!!)
                    emitter.onComplete()
                } else {
                    // Throwing here sends the offline case through the catch block, so it is
                    // logged like any other failure.
                    throw NoInternetException()
                }
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun checkNetwork(): Boolean {
        return Utils.isNetworkAvailable()
    }

}
