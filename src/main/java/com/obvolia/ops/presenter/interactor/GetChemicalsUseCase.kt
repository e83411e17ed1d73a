/*
 * Returns the enterprise's chemicals filtered by mix state, preferring the locally stored list
 * when it can. The local list is emitted only when it is non-empty and the session manager reports
 * the last chemicals sync as still valid. Otherwise the create source completes empty, and
 * switchIfEmpty subscribes to the repository's async fetch instead. Whichever list wins is
 * flattened, filtered by physical state, and collected into one list. No schedulers are set here.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.ApplicationUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import javax.inject.Inject

class GetChemicalsUseCase @Inject internal constructor(private val mChemicalsRepository: ChemicalsRepository, private val mLogRepository: LogRepository, private val mSessionManager: SessionManager) : SingleUseCase<List<ChemicalEntity>>() {
    override fun buildUseCaseSingleObservable(vararg params: Any?): Single<List<ChemicalEntity>> {
        val enterpriseId = params[0] as String
        val state = params[1] as ApplicationUtils.MixState

        return Observable.create(ObservableOnSubscribe<List<ChemicalEntity>> { emitter ->
            try {
                val chemicalsList = mChemicalsRepository.getChemicalsList(enterpriseId)
                // An empty local list counts as missing even with a valid sync, so an enterprise
                // with zero chemicals triggers the remote fetch on every call.
                if (chemicalsList.isNotEmpty() && mSessionManager.isChemicalsLastSyncValid(enterpriseId)) {
                    emitter.onNext(chemicalsList)
                }
                // Completing without onNext leaves the stream empty, and that empty completion is
                // what hands control to switchIfEmpty.
                emitter.onComplete()

            } catch (e: Exception) {
                // A failure reading the local list ends the stream with onError; switchIfEmpty
                // reacts only to empty completion, so no remote fetch follows.
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }).switchIfEmpty(mChemicalsRepository.getChemicalsAsync(enterpriseId))
                .flatMap { chemicalsList -> Observable.fromIterable(chemicalsList) }
                .filter { chemicalProduct ->
                    try {
                        // LIQUID excludes only gas, DRY excludes liquid and gas, and GAS keeps gas
                        // alone, with state text compared ignoring case; any other MixState value
                        // drops everything.
                        when (state) {
                            ApplicationUtils.MixState.LIQUID -> !chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true)
                            ApplicationUtils.MixState.DRY -> (!chemicalProduct.physicalState.equals(ApplicationUtils.MixState.LIQUID.state, ignoreCase = true) && !chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state,
                                    ignoreCase = true))
                            ApplicationUtils.MixState.GAS -> chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true)
                            else -> false
                        }
                    } catch (e: Exception) {
                        mLogRepository.sendLog(e)
                        throw e
                    }
                }
                .toList()
    }
}
