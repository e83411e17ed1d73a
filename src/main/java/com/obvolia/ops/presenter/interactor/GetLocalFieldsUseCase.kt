/*
 * Resets field expiration and then loads the fields for the enterprise id given as the first
 * argument.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetLocalFieldsUseCase @Inject
constructor(
    private val mFieldDataRepository: FieldRepository
) : UseCase<List<FieldRoom>>() {

    public override fun buildUseCaseObservable(vararg params: Any?): Observable<List<FieldRoom>> {
        val enterpriseId = params[0] as String
        // flatMap starts one field load for each item the reset emits, so a reset that emits
        // nothing yields no field list.
        return mFieldDataRepository.resetFieldExpiration()
            .flatMap { mFieldDataRepository.getFieldsAsync(enterpriseId) }
    }
}
