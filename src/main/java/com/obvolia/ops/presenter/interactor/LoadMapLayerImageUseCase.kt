package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.repository.maps.MapsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The load map layer image use case is responsible for loading the map layer bitmap for each layer.
 */
class LoadMapLayerImageUseCase @Inject constructor(private val mMapsRepository: MapsRepository) : UseCase<Any>() {

    /**
     * params[0] must be the MapLayer whose image is wanted.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val mapLayer = params[0] as MapLayer
        return mMapsRepository.retrieveMapLayerImageOnBackgroundThread(mapLayer)
    }

}
