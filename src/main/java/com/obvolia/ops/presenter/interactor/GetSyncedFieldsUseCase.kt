/*
 * Expires the cached fields, then loads the enterprise's fields; flatMap runs the load once per
 * expiry emission, so an expiry that completes without emitting yields no fields.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetSyncedFieldsUseCase @Inject
constructor(private val mFieldDataRepository: FieldRepository) : UseCase<List<FieldRoom>>() {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<List<FieldRoom>> {
        val enterpriseId = params[0] as String
        return mFieldDataRepository.expireFields().flatMap { mFieldDataRepository.getFieldsAsync(enterpriseId) }
    }
}
