/*
 * Answers whether fields exist for an enterprise by handing the id straight to
 * FieldRepository.areFieldsAvailableAsync.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.fields.FieldRepository
import io.reactivex.Observable
import javax.inject.Inject

class AreFieldsAvailableUseCase
@Inject constructor(private val mFieldDataRepository: FieldRepository) : UseCase<Boolean>() {

    override fun buildUseCaseObservable(vararg enterpriseId: Any?): Observable<Boolean> {
        // The first parameter must be the enterprise id as a String.
        return mFieldDataRepository.areFieldsAvailableAsync(enterpriseId[0] as String)
    }
}
