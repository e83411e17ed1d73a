/*
 * Emits the stored EviChanges for the enterprise id given as the first argument, and falls back to
 * downloading them when the stored stream completes empty.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.repository.maps.MapsRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetEviChangesUseCase @Inject
constructor(
    private val mMapsRepository: MapsRepository
) : UseCase<EviChanges>() {

    public override fun buildUseCaseObservable(vararg objects: Any?): Observable<EviChanges> {
        val enterpriseId = objects[0] as String
        // The download observable is created on every call, but it is subscribed only if the
        // stored stream finishes without items.
        return mMapsRepository.getEviChangesAsync(enterpriseId)
            .switchIfEmpty(mMapsRepository.downloadEviChanges(enterpriseId))
    }
}
