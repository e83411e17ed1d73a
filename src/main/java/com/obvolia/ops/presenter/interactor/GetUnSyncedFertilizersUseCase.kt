/*
 * Produces, as a single list, the unsynced fertilizers whose physical state passes a mix-state
 * check. The repository list is emitted if non-empty, flattened into single items, filtered, and
 * collected back with toList, so an empty repository list yields an empty list rather than no
 * value. Failures in the read or the filter are logged and then propagated.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.ApplicationUtils

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetUnSyncedFertilizersUseCase @Inject constructor(private val mChemicalsRepository: ChemicalsRepository,
                                                        private val mLogRepository: LogRepository)
    : SingleUseCase<List<ChemicalEntity>>() {

    /**
     * The arguments are ignored; the repository property decides which enterprise is used.
     */
    override fun buildUseCaseSingleObservable(vararg params: Any?): Single<List<ChemicalEntity>> {
        return Observable.create<List<ChemicalEntity>> { subscriber ->
            try {
                val unsyncedProductList = mChemicalsRepository.unSyncedFertilizerListByEnterprise
                if (unsyncedProductList.isNotEmpty()) {
                    subscriber.onNext(unsyncedProductList)
                }
                subscriber.onComplete()
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }.flatMap { Observable.fromIterable(it) }
                .filter {
                    try {
                        // getMixState classifies the raw string, and each branch below then
                        // rechecks that same string against the state labels.
                        val productMixState: ApplicationUtils.MixState = ApplicationUtils.MixState
                                .getMixState(it.physicalState)
                        return@filter when (productMixState) {
                            // A LIQUID item is kept unless its string equals the GAS label,
                            // ignoring case.
                            ApplicationUtils.MixState.LIQUID -> it.physicalState
                                    .equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true).not()
                            // A DRY item is kept only when its string matches neither the LIQUID
                            // nor the GAS label.
                            ApplicationUtils.MixState.DRY -> true ==
                                    (it.physicalState.equals(ApplicationUtils.MixState.LIQUID.state, ignoreCase = true).not() &&
                                            it.physicalState.equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true).not())
                            // A GAS item is kept only when its string itself equals the GAS label;
                            // any other MixState is dropped.
                            ApplicationUtils.MixState.GAS -> it.physicalState
                                    .equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true)
                            else -> false
                        }
                    } catch (e: Exception) {
                        mLogRepository.sendLog(e)
                        // Rethrowing makes the filter fail, so the Single ends with this error.
                        throw e
                    }
                }.toList()
    }
}
