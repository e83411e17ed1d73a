package com.obvolia.ops.presenter.interactor

import android.util.Log
import com.obvolia.ops.data.repository.maps.MapsRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

class LoadMapLayerUseCase @Inject constructor(private val mMapsRepository: MapsRepository) : SyncUseCase<Any>() {
    private var cloudCoverage: String? = null
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Params: enterprise id as a decimal String (a non-numeric value throws NumberFormatException) and
     * the layer id.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = (params[0] as String).toInt()
        val mapLayerID = params[1] as String
        val lookupDone = CompletableSubject.create()
        if (isRawType(mapLayerID)) {
            // Cloud coverage for a "tci" layer is read from its "evi_relative" counterpart. For
            // example, "a_tci" becomes "a_evi_relative". This lookup runs on its own subscription
            // and the chain below waits for it to end.
            val rawModisLayer = mapLayerID.replace("tci", "evi_relative")
            cloudCoverage = null
            mCompositeDisposable.add(mMapsRepository.getMapLayerById(enterpriseId, rawModisLayer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(Action { lookupDone.onComplete() })
                    .subscribe(Consumer { mapLayerRoom ->
                        cloudCoverage = mapLayerRoom.cloudCoverage
                        // clear() disposes every subscription held, including this one, once the
                        // lookup ends.
                        mCompositeDisposable.clear()
                    }, Consumer { e -> // ignore the error and continue
                        Log.e(TAG, "Unable to get mapLayer by id", e)
                        mCompositeDisposable.clear()
                    }, Action { mCompositeDisposable.clear() }))
        }

        val mapLayerGroup = mMapsRepository.getMapLayerByIdAsync(enterpriseId, mapLayerID)
        return (if (isRawType(mapLayerID)) lookupDone.andThen(mapLayerGroup) else mapLayerGroup).flatMap { mapLayer ->
            if (isRawType(mapLayerID)) {
                mapLayer.cloudCoverage = cloudCoverage
            }
            mMapsRepository.retrieveMapLayerImageAsync(mapLayer)
        }
    }

    /**
     * This is a substring test, so any id containing "tci" counts as raw.
     */
    private fun isRawType(mapLayerID: String): Boolean {
        return mapLayerID.contains("tci")
    }

    companion object {
        private val TAG = "LoadMapLayerUseCase"
    }

}
