/*
 * Builds the three chemical data stores from one shared set of injected dependencies: an Rx online
 * store, a blocking online store and a local store backed by the cache. Each create call returns a
 * new instance, so no store outlives the call that made it. The Rx online store also builds its
 * own blocking store internally from the same dependencies.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository

import javax.inject.Inject

class ChemicalsDataFactory @Inject constructor(private val mChemicalsRetrofitData: ChemicalsRetrofitData,
                                               private val mChemicalsCache: ChemicalsCache,
                                               private val mLogRepository: LogRepository,
                                               private val mSessionManager: SessionManager) {

    fun createOnlineStore(): ChemicalsOnlineData {
        return ChemicalsOnlineDataImpl(mChemicalsRetrofitData, mChemicalsCache, mLogRepository, mSessionManager)
    }

    fun createOnlineNonRxStore(): ChemicalsOnlineNonRxData {
        return ChemicalsOnlineNonRxDataImpl(mChemicalsRetrofitData, mChemicalsCache, mLogRepository, mSessionManager)
    }

    fun createLocalStore(): ChemicalsLocalData {
        return ChemicalsLocalDataImpl(mChemicalsCache)
    }
}
