/*
 * Returns the maps repository's observable listing satellite map dates for one field of an
 * enterprise.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.maps.MapsRepository

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

/**
 * Load all satellite maps dates for a field
 */
class LoadAllSatelliteMapsDatesUseCase  @Inject constructor(private val mMapsRepository: MapsRepository) : UseCase<List<Date>>() {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<List<Date>> {
        // The enterprise id arrives as a String and is parsed to Int, so a value like "abc" throws
        // NumberFormatException before any observable exists.
        val enterpriseId : Int = (params[0] as String).toInt()
        val fieldId : String = params[1] as String
        return mMapsRepository.getAllSatelliteMapsDatesAsync(enterpriseId,fieldId)
    }
}
