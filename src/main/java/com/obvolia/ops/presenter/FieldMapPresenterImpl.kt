package com.obvolia.ops.presenter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.CompoundButton
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.maps.MapLegend
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase
import com.obvolia.ops.presenter.interactor.LoadAllSatelliteMapsDatesUseCase
import com.obvolia.ops.presenter.interactor.LoadMapLayerUseCase
import com.obvolia.ops.presenter.interactor.LoadMapLegendUseCase
import com.obvolia.ops.presenter.interfaces.FieldMapPresenter
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.view.FieldMapView
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Presenter for the field map screen: each load hands a new inner observer to an injected use
 * case, and the observers write results into the shared fields mMapLayer and mSatelliteMapDates
 * before calling the view. setView and extractBundle supply the view, enterprise id and field id
 * that every later call reads.
 */
class FieldMapPresenterImpl @Inject
constructor(private val mFieldDetailsUseCase: GetMapFieldDetailsUseCase,
            private val mLoadMapLayerUseCase: LoadMapLayerUseCase,
            private val mLoadMapLegendUseCase: LoadMapLegendUseCase,
            private val mLoadAllSatelliteMapsDatesUseCase: LoadAllSatelliteMapsDatesUseCase,
            private val mPageTypeRouter: PageTypeRouter)
    : FieldMapPresenter {

    // Set by setView; callbacks and most methods dereference it with !!, so setView must run
    // before any load or UI method.
    private var mFieldMapView: FieldMapView? = null
    private var mEnterpriseId: String? = null
    // Read from the bundle in extractBundle and passed as the field key to the field-details and
    // satellite-dates use cases; startAddPin and getFieldId require it to be non-null.
    private var mFieldId: String? = null
    var fieldName: String? = null
        private set
    // Last MapLayer emitted by a layer load; its id, layer and dateLabel are the base from which
    // satellite date and layer-type switches build the next layer id.
    private var mMapLayer: MapLayer? = null
    // Dates with satellite images, cached from the dates use case and reset to null whenever a
    // non-satellite layer loads, so the next satellite layer fetches them again. Day navigation
    // picks neighbours by list index, so the order of this list decides which date counts as
    // previous or next.
    private var mSatelliteMapDates: List<Date>? = null

    // Collects a FieldRoom and an observation list from one emission stream and draws them
    // together on completion; with mDrawOnlyPins true only the pins are redrawn and the field is
    // skipped.
    private inner class GetFieldForMapObserver internal constructor(private val mDrawOnlyPins: Boolean) : ActionObserver<Any>() {

        /**
         * Kept index-aligned with mPinsList so the view can match each pin to its note id.
         */
        private var mNoteIds: MutableList<String>? = null
        private var mPinsList: MutableList<LatLng>? = null

        private var mField: FieldRoom? = null

        override fun onError(e: Throwable) {
            mFieldMapView!!.displayErrorToast("The field data could not be loaded.")
        }

        /**
         * Runs after all emissions; the pins stay null if no observation list arrived, and the
         * field stays null if no FieldRoom arrived.
         */
        override fun onComplete() {
            if (!mDrawOnlyPins)
                mFieldMapView!!.setFieldOnMap(mField)
            mFieldMapView!!.setPinsOnMap(mPinsList, mNoteIds)
        }

        /**
         * Any emission that is not a FieldRoom is cast to the observation list. A later list
         * replaces earlier pins because extractPinsAndIds creates new lists.
         */
        override fun onNext(data: Any) {
            if (data is FieldRoom) {
                mField = data
            } else {
                extractPinsAndIds(data as List<ObservationModelRoom>?)
            }
        }

        private fun extractPinsAndIds(fieldNotesList: List<ObservationModelRoom>?) {
            // A null list leaves any earlier pins as they were.
            if (fieldNotesList == null) return
            //reminder: position 0 for longitude and 1 for latitude
            mPinsList = ArrayList()
            mNoteIds = ArrayList()
            for (fieldNote in fieldNotesList) {
                // For example, coordinates [12.5, 41.9] become LatLng(41.9, 12.5).
                val lat = fieldNote.pinCoordinates!!.coordinates!![1]
                val lng = fieldNote.pinCoordinates!!.coordinates!![0]
                mPinsList!!.add(LatLng(lat, lng))
                mNoteIds!!.add(fieldNote.id)
            }
        }
    }

    private inner class GetMapLayerObserver internal constructor(private val mYear: String) : ActionObserver<Any>() {

        private var mMapLayerBitmap: Bitmap? = null

        /**
         * Layer metadata and its bitmap arrive as separate emissions: the metadata drives the
         * legend or satellite navigation at once, while the bitmap is held until onComplete.
         */
        override fun onNext(item: Any) {
            if (item is MapLayer) {
                mMapLayer = item

                // Non-satellite layers drop the cached satellite dates and load a legend;
                // satellite layers hide the legend and either reuse or fetch the list of available
                // dates.
                if (mMapLayer!!.type != "satellite") {
                    mSatelliteMapDates = null
                    mFieldMapView!!.hideSatelliteNavigation()
                    loadMapLegend(mMapLayer!!)
                } else {
                    mFieldMapView!!.hideLegendAndLayer()

                    // Reusing the cache means stepping between satellite dates does not refetch
                    // the list; only the button states are recomputed against the new mMapLayer.
                    if (mSatelliteMapDates != null) {
                        mFieldMapView!!.showBottomBar()
                        updateSatelliteNavButtonsStatus()
                    } else {
                        loadSatelliteNavData()
                    }

                }
            } else if (item is Bitmap) {
                mMapLayerBitmap = item
            }
        }

        override fun onError(e: Throwable) {
            mFieldMapView!!.displayErrorToast("The selected map layer could not be loaded.")
        }

        /**
         * Requires that a MapLayer was emitted, because mMapLayer!! is read here; the bitmap may
         * still be null.
         */
        override fun onComplete() {
            mFieldMapView!!.onMapLayerLoaded(mMapLayer!!, mMapLayerBitmap, mYear)
            SegmentsHelper.trackMapLoadedEvent(mMapLayer!!.layer, mMapLayer!!.type, mYear)
        }
    }

    private inner class GetMapLegendObserver : ActionObserver<MapLegend>() {

        override fun onError(e: Throwable) {

        }

        /**
         * Pie charts get legend boxes built from the whole legend, and bar charts get only a title
         * from the mean value. A null chart type makes both equals checks false, so nothing is
         * set.
         */
        override fun onNext(item: MapLegend) {
            val type: String? = item?.chartData?.chartType
            if (type.equals("pie")) {
                mFieldMapView!!.setLegendBoxes(item)
            } else if (type.equals("bar")) {
                mFieldMapView!!.setLegendTitle(item?.meanValue)
            }
        }

        override fun onComplete() {
            mFieldMapView!!.showBottomBar()
        }
    }

    // Caches the dates and sets the navigation buttons; on error navigation is disabled and
    // mSatelliteMapDates stays null.
    private inner class GetAllSatelliteMapsDatesObserver : ActionObserver<List<Date>>() {

        override fun onError(e: Throwable) {
            mFieldMapView!!.disableSatelliteNavigation()
        }

        override fun onNext(dates: List<Date>) {
            mSatelliteMapDates = dates
            updateSatelliteNavButtonsStatus()
        }

        override fun onComplete() {
            mFieldMapView!!.showBottomBar()
        }
    }


    override fun setView(fieldMapView: FieldMapView, enterpriseId: String) {
        mFieldMapView = fieldMapView
        mEnterpriseId = enterpriseId
    }

    // The field name defaults to an empty string. The router may then act on this presenter with
    // the same bundle if it accepts the redirect destination list.
    override fun extractBundle(bundle: Bundle) {
        with(bundle) {
            mFieldId = bundle.getString("EXTRA_FIELD_ID")
            fieldName = bundle.getString("EXTRA_FIELD_NAME", "")
            val destination = getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
            if (mPageTypeRouter.canAccept(this@FieldMapPresenterImpl, destination))
                mPageTypeRouter.accept(this@FieldMapPresenterImpl, destination, bundle)
        }
    }

    // A given bundle is forwarded unchanged; only a null one is replaced by a new bundle built
    // from the current field id and name.
    override fun openMapLayers(bundle: Bundle?) {
        var extras = bundle
        if (bundle == null) {
            extras = Bundle()
                    .apply {
                        putString("EXTRA_FIELD_ID", mFieldId)
                        putString("EXTRA_FIELD_NAME", fieldName)
                    }
        }
        mFieldMapView!!.navigateToFieldMapLayersScreen(extras)
    }

    override fun loadFieldForMap(drawOnlyPins: Boolean) {
        mFieldDetailsUseCase.execute(GetFieldForMapObserver(drawOnlyPins),
                mEnterpriseId,
                mFieldId)
    }

    // The old legend and layer are hidden before the request, so they are not shown while the new
    // layer loads.
    override fun loadMapLayer(mapLayerId: String, year: String) {
        mFieldMapView!!.hideLegendAndLayer()
        mLoadMapLayerUseCase.execute(GetMapLayerObserver(year),
                mEnterpriseId,
                mapLayerId)
    }

    // Builds the id for another date by swapping the current layer's formatted date inside its id.
    // For example, an id containing 2021-05-10 with target 2021-06-02 becomes the same id with
    // 2021-06-02, loaded with year "2021". The same formatter is used on both dates so the
    // substring matches.
    private fun loadSatelliteMapLayer(date: Date) {

        var dateAsString = TimeUtils.formatDateUtc("yyyy-MM-dd", date)
        var dateAsYear = TimeUtils.formatDateUtc("yyyy", date)

        // If the formatted current date does not appear in the id, replace returns the id
        // unchanged and the same layer is requested again.
        var mapId = mMapLayer!!.id?.replace(TimeUtils.formatDateUtc("yyyy-MM-dd", mMapLayer!!.dateLabel), dateAsString)
        loadMapLayer(mapId!!, dateAsYear)
    }

    private fun loadMapLegend(mapLayer: MapLayer) {
        mLoadMapLegendUseCase.execute(GetMapLegendObserver(),
                mEnterpriseId,
                mapLayer.fieldId,
                mapLayer.path,
                mapLayer.cacheKey)
    }

    private fun loadSatelliteNavData() {
        mLoadAllSatelliteMapsDatesUseCase.execute(GetAllSatelliteMapsDatesObserver(),
                mEnterpriseId,
                mFieldId)
    }

    // Clears all four use cases, including the one that loadCloudCoverage also uses.
    override fun clear() {
        mFieldDetailsUseCase.clear()
        mLoadMapLayerUseCase.clear()
        mLoadMapLegendUseCase.clear()
        mLoadAllSatelliteMapsDatesUseCase.clear()
    }

    override fun refreshNavBarUI(selectedTab: Int) {
        mFieldMapView!!.updateNavBarUI(selectedTab)
    }

    override fun expandPinSettings() {
        mFieldMapView!!.openPinsSettings()
    }

    override fun closePinSettings() {
        mFieldMapView!!.closePinsSettings()
    }

    override fun setSwitchState(
            targetButton: CompoundButton,
            background: Drawable,
            textColor: Int,
            stateLabel: String,
            checked: Boolean?) {
        // A null checked throws here, before the button is touched.
        setSwitchState(targetButton, background, textColor, stateLabel, checked!!)
    }

    fun setSwitchState(
            targetButton: CompoundButton,
            background: Drawable,
            textColor: Int,
            stateLabel: String,
            checked: Boolean
    ) {
        // Unchecked uses a transparent drawable instead of the given background; checked shows the
        // background with no text, and unchecked shows the state label.
        val offBackground = mFieldMapView!!.callingActivity().resources.getDrawable(android.R.color.transparent)
        targetButton.background = if (checked) background else offBackground
        targetButton.setTextColor(textColor)
        targetButton.text = if (checked) "" else stateLabel
    }

    override fun loadCloudCoverage(mapLayer: MapLayer) {
        // For an "ncm" layer the request goes to the matching "evi" id, for example "a_ncm_b"
        // becomes "a_evi_b"; other ids are used as given. Only the MapLayer emission reaches the
        // view, and errors go to the base observer.
        val layerId = if (mapLayer.layer!!.contains("ncm")) {
            mapLayer.id!!.replace("ncm", "evi")
        } else mapLayer.id!!

        mLoadMapLayerUseCase.execute(object : ActionObserver<Any>() {
            override fun onNext(t: Any) {
                super.onNext(t)
                if (t is MapLayer) {
                    mFieldMapView!!.loadCloudCoverage(t)
                }
            }
        }, mEnterpriseId, layerId)
    }

    // Swaps the current layer name inside its id for satelliteLayerType and keeps the GMT year of
    // the current dateLabel; does nothing before a layer has loaded.
    fun loadSatelliteImage(satelliteLayerType: String?) {
        if (mMapLayer != null) {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            cal.time = mMapLayer!!.dateLabel
            val year = cal.get(Calendar.YEAR)
            loadMapLayer(mMapLayer!!.id!!.replace(mMapLayer!!.layer!!, satelliteLayerType!!), year.toString())
        }
    }

    override fun loadPreviousMonthSatelliteMap() {
        val previousMonth = getPreviousMonthAvailable()
        previousMonth?.let {
            loadSatelliteMapLayer(previousMonth)
        }
    }

    // Compares only the year and month in GMT. Scans from the end and returns the first date in an
    // earlier month or year, which with ascending dates is the latest date of the nearest earlier
    // month. Example: for current 2021-05-10 and dates [2021-03-01, 2021-04-02, 2021-04-20,
    // 2021-05-10], this returns 2021-04-20. Requires mSatelliteMapDates to be loaded.
    private fun getPreviousMonthAvailable(): Date? {
        val currentDate = mMapLayer!!.dateLabel
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        cal.time = currentDate
        val currentDateMonth = cal.get(Calendar.MONTH)
        val currentDateYear = cal.get(Calendar.YEAR)

        //going in reversed order to check the closest previous month first
        for (i in (mSatelliteMapDates!!.size - 1) downTo 0) {
            val date = mSatelliteMapDates!![i]

            val datesCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            datesCalendar.time = date
            val dateMonth = datesCalendar.get(Calendar.MONTH)
            val dateYear = datesCalendar.get(Calendar.YEAR)

            if (dateYear == currentDateYear) {
                if (dateMonth < currentDateMonth) {
                    return mSatelliteMapDates!![i]
                }
            } else if (dateYear < currentDateYear) {
                return mSatelliteMapDates!![i]
            }
        }

        return null
    }

    private fun isPreviousMonthEnabled(): Boolean {
        return getPreviousMonthAvailable() != null
    }

    override fun loadNextMonthSatelliteMap() {
        val nextMonth = getNextMonthAvailable()
        nextMonth?.let {
            loadSatelliteMapLayer(nextMonth)
        }
    }

    // Scans from the start and returns the first date in a later month or year, which with
    // ascending dates is the earliest date of the nearest later month. With the dates above and
    // current 2021-04-02, both April dates are skipped and 2021-05-10 is returned.
    private fun getNextMonthAvailable(): Date? {
        val currentDate = mMapLayer!!.dateLabel
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        cal.time = currentDate
        val currentDateMonth = cal.get(Calendar.MONTH)
        val currentDateYear = cal.get(Calendar.YEAR)

        for (i in 0 until mSatelliteMapDates!!.size) {
            val date = mSatelliteMapDates!![i]

            val datesCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            datesCalendar.time = date
            val dateMonth = datesCalendar.get(Calendar.MONTH)
            val dateYear = datesCalendar.get(Calendar.YEAR)

            if (dateYear == currentDateYear) {
                if (dateMonth > currentDateMonth) {
                    return mSatelliteMapDates!![i]
                }
            } else if (dateYear > currentDateYear) {
                return mSatelliteMapDates!![i]
            }
        }

        return null
    }

    private fun isNextMonthEnabled(): Boolean {
        return getNextMonthAvailable() != null
    }

    override fun loadPreviousDaySatelliteMap() {
        val previousDay = getPreviousDayAvailable()
        previousDay?.let {
            loadSatelliteMapLayer(previousDay)
        }
    }

    // Finds the current dateLabel in the list by equality and returns the entry before it; returns
    // null if it is first or not in the list.
    private fun getPreviousDayAvailable(): Date? {
        val currentDate = mMapLayer!!.dateLabel

        for (i in 0 until mSatelliteMapDates!!.size) {
            if (mSatelliteMapDates!![i] == currentDate) {
                if (i > 0) {
                    return mSatelliteMapDates!![i - 1]
                }
            }
        }
        return null
    }

    private fun isPreviousDayEnabled(): Boolean {
        return getPreviousDayAvailable() != null
    }

    override fun loadNextDaySatelliteMap() {
        val nextDay = getNextDayAvailable()
        nextDay?.let {
            loadSatelliteMapLayer(nextDay)
        }
    }

    // Returns the entry after the current dateLabel; returns null if it is last or not in the
    // list.
    private fun getNextDayAvailable(): Date? {
        val currentDate = mMapLayer!!.dateLabel

        for (i in 0 until mSatelliteMapDates!!.size) {
            if (mSatelliteMapDates!![i] == currentDate) {
                if (i < mSatelliteMapDates!!.size - 1) {
                    return mSatelliteMapDates!![i + 1]
                }
            }
        }
        return null
    }

    private fun isNextDayEnabled(): Boolean {
        return getNextDayAvailable() != null
    }

    // Runs after mMapLayer or the date list changes; each flag rescans the list. An empty list
    // disables navigation instead of enabling it with all flags false.
    private fun updateSatelliteNavButtonsStatus() {
        if (!mSatelliteMapDates!!.isEmpty()) {
            mFieldMapView!!.enableSatelliteNavigation(
                    isPreviousMonthEnabled(), isNextMonthEnabled(),
                    isPreviousDayEnabled(), isNextDayEnabled())
        } else {
            mFieldMapView!!.disableSatelliteNavigation()
        }
    }

    // The current layer id, or null before any layer has loaded, is passed with a null second
    // argument; mFieldId must already be set.
    fun startAddPin() {
        val labelId = if (mMapLayer == null) null else mMapLayer!!.id
        mFieldMapView!!.navigateToDropPinActivity(mFieldId!!, null, labelId)
    }

    // Throws if extractBundle has not set a field id.
    override fun getFieldId(): String {
        return mFieldId!!
    }
}
