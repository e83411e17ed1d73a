/*
 * Shows a scrollable satellite map inside the container view and draws a map-layer bitmap for the
 * field carried by the observed highlights state. On the start event, loadMap shows the progress
 * bar and posts a runnable to the container. That runnable builds the map with MapBuilder and only
 * then starts observing mMapState. Each state update toggles the progress, no-internet and error
 * overlays; when the field has boundary points, it passes the field to the builder and asks the
 * use case for the layer image, whose callbacks swap the layer and clear the progress. On stop,
 * cancelAll drops the field, the pending runnable, the observer and the use case's work.
 * setParentActivity and setParentFragment must be called before the start event, because the
 * runnable and the observer read these lateinit fields.
 */
package com.obvolia.ops.viewmodel.highlights

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obvolia.ops.R
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.presenter.interactor.LoadMapLayerImageUseCase
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.viewmodel.Component
import io.reactivex.observers.DisposableObserver

/**
 * mType selects which layer getMapLayer returns from each state, and mMapState is both the source
 * observed once the map exists and the target of removeObserver on stop.
 */
class SatMapComponent(inflater: LayoutInflater?,
                      containerView: ViewGroup?,
                      layoutResId: Int,
                      private val mProgressBar: ProgressBar,
                      private val mType: MapState.Type,
                      lifecycle: Lifecycle?,
                      private val mMapState: MutableLiveData<HighlightsState>,
                      private val mLoadMapLayerImageUseCase: LoadMapLayerImageUseCase)
    : Component<HighlightsState>(inflater, containerView, layoutResId, lifecycle) {
    companion object {
        private val TAG = SatMapComponent::class.simpleName

        // Logging is disabled; messages are dropped.
        private fun log(msg: String) {
        }
    }

    /**
     * Field last handed to the builder; loadMapLayerByDate does nothing while it is null, and
     * cancelAll resets it.
     */
    private var mField: FieldRoom? = null
    private var mStateObserver: Observer<HighlightsState>? = null
    /**
     * Kept so cancelAll can remove the posted runnable if the component stops before the container
     * has run it.
     */
    private var mCreateMapRunnable: Runnable? = null
    /**
     * Each overlay view is held so its show method can remove the previous instance before
     * inflating a new one, which keeps at most one of each in the container.
     */
    private var mErrorView: View? = null
    private var mNoInternetView: View? = null

    private lateinit var mParentActivity: FragmentActivity
    private lateinit var mParentFragment: Fragment
    /**
     * Assigned only inside the posted runnable; the state observer reads it, which is why
     * observation starts at the end of that runnable.
     */
    private lateinit var mMapBuilder: MapBuilder

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        loadMap()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        cancelAll()
    }

    fun setParentActivity(mParentActivity: FragmentActivity) {
        this.mParentActivity = mParentActivity
    }

    fun setParentFragment(parentFragment: Fragment) {
        this.mParentFragment = parentFragment
    }

    private fun loadMap() {
        showProgressBar()
        log("progress visible - loadMap")
        // The container's width and height are read when the runnable runs rather than at the
        // moment loadMap is called.
        mCreateMapRunnable = Runnable {
            mMapBuilder = MapBuilder(mParentActivity)
            // With no container, no id is set and no map size is given to the builder.
            mContainerView?.let { mMapBuilder.setContainerResId(it.id) }
            mMapBuilder.setParentActivity(mParentActivity)
            mContainerView?.let {
                mMapBuilder.setParentFragment(mParentFragment)
                        .setMapContainerSize(it.width, mContainerView!!.height)
            }
            mMapBuilder.setMapScrollable(true)
            mMapBuilder.setBlockFieldBoundaryDrawing(true)

            mMapBuilder.createMap()

            // The state is observed only once the builder exists, since the observer uses it.
            observeState(mMapState)
        }
        mContainerView?.post(mCreateMapRunnable)
    }

    override fun observeState(mapState: MutableLiveData<out HighlightsState>) {
        mStateObserver = Observer { state ->
            if (state!!.resetMaps()) {
                showProgressBar()
                log("progress visible - resetMaps")
                mLoadMapLayerImageUseCase.clear()
                hideNoInternetView()
                hideErrorView()
            }

            // Each overlay follows its own flag on every update, and the checks are independent,
            // so both overlays can be visible at once.
            if (state.showNoInternet()) {
                hideProgressBar()
                log("progress gone - noInternet")

                showNoInternetView()
            } else {
                hideNoInternetView()
            }

            if (state.showError()) {
                hideProgressBar()
                log("progress gone - error")

                showErrorView()
            } else {
                hideErrorView()
            }

            val field = state.getField()
            // Without boundary points, no layer is requested, and both the builder's field and
            // mField stay as they were.
            if(field != null && field.boundaryGeoPoints != null) {
                mMapBuilder.setField(field)
                log("set field on map builder")

                mField = field

                loadMapLayerByDate(state.getMapLayer(mType))
            }
        }

        // The observer is bound to the parent fragment's lifecycle; cancelAll also removes it
        // explicitly on stop.
        mapState.observe(mParentFragment as LifecycleOwner, mStateObserver!!)
    }

    private fun loadMapLayerByDate(mapLayer: MapLayer?) {
        log("loadMapLayerByDate - pre if - mapLayer!=null="+(mapLayer!=null))
        // A null mapLayer or a field without boundary points skips the load, leaving the progress
        // bar in whatever state it was.
        if(mField != null) {
            if (mField!!.boundaryGeoPoints != null && mapLayer != null) {
                log("loadMapLayerByDate - post if")
                mLoadMapLayerImageUseCase.execute(object : DisposableObserver<Any>() {
                    override fun onNext(item: Any) {
                        // Non-bitmap emissions are ignored; each bitmap replaces the current layer
                        // instead of stacking on top of it.
                        if(item is Bitmap) {
                            log("bitmap loaded")
                            mMapBuilder.removeMapLayer()
                            mMapBuilder.addMapLayer(mapLayer, item)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The failure is shown as no-internet when the network check reports none,
                        // and as a generic error otherwise.
                        if (!Utils.isNetworkAvailable())
                            showNoInternetView()
                        else
                            showErrorView()

                        hideProgressBar()
                        log("progress gone - load map layer error")
                    }

                    // Only completion clears the progress bar and the overlays; a bitmap arriving
                    // in onNext does not clear them.
                    override fun onComplete() {
                        hideProgressBar()
                        log("progress gone - load map layer onComplete")

                        log("gone - loadMapLayerByDate")

                        hideNoInternetView()
                        hideErrorView()
                    }
                }, mapLayer)
            }
        }
    }

    private fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    private fun showNoInternetView() {
        log("show noInternet")

        // The view is inflated with attachToRoot false and added by hand, so any older instance is
        // removed first to avoid duplicates.
        if (mNoInternetView != null)
            mContainerView?.removeView(mNoInternetView)

        mNoInternetView = mLayoutInflater?.inflate(R.layout.layout_map_no_internet, mContainerView, false)

        mContainerView?.addView(mNoInternetView)

        mNoInternetView?.visibility = View.VISIBLE
    }

    private fun hideNoInternetView() {
        // Does nothing when no overlay is shown, so state updates can call it on every pass.
        if (mNoInternetView != null) {
            mContainerView?.removeView(mNoInternetView)
            mNoInternetView = null

            log("hide noInternet")
        }
    }

    private fun showErrorView() {
        log("show error")

        if (mErrorView != null)
            mContainerView?.removeView(mErrorView)

        mErrorView = mLayoutInflater?.inflate(R.layout.layout_map_error, mContainerView, false)

        mContainerView?.addView(mErrorView)

        mErrorView?.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        if (mErrorView != null) {
            mContainerView?.removeView(mErrorView)
            mErrorView = null

            log("hide error")
        }
    }

    /**
     * Undoes loadMap: a runnable that has not yet run is removed so it cannot build the map or
     * register an observer after stop, any registered observer is removed, and in-flight image
     * work is cleared.
     */
    private fun cancelAll() {
        mField = null

        if(mCreateMapRunnable != null) {
            mContainerView?.removeCallbacks(mCreateMapRunnable)
            mCreateMapRunnable = null
        }

        mStateObserver?.let { mMapState.removeObserver(it) }

        mLoadMapLayerImageUseCase.clear()

        log("usecase clear()")
    }
}
