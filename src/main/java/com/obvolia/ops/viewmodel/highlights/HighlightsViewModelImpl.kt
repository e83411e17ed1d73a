/*
 * Loads a paged list of EVI changes for the current enterprise, then loads the field details and
 * the satellite map layers for the selected page, and publishes each step through the state
 * LiveData. Every change to state goes through reduce, which mutates the single mHighlightsState
 * and returns it. onStart dispatches LOAD_EVI and registers a connectivity receiver that reloads
 * when the network comes back; onStop unregisters it and clears all use cases. Paging changes
 * mPageIndex and then refetches the whole list instead of keeping it.
 */
package com.obvolia.ops.viewmodel.highlights

import android.content.IntentFilter
import android.util.Log
import android.util.Pair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.obvolia.ops.BuildConfig
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.EviChange
import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.presenter.interactor.CheckIfNetworkConnectionUseCase
import com.obvolia.ops.presenter.interactor.GetEviChangesUseCase
import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase
import com.obvolia.ops.presenter.interactor.LoadSatMapUseCase
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.viewmodel.Action
import com.obvolia.ops.viewmodel.Command
import com.obvolia.ops.viewmodel.NavigateEvent

import io.reactivex.observers.DisposableObserver

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements the view model's command and reduce contract and observes a lifecycle through the
 * annotated onStart, onStop and onPause methods.
 */
class HighlightsViewModelImpl @Inject constructor(private val mGetEviChangesUseCase: GetEviChangesUseCase,
                                                  private val mFieldDetailsUseCase: GetMapFieldDetailsUseCase,
                                                  private val mLoadSatMapUseCase: LoadSatMapUseCase,
                                                  private val mCheckIfNetworkConnectionUseCase: CheckIfNetworkConnectionUseCase,
                                                  internal val mSessionManager: SessionManager) :
        HighlightsViewModel, LifecycleObserver {
    /**
     * Every value posted here is the same mHighlightsState object, mutated in place, so an
     * observer sees later changes even without a new emission.
     */
    val state:MutableLiveData<HighlightsState> = MutableLiveData()
    /**
     * Receives HIGHLIGHT_EXIT when the loaded list is empty or when next is pressed on the last
     * page.
     */
    val navigationLiveData: MutableLiveData<NavigateEvent<*,*>> = MutableLiveData()
    private val mHighlightsState = HighlightsState()
    /**
     * Non-null only while the receiver is registered; registerNetworkReceiver uses this to avoid
     * registering twice.
     */
    private var mNetworkStatusChangeReceiver: Utils.NetworkStatusChangeReceivers?=null
    private val mBroadcastReceiver = FbnContextWrapper()
    /**
     * The requested page. loadEviChanges clamps it to the list size and copies it into the state,
     * and the navigate methods compare against that state copy.
     */
    private var mPageIndex = 0
    override fun setPageIndex(pageIndex:Int){
        mPageIndex=pageIndex
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs on every start, so coming back to the screen always reloads. dispatchCommand casts
        // the id to String, so a null id fails there.
        dispatchCommand(Command(CommandType.LOAD_EVI, mSessionManager.currentEnterpriseId))
        registerNetworkReceiver()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Unregisters first so that no further connectivity broadcast can start a new load after
        // cancelAll has cleared the use cases.
        unregisterNetworkReceiver()
        cancelAll()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Resets to the first page, so the next onStart loads page 0.
        setPageIndex(0)
    }

    /**
     * A null command is ignored. Each branch casts the value to the type it expects and throws
     * ClassCastException otherwise. Only LOAD_EVI cancels running work first, so the field and map
     * loads run side by side.
     */
    override fun dispatchCommand(command: Command<CommandType, *>?) {
        if (command != null) {
            when (command.commandType) {
                CommandType.LOAD_EVI -> {
                    cancelAll()
                    loadEviChanges(command.getValue() as String)
                }
                CommandType.LOAD_FIELD -> {
                    val pair = command.getValue() as Pair<*, *>
                    loadFieldForMap(pair.first as Int, pair.second as String)
                }
                CommandType.LOAD_MAPS -> {
                    loadSatMaps(command.getValue() as EviChange)
                }
            }
        }

    }

    /**
     * Mutates the given state and returns the same instance. action and state are unwrapped with
     * !!, so a null for either throws.
     */
    override fun reduce(state: HighlightsState?, action: Action<ActionType>?): HighlightsState? {
        when (action!!.actionType) {
            ActionType.SET_PAGE_INDEX -> state!!.setPageIndex(action.getValue() as Int)
            ActionType.SET_PAGE_COUNT -> state!!.setPagesCount(action.getValue() as Int)
            ActionType.SET_DATES -> {
                val eviChange = action.getValue() as EviChange
                if (eviChange.dateOne != null && eviChange.dateTwo != null) {
                    state!!.setTopLayerDate(TimeUtils.formatDateUtc("MM/dd/yyyy", eviChange.dateTwo))
                    state.setBottomLayerDate(TimeUtils.formatDateUtc("MM/dd/yyyy", eviChange.dateOne))
                    // DAYS.convert truncates: a gap of 129,600,000 ms (36 hours) gives "1". If
                    // dateTwo is before dateOne the result is negative.
                    val differenceInMillis = eviChange.dateTwo?.time!! - eviChange.dateOne?.time!!
                    state.setDateDifference(TimeUnit.DAYS.convert(differenceInMillis, TimeUnit.MILLISECONDS).toString())
                } else {
                    state!!.setTopLayerDate("")
                    state.setBottomLayerDate("")
                    state.setDateDifference("-")
                }
            }
            ActionType.SET_FIELD_DATA -> {
                val field = action.getValue() as FieldRoom
                state!!.setFieldName(field.name)
                state.setFarmName(field.farm.name)
                state.setField(field)
            }
            ActionType.SET_LEGEND -> {
                val valuePair = action.getValue() as Pair<*, *>
                state!!.setMinEviValue(valuePair.first as Double?)
                state.setMaxEviValue(valuePair.second as Double?)
            }
            ActionType.SET_MAPS ->  state!!.setMapLayerMap(action.getValue() as HashMap<MapState.Type, MapLayer>)
            // true clears the field, farm name, maps, dates, legend and both banners before a
            // load; false only records the flag. The field name is not cleared here.
            ActionType.RESET_MAPS -> {
                val value = action.getValue() as Boolean
                if (value) {
                    state!!.setShowNoInternet(false)
                    state.setShowError(false)
                    state.setField(null)
                    state.setFarmName("")
                    state.setMapLayerMap(null)
                    state.setTopLayerDate(null)
                    state.setBottomLayerDate(null)
                    state.setDateDifference("")
                    state.setMinEviValue(null)
                    state.setMaxEviValue(null)
                }
                state!!.setResetMaps(value)
            }
            // The banners exclude each other: showing this one hides the error, while hiding it
            // leaves the error as it was.
            ActionType.SHOW_NO_INTERNET ->  {
                val isShow=action.getValue() as Boolean
                state!!.setShowNoInternet(isShow)
                if (isShow){
                    state.setShowError(false)
                }
            }

            // Mirror of SHOW_NO_INTERNET: showing the error hides the no-internet banner.
            ActionType.SHOW_ERROR ->  {
                val isShow=action.getValue() as Boolean
                state!!.setShowError(isShow)
                if (isShow){
                   state.setShowNoInternet(false)
                }
            }
        }
        return state

    }

    private fun loadEviChanges(enterpriseId: String) {
        // Emitted before the request so the previous page's data is gone while loading.
        state.value=reduce(mHighlightsState,Action(ActionType.RESET_MAPS, true))
        mGetEviChangesUseCase.execute(object : DisposableObserver<EviChanges>() {
            override fun onNext(eviChanges: EviChanges) {
                // A null or empty list leaves the screen instead of showing an empty page.
                if (eviChanges.eviChanges == null || eviChanges.eviChanges.isNullOrEmpty()) {
                    navigationLiveData.value=NavigateEvent(NavigationType.HIGHLIGHT_EXIT, null)
                } else {
                    log("evi changes loaded")
                    state.value=reduce(mHighlightsState,Action(ActionType.RESET_MAPS, false))
                    // keep the page index inside the loaded list
                    if(mPageIndex > eviChanges.eviChanges!!.size-1) {
                        mPageIndex = eviChanges.eviChanges!!.size-1
                    }
                    // Example: a list of 3 with mPageIndex 5 is clamped to 2 and selects the last
                    // change.
                    val eviChange = eviChanges.eviChanges!![mPageIndex]!!
                    mHighlightsState.setPreviousBtnEnabled(mPageIndex > 0)
                    // Next stays enabled even on the last page, because navigateToNextPage exits
                    // from there instead of paging.
                    mHighlightsState.setNextBtnEnabled(true)
                    state.value=reduce(mHighlightsState,Action(ActionType.SET_PAGE_INDEX, mPageIndex))
                    state.value=reduce(mHighlightsState,Action(ActionType.SET_PAGE_COUNT, eviChanges.eviChanges!!.size))
                    state.value=reduce(mHighlightsState,Action(ActionType.SET_DATES, eviChange))
                    // enterpriseId must be numeric; toInt throws
                    // NumberFormatException otherwise.
                    dispatchCommand(Command<CommandType, Pair<Int, String>>(CommandType.LOAD_FIELD, Pair(enterpriseId.toInt(), eviChange.fieldId)))
                    // loadSatMaps reads the enterprise id from SessionManager again instead of
                    // using this parameter.
                    dispatchCommand(Command<CommandType, EviChange>(CommandType.LOAD_MAPS, eviChange))
                }

            }

            // Chooses the banner by connectivity at the moment of failure: no network shows
            // no-internet, otherwise the general error.
            override fun onError(e: Throwable) {
                if (!Utils.isNetworkAvailable()) {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_NO_INTERNET, true))
                } else {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_ERROR, true))
                }
            }

            override fun onComplete() {}
        }, enterpriseId)
    }


    /**
     * Only FieldRoom items change state; any other item is logged and ignored. A FieldRoom clears
     * both banners before the field data is set.
     */
    private fun loadFieldForMap(enterpriseId: Int, fieldId: String) {
        mFieldDetailsUseCase.execute(object : DisposableObserver<Any>() {
            override fun onComplete() {
                log("field loaded - complete")
            }

            override fun onError(e: Throwable) {
                log("field loaded - error")
                if (!Utils.isNetworkAvailable()) {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_NO_INTERNET, true))
                } else {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_ERROR, true))

                }
            }

            override fun onNext(o: Any) {
                log("field loaded - next")
                if (o is FieldRoom) {
                    log("field loaded - all good here")
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_NO_INTERNET, false))
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_ERROR, false))
                    state.value=reduce(mHighlightsState,Action(ActionType.SET_FIELD_DATA, o))
                }
            }
        }, enterpriseId.toString(), fieldId)
        // Logged right after the request is started, not when the field arrives.
        log("field load - $fieldId")
    }


    /**
     * Collects the emitted layers into a map and publishes them together on completion. Dates go
     * out as yyyy-MM-dd, with dateTwo before dateOne, and the enterprise id must parse as Int.
     */
    private fun loadSatMaps(eviChange: EviChange) {
        mLoadSatMapUseCase.execute(object : DisposableObserver<MapLayer>() {

            // Created for each call's observer, so every load starts with an empty map.
            val mapLayerHashMap = HashMap<MapState.Type, MapLayer>()
            override fun onComplete() {
                log("metadata & map layers loaded")

                state.value=reduce(mHighlightsState,Action(ActionType.SET_MAPS, mapLayerHashMap))
                log("metadata & map layers loaded  mapLayerHashMap: $mapLayerHashMap")
                val top = mapLayerHashMap[MapState.Type.TOP]
                val bottom = mapLayerHashMap[MapState.Type.BOTTOM]
                if (top != null && bottom != null) {
                    // The legend spans both layers: top range [0.2, 0.8] and bottom range [0.1,
                    // 0.6] give min 0.1 and max 0.8. A null bound on either layer makes that bound
                    // null. No legend is set unless both layers arrived.
                    val minEviDouble = if (top.eviRange[0] != null && bottom.eviRange[0] != null) Math.min(top.eviRange[0], bottom.eviRange[0]) else null
                    val maxEviDouble = if (top.eviRange[1] != null && bottom.eviRange[1] != null) Math.max(top.eviRange[1], bottom.eviRange[1]) else null
                    state.value=reduce(mHighlightsState,Action(ActionType.SET_LEGEND, Pair(minEviDouble, maxEviDouble)))
                }

            }

            override fun onError(e: Throwable) {
                if (!Utils.isNetworkAvailable()) {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_NO_INTERNET, true))
                } else {
                    state.value=reduce(mHighlightsState,Action(ActionType.SHOW_ERROR, true))
                }
            }

            // A third or later layer overwrites BOTTOM, so BOTTOM holds the last layer emitted.
            override fun onNext(mapLayer: MapLayer) {
                log("metadata & map layers next map layer : $mapLayer")
                // the first layer goes on top, any later one at the bottom
                if (!mapLayerHashMap.containsKey(MapState.Type.TOP)) {
                    mapLayerHashMap[MapState.Type.TOP] = mapLayer
                } else {
                    mapLayerHashMap[MapState.Type.BOTTOM] = mapLayer
                }


            }
        }, mSessionManager.currentEnterpriseId!!.toInt(), eviChange.fieldId, TimeUtils.formatDateUtc("yyyy-MM-dd", eviChange.dateTwo), TimeUtils.formatDateUtc("yyyy-MM-dd", eviChange.dateOne))
    }
    /**
     * Checks the page index held in state, which is the last loaded page, and reloads the whole
     * list to show the lower page. On page 0 it only disables the previous button.
     */
    fun navigateToPreviousPage() {
        if(mHighlightsState.getPageIndex() > 0){
            mPageIndex--
            SegmentsHelper.trackEvent("interesting_sat_map", "action", "field_map")
            dispatchCommand(Command(CommandType.LOAD_EVI, mSessionManager.currentEnterpriseId))
        }else{
            mHighlightsState.setPreviousBtnEnabled(false)
        }

    }
    /**
     * Example: with 4 pages and index 3 the condition fails and the screen exits; with index 2 the
     * next load shows page 3.
     */
    fun navigateToNextPage() {
        if(mHighlightsState.getPageIndex() < mHighlightsState.getPagesCount()-1) {
            mPageIndex++
            SegmentsHelper.trackEvent("interesting_sat_map", "action", "field_map")
            dispatchCommand(Command(CommandType.LOAD_EVI, mSessionManager.currentEnterpriseId))
        }else{
            navigationLiveData.value=NavigateEvent(NavigationType.HIGHLIGHT_EXIT, null)

        }
    }
    /**
     * Disposes the pending work of all four use cases, including a connectivity check started by
     * the receiver.
     */
    private fun cancelAll(){
        mGetEviChangesUseCase.clear()
        mFieldDetailsUseCase.clear()
        mLoadSatMapUseCase.clear()
        mCheckIfNetworkConnectionUseCase.clear()
    }


    /**
     * On a broadcast the receiver asks the connectivity use case to check the web head URL and
     * reloads only when it reports true; errors from that check are ignored.
     */
    private fun registerNetworkReceiver() {
        log("registerNetworkReceiver")

        if (mNetworkStatusChangeReceiver != null) {
            return
        }

        mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers {
            mCheckIfNetworkConnectionUseCase.execute(object : DisposableObserver<Boolean>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(isNetworkConnection: Boolean) {
                    if (isNetworkConnection) {
                        log("network changed: connection is on?" + Utils.isNetworkAvailable())
                        dispatchCommand(Command(HighlightsViewModelImpl.CommandType.LOAD_EVI, mSessionManager.currentEnterpriseId))
                    }
                }
            }, Fbn.getWebHeadUrl())
        }

        // Listens only for ConnectivityManager.CONNECTIVITY_ACTION broadcasts.
        val intentFilter = IntentFilter()
        intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = mNetworkStatusChangeReceiver
        if (receiver != null) {
            mBroadcastReceiver.registerFbnReceiver(Fbn.getInstance(), receiver, intentFilter)
        }
    }

    /**
     * Setting the field to null afterwards lets the next onStart register again.
     */
    private fun unregisterNetworkReceiver() {
        if (mNetworkStatusChangeReceiver != null) {
            log("unregisterNetworkReceiver")
            Fbn.getInstance().unregisterReceiver(mNetworkStatusChangeReceiver)
            mNetworkStatusChangeReceiver = null
        }
    }
    companion object {

        private val TAG = "HighlightsViewModelImpl"

        /**
         * Logs at verbose level, and only in debug builds.
         */
        fun log(message: String) {
            if (BuildConfig.DEBUG) Log.v(TAG, message)
        }
    }

    /**
     * Commands handled by dispatchCommand; each one carries a value of a fixed type that the
     * matching branch casts to.
     */
    enum class CommandType{
        LOAD_EVI,LOAD_MAPS,LOAD_FIELD

    }
    /**
     * Actions handled by reduce; each one's value is cast to the type its branch expects.
     */
    enum class ActionType{
        SET_PAGE_INDEX,SET_PAGE_COUNT,SET_DATES,SET_FIELD_DATA,SET_MAPS,SET_LEGEND,RESET_MAPS,SHOW_NO_INTERNET,SHOW_ERROR

    }
    enum class NavigationType{
        HIGHLIGHT_EXIT
    }

}
