/*
 * Shows one field on a map screen and swaps map layers over it, with satellite imagery controls, a
 * legend, note pins and a cloud filter switch. FieldMapPresenterImpl drives it: the fragment
 * forwards clicks and screen results to the presenter, and the presenter calls back through
 * FieldMapView to draw the field, pins, layers, legends and navigation state. The map is built in
 * a runnable posted to the map container, so the field is loaded only after that container has a
 * measured height. Satellite layers are named "evi_*", "ncm_*" or "tci". The cloud filter switch
 * picks between the "evi_" and "ncm_" version of the same layer. The fragment watches its own
 * lifecycle to set the action bar title on start and to release the binding and presenter on
 * destroy.
 */
package com.obvolia.ops.view.fragments.field

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.obvolia.ops.R
import com.obvolia.ops.data.constants.MapLayerConstants
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.maps.MapLegend
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.databinding.FragmentFieldMapBinding
import com.obvolia.ops.databinding.ItemLegendBinding
import com.obvolia.ops.presenter.FieldMapPresenterImpl
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.customview.WhiteLineView
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.OnNoteIdSelectedListener
import com.obvolia.ops.view.util.LocationPermission
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.FieldMapView
import com.obvolia.ops.view.view.FontManager
import com.google.android.gms.maps.model.LatLng

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.pow

/**
 * Observes its own lifecycle as a LifecycleObserver: onCreate registers it and destroyView
 * unregisters it, so start and destroyView run on the fragment's ON_START and ON_DESTROY events.
 */
class FieldMapFragment : BaseFragment(), FieldMapView, LocationPermission, LifecycleObserver {

    @Inject
    lateinit var mFieldMapPresenter: FieldMapPresenterImpl

    @Inject
    lateinit var mSessionManager: SessionManager
    /**
     * Set in initActivityLaunchers. A successful result reloads the field with
     * loadFieldForMap(true).
     */
    private var mNavigateToCreateNoteWithResult: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the layer picked on the layers screen, as id, type and year extras.
     */
    private var mNavigateToFieldMapLayersScreenWithResult: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the dropped pin's coordinates, which onDropAPinSet forwards to note creation.
     */
    private var mNavigateToDropPinScreenWithResult: ActivityResultLauncher<Intent>? = null
    /**
     * Null until the posted runnable in setupMapAndLoadField runs, so every use except
     * setFieldOnMap first checks it for null.
     */
    private var mMapBuilder: MapBuilder? = null
    /**
     * Kept so destroyView can remove it from the map container if it has not yet run.
     */
    private var mSetMapBuilderRunnable: Runnable? = null
    /**
     * The top of the window's visible frame, captured in setUpUi; drawRelativeOverlay subtracts it
     * when turning screen coordinates into layout coordinates.
     */
    private var mStatusBarHeight = 0
    /**
     * Layer name of the last satellite layer loaded. It stays null until one loads, and
     * onCloudFilterSwitchClicked uses it to pick the matching evi/ncm layer.
     */
    private var mCurrentSatelliteLayerType: String? = null
    /**
     * The two line views drawn beside the legend for relative layers are kept so
     * clearLegendOverlayLines can remove them before new ones are added.
     */
    private var mTopLine: WhiteLineView? = null
    private var mBottomLine: WhiteLineView? = null
    private var _binding: FragmentFieldMapBinding? = null
    /**
     * Throws if used before onCreateView or after destroyView has cleared _binding.
     */
    private val fragmentFieldMapBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters here: the views must exist before setUpUi and the listeners touch them,
        // and the launchers must be registered before any navigation call can pass them on.
        _binding = FragmentFieldMapBinding.inflate(inflater, container, false)
        setUpUi()
        initActivityLaunchers()
        setUpClickListeners()
        val enterpriseId = mSessionManager.currentEnterpriseId
        // With no current enterprise id the presenter is never given this view.
        if (enterpriseId != null) {
            mFieldMapPresenter.setView(this, enterpriseId)
        }
        // The same arguments are read again in setupMapAndLoadField for the initial layer id and
        // year.
        val arguments = arguments
        if (arguments != null) {
            mFieldMapPresenter.extractBundle(arguments)
        }
        return fragmentFieldMapBinding.root
    }

    override fun callingActivity(): Activity {
        return requireActivity()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // By ON_START the presenter has already seen the arguments through extractBundle in
        // onCreateView, so its field name is available. An empty or null name leaves the action
        // bar untouched.
        val defaultToolBarTitle = mFieldMapPresenter.fieldName
        if (!TextUtils.isEmpty(defaultToolBarTitle) && defaultToolBarTitle != null) {
            setupActionBar(defaultToolBarTitle)
        }
    }

    override fun setupActionBar(fieldName: String) {
        // Works only when the host is a BaseActivity. The title falls back to an empty string, and
        // the subtitle is always the maps tag.
        val activity = activity as BaseActivity?
        if (activity?.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_back_header)
            )
        }
        activity?.title = if (TextUtils.isEmpty(fieldName)) "" else fieldName
        activity?.subtitle = getString(R.string.maps_tag)
    }

    private fun initActivityLaunchers() {
        mNavigateToCreateNoteWithResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    mFieldMapPresenter.loadFieldForMap(true)
                }
            }
        mNavigateToFieldMapLayersScreenWithResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val data = result.data
                val mapLayerId = data?.getStringExtra("EXTRA_MAP_LAYER_ID")
                val mapLayerType = data?.getStringExtra("EXTRA_MAP_LAYER_TYPE")
                val mapLayerYear = data?.getStringExtra("EXTRA_MAP_LAYER_YEAR")
                // Example: type "satellite" shows the satellite tab, legend, cloud filter and date
                // navigation; any other type, such as a non-satellite layer, hides them.
                if (mapLayerType != null && mapLayerType == "satellite") {
                    showSatelliteViews()
                } else {
                    hideSatelliteViews()
                }
                // A new layer is loaded only when an id is present and a year was returned.
                if (!TextUtils.isEmpty(mapLayerId) && mapLayerId != null && mapLayerYear != null) {
                    mFieldMapPresenter.loadMapLayer(mapLayerId, mapLayerYear)
                }
            }
        mNavigateToDropPinScreenWithResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val data = result.data
                // Cancelled or data-less results open nothing.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    onDropAPinSet(data)
                }
            }
    }

    override fun loadCloudCoverage(mapLayer: MapLayer) {
        handleMapLayerCloudiness(mapLayer)
    }

    override fun navigateToFieldMapLayersScreen(bundle: Bundle) {
        // Passes the layers launcher, so the chosen layer comes back to the callback registered in
        // initActivityLaunchers.
        NavigationUtils.navigateToFieldMapLayersScreen(
            this,
            bundle,
            mNavigateToFieldMapLayersScreenWithResult
        )
    }

    override fun navigateToDropPinActivity(fieldId: String, latLng: LatLng?, mapLayerId: String?) {
        NavigationUtils.navigateToDropPinActivity(
            activity,
            fieldId,
            latLng,
            mNavigateToDropPinScreenWithResult
        )
    }

    /**
     * Sets up the UI.
     */
    private fun setUpUi() {
        // All four date navigation buttons share the same font file from FontManager.
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.typeface =
            FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.typeface =
            FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.typeface =
            FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.typeface =
            FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        // A null listener removes any click handling on the legend and on the bottom bar
        // container.
        fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.setOnClickListener(null)
        fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.setOnClickListener(
            null
        )
        // Date navigation starts disabled and greyed until the presenter calls
        // enableSatelliteNavigation.
        disableSatelliteNavigation()
        // The warning text shown for high cloudiness is picked once from one of two strings,
        // depending on the session's isUserAustralian flag.
        fragmentFieldMapBinding.notIdealConditionsContainer.notIdealConditionsDescription.text =
            if (mSessionManager.isUserAustralian) {
                requireContext().getString(R.string.not_ideal_conditions_message_for_paddocks)
            } else {
                requireContext().getString(R.string.not_ideal_conditions_message)
            }
        val rectangle = Rect()
        val window: Window = requireActivity().window
        // The visible display frame starts below the status bar, so its top is stored as the
        // status bar height.
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        mStatusBarHeight = rectangle.top
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a BaseActivity. Any other host makes the non-null assertion throw.
        val baseActivity = activity as BaseActivity?
        baseActivity!!.subtitle = getString(R.string.maps_tag)
        setupMapAndLoadField()
        // Runs before the posted map runnable, so mMapBuilder is still null here and only the
        // switch UI is set; markers are not toggled yet.
        setupPinsExpandedSwitch()
    }

    private fun setupMapAndLoadField() {
        // Posting to the map container delays this until after layout, when the container's height
        // is known. The map width is the full screen width.
        mSetMapBuilderRunnable = Runnable {
            val width = resources.displayMetrics.widthPixels
            val height =
                fragmentFieldMapBinding.fieldMapContainer.mapContainer.height
            mMapBuilder = MapBuilder(activity)
                .setParentActivity(activity)
                .setParentFragment(this)
                .setMapContainerSize(width, height)
                .setMapScrollable(true)
                .enableMyLocation()
            if (mMapBuilder != null) {
                mMapBuilder!!.createMap()
            }
            // Called only after the builder exists, because setFieldOnMap asserts mMapBuilder is
            // non-null.
            mFieldMapPresenter.loadFieldForMap(false)
            val arguments = arguments
            if (arguments != null) {
                val layerId = arguments.getString("EXTRA_MAP_LAYER_ID", "")
                val layerYear = arguments.getString("EXTRA_MAP_LAYER_YEAR", "")
                // An initial layer passed in the arguments is loaded only when both its id and
                // year are non-empty; getString with a default turns missing keys into "".
                if (!TextUtils.isEmpty(layerId) && !TextUtils.isEmpty(layerYear)) {
                    mFieldMapPresenter.loadMapLayer(layerId, layerYear)
                }
            }
        }
        fragmentFieldMapBinding.fieldMapContainer.mapContainer.post(mSetMapBuilderRunnable)
    }

    private fun setupPinsExpandedSwitch() {
        switchPinsOn()
    }

    override fun setFieldOnMap(field: FieldRoom) {
        // Needs the map to have been built. The presenter reaches this through loadFieldForMap,
        // which is first called from the posted runnable after the builder is created.
        mMapBuilder!!.setField(field)
    }

    override fun setPinsOnMap(pinsList: List<LatLng>?, noteIds: List<String>?) {
        // Pins that arrive before the map is built are dropped. A tapped pin opens the details of
        // its note id, but only while the fragment is attached to an activity.
        if (mMapBuilder != null) {
            mMapBuilder!!.addPinsList(
                pinsList,
                noteIds,
                object : OnNoteIdSelectedListener {
                    override fun onNoteIdSelected(noteId: String?) {
                        if (activity != null) {
                            NavigationUtils.navigateToNoteDetails(activity, noteId)
                        }
                    }
                })
        }
    }

    override fun showBottomBar() {
        fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.visibility =
            View.VISIBLE
        // A height of 0 means the bottom bar has not been laid out yet after becoming visible, so
        // its real height can't be used for map padding.
        if (fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.height == 0) {
            // Assumes the root view is a ConstraintLayout with a LayoutTransition set.
            val layout = view as ConstraintLayout?
            val transition = layout!!.layoutTransition
            // While the root's layout transition is animating, padding waits for the transition of
            // the bottom bar itself to end.
            if (transition.isRunning) {
                transition.addTransitionListener(object :
                    LayoutTransition.TransitionListener {
                    override fun startTransition(
                        transition: LayoutTransition,
                        container: ViewGroup,
                        view: View,
                        transitionType: Int
                    ) {
                    }

                    override fun endTransition(
                        transition: LayoutTransition,
                        container: ViewGroup,
                        view: View,
                        transitionType: Int
                    ) {
                        // Other views' transitions are ignored. The listener removes itself after
                        // the first bottom-bar end, so padding is applied once per call.
                        if (view.id == R.id.map_screen_bottom_bar) {
                            transition.removeTransitionListener(this)
                            setMapPadding()
                        }
                    }
                })
            } else {
                setMapPadding()
            }
        } else {
            setMapPadding()
        }
    }

    override fun hideBottomBar() {}
    private fun adjustPinSettingsButton(pinSettingsContainer: View) {
        // Only moves the pin settings panel while the bottom bar is visible, placing it above the
        // bar and against the right edge. The parent must be a RelativeLayout for these params.
        if (fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.visibility == View.VISIBLE) {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The expanded panel gets a fixed width from resources; any other container keeps
            // wrap_content.
            if (pinSettingsContainer.id == R.id.pin_settings_expanded_layout) {
                layoutParams.width =
                    resources.getDimension(R.dimen.pin_settings_expanded_width).toInt()
            }
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.map_screen_bottom_bar)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.setMargins(
                0, 0,
                resources.getDimension(R.dimen.pin_settings_button_margin).toInt(),
                resources.getDimension(R.dimen.pin_settings_button_margin).toInt()
            )
            pinSettingsContainer.layoutParams = layoutParams
        }
    }

    private fun setMapPadding() {
        // Skipped once the view is gone. The post waits for the bottom bar to be measured, then
        // its height becomes the map's padding for the legend.
        if (view != null) {
            fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.post {
                if (mMapBuilder != null) {
                    mMapBuilder!!.addPaddingForLegendView(
                        fragmentFieldMapBinding.mapScreenBottomBar.mapButtonContainer.height
                    )
                }
            }
        }
    }

    override fun hideLegendAndLayer() {
        // Clears the bottom legend, then removes the current layer overlay and the field boundary
        // from the map.
        resetLegendView()
        if (mMapBuilder != null) {
            mMapBuilder!!.removeMapLayer()
        }
        if (mMapBuilder != null) {
            mMapBuilder!!.clearFieldBoundary()
        }
    }

    private fun showSatelliteTabNavigation(layerType: String) {
        // The layer name is turned into a view id by its resource name, and the presenter is asked
        // to refresh the tabs with that id.
        mFieldMapPresenter.refreshNavBarUI(
            resources.getIdentifier(
                parseLayerType(layerType),
                "id",
                requireActivity().packageName
            )
        )
    }

    /**
     * Both cloud-filter variants share one tab. Example: "ncm_absolute" and "evi_absolute" both
     * give "evi_absolute", and the switch tells them apart. Any other layer gives "", which the
     * resource lookup resolves to 0, matching none of the three tab ids.
     */
    private fun parseLayerType(layerType: String?): String {
        return when (layerType) {
            "evi_relative", "ncm_relative" -> "evi_relative"
            "evi_absolute", "ncm_absolute" -> "evi_absolute"
            "tci" -> "tci"
            else -> ""
        }
    }

    override fun hideSatelliteNavigation() {
        fragmentFieldMapBinding.mapScreenBottomBar.satelliteNavContainer.visibility =
            View.GONE
    }

    override fun enableSatelliteNavigation(
        isPrevMonthEnabled: Boolean,
        isNextMonthEnabled: Boolean,
        isPrevDayEnabled: Boolean,
        isNextDayEnabled: Boolean
    ) {
        // Each button takes its own flag, and the colours are then re-derived from the new states.
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.isEnabled =
            isPrevMonthEnabled
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.isEnabled = isNextMonthEnabled
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.isEnabled = isPrevDayEnabled
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.isEnabled = isNextDayEnabled
        setBottomNavButtonsColorByState()
    }

    override fun disableSatelliteNavigation() {
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.isEnabled = false
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.isEnabled = false
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.isEnabled = false
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.isEnabled = false
        setBottomNavButtonsColorByState()
    }

    /**
     * Reads each button's isEnabled, so it has to run after every change to those flags. Enabled
     * buttons get the enabled colour and arrow_button_bg; disabled ones get the grey colour and
     * background.
     */
    private fun setBottomNavButtonsColorByState() {
        val colorEnabled =
            getColorBySDKVersion(R.color.arrow_sat_nav_enabled)
        val colorDisabled =
            getColorBySDKVersion(R.color.arrow_sat_nav_disabled)
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.setTextColor(
            if (fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn
                    .isEnabled
            ) colorEnabled else colorDisabled
        )
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.setBackgroundResource(
            if (fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn
                    .isEnabled
            ) R.drawable.arrow_button_bg else R.drawable.arrow_button_bg_gray
        )
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.setTextColor(
            if (fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn
                    .isEnabled
            ) colorEnabled else colorDisabled
        )
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.setBackgroundResource(
            if (fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn
                    .isEnabled
            ) R.drawable.arrow_button_bg else R.drawable.arrow_button_bg_gray
        )
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.setTextColor(
            if (fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn
                    .isEnabled
            ) colorEnabled else colorDisabled
        )
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.setBackgroundResource(
            if (fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn
                    .isEnabled
            ) R.drawable.arrow_button_bg else R.drawable.arrow_button_bg_gray
        )
        // The condition is written negated for this button, but the outcome matches the other
        // three.
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.setTextColor(
            if (!fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.isEnabled
            ) colorDisabled else colorEnabled
        )
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.setBackgroundResource(
            if (!fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.isEnabled
            ) R.drawable.arrow_button_bg_gray else R.drawable.arrow_button_bg
        )
    }

    /**
     * satelliteTab is a view id. The matching tab gets the "on" text style and the toggle
     * background; the other two get the "off" style and a transparent background.
     */
    override fun updateNavBarUI(satelliteTab: Int) {
        updateNavBarUIForNewerSDK(satelliteTab)
        fragmentFieldMapBinding.satelliteTab.eviAbsolute.background = if (satelliteTab == R.id.evi_absolute) ContextCompat
            .getDrawable(requireContext(), R.drawable.bkg_toggle_on) else ContextCompat.getDrawable(
            requireContext(), android.R.color.transparent
        )
        fragmentFieldMapBinding.satelliteTab.eviRelative.background = if (satelliteTab == R.id.evi_relative) ContextCompat
            .getDrawable(requireContext(), R.drawable.bkg_toggle_on) else ContextCompat.getDrawable(
            requireContext(), android.R.color.transparent
        )
        fragmentFieldMapBinding.satelliteTab.tci.background = if (satelliteTab == R.id.tci) ContextCompat
            .getDrawable(requireContext(), R.drawable.bkg_toggle_on) else ContextCompat.getDrawable(
            requireContext(), android.R.color.transparent
        )
    }

    /**
     * Applies the same on/off text styles as updateNavBarUIForNewerSDK through the
     * setTextAppearance overload that also takes a Context.
     */
    private fun updateNavBarUIForOlderSDK(checkedId: Int) {
        fragmentFieldMapBinding.satelliteTab.eviAbsolute.setTextAppearance(
            context,
            if (checkedId == R.id.evi_absolute) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
        fragmentFieldMapBinding.satelliteTab.eviRelative.setTextAppearance(
            context,
            if (checkedId == R.id.evi_relative) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
        fragmentFieldMapBinding.satelliteTab.tci.setTextAppearance(
            context,
            if (checkedId == R.id.tci) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
    }

    /**
     * Uses the single-argument setTextAppearance, available from API 23.
     */
    private fun updateNavBarUIForNewerSDK(checkedId: Int) {
        fragmentFieldMapBinding.satelliteTab.eviAbsolute.setTextAppearance(
            if (checkedId == R.id.evi_absolute) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
        fragmentFieldMapBinding.satelliteTab.eviRelative.setTextAppearance(
            if (checkedId == R.id.evi_relative) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
        fragmentFieldMapBinding.satelliteTab.tci.setTextAppearance(
            if (checkedId == R.id.tci) R.style.SwitchItemOn else R.style.SwitchItemOff
        )
    }

    override fun openPinsSettings() {
        fragmentFieldMapBinding
            .pinSettingsExpandedLayout
            .pinSettingsContainer.visibility = View.VISIBLE
        // Repositions the panel after showing it, so it sits above the bottom bar when that bar is
        // visible.
        adjustPinSettingsButton(fragmentFieldMapBinding.pinSettingsExpandedLayout.pinSettingsContainer)
    }

    override fun closePinsSettings() {
        fragmentFieldMapBinding
            .pinSettingsExpandedLayout
            .pinSettingsContainer.visibility = View.GONE
    }

    /**
     * Empties and hides both the legend title and the legend boxes.
     */
    private fun resetLegendView() {
        fragmentFieldMapBinding.mapScreenBottomBar.legendTitle.text = ""
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.removeAllViews()
        fragmentFieldMapBinding.mapScreenBottomBar.legendTitle.visibility = View.GONE
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.visibility =
            View.GONE
    }

    override fun onMapLayerLoaded(mapLayer: MapLayer, mapLayerBitmap: Bitmap?, mapYear: String?) {
        //reset previous layer, if any
        var mapYear = mapYear
        // The previous layer and field boundary are removed before the new layer is added, so only
        // one overlay is shown at a time.
        if (mMapBuilder != null) {
            mMapBuilder!!.removeMapLayer()
        }
        if (mMapBuilder != null) {
            mMapBuilder!!.clearFieldBoundary()
        }

        //add new layer
        if (mMapBuilder != null) {
            mMapBuilder!!.addMapLayer(mapLayer, mapLayerBitmap)
        }

        //get selected type
        val selectedType = mapLayer.type
        // With a null type the layer is still drawn, but the HUD, cloudiness and title are not
        // updated.
        if (selectedType != null) {
            //if no year provided, get the 1st available one
            if (TextUtils.isEmpty(mapYear)) {
                // An empty year falls back to the layer's first listed year.
                mapYear = "" + mapLayer.years[0]!!
            }

            // Capitalising the first letter does not change the check below, which ignores case.
            // It only matters for the title text built in handleMapName.
            val parsedSelectedType =
                selectedType.substring(0, 1).uppercase(Locale.getDefault()) +
                        selectedType.substring(1)
            if (parsedSelectedType.equals(
                    "satellite",
                    ignoreCase = true
                )
            ) {
                // Stored so the cloud filter switch can later swap this layer for its evi/ncm
                // counterpart.
                mCurrentSatelliteLayerType = mapLayer.layer
                handleUiChanges(mapLayer)
                // Plain EVI layers carry their own cloud coverage. For "ncm" and "tci" layers the
                // presenter loads it, and it comes back through loadCloudCoverage to
                // handleMapLayerCloudiness.
                if (!mapLayer.layer.contains("ncm") &&
                    !mapLayer.layer.contains("tci")
                ) {
                    handleMapLayerCloudiness(mapLayer)
                } else {
                    mFieldMapPresenter.loadCloudCoverage(mapLayer)
                }
            }
            handleMapName(mapLayer, mapYear)
        }
    }

    private fun handleMapName(mapLayer: MapLayer, mapYear: String?) {
        var mapDate = ""
        var mapName: String
        // Capitalises the type, so a type of "soil" becomes "Soil" for the title strings.
        val selectedType = mapLayer.type!!.substring(0, 1)
            .uppercase(Locale.getDefault()) + mapLayer.type!!.substring(1)
        if (selectedType.equals("satellite", ignoreCase = true)) {
            // Satellite layers show a UTC date in MM/dd/yyyy form. If that date or the type is
            // empty, both toolbar texts are blanked.
            mapDate = TimeUtils.formatDateUtc("MM/dd/yyyy", mapLayer.dateLabel)
            mapName = if (TextUtils.isEmpty(selectedType) || TextUtils.isEmpty(mapDate)) {
                mapDate = ""
                ""
            } else {
                getString(R.string.map_layer_title_single, selectedType)
            }
        } else {
            // Non-satellite layers look up a string resource named after the layer, so every such
            // layer needs a matching string resource. That text fills the name slot, and the title
            // combines year and type.
            val resourceId = resources.getIdentifier(
                mapLayer.layer,
                "string",
                requireActivity().packageName
            )
            mapDate = getString(resourceId)
            mapName = if (TextUtils.isEmpty(mapYear) || TextUtils.isEmpty(selectedType) || TextUtils.isEmpty(mapDate)) {
                mapDate = ""
                ""
            } else {
                getString(R.string.map_layer_title_double, mapYear, selectedType)
            }
        }
        fragmentFieldMapBinding.mapScreenToolbar.mapLayerType.text = mapName
        fragmentFieldMapBinding.mapScreenToolbar.mapLayerName.text = mapDate
    }

    private fun handleUiChanges(mapLayer: MapLayer) {
        // Order: select the tab, show the date, set the HUD for natural colour versus index
        // layers, then draw the legend overlay.
        showSatelliteTabNavigation(mapLayer.layer)
        handleMapLayerDate(mapLayer)
        // "tci" layers hide the vertical legend and the cloud filter switch; every other satellite
        // layer shows them.
        if (mapLayer.layer == "tci") {
            hideNonTciHUD()
        } else {
            showNonTciHUD()
        }
        handleEviRange(mapLayer)
    }

    private fun handleEviRange(mapLayer: MapLayer) {
        // The first two entries are the minimum and maximum, clamped to 0..1 before drawing.
        // Example: a range of -0.1 and 0.8 draws 0.0 to 0.8.
        if (!mapLayer.eviRange.isEmpty()) {
            fragmentFieldMapBinding.verticalLegendContainer.legendOverlay.visibility = View.VISIBLE
            val min = mapLayer.eviRange[0] as Double?
            val max = mapLayer.eviRange[1] as Double?
            if (min != null && max != null) {
                drawAbsoluteOverlay(
                    if (min >= 0.0) min else 0.0,
                    if (max <= 1.0) max else 1.0,
                    mapLayer.layer
                )
            }
        } else {
            // Without a range, any old lines and the overlay are removed. The colour bar is
            // coloured only for "evi_absolute" and "ncm_absolute" and grey for every other layer.
            clearLegendOverlayLines()
            fragmentFieldMapBinding.verticalLegendContainer.legendOverlay.visibility = View.GONE
            fragmentFieldMapBinding.verticalLegendContainer.colorBar.background = if ((
                        mapLayer.layer != "evi_absolute") && (mapLayer.layer != "ncm_absolute")
            ) getDrawableBySdkVersion(R.drawable.satellite_legend_gray) else getDrawableBySdkVersion(
                R.drawable.satellite_legend_colored
            )
        }
    }

    private fun getDrawableBySdkVersion(drawableId: Int): Drawable? {
        // Loads with no theme, so theme attributes inside the drawable are not resolved.
        return resources.getDrawable(drawableId, null)
    }

    private fun handleMapLayerDate(mapLayer: MapLayer) {
        val date = mapLayer.dateLabel
        // GMT is used so the month and day shown are those of the UTC date label, whatever the
        // device's time zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        calendar.time = date
        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
        // Cuts the US short month name to three letters.
        val shortMonthName = monthName?.substring(0, 3)
        fragmentFieldMapBinding.mapScreenBottomBar.month.text = shortMonthName
        // The day of month, 1 to 31, fills the string and also indexes
        // MapLayerConstants.MONTH_DAYS. The result is parsed as HTML.
        val day = calendar[Calendar.DATE]
        fragmentFieldMapBinding.mapScreenBottomBar.day.text =
            Html.fromHtml(getString(R.string.day_of_the_month, day, MapLayerConstants.MONTH_DAYS[day]), 0)
    }

    private fun handleMapLayerCloudiness(mapLayer: MapLayer) {
        // Missing coverage counts as "low". The lowered value picks both a string and a colour
        // resource; for example "High" looks up "cloudiness_high" in each.
        val mapCloudiness =
            if (TextUtils.isEmpty(mapLayer.cloudCoverage)) "low" else mapLayer.cloudCoverage
        val cloudinessStringResourceId = resources.getIdentifier(
            "cloudiness_" + mapCloudiness!!.lowercase(Locale.getDefault()),
            "string",
            requireActivity().packageName
        )
        val cloudinessColorResourceId = resources.getIdentifier(
            "cloudiness_" + mapCloudiness.lowercase(Locale.getDefault()),
            "color",
            requireActivity().packageName
        )
        fragmentFieldMapBinding.mapScreenBottomBar.cloudiness.text =
            getString(cloudinessStringResourceId)
        fragmentFieldMapBinding.mapScreenBottomBar.cloudiness.setTextColor(
            getColorBySDKVersion(
                cloudinessColorResourceId
            )
        )
        fragmentFieldMapBinding.mapScreenBottomBar.cloudiness.visibility = View.VISIBLE
        // The not-ideal-conditions warning needs all three: high coverage, a layer other than
        // "tci", and the cloud filter switch on its ncmOn side.
        val showWarning =
            (mapCloudiness.equals("high", ignoreCase = true)
                    && mapLayer.layer != "tci")
        fragmentFieldMapBinding.notIdealConditionsContainer.notIdealConditions.visibility =
            if (showWarning && fragmentFieldMapBinding.ncmGroup.ncmOn.isChecked) View.VISIBLE else View.GONE
    }

    private fun getColorBySDKVersion(color: Int): Int {
        // Looks up the colour with no theme, as getDrawableBySdkVersion does for drawables.
        return resources.getColor(color, null)
    }

    private fun drawAbsoluteOverlay(min: Double, max: Double, layer: String) {
        val legendHeight = resources.getDimension(R.dimen.legend_overlay_height)
        val legendWidth = resources.getDimension(R.dimen.legend_overlay_width)
        val percentage = 100.0
        // The percentage factors cancel, so fromTop is (1 - max) times the legend height and
        // overlayHeight is (max - min) times it. Example: height 200 px, min 0.2, max 0.7 give
        // fromTop 60 and overlayHeight 100.
        val fromTop = legendHeight - max * percentage * legendHeight / percentage
        val overlayHeight = legendHeight - min * percentage * legendHeight / percentage - fromTop
        // Each drawing step posts to the view it measures, so the layout params set in one step
        // are laid out before the next step reads positions and heights.
        fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay.post {
            val absoluteOverlayLayoutParams = LinearLayout.LayoutParams(
                legendWidth.toInt(),
                overlayHeight.toInt()
            )
            fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay.layoutParams = absoluteOverlayLayoutParams
            val marginTop = fragmentFieldMapBinding.verticalLegendContainer.barLegend.top + fromTop.toInt()
            drawContainerOverlay(marginTop, layer)
        }
    }

    private fun drawContainerOverlay(top: Int, layer: String) {
        fragmentFieldMapBinding.verticalLegendContainer.legendOverlay.post {
            val relativeContainerLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts the absolute top position into a margin inside the legend overlay's parent
            // by subtracting the absolute overlay's own top.
            relativeContainerLayoutParams.topMargin = top - fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay.top
            fragmentFieldMapBinding.verticalLegendContainer.legendOverlay.layoutParams = relativeContainerLayoutParams
            drawRelativeOverlay(layer)
        }
    }

    private fun drawRelativeOverlay(layer: String) {
        fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.post {
            // Old lines are removed first, so redrawing never stacks extra line views.
            clearLegendOverlayLines()
            val location = IntArray(2)
            fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.getLocationOnScreen(
                location
            )
            // Turns the overlay's screen y into content coordinates by removing both toolbar
            // heights and the status bar height measured in setUpUi.
            val relativeTopForScreen =
                location[1] - resources.getDimension(R.dimen.field_map_toolbar_height) -
                        resources.getDimension(R.dimen.toolbar_height) - mStatusBarHeight
            val containerStrokeWidth = Utils.dipToPixels(activity, 1f)
            val topLineStrokeWidthDP = Utils.dipToPixels(activity, 5f)
            // 2^-1 halves the width. Example: if dipToPixels gives 10 for 5 dp, the half width is
            // 5, and the offsets below shift by 10 - 5 = 5.
            val topLineStrokeWidth = 2.0.pow(-1.0).toFloat() * topLineStrokeWidthDP
            val bottomLineStrokeWidthDP = Utils.dipToPixels(activity, 4f)
            val bottomLineStrokeWidth =
                2.0.pow(-1.0).toFloat() * bottomLineStrokeWidthDP
            val left = fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay.right + containerStrokeWidth
            val xStartTopLine = left - (topLineStrokeWidthDP - topLineStrokeWidth)
            // Centres the top line vertically by half the height difference between the relative
            // and absolute overlays.
            val topLineMargin = (fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.height -
                    fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay
                        .height) / 2
            val topLineY =
                relativeTopForScreen + topLineMargin + (topLineStrokeWidthDP - topLineStrokeWidth)
            val lineLength = fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.x + containerStrokeWidth
            val bottomLineYHelper =
                relativeTopForScreen + (bottomLineStrokeWidthDP - bottomLineStrokeWidth)
            // The top line's y moved down by the absolute overlay's height.
            val bottomLineStartY = calculateBottom(
                topLineY,
                topLineStrokeWidthDP,
                topLineStrokeWidth,
                fragmentFieldMapBinding.verticalLegendContainer.absoluteOverlay.height
            )
            // The bottom line's end point is the helper y moved down by the relative overlay's
            // full height.
            val bottomLineEndY = calculateBottom(
                bottomLineYHelper,
                bottomLineStrokeWidthDP,
                bottomLineStrokeWidth,
                fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.height
            )
            // Only relative layers get the grey bar and the two white lines joining the overlays.
            // Absolute and other layers get the coloured bar with the relative overlay hidden,
            // though it still takes up space.
            if ((layer == "evi_relative") || (layer == "ncm_relative")) {
                fragmentFieldMapBinding.verticalLegendContainer.colorBar.background = getDrawableBySdkVersion(
                    R.drawable.satellite_legend_gray
                )
                fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.visibility = View.VISIBLE
                mTopLine = WhiteLineView(
                    activity,
                    xStartTopLine,
                    topLineY,
                    lineLength,
                    bottomLineYHelper
                )
                fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.addView(
                    mTopLine
                )
                mBottomLine = WhiteLineView(
                    activity,
                    xStartTopLine,
                    bottomLineStartY,
                    lineLength,
                    bottomLineEndY
                )
                fragmentFieldMapBinding.verticalLegendContainer.verticalLegend
                    .addView(mBottomLine)
            } else {
                fragmentFieldMapBinding.verticalLegendContainer.colorBar.background =
                    getDrawableBySdkVersion(R.drawable.satellite_legend_colored)
                fragmentFieldMapBinding.verticalLegendContainer.relativeOverlay.visibility = View.INVISIBLE
            }
        }
    }

    private fun calculateBottom(
        yCoordinate: Float,
        stroke: Int,
        calculateStrokeWidth: Float,
        componentHeight: Int
    ): Float {
        // Since calculateStrokeWidth is half of stroke, this equals yCoordinate + componentHeight
        // - stroke. Example: y 100, stroke 10, height 60 gives 150.
        return yCoordinate + componentHeight - DOUBLE * (stroke - calculateStrokeWidth)
    }

    override fun setLegendTitle(title: String) {
        // A title and the legend boxes replace each other; showing the title hides the box
        // container.
        fragmentFieldMapBinding.mapScreenBottomBar.legendTitle.text = title
        fragmentFieldMapBinding.mapScreenBottomBar.legendTitle.visibility = View.VISIBLE
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.visibility =
            View.GONE
    }

    override fun setLegendBoxes(mapLegend: MapLegend) {
        fragmentFieldMapBinding.mapScreenBottomBar.legendTitle.visibility = View.GONE
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.visibility = View.VISIBLE
        // Old boxes are cleared first. A box is added only for an index where both a label and a
        // colour exist, and colors must be at least as long as legends.
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.removeAllViews()
        if (mapLegend.legends != null && mapLegend.legends!!.size > 0) {
            for (i in mapLegend.legends!!.indices) {
                val legendTitle =
                    if (mapLegend.legends != null) mapLegend.legends!![i] else null
                val legendColor =
                    if (mapLegend.colors != null) mapLegend.colors!![i] else null
                if (legendColor != null && legendTitle != null) {
                    addLegendItem(legendColor, legendTitle)
                }
            }
        }
    }

    private fun addLegendItem(legendColor: String, legendTitle: String?) {
        val legendItemBinding = ItemLegendBinding.inflate(
            LayoutInflater.from(activity), fragmentFieldMapBinding.mapScreenBottomBar.legendContainer, false
        )
        // Expects "rgba(r, g, b, a)" with four integer parts. A non-integer part such as "0.5"
        // makes toInt throw.
        val rgba = formatHex(
            legendColor.replace("rgba(", "").replace(")", "").split(",").toTypedArray()
        )
        legendItemBinding.square.setBackgroundColor(Color.parseColor(rgba))
        legendItemBinding.title.text = legendTitle
        fragmentFieldMapBinding.mapScreenBottomBar.legendContainer.addView(legendItemBinding.root)
    }

    private fun formatHex(rgba: Array<String>): String {
        val red = rgba[0].trim { it <= ' ' }.toInt()
        val green = rgba[1].trim { it <= ' ' }.toInt()
        val blue = rgba[2].trim { it <= ' ' }.toInt()
        val alpha = rgba[3].trim { it <= ' ' }.toInt()
        // Android colour strings put alpha first. Example: parts 255, 0, 0, 128 give "#80FF0000".
        return String.format("#%1\$02X%2\$02X%3\$02X%4\$02X", alpha, red, green, blue)
    }

    private fun clearLegendOverlayLines() {
        // The lines are removed only when visible; the fields still hold them afterwards.
        if ((mTopLine != null) && (mTopLine!!.visibility == View.VISIBLE)) {
            fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.removeView(mTopLine)
        }
        if ((mBottomLine != null) && (mBottomLine!!.visibility == View.VISIBLE)) {
            fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.removeView(mBottomLine)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyView() {
        // Cancels the map-building runnable if it has not run yet. The presenter is cleared before
        // the binding is dropped, and after this the binding accessor throws.
        if (mSetMapBuilderRunnable != null) {
            fragmentFieldMapBinding.fieldMapContainer.mapContainer.removeCallbacks(
                mSetMapBuilderRunnable
            )
        }
        mFieldMapPresenter.clear()
        _binding = null
        lifecycle.removeObserver(this)
    }

    override fun onLocationPermissionGranted() {
        // Forwarded only when the builder exists and has a map fragment.
        if ((if (mMapBuilder != null) mMapBuilder!!.mapFragment else null) != null && mMapBuilder != null) {
            mMapBuilder!!.onLocationPermissionGranted()
        }
    }

    override fun onLocationPermissionDenied() {
        if (mMapBuilder != null) {
            mMapBuilder!!.onLocationPermissionDenied()
        }
    }

    private fun switchPinsOn() {
        val bkgSwitchOffDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_off)
        // The pins-off and pins-on buttons get opposite drawables, colours, labels and flags.
        // switchPinsOff passes the same values with the two flags swapped.
        if (bkgSwitchOffDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOff,
                bkgSwitchOffDrawable,
                getColorBySDKVersion(R.color.toggle_settings_blue),
                getString(R.string.toggle_switch_on),
                false
            )
        }
        val bkgSwitchOnDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_on)
        if (bkgSwitchOnDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOn,
                bkgSwitchOnDrawable,
                getColorBySDKVersion(R.color.toggle_settings_switch_off),
                getString(R.string.toggle_switch_off),
                true
            )
        }
        fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOn.isChecked = true
        fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOff.isChecked = false
        // Markers change only once the map exists. Before that, only the switch UI and checked
        // states change.
        if (mMapBuilder != null) {
            mMapBuilder!!.displayMarkers(true)
        }
    }

    private fun switchPinsOff() {
        val bkgSwitchOffDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_off)
        if (bkgSwitchOffDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOff,
                bkgSwitchOffDrawable,
                getColorBySDKVersion(R.color.toggle_settings_blue),
                getString(R.string.toggle_switch_on),
                true
            )
        }
        val bkgSwitchOnDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_on)
        if (bkgSwitchOnDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOn,
                bkgSwitchOnDrawable,
                getColorBySDKVersion(R.color.toggle_settings_switch_off),
                getString(R.string.toggle_switch_off),
                false
            )
        }
        fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOn.isChecked = false
        fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOff.isChecked = true
        if (mMapBuilder != null) {
            mMapBuilder!!.displayMarkers(false)
        }
    }

    private fun switchCloudFilterOn(layer: String?) {
        loadUIStateOn()
        fragmentFieldMapBinding.ncmGroup.ncmOn.isChecked = true
        fragmentFieldMapBinding.ncmGroup.ncmOff.isChecked = false
        // Swaps the current "ncm_" layer for its "evi_" version. Any other layer, or a null one,
        // changes only the switch UI.
        if (layer == "ncm_relative") {
            mFieldMapPresenter.loadSatelliteImage("evi_relative")
        } else if (layer == "ncm_absolute") {
            mFieldMapPresenter.loadSatelliteImage("evi_absolute")
        }
    }

    private fun switchCloudFilterOff(layer: String?) {
        loadUIStateOff()
        fragmentFieldMapBinding.ncmGroup.ncmOn.isChecked = false
        fragmentFieldMapBinding.ncmGroup.ncmOff.isChecked = true
        // The reverse swap, from "evi_" to "ncm_". For "tci" or a null layer, only the switch UI
        // changes.
        if (layer == "evi_relative") {
            mFieldMapPresenter.loadSatelliteImage("ncm_relative")
        } else if (layer == "evi_absolute") {
            mFieldMapPresenter.loadSatelliteImage("ncm_absolute")
        }
    }

    /**
     * Passes false for ncmOff and true for ncmOn. loadUIStateOn passes the same drawables, colours
     * and labels with the flags swapped.
     */
    private fun loadUIStateOff() {
        val bkgSwitchOnDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_on)
        if (bkgSwitchOnDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.ncmGroup.ncmOff,
                bkgSwitchOnDrawable,
                getColorBySDKVersion(R.color.toggle_settings_switch_off),
                getString(R.string.toggle_switch_off),
                false
            )
        }
        val bkgSwitchOffDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_off)
        if (bkgSwitchOffDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.ncmGroup.ncmOn,
                bkgSwitchOffDrawable,
                getColorBySDKVersion(R.color.toggle_settings_blue),
                getString(R.string.toggle_switch_on),
                true
            )
        }
    }

    private fun loadUIStateOn() {
        val bkgSwitchOnDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_on)
        if (bkgSwitchOnDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.ncmGroup.ncmOff,
                bkgSwitchOnDrawable,
                getColorBySDKVersion(R.color.toggle_settings_switch_off),
                getString(R.string.toggle_switch_off),
                true
            )
        }
        val bkgSwitchOffDrawable = getDrawableBySdkVersion(R.drawable.bkg_switch_off)
        if (bkgSwitchOffDrawable != null) {
            mFieldMapPresenter.setSwitchState(
                fragmentFieldMapBinding.ncmGroup.ncmOn,
                bkgSwitchOffDrawable,
                getColorBySDKVersion(R.color.toggle_settings_blue),
                getString(R.string.toggle_switch_on),
                false
            )
        }
    }

    private fun onDropAPinSet(data: Intent) {
        val args = Bundle()
        // Missing coordinate extras default to 0.0. The current field id is added so the note is
        // created for this field.
        args.putDouble(
            "EXTRA_LATITUDE",
            data.getDoubleExtra("EXTRA_LATITUDE", 0.0)
        )
        args.putDouble(
            "EXTRA_LONGITUDE",
            data.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
        )
        args.putString("EXTRA_FIELD_ID", mFieldMapPresenter.fieldId)
        NavigationUtils.navigateToCreateNote(this, args, mNavigateToCreateNoteWithResult)
    }

    override fun displayErrorToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu before inflating the default one, so items are not
        // duplicated.
        menu.clear()
        inflater.inflate(R.menu.menu_default, menu)
    }

    /**
     * Sets up click listeners.
     */
    private fun setUpClickListeners() {
        fragmentFieldMapBinding.mapScreenToolbar.moreButton.setOnClickListener { onMoreClicked() }
        fragmentFieldMapBinding.mapScreenToolbar.mapLayerName.setOnClickListener { onMapLayerNameClick() }
        fragmentFieldMapBinding.mapScreenBottomBar.previousMonthBtn.setOnClickListener { onPreviousMonthClick() }
        fragmentFieldMapBinding.mapScreenBottomBar.nextMonthBtn.setOnClickListener { onNextMonthClick() }
        fragmentFieldMapBinding.mapScreenBottomBar.previousDayBtn.setOnClickListener { onPreviousDayClick() }
        fragmentFieldMapBinding.mapScreenBottomBar.nextDayBtn.setOnClickListener { onNextDayClick() }
        fragmentFieldMapBinding.satelliteTab.eviAbsolute.setOnClickListener { onAbsoluteClicked() }
        fragmentFieldMapBinding.satelliteTab.eviRelative.setOnClickListener { onRelativeClicked() }
        fragmentFieldMapBinding.satelliteTab.tci.setOnClickListener { onNaturalClicked() }
        fragmentFieldMapBinding.pinSettings.pinSettingsLayout.setOnClickListener { onSettingsClicked() }
        fragmentFieldMapBinding.pinSettingsExpandedLayout
            .closeSettingsView
            .setOnClickListener { onCloseClicked() }
        fragmentFieldMapBinding.pinSettingsExpandedLayout
            .addPinButton
            .setOnClickListener { onAddPinClicked() }
        fragmentFieldMapBinding.pinSettingsExpandedLayout
            .pinToggle
            .setOnClickListener { onPinsSwitchClicked() }
        fragmentFieldMapBinding.ncmGroup.ncmToggle.setOnClickListener { onCloudFilterSwitchClicked() }
        fragmentFieldMapBinding
            .pinSettingsExpandedLayout
            .pinSettingsContainer.setOnClickListener { onContainerClick() }
    }

    private fun onContainerClick() {}
    private fun onPreviousMonthClick() {
        mFieldMapPresenter.loadPreviousMonthSatelliteMap()
    }

    private fun onNextMonthClick() {
        mFieldMapPresenter.loadNextMonthSatelliteMap()
    }

    private fun onPreviousDayClick() {
        mFieldMapPresenter.loadPreviousDaySatelliteMap()
    }

    private fun onNextDayClick() {
        mFieldMapPresenter.loadNextDaySatelliteMap()
    }

    private fun onAbsoluteClicked() {
        // The cloud filter picks the variant: with ncmOn checked this loads "evi_absolute",
        // otherwise "ncm_absolute".
        mFieldMapPresenter.loadSatelliteImage(
            if (fragmentFieldMapBinding.ncmGroup.ncmOn
                    .isChecked
            ) "evi_absolute" else "ncm_absolute"
        )
    }

    private fun onRelativeClicked() {
        // The same choice for relative layers: "evi_relative" when ncmOn is checked, otherwise
        // "ncm_relative".
        mFieldMapPresenter.loadSatelliteImage(
            if (fragmentFieldMapBinding.ncmGroup.ncmOn
                    .isChecked
            ) "evi_relative" else "ncm_relative"
        )
    }

    private fun onNaturalClicked() {
        mFieldMapPresenter.loadSatelliteImage("tci")
    }

    private fun onMoreClicked() {
        // Passes null to openMapLayers; the presenter then calls navigateToFieldMapLayersScreen
        // with the bundle to open.
        mFieldMapPresenter.openMapLayers(null)
    }

    private fun onSettingsClicked() {
        mFieldMapPresenter.expandPinSettings()
    }

    private fun onCloseClicked() {
        mFieldMapPresenter.closePinSettings()
    }

    private fun onAddPinClicked() {
        mFieldMapPresenter.startAddPin()
    }

    private fun onPinsSwitchClicked() {
        // Flips the pins switch based on the current pinsOn checked state.
        if (fragmentFieldMapBinding.pinSettingsExpandedLayout.pinsOn
                .isChecked
        ) {
            switchPinsOff()
        } else {
            switchPinsOn()
        }
    }

    private fun onCloudFilterSwitchClicked() {
        // Flips the cloud filter based on ncmOn. Before any satellite layer has loaded, the stored
        // layer type is null, so only the switch changes.
        if (fragmentFieldMapBinding.ncmGroup.ncmOn.isChecked) {
            switchCloudFilterOff(mCurrentSatelliteLayerType)
        } else {
            switchCloudFilterOn(mCurrentSatelliteLayerType)
        }
    }

    private fun showSatelliteViews() {
        fragmentFieldMapBinding.satelliteTab.mapsSwitchContainer.visibility =
            View.VISIBLE
        fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.visibility =
            View.VISIBLE
        fragmentFieldMapBinding.ncmGroup.ncmLayout.visibility = View.VISIBLE
        fragmentFieldMapBinding.mapScreenBottomBar.satelliteNavContainer.visibility =
            View.VISIBLE
        // Every time satellite views are shown, the cloud filter is reset to its ncmOn state.
        loadUIStateOn()
        fragmentFieldMapBinding.ncmGroup.ncmOn.isChecked = true
        fragmentFieldMapBinding.ncmGroup.ncmOff.isChecked = false
        if (mMapBuilder != null) {
            // The logo position passed here differs from the one in hideSatelliteViews.
            mMapBuilder!!.repositionGoogleLogo(0, -1, 0, -1)
        }
    }

    private fun hideSatelliteViews() {
        fragmentFieldMapBinding.satelliteTab.mapsSwitchContainer.visibility = View.GONE
        fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.visibility = View.GONE
        fragmentFieldMapBinding.ncmGroup.ncmLayout.visibility = View.GONE
        // Also hides the cloud warning and clears the cloudiness text, so nothing from a satellite
        // layer stays on screen.
        fragmentFieldMapBinding.notIdealConditionsContainer.notIdealConditions.visibility =
            View.GONE

        hideSatelliteNavigation()
        fragmentFieldMapBinding.mapScreenBottomBar.cloudiness.text = ""
        if (mMapBuilder != null) {
            mMapBuilder!!.repositionGoogleLogo(-1, 0, 0, -1)
        }
    }

    private fun showNonTciHUD() {
        // Shown for every satellite layer except "tci"; hideNonTciHUD hides the same two views.
        fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.visibility = View.VISIBLE
        fragmentFieldMapBinding.ncmGroup.ncmLayout.visibility = View.VISIBLE
    }

    private fun hideNonTciHUD() {
        fragmentFieldMapBinding.verticalLegendContainer.verticalLegend.visibility = View.GONE
        fragmentFieldMapBinding.ncmGroup.ncmLayout.visibility = View.GONE
    }

    private fun onMapLayerNameClick() {}

    companion object {
        /**
         * The factor in calculateBottom that doubles the stroke offset.
         */
        private const val DOUBLE = 2

        /**
         * Initializes a new instance of the FieldMapFragment, with the specified arguments.
         *
         * @param bundle The arguments
         * @return A new instance of this fragment
         */
        @JvmStatic
        fun getNewFragment(bundle: Bundle?): FieldMapFragment {
            val newFragment = FieldMapFragment()
            // A null bundle leaves the fragment without arguments, so extractBundle and the
            // initial layer load are skipped.
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
