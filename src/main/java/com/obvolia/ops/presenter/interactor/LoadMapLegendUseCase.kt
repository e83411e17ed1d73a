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
     * Params in order: enterprise id as a decimal String, field id, layer path, cache key. The user's
     * csrf token is passed along as the cookie value.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<MapLegend> {
        val enterpriseId = (params[0] as String).toInt()
        val cookieString = mUserRepository.csrfToken
        val fieldId = params[1] as String
        val path = params[2] as String
        val cacheKey = params[3] as String
        return mMapsRepository.getMapLegendByIdAsync(enterpriseId, fieldId, path, cacheKey, cookieString)
    }

}
