/*
 * Shows a preview of a note or application record before it is saved, and lets the user reopen
 * each part of it for editing. The presenter drives the screen: onCreate hands it the arguments,
 * onStart sets up the controls and then calls initialize, and the presenter fills the views
 * through the display and show methods. The host activity, seen as CreateNoteView, holds the
 * shared record state: pin coordinates, field id, photos and the application mix objects. Taps are
 * passed to the presenter, except the map pin and enterprise header, which navigate directly. The
 * map is built with MapBuilder only when the network is available.
 */
package com.obvolia.ops.view.fragments.notes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvolia.ops.R
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.operation.ActivityListObject
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.databinding.FragmentNewObservationPreviewBinding
import com.obvolia.ops.presenter.CreateNoteSecondStepPresenterImpl
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.GooglePlayServicesUpdatedListener
import com.obvolia.ops.view.util.LocationPermission
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.CreateNoteSecondStepView
import com.obvolia.ops.view.view.CreateNoteView
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import javax.inject.Inject

/**
 * Location permission and Play services callbacks are only passed on to the current MapBuilder, so
 * they do nothing before a map has been created.
 */
class CreateNoteSecondStepFragment : BaseFragment(), CreateNoteSecondStepView, LocationPermission, BackPressedListener, GooglePlayServicesUpdatedListener {

    /**
     * Valid only from onCreateView until onDestroyView; everything else reads it through
     * fragmentNewObservationBinding.
     */
    private var _previewBinding: FragmentNewObservationPreviewBinding? = null
    /**
     * Set in onAttach by casting the host, so the host activity must implement CreateNoteView or
     * attaching throws.
     */
    lateinit var mActivity: CreateNoteView
    /**
     * Stays null until createMap runs, which happens only while online, so every use goes through
     * safe calls.
     */
    private var mMapBuilder: MapBuilder? = null

    @Inject
    lateinit var mPresenter: CreateNoteSecondStepPresenterImpl

    /**
     * Registered in a property initializer, so registration runs while the fragment is
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    private val mNavigateToDropPinLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultIntent = result.data
            // A cancelled result or one without data leaves the current pin unchanged.
            if (result.resultCode == Activity.RESULT_OK && resultIntent != null) {
                // If an extra is missing, getDoubleExtra falls back to 0.0.
                val latitude = resultIntent.getDoubleExtra("EXTRA_LATITUDE", 0.0)
                val longitude = resultIntent.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
                // The pin is stored on the host rather than drawn here; onAddEditMapPinClick sends
                // it back when the drop-pin screen is opened again.
                mActivity.pinCoords = LatLng(latitude, longitude)
            }
        }

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val fragmentNewObservationBinding: FragmentNewObservationPreviewBinding
        get() = _previewBinding!!

    /**
     * ************************** Android Lifecycle Events *********************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The presenter gets its view first, and without arguments no bundle is extracted.
        mPresenter.setView(this)
        val bundle = this.arguments
        if (bundle != null) {
            mPresenter.extractBundle(bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _previewBinding = FragmentNewObservationPreviewBinding.inflate(inflater, container, false)
        // Listeners need the binding, so they are set only after it is inflated.
        setClickListenersForUI()
        return fragmentNewObservationBinding.root
    }

    private fun setClickListenersForUI() {
        fragmentNewObservationBinding.content.setOnClickListener { onContentClick() }
        // Inside this block the receiver is recordContent; the enterprise container sits in
        // enterpriseHolder, outside it, so it is reached through the full binding path.
        with(fragmentNewObservationBinding.recordContent) {
            fragmentNewObservationBinding.enterpriseHolder.enterpriseContainer.setOnClickListener { onEnterpriseHeaderClick() }
            operation.setOnClickListener { onOperationClick() }
            where.setOnClickListener { onLocationClick() }
            productsEdit.setOnClickListener { editProducts() }
            totalApplicationRate.setOnClickListener { editTotalApplicationRate() }
            notesEdit.setOnClickListener { editNotes() }
            coverage.setOnClickListener { editCoverage() }
            privacy.setOnClickListener { showPrivacyDialog() }
            calendar.setOnClickListener { showCalendarPicker() }
            time.setOnClickListener { showTimePicker() }
            // The delete background and its text both open the same confirmation dialog.
            deleteRecordBackground.setOnClickListener { onDeleteRecordClick() }
            deleteRecordText.setOnClickListener { onDeleteRecordClick() }
            mapHolder.mapPinOverlayButton.setOnClickListener { onAddEditMapPinClick() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items put in by the activity or other fragments, so only this
        // screen's menu is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_new_observation_preview, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // For application records the home button closes the whole activity; for plain
                // notes it goes through the presenter's back handling, matching the icon chosen in
                // onResume.
                if (isApplication()) {
                    requireActivity().finish()
                } else {
                    onBackPressed()
                }
                true
            }
            R.id.action_check -> {
                // Save the Observations
                mPresenter.saveDataAndFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with a ClassCastException if the host does not implement CreateNoteView.
        mActivity = activity as CreateNoteView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen starts the loading animation
        // again, rebuilds the photo views and re-initializes the presenter; the controls are set
        // up before initialize.
        initUiControls(mPresenter.isEditMode)
        mPresenter.initialize()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the initialize call in onStart, so listeners are only active while the
        // fragment is started.
        mPresenter.unregisterAllListeners()
    }

    override fun onResume() {
        super.onResume()
        // The host must also be a BaseActivity, or this cast throws.
        val baseActivity = mActivity as BaseActivity
        if (baseActivity.supportActionBar != null) {
            baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // A close icon for application records and a back arrow otherwise, matching what the home
        // button does.
        if (baseActivity.supportActionBar != null) {
            baseActivity.supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    baseActivity,
                    if (isApplication()) R.drawable.icon_close_obs_grey else R.drawable.icon_back_header
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observables are disposed before the binding is cleared, so no late presenter callback
        // can write to views that are gone.
        mPresenter.disposeObservables()
        _previewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun onBackPressed() {
        // System back always goes to the presenter, even for application records, where the home
        // button finishes the activity instead.
        mPresenter.onBackPressed()
    }

    /** *************** Initialization Methods  */
    private fun initUiControls(isEditMode: Boolean) {
        // Show loading view
        fragmentNewObservationBinding.loadingProgress.startMotion()
        // Make the text scrollable
        fragmentNewObservationBinding.content.movementMethod = ScrollingMovementMethod()
        // Show/Hide delete button depending on the context we are
        if (isEditMode) {
            // The delete group is only made visible in edit mode; otherwise it keeps its
            // visibility from the layout.
            showDeleteButton(fragmentNewObservationBinding.recordContent.deleteRecordGroup)
        }

        // Set up the photo views
        mActivity.setUpPhotoViews(
            fragmentNewObservationBinding.recordContent.addPhotos.textViewAddPhotos,
            fragmentNewObservationBinding.recordContent.addPhotos.imageViewPreview0,
            fragmentNewObservationBinding.recordContent.addPhotos.imageViewPreview1,
            fragmentNewObservationBinding.recordContent.addPhotos.imageViewPreview2,
            fragmentNewObservationBinding.recordContent.addPhotos.photoCount
        )

        mActivity.setAddButtonCallback()
    }

    /** *************** End of Initialization Methods  */

    private fun hidePrivacyContainer(v: View) {
        v.visibility = View.GONE
    }

    private fun showDeleteButton(v: View) {
        v.visibility = View.VISIBLE
    }

    /** *************** UI Callbacks / Utils  */
    override fun context(): Context {
        // requireActivity throws if the fragment is not attached.
        return requireActivity()
    }

    /**
     * Overrides Fragment.getView with a non-null type, so calling it while the binding is null
     * throws instead of returning null.
     */
    override fun getView(): View {
        return fragmentNewObservationBinding.root
    }

    override fun displayMap(field: FieldRoom, pinCoords: LatLng?) {
        // The network is checked only at call time; a later change in connectivity does not switch
        // the map state.
        val isNetworkAvailable = Utils.isNetworkAvailable()
        when (isNetworkAvailable) {
            true -> {
                showOnlineMapElements()
                createMap(field, pinCoords)
            }
            false -> {
                // Hide map while offline
                mMapBuilder?.mapFragment?.requireView()?.visibility = View.GONE
                // Offline map state
                showOfflineMapElements()
            }
        }
    }

    private fun showOnlineMapElements() {
        with(fragmentNewObservationBinding.recordContent.mapHolder) {
            offlineMapText.visibility = View.GONE
            mapPinOverlayTitle.visibility = View.VISIBLE
            mapPinOverlayButton.visibility = View.VISIBLE
        }
    }

    private fun showOfflineMapElements() {
        with(fragmentNewObservationBinding.recordContent.mapHolder) {
            offlineMapText.visibility = View.VISIBLE
            // Offline, a static placeholder image replaces the map, and the add or edit button is
            // hidden so no pin can be dropped.
            mapContainer.setBackgroundResource(R.drawable.offline_map_placeholder)
            mapPinOverlayButton.visibility = View.GONE
            mapPinOverlayTitle.visibility = View.GONE
        }
    }

    private fun createMap(field: FieldRoom, pinCoords: LatLng?) {
        // The map uses the full screen width and a fixed height from the map_height_medium
        // dimension.
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.getDimensionPixelSize(R.dimen.map_height_medium)
        // Set attributes
        mMapBuilder = MapBuilder(activity)
        mMapBuilder!!.setParentActivity(activity)
        mMapBuilder?.setParentFragment(this)?.setMapContainerSize(screenWidth, screenHeight)
        mMapBuilder?.enableMyLocation()
        mMapBuilder?.setField(field)
        // With a pin, the button reads Edit and the title is INVISIBLE, which keeps its layout
        // space; without a pin, the button reads Add and the title is shown.
        if (pinCoords != null) {
            mMapBuilder?.addPin(pinCoords)
            // Toggle map state to edit
            with(fragmentNewObservationBinding.recordContent.mapHolder) {
                mapPinOverlay.visibility = View.VISIBLE
                mapPinOverlayTitle.visibility = View.INVISIBLE
                mapPinOverlayButton.text = getString(R.string.edit)
            }
        } else {
            // Toggle map state to add
            with(fragmentNewObservationBinding.recordContent.mapHolder) {
                mapPinOverlay.visibility = View.VISIBLE
                mapPinOverlayTitle.visibility = View.VISIBLE
                mapPinOverlayButton.text = getString(R.string.add)
            }
        }
        // Create it
        mMapBuilder?.createMap()
    }

    override fun onLocationPermissionGranted() {
        // Permission is forwarded only when the builder has a map fragment.
        if (mMapBuilder?.mapFragment != null) {
            mMapBuilder?.onLocationPermissionGranted()
        }
    }

    override fun onLocationPermissionDenied() {
        mMapBuilder?.onLocationPermissionDenied()
    }

    override fun onGooglePlayServicesUpdated() {
        mMapBuilder?.onGooglePlayServicesUpdated()
    }

    /**
     * When the container is hidden, the enterprise name is not written.
     */
    override fun displayEnterprise(enterpriseName: String?, showEnterpriseContainer: Boolean) {
        if (showEnterpriseContainer) {
            fragmentNewObservationBinding.enterpriseHolder.enterpriseContainer.visibility = View.VISIBLE
            fragmentNewObservationBinding.enterpriseHolder.enterpriseValue.text = enterpriseName
        } else {
            fragmentNewObservationBinding.enterpriseHolder.enterpriseContainer.visibility = View.GONE
        }
    }

    override fun displayNote(note: ObservationModelRoom, operation: String, noteInfo: String) {
        // An Application operation hides the operation label, but a non-empty name is still
        // written into the hidden view below.
        if (operation.equals(ActivityListObject.Application.activity, ignoreCase = true)) {
            fragmentNewObservationBinding.recordContent.operation.visibility = View.GONE
        }
        mActivity.displayImages()
        if (!TextUtils.isEmpty(operation)) {
            // Only the first character is upper-cased and the rest lower-cased, so "HARVEST"
            // becomes "Harvest"; the emptiness check above keeps index 0 valid.
            var txtOperation = operation.lowercase(Locale.getDefault())
            val sb = StringBuilder(txtOperation)
            sb.setCharAt(0, Character.toUpperCase(sb[0]))
            txtOperation = sb.toString()
            fragmentNewObservationBinding.recordContent.operation.text = txtOperation
        } else {
            fragmentNewObservationBinding.recordContent.operation.visibility = View.GONE
        }
        // The free-text content shows noteInfo as given by the presenter.
        fragmentNewObservationBinding.content.text = noteInfo
    }

    override fun displayApplication(noteInfo: String?, applicationMix: ApplicationMix) {
        // Application records swap the free-text content for the application group, whose product
        // rows are built from the mix components.
        fragmentNewObservationBinding.content.visibility = View.GONE
        fragmentNewObservationBinding.recordContent.applicationFieldsGroup.visibility = View.VISIBLE
        ApplicationUtils.createApplicationComponentView(mActivity as BaseActivity, fragmentNewObservationBinding.recordContent.applicationProductsList, applicationMix.components)
        fragmentNewObservationBinding.recordContent.appNotes.text = noteInfo
    }

    override fun displayDate(dateStringResId: Int) {
        fragmentNewObservationBinding.recordContent.calendar.text = requireActivity().resources.getString(dateStringResId)
    }

    override fun displayDate(dateString: String) {
        fragmentNewObservationBinding.recordContent.calendar.text = dateString
    }

    override fun displayTime(timeString: String) {
        fragmentNewObservationBinding.recordContent.time.text = timeString
    }

    override fun displayField(field: FieldRoom) {
        fragmentNewObservationBinding.recordContent.where.text = field.name
    }

    override fun displayPrivacy(privacyString: String) {
        fragmentNewObservationBinding.recordContent.privacy.text = privacyString
    }

    override fun displayPrivacy(privacyStringResId: Int) {
        fragmentNewObservationBinding.recordContent.privacy.text = requireActivity().resources.getString(privacyStringResId)
    }

    @SuppressLint("SetTextI18n")
    override fun displayTargetRate(applicationMix: ApplicationMix) {
        // The rate is shown only when both the value and a non-empty unit exist; it is formatted
        // with the "#.###" pattern.
        if (applicationMix.targetRate != null && applicationMix.targetRateUnits != null && !applicationMix.targetRateUnits!!.isEmpty()) {
            fragmentNewObservationBinding.recordContent.totalApplicationRate.text = (ApplicationUtils.getCoefficientToBeDisplayed(applicationMix.targetRate, false, "#.###")
                    + " " + ApplicationUtils.getUnitToBeDisplayed(applicationMix.targetRateUnits!!))
            fragmentNewObservationBinding.recordContent.totalApplicationRate.visibility = View.VISIBLE
        } else {
            // Otherwise it falls back to "0.0" plus a default unit taken from the physical state,
            // which must not be null or the !! throws.
            fragmentNewObservationBinding.recordContent.totalApplicationRate.text = "0.0 " + ApplicationUtils.getDefaultCoefficientToDisplayByMixState(applicationMix.physicalState!!)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun displayCoverage(noteAppMix: NoteAppMixRoom, field: FieldRoom) {
        fragmentNewObservationBinding.recordContent.coverageGroup.visibility = View.VISIBLE
        // Coverage needs both an area and area units, and is shown as the area, its units and the
        // share of the field size in parentheses; otherwise a dash is shown.
        if (noteAppMix.area != null && !TextUtils.isEmpty(noteAppMix.areaUnits)) {
            val stringToDisplay = (ApplicationUtils.getCoefficientToBeDisplayed(noteAppMix.area, true)
                    + " " + noteAppMix.areaUnits + " (" + ApplicationUtils.getFieldCoveragePercentage(field.sizeValue, noteAppMix.area) + ")")
            fragmentNewObservationBinding.recordContent.coverage.text = stringToDisplay
        } else {
            fragmentNewObservationBinding.recordContent.coverage.text = "-"
        }
    }

    override fun hideApplicationContainer() {
        // Only makes the free-text content visible; the application group's visibility is not
        // touched here.
        fragmentNewObservationBinding.content.visibility = View.VISIBLE
    }

    override fun showLoading() {
        Utils.crossFadeViews(fragmentNewObservationBinding.loadingProgress, fragmentNewObservationBinding.previewContent)
    }

    override fun hideLoading() {
        // The same helper as showLoading with the two views swapped.
        Utils.crossFadeViews(fragmentNewObservationBinding.previewContent, fragmentNewObservationBinding.loadingProgress)
    }

    override fun hidePrivacyContainer() {
        hidePrivacyContainer(fragmentNewObservationBinding.recordContent.privacyGroup)
    }
    /** *************** UI Click Callbacks  */
    /**
     * Click callback for the whole container
     */
    private fun onContentClick() {
        mPresenter.editNoteInfo()
    }

    private fun onOperationClick() {
        // Tapping the operation label asks the presenter to delete the tag.
        mPresenter.deleteTag()
    }

    private fun onLocationClick() {
        mPresenter.editLocation()
    }

    private fun editProducts() {
        // A null redirect opens mix editing with no target section; the handlers below pass a key
        // naming the section to open.
        mPresenter.editApplicationMix(null)
    }

    private fun editTotalApplicationRate() {
        mPresenter.editApplicationMix("EXTRAS_REDIRECT_TO_EDIT_TOTAL_RATE")
    }

    private fun editNotes() {
        mPresenter.editApplicationMix("EXTRAS_REDIRECT_TO_EDIT_NOTES")
    }

    private fun editCoverage() {
        mPresenter.editApplicationMix("EXTRAS_REDIRECT_TO_EDIT_FIELD_COVERAGE")
    }

    private fun showPrivacyDialog() {
        // The privacy label's current text is passed to the presenter along with the dialog
        // request.
        mPresenter.showPrivacyDialog(fragmentNewObservationBinding.recordContent.privacy.text.toString())
    }

    private fun showCalendarPicker() {
        mPresenter.showDatePicker()
    }

    private fun showTimePicker() {
        mPresenter.showTimePicker()
    }

    /**
     * Click callback for enterprise header
     */
    private fun onEnterpriseHeaderClick() {
        // Navigation runs only while the fragment is attached to an activity.
        activity?.let { context ->
            NavigationUtils.handleNavigation(context, null)
        }
    }

    /**
     * Click callback for 'Add' / 'Edit' map button
     */
    fun onAddEditMapPinClick() {
        // Send to drop pin map
        NavigationUtils.navigateToDropPinActivity(
            activity,
            mActivity.fieldId,
            mActivity.pinCoords,
            mNavigateToDropPinLauncher
        )
    }

    /**
     * Click callback for 'Delete' record button
     */
    private fun onDeleteRecordClick() {
        mPresenter.showDeleteObservationDialog()
    }
    /** *************** End of UI Click Callbacks  */
    private fun isApplication(): Boolean {
        // A record counts as an application when the host holds either an ApplicationMix or a
        // NoteAppMixRoom.
        return mActivity.applicationMix != null || mActivity.noteAppMix != null
    }
}
