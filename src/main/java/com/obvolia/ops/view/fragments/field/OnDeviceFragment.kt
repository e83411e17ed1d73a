/*
 * Lists the map layers stored on the device for one field, loaded through GetOnDeviceLayersUseCase
 * for the session's current enterprise. The use case streams values into LoadMapLayersObserver.
 * Each non-empty list is one category and is kept with its years in descending order. The first
 * value that is not a list ends the load, and then either a MapLayersAdapter is built or the
 * no-layers or no-internet state is shown. MapLayerStatusChangedEvent posts update the matching
 * layer's sync status and refresh its visible rows. A connectivity receiver, active from onStart
 * to onStop, reloads the layers when the network comes back.
 */
package com.obvolia.ops.view.fragments.field

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvolia.ops.R
import com.obvolia.ops.data.constants.MapLayerConstants
import com.obvolia.ops.data.events.MapLayerStatusChangedEvent
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentOndeviceLayersBinding
import com.obvolia.ops.presenter.interactor.GetOnDeviceLayersUseCase
import com.obvolia.ops.view.activities.MapLayersActivity
import com.obvolia.ops.view.adapter.MapLayersAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.Utils

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeSet

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnDeviceFragment : BaseFragment() {
    private var _binding: FragmentOndeviceLayersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws if read outside that
     * window.
     */
    private val fragmentBinding get() = _binding!!

    /**
     * Taken from the arguments and possibly null; it is passed to the use case and compared
     * against event field ids.
     */
    private var mFieldId: String? = null
    @Inject
    lateinit var mLoadMapLayersUseCase: GetOnDeviceLayersUseCase

    @Inject
    lateinit var mSessionManager: SessionManager
    private lateinit var mLayersAdapter: MapLayersAdapter
    /**
     * Holds one list per category in the order the observer received them. It is emptied on each
     * reload and searched when a status event arrives.
     */
    private val mCompleteLayersList = mutableListOf<List<MapLayer>>()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val mHandler = Handler()

    private val mBroadcastReceiver = FbnContextWrapper()
    /**
     * Network status change receiver that reloads the layers when the network is available
     */
    private val mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers { onNetworkStatusChanged() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOndeviceLayersBinding.inflate(inflater, container, false)
        mFieldId = requireArguments().getString("EXTRA_FIELD_ID")
        // The fragment registers with EventBus here and unregisters in onDestroyView, so status
        // events only arrive while the view exists.
        EventBus.getDefault().register(this)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.noLayers.text = if (mSessionManager.isUserAustralian) getString(R.string.no_layer_maps_available_for_paddock) else getString(R.string.no_layer_maps_available)
        fragmentBinding.layerList.setHasFixedSize(true)
        fragmentBinding.layerList.layoutManager = LinearLayoutManager(activity)

        displayMapLayers()
    }

    override fun onStart() {
        super.onStart()

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mBroadcastReceiver.registerFbnReceiver(requireActivity(), mNetworkStatusChangeReceiver, filter)
    }

    override fun onStop() {
        super.onStop()

        val activity = requireActivity()
        activity.unregisterReceiver(mNetworkStatusChangeReceiver)
    }

    override fun onDestroyView() {
        // Cleared before the binding is nulled below, because the observer's callbacks read
        // fragmentBinding.
        mLoadMapLayersUseCase.clear()
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    private fun onNetworkStatusChanged() {
        // A broadcast reporting lost connectivity leaves the current list as it is.
        if (Utils.isNetworkAvailable()) {
            displayMapLayers()
        }
    }

    /**
     * The error banner is hidden and the loading view shown before loading starts, so the
     * observer's final callback can fade from the loading state.
     */
    fun displayMapLayers() {
        hideNoInternetError()
        showProgressBar()
        loadMapLayers()
    }

    /**
     * This handles calling the use case for loading the map layers of the current enterprise
     */
    fun loadMapLayers() {
        // Dropping the previous run and its collected lists keeps a reload from appending to stale
        // categories. A new observer is created each time, so its counters also start at zero.
        mLoadMapLayersUseCase.clear()
        mCompleteLayersList.clear()

        val enterpriseId = mSessionManager.currentEnterpriseId
        // With no current enterprise id nothing is executed, and the loading view set by
        // displayMapLayers stays up.
        enterpriseId?.let { mLoadMapLayersUseCase.execute(LoadMapLayersObserver(), mFieldId, it.toInt()) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MapLayerStatusChangedEvent) {
        updateMapStatus(event)
    }

    private fun updateMapStatus(event: MapLayerStatusChangedEvent) {
        // Events for other fields are ignored. While mFieldId is null, only events whose fieldId
        // is also null pass.
        if (event.fieldId == mFieldId) {

            // The lookup and update run later on mHandler's looper rather than inside the EventBus
            // dispatch.
            mHandler.post {
                run {
                    val updatedMapLayer = getMapLayerToUpdate(event)
                    if (updatedMapLayer != null) {
                        // The sync status is stored as its enum ordinal.
                        updatedMapLayer.setImageSyncStatus(event.syncStatus.ordinal)
                        notifyStatusChangedIfItemDisplayed(updatedMapLayer)
                    }
                }
            }
        }
    }

    private fun notifyStatusChangedIfItemDisplayed(updatedLayer: MapLayer) {
        // The adapter only exists after a load has finished with at least one category. Before
        // that, only the layer object is updated.
        if (!::mLayersAdapter.isInitialized) {
            return
        }
        val dataList = mLayersAdapter.displayedData

        val dataListSize = dataList.size
        for (i in 0 until dataListSize) {
            when (dataList[i].itemType) {
                MapLayerConstants.MapLayerListItemType.ITEM -> {
                    val layer = dataList[i] as MapLayer

                    // Satellite layers match on dateLabel and all others on id. The loop does not
                    // stop at a match, so every displayed row sharing a satellite date label is
                    // refreshed.
                    when (updatedLayer.type!!) {
                        "satellite" -> if (updatedLayer.dateLabel == layer.dateLabel) {
                            mLayersAdapter.notifyItemChanged(i)
                        }
                        else -> if (updatedLayer.id == layer.id) {
                            mLayersAdapter.notifyItemChanged(i)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun getMapLayerToUpdate(event: MapLayerStatusChangedEvent): MapLayer? {
        val mapLayerId = event.mapLayerId
        val dateLabel = event.mapDateLabel

        // Categories are searched in arrival order and the first match is returned. A satellite
        // layer matches on the event's date label alone, whatever the event's mapLayerId is.
        for (layerList in mCompleteLayersList) {
            val layerListSize = layerList.size

            for (i in 0 until layerListSize) {
                if (layerList[i].itemType == MapLayerConstants.MapLayerListItemType.ITEM) {
                    val layer = layerList[i]

                    when (layer.type!!) {
                        "satellite" -> if (layer.dateLabel == dateLabel) {
                            return layer
                        }
                        else -> if (layer.id == mapLayerId) {
                            return layer
                        }
                    }
                }
            }
        }

        return null
    }

    private fun showNoInternetError() {
        // The nullable cast returns null when the fragment is detached, and then nothing is shown.
        val activity = activity as MapLayersActivity?
        activity?.showNoInternetError()
    }

     fun hideNoInternetError() {
        // The host must be an attached MapLayersActivity, or this cast throws.
        val activity = activity as MapLayersActivity
        activity.hideNoInternetError()
    }

    fun showProgressBar() {
        //Cross fade layer list and no layers textView views
        if (fragmentBinding.noLayers.visibility == View.VISIBLE) {
            Utils.crossFadeViews(fragmentBinding.layerList, fragmentBinding.noLayers)
        }
        //Cross fade layer list and loading views
        Utils.crossFadeViews(fragmentBinding.layersLoading, fragmentBinding.layerList)
        //Add loading
        fragmentBinding.layersLoading.startMotion()
    }

    /**
     * Receives the use case's stream. Lists build up the category data, and the first value that
     * is not a list finalises the UI.
     */
    private inner class LoadMapLayersObserver : ActionObserver<Any>() {

        /**
         * This is the index the next category will have in mCompleteLayersList, and mCategories
         * records it by type.
         */
        private var mCount = 0
        /**
         * Insertion order follows arrival order. A repeated type overwrites its earlier index with
         * the later one.
         */
        private val mCategories = LinkedHashMap<String, Int>()
        private val mYearsListMap = mutableListOf<List<Int>>()

        override fun onNext(value: Any) {
            if (value is List<*>) { //Add the layer list
                val mapLayerList = value as List<MapLayer>
                // Empty lists get no index and are not stored, so mCount stays in step with
                // mCompleteLayersList.
                if (mapLayerList.isEmpty()) {
                    return
                }

                /** Getting the years of the layers  */
                val lLayerList = mapLayerList
                // The TreeSet removes duplicate years and sorts them. For example, layers with
                // years [2019, 2021] and [2021, 2020] give 2021, 2020, 2019 after descendingSet.
                val yearSets = TreeSet<Int>()

                for (lMapLayer in lLayerList) {
                    val yearList = lMapLayer.years

                    for (year in yearList) {
                        yearSets.add(year)
                    }

                }

                val years = yearSets.descendingSet()
                val lYearsList = ArrayList(years)
                // The category key comes from the first layer's type. When that type is null, the
                // list and its years are still stored, but the category has no map entry.
                mapLayerList[0].type
                  ?.let { mCategories[it] = mCount }
                mCompleteLayersList.add(mapLayerList)
                mYearsListMap.add(lYearsList)

                mCount++

            } else {

                //Cross fade layer list and loading views
                Utils.crossFadeViews(fragmentBinding.layerList, fragmentBinding.layersLoading)
                // When no category was collected, the no-layers message is shown if the network is
                // up and the no-internet error if it is down.
                if (mCompleteLayersList.isEmpty()) {
                    if (Utils.isNetworkAvailable()) {
                        //Show error no layers found
                        Utils.crossFadeViews(fragmentBinding.noLayers, fragmentBinding.layerList)
                    } else {
                        showNoInternetError()
                    }
                } else {
                   if ( fragmentBinding.noLayers.visibility == View.VISIBLE) {
                       Utils.crossFadeViews(fragmentBinding.layerList, fragmentBinding.noLayers)
                   }
                    // A new adapter is built on every completed load, and
                    // notifyStatusChangedIfItemDisplayed then uses it.
                    mLayersAdapter = MapLayersAdapter(requireActivity(), mCategories, mCompleteLayersList, mYearsListMap)
                    fragmentBinding.layerList.adapter = mLayersAdapter
                }
            }
        }

        /**
         * On failure the loading view is faded back to the list and a toast is shown, and neither
         * the no-layers message nor the no-internet error appears.
         */
        override fun onError(e: Throwable) {
            //Cross fade layer list and loading views
            Utils.crossFadeViews(fragmentBinding.layerList, fragmentBinding.layersLoading)
            Toast.makeText(activity, "An error has occurred. Please try again.", Toast.LENGTH_LONG).show()

        }

        /**
         * Nothing happens here, because the final UI is driven by the non-list value in onNext.
         */
        override fun onComplete() {}
    }

    companion object {
        @JvmStatic
        fun setBundle(fieldId: String?): OnDeviceFragment {
            val onDeviceLayersFragment = OnDeviceFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_FIELD_ID", fieldId)
            onDeviceLayersFragment.arguments = bundle
            return onDeviceLayersFragment
        }
    }
}
