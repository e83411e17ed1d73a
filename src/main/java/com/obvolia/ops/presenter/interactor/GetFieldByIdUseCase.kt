/*
 * Wraps the repository's async field lookup. Callers pass the enterprise id first and the field id
 * second, and this code swaps them into the repository's argument order.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetFieldByIdUseCase @Inject
constructor(
    private val mFieldDataRepository: FieldRepository
) : UseCase<FieldRoom>() {

    public override fun buildUseCaseObservable(vararg params: Any?): Observable<FieldRoom> {
        val enterpriseId = params[0] as String
        return mFieldDataRepository.getFieldByIdAsync(params[1] as String, enterpriseId)
    }
}
