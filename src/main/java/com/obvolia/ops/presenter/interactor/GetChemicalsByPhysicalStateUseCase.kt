/*
 * Reads the enterprise's stored chemicals list from the repository on an IO thread, hands it to
 * the Android main thread, and splits it into single entities. It keeps those whose physical state
 * fits the requested mix state and gathers the survivors back into one list emitted as a Single.
 * The params must be the enterprise id String at index 0 and an ApplicationUtils.MixState at index
 * 1. Failures from the repository or the filter are logged through the log repository and then
 * passed downstream as errors.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.ApplicationUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetChemicalsByPhysicalStateUseCase @Inject internal
constructor(private val mChemicalsRepository: ChemicalsRepository,
             private val mLogRepository: LogRepository)
    : SingleUseCase<List<ChemicalEntity>>() {
    override fun buildUseCaseSingleObservable(vararg params: Any?): Single<List<ChemicalEntity>> {
        // Both casts run when the Single is built, before anyone subscribes, so wrong or missing
        // params throw here rather than as an onError.
        val enterpriseId = params[0] as String
        val state = params[1] as ApplicationUtils.MixState

        return Observable
                .create(ObservableOnSubscribe<List<ChemicalEntity>> { emitter ->
                    try {
                        emitter.onNext(mChemicalsRepository.getChemicalsList(enterpriseId))
                        emitter.onComplete()
                    } catch (e: Exception) {
                        mLogRepository.sendLog(e)
                        // Once the subscriber has disposed, the error is only logged and not
                        // delivered, since RxJava 2 would route it to its global error handler.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { chemicalsList -> Observable.fromIterable(chemicalsList) }
                .filter { chemicalProduct ->
                    try {
                        // LIQUID keeps every product that is not gas, so dry products pass too;
                        // DRY keeps only products that are neither liquid nor gas; GAS keeps only
                        // gas. For example, a product whose state matches LIQUID's state text,
                        // ignoring case, passes for LIQUID but fails for DRY and GAS. Any other
                        // MixState value drops every product.
                        when (state) {
                            ApplicationUtils.MixState.LIQUID -> !chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state,
                                    ignoreCase = true)
                            ApplicationUtils.MixState.DRY -> (!chemicalProduct.physicalState.equals(ApplicationUtils.MixState.LIQUID.state,
                                    ignoreCase = true)
                                    && !chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state,
                                    ignoreCase = true))
                            ApplicationUtils.MixState.GAS -> chemicalProduct.physicalState.equals(ApplicationUtils.MixState.GAS.state, ignoreCase = true)
                            else -> false
                        }
                    } catch (e: Exception) {
                        // Rethrowing after logging lets the filter operator turn the exception
                        // into onError for the whole Single.
                        mLogRepository.sendLog(e)
                        throw e
                    }
                }
                .toList()
    }
}
