/*
 * Supplies a field's map layers, choosing between a fresh download and the stored maps. When the
 * last sync is more than a week old and the network is up, downloadMapsForFieldAsync is used
 * directly. Otherwise getMapsForFieldAsync is streamed: list items pass through and are collected,
 * and any other item triggers downloadMapsAsync with the layers collected so far. If the stored
 * source emits nothing, the full download runs instead.
 */
package com.obvolia.ops.presenter.interactor

import android.text.format.DateUtils

import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.Utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import javax.inject.Inject

class GetOnDeviceLayersUseCase @Inject constructor(private val mMapsRepository: MapsRepository,
                                                   private val mUserRepository: UserRepository,
                                                   private val mLogRepository: LogRepository) : UseCase<Any>() {

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val csrfToken = mUserRepository.csrfToken
        val fieldId = params[0] as String
        val enterpriseId = params[1] as Int

        return when {
            shouldSyncMaps(fieldId) -> {
                mMapsRepository.downloadMapsForFieldAsync(enterpriseId,
                        fieldId,
                        mUserRepository.csrfToken)
            }
            else -> {
                mMapsRepository.getMapsForFieldAsync(enterpriseId, fieldId)
                        .concatMap(object : Function<Any, ObservableSource<*>> {
                            // Holds every List emission seen by this function instance, so a later
                            // download receives all the layers gathered before it.
                            val mCompleteLayersList = mutableListOf<MapLayer>()

                            override fun apply(it: Any): ObservableSource<*> {
                                try {
                                    return when (it) {
                                        is List<*> -> {
                                            // This is an unchecked cast, so the list elements are
                                            // assumed to be MapLayer.
                                            mCompleteLayersList.addAll(it as Collection<MapLayer>)
                                            Observable.just(it)
                                        }
                                        else -> {
                                            // Any non-list item makes this step download maps,
                                            // passing in the accumulated layers.
                                            mMapsRepository.downloadMapsAsync(enterpriseId,
                                                    fieldId,
                                                    csrfToken,
                                                    mCompleteLayersList)
                                        }
                                    }

                                } catch (e: Exception) {
                                    // The error is logged and then rethrown, so concatMap ends the
                                    // stream with it.
                                    mLogRepository.sendLog(e)

                                    throw e
                                }
                            }
                        })
                        .switchIfEmpty(mMapsRepository.downloadMapsForFieldAsync(enterpriseId,
                                fieldId,
                                mUserRepository.csrfToken))
            }
        }
    }

    /**
     * Example: a last sync eight days ago gives a passed time above DateUtils.WEEK_IN_MILLIS, so
     * this returns true if the network is available. A sync six days ago returns false whatever
     * the network state.
     */
    fun shouldSyncMaps(fieldId: String?): Boolean {
        return getPassedTime(mMapsRepository.getMapsLastSync(fieldId)) > DateUtils.WEEK_IN_MILLIS
                && Utils.isNetworkAvailable()
    }

    fun getPassedTime(timestamp: Long): Long {
        // A timestamp in the future gives a negative result, which never exceeds the week
        // threshold.
        return System.currentTimeMillis() - timestamp
    }

}
