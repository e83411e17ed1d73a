/*
 * Loads a field's evi_relative layers for two date labels. Stored layers for fromDate and then
 * toDate are concatenated. Only if both emit nothing is the field's map metadata downloaded, after
 * which both reads run again.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoadSatMapUseCase @Inject constructor(private val mMapsRepository: MapsRepository, private val mUserRepository: UserRepository) : UseCase<MapLayer>() {

    override fun buildUseCaseObservable(vararg params: Any?): Observable<MapLayer> {
        val token = mUserRepository.csrfToken
        val enterpriseId = params[0] as Int
        val fieldId = params[1] as String
        val fromDate: String = params[2] as String
        val toDate: String = params[3] as String

        val memoryMapLayerObservable = Observable.concat(mMapsRepository.getMapLayersByTypeAndDateLabel(enterpriseId, fieldId, fromDate, "evi_relative"),
                mMapsRepository.getMapLayersByTypeAndDateLabel(enterpriseId, fieldId, toDate, "evi_relative"))
        val diskMapMetadataObservable = mMapsRepository.downloadMapsMetadataForFieldAsync(enterpriseId, fieldId, token)
        // After the download, each emission reruns both reads merged, so layers of the two dates
        // may interleave rather than keep the from-then-to order.
        return memoryMapLayerObservable.switchIfEmpty(diskMapMetadataObservable.flatMap { mapMetadatas ->
            Observable.merge(mMapsRepository.getMapLayersByTypeAndDateLabel(enterpriseId, fieldId, fromDate, "evi_relative"),
                    mMapsRepository.getMapLayersByTypeAndDateLabel(enterpriseId, fieldId, toDate, "evi_relative"))
        })
    }

}
