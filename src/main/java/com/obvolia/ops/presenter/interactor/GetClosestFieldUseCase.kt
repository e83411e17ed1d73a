package com.obvolia.ops.presenter.interactor

import android.location.Location
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Gets the field of the enterprise closest to the given location
 */
class GetClosestFieldUseCase @Inject internal constructor(private val mFieldDataRepository: FieldRepository) : UseCase<FieldRoom>() {
    /**
     * params are the enterprise id String and an android Location.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<FieldRoom> {
        val enterpriseId = params[0] as String
        val location = params[1] as Location
        return mFieldDataRepository.getClosestFieldAsync(enterpriseId, location)
    }
}
