/*
 * Passes the first argument, which must be an Int key, to the field repository and returns its
 * yield prediction observable unchanged, with no threading or error handling added here.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.repository.fields.FieldRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetYieldPredictionForFieldUseCase @Inject constructor(private val mFieldRepository: FieldRepository)
    : UseCase<YieldPrediction>() {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<YieldPrediction> {
        val yieldPredictionKey = params[0] as Int
        return mFieldRepository.getYieldPredictionForField(yieldPredictionKey)
    }
}
