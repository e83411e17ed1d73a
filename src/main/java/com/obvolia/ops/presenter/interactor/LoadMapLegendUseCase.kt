package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.maps.MapLegend
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The load map legend use case is responsible for retrieving the legend for the map
 * via its repository.
 */
class LoadMapLegendUseCase @Inject constructor(private val mMapsRepository: MapsRepository, private val mUserRepository: UserRepository) : UseCase<MapLegend>() {

    /**
     * Params in order: field id as a decimal String, layer name, selected day, color. The user's
     * csrf token is passed along as the cookie value.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<MapLegend> {
        val selectedFieldId = (params[0] as String).toInt()
        val cookieString = mUserRepository.csrfToken
        val mapLayer = params[1] as String
        val selectedDay = params[2] as String
        val color = params[3] as String
        return mMapsRepository.getMapLegendByIdAsync(selectedFieldId, mapLayer, selectedDay, color, cookieString)
    }

}
