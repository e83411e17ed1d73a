/*
 * Holds the state for a screen that shows a field on a map, with an optional pin and an optional
 * overlay layer. The host calls initDataFromIntent before ON_START. onStart posts a DrawMapModel
 * with the pin location and starts the field lookup. When the field arrives, the same model is
 * reposted with drawing enabled. When that lookup completes, a layer load starts if a layer id was
 * given, and it posts a DrawLayerModel. ON_STOP clears both use cases.
 */
package com.obvolia.ops.viewmodel.maps

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase
import com.obvolia.ops.presenter.interactor.LoadMapLayerUseCase
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class DropPinViewModel @Inject
constructor(private val mGetFieldUseCase: GetFieldByIdUseCase,
            private val mLoadMapLayerUseCase: LoadMapLayerUseCase,
            val mSessionManager: SessionManager
) : ViewModel(), LifecycleObserver {

    val doneButtonVisibility= ObservableInt()

    val mFieldId= ObservableField<String>()
    val mMapLayerId= ObservableField<String>()
    val mLatitude = ObservableDouble()
    val mLongitude = ObservableDouble()

    //Live Data
    val drawMap= MutableLiveData<DrawMapModel>()
    val mapLayerLoaded= MutableLiveData<DrawLayerModel>()
    val performDoneClick= MutableLiveData<Boolean>()

    fun initDataFromIntent(
        fieldId: String,
        buttonVisibility: Boolean,
        latitude: Double,
        longitude: Double,
        mapLayerId: String?
    ) {
        mFieldId.set(fieldId)
        // The flag becomes View.VISIBLE or View.GONE so a layout binding can use it directly.
        doneButtonVisibility.set(if (buttonVisibility) View.VISIBLE else View.GONE)
        mLatitude.set(latitude)
        mLongitude.set(longitude)
        mMapLayerId.set(mapLayerId)
    }

    /**
     * We put a fallback, if value in live data map is null,
     * we create a new instance and return it
     */
    fun getDrawMapModel(): DrawMapModel {
        return drawMap.value ?: DrawMapModel()
    }

    fun getDrawLayerModel(): DrawLayerModel{
        return mapLayerLoaded.value?:DrawLayerModel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){

        var location: LatLng?=null
        // If either coordinate is exactly 0.0, there is no location and the model gets null. For
        // example, (12.5, 0.0) gives no pin.
        if (!(mLatitude.get() == 0.0 || mLongitude.get() == 0.0))
            location=LatLng(mLatitude.get(), mLongitude.get())

        // Reuses the model already held in drawMap, if there is one, so a restart keeps the field
        // set by an earlier lookup.
        val drawMapModel = getDrawMapModel()

        drawMapModel.setLatLng(location)

        drawMap.value=drawMapModel
        // The field lookup starts again on every ON_START, each time with a new observer.
        mGetFieldUseCase.execute(
            getFieldObserverInstance(),
            mSessionManager.currentEnterpriseId,
            mFieldId.get()
        )

    }

    private fun loadMapLayer(mapLayerId: String?){
        mLoadMapLayerUseCase.execute(GetMapLayerObserver(),
            mSessionManager.currentEnterpriseId,
            mapLayerId
        )
    }

    private inner class GetMapLayerObserver : ActionObserver<Any>() {
        // One model for the whole load: the layer and the bitmap arrive in two onNext calls, and
        // the model is posted once, when the load ends.
        private val drawLayerModel = getDrawLayerModel()

        override fun onError(e: Throwable) {
            // Posts failure together with any layer or bitmap that arrived before the error.
            drawLayerModel.setLoadedLayerWithSuccess(false)
            mapLayerLoaded.value=drawLayerModel
        }

        override fun onNext(item: Any) {
            // Items that are neither a MapLayer nor a Bitmap are ignored.
            when (item) {
                is MapLayer -> {
                    drawLayerModel.setMapLayer(item)
                }
                is Bitmap -> {
                    drawLayerModel.setLayerBitmap(item)
                }
            }
        }

        override fun onComplete() {
            drawLayerModel.setLoadedLayerWithSuccess(true)
            mapLayerLoaded.value=drawLayerModel
        }
    }

     private fun getFieldObserverInstance(): GetFieldObserver {
        return GetFieldObserver()
    }

    fun onDoneBtnClick() {
        performDoneClick.value=true
    }

    inner class GetFieldObserver: ActionObserver<FieldRoom>() {

        override fun onNext(item: FieldRoom) {
            super.onNext(item)
            // Returns the model posted in onStart, so the pin location set there stays next to the
            // field.
            val drawMapModel: DrawMapModel = getDrawMapModel()

            drawMapModel.setField(item)
            drawMapModel.setDrawMap(true)

            //Now we can draw map
            drawMap.value=drawMapModel
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
            // The layer loads only after the field lookup completes, so the map model is posted
            // first. A null layer id skips the load.
            if (mMapLayerId.get()!=null)
                loadMapLayer(mMapLayerId.get())
        }

    }

    //region  Lifecycle CallBacks
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        // Clearing both use cases on stop is balanced by onStart, which runs the field lookup
        // again and, through it, the layer load.
        mGetFieldUseCase.clear()
        mLoadMapLayerUseCase.clear()
    }
    //endregion
}
