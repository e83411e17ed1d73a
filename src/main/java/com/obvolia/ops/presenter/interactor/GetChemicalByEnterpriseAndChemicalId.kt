/*
 * Loads one ChemicalEntity for an enterprise id and a chemical id from ChemicalsRepository's
 * synchronous getter and emits it as a one-item Observable.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class GetChemicalByEnterpriseAndChemicalId
@Inject constructor(private val mChemicalsRepository: ChemicalsRepository) : UseCase<ChemicalEntity>() {
    public override fun buildUseCaseObservable(vararg objects: Any?): Observable<ChemicalEntity> {
        // The parameters come in order: the enterprise id String, then the chemical id Int. Both
        // casts run when the observable is built.
        val enterpriseId = objects[0] as String
        val chemicalId = objects[1] as Int
        return Observable.create { emitter: ObservableEmitter<ChemicalEntity> ->
            try {
                // The repository call runs at subscription on the subscribing thread, and any
                // exception it throws is delivered as onError.
                val chemicalEntity = mChemicalsRepository.getChemicalEntity(enterpriseId, chemicalId)
                emitter.onNext(chemicalEntity)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
