/*
 * Shows one farm record in detail: a user note, an application-mix note, or a planting, harvest or
 * application event, each with its field map and photos. Each onStart asks the presenter to load
 * from the fragment arguments, and the presenter answers through the display and refresh
 * callbacks. Those callbacks fill the shared view binding and store the note, which the edit menu
 * and owner checks read. Building the map waits, through a stored runnable, until the fragment is
 * resumed. Broadcast receivers and an EventBus subscription reload the data when records sync,
 * note ids change or the connection returns, and each is registered and released in a matching
 * lifecycle callback.
 */
package com.obvolia.ops.view.fragments.notes

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.obvolia.ops.R
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.ImageContainer
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.UserName
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentObservationBinding
import com.obvolia.ops.databinding.ItemProductPairBinding
import com.obvolia.ops.databinding.LayoutApplicationDetailsBinding
import com.obvolia.ops.presenter.NoteDetailsPresenterImpl
import com.obvolia.ops.presenter.interactor.GetAppMixUseCase
import com.obvolia.ops.view.UnitsUtils
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.adapter.PhotoViewPagerAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.util.ApplicationUtils.createApplicationComponentView
import com.obvolia.ops.view.util.ApplicationUtils.getCoefficientToBeDisplayed
import com.obvolia.ops.view.util.ApplicationUtils.getFieldCoveragePercentage
import com.obvolia.ops.view.util.ApplicationUtils.getUnitToBeDisplayed
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.GooglePlayServicesUpdatedListener
import com.obvolia.ops.view.util.LocationPermission
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.util.Utils.SyncReceivers
import com.obvolia.ops.view.util.Utils.TableUpdatedReceiver
import com.obvolia.ops.view.util.Utils.crossFadeViews
import com.obvolia.ops.view.view.ObservationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.observers.DisposableObserver
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view and handles back presses, marker drags, location permission results
 * and Play services updates. It also observes the host activity's lifecycle, but only until its
 * own onCreate runs.
 */
class NoteDetailsFragment : BaseFragment(), ObservationView, BackPressedListener,
    GoogleMap.OnMarkerDragListener, LocationPermission, GooglePlayServicesUpdatedListener, LifecycleObserver {
    @Inject
    lateinit var mPresenter: NoteDetailsPresenterImpl

    /**
     * Looks up an application mix by id, both to decide whether Edit is shown and to fill the mix
     * details; it is cleared in onDestroyView.
     */
    @Inject
    lateinit var mGetAppMixUseCase: GetAppMixUseCase
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class assumes
     * it runs inside that window and would throw outside it.
     */
    private var _binding: FragmentObservationBinding? = null
    private val binding: FragmentObservationBinding?
        get() = _binding
    private var _bindingApplicationDetails: LayoutApplicationDetailsBinding? = null
    /**
     * Set in onCreateOptionsMenu; while the menu does not exist yet it stays null and
     * refreshOptionMenu does nothing.
     */
    private var mEditMenuButton //Activity Edition
            : MenuItem? = null
    /**
     * Created in onViewCreated; displayGallery feeds it the note's images.
     */
    private lateinit var mPhotoAdapter: PhotoViewPagerAdapter
    /**
     * First built in onViewCreated so the permission callbacks have a target, then replaced by a
     * new builder for the field each time createMap runs.
     */
    private lateinit var mMapBuilder: MapBuilder
    /**
     * Result callback saves the coordinates of the dropped pin; created in initActivityLaunchers.
     */
    private lateinit var mNavigateToDropPinActivity: ActivityResultLauncher<Intent>

    @Inject
    lateinit var mSessionManager: SessionManager

    // approach to deal with the asynchronicity of adding the map fragment
    // and showing it before notes data is available
    private var mIsFragmentResumed = false
    /**
     * A display method stores the pending map build here and runs it at once when resumed, or else
     * onResume runs and clears it. A later display call replaces a build that has not run yet, so
     * only the latest field and note are drawn.
     */
    private var mCreateMapRunnable: CreateMapRunnable? = null
    /**
     * Set by displayRelatedMapLayer; when present, a map tap passes its id and first year to the
     * field maps screen.
     */
    private var mRelatedMapLayer: MapLayer? = null
    /**
     * Built in onViewCreated; reloads the data when a sync stop broadcast arrives.
     */
    private var mSyncReceiver: SyncReceivers? = null

    /**
     * Last note shown; null until displayObservation or displayApplicationMix runs. While it is
     * null the edit menu is hidden and the user never counts as the owner.
     */
    private var observationModel: ObservationModelRoom? = null

    /**
     * Registered for the observation update action in onCreateView and unregistered in
     * onDestroyView, so it spans the whole view lifetime.
     */
    private val mTableUpdatedReceiver: TableUpdatedReceiver = TableUpdateReceiver()
    private val mBroadcastReceiver: FbnContextWrapper = FbnContextWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        // When the activity is already past creation, the addObserver call in onAttach replays
        // ON_CREATE at once, so hideTimelineFieldSwitcher has run by now. Removing the observer
        // here keeps later activity events from reaching it.
        activity?.lifecycle?.removeObserver(this)
    }

    /**
     * Listens for the observation update action; TableUpdateReceiver decides whether the change
     * concerns this note.
     */
    private fun registerDbUpdate() {
        val filter = IntentFilter()
        filter.addAction("ACTION_OBSERVATIONS_UPDATED")
        activity?.let { mBroadcastReceiver.registerFbnReceiver(it, mTableUpdatedReceiver, filter) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_observation, container, false)
        // Binds the view that was just inflated instead of inflating again, so the returned view
        // and the binding share one hierarchy.
        _binding = FragmentObservationBinding.bind(view)
        _bindingApplicationDetails = LayoutApplicationDetailsBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        // The presenter needs its view before any load; loadData in onStart depends on this having
        // run.
        mPresenter.setView(this, mSessionManager.currentEnterpriseId)
        binding!!.enterpriseContainer.setOnClickListener { v -> onEnterpriseHeaderClick() }
        binding!!.mapHolder.mapPinOverlayButton.setOnClickListener { v -> onAddEditMapPinClick() }
        // Runs once per view; the matching unregister is in onDestroyView.
        registerDbUpdate()
        initActivityLaunchers()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAnimation()
        // A builder exists before any data so that the permission and Play services callbacks can
        // reach it; createMap replaces it later.
        mMapBuilder = initMapView()
        initPhotoAdapter()
        // Reads arguments when the broadcast arrives, not now, so a note id swapped by
        // TableUpdateReceiver is the one used.
        mSyncReceiver = SyncReceivers { mPresenter.refreshData(arguments) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.lifecycle?.addObserver(this)
    }

    private fun initViewAnimation() {
        binding!!.loadingProgress.startMotion()
        binding!!.loadingMapProgress.startMotion()
        // Lets a long description scroll inside its own text view.
        binding!!.fulldescription.movementMethod = ScrollingMovementMethod()
    }

    private fun initMapView(): MapBuilder {
        return MapBuilder(activity)
            .setParentActivity(activity)
            .setParentFragment(this)
            .enableMyLocation()
    }

    /**
     * Called through the lifecycle annotation, not directly; only a MainOpsActivity host has a
     * switcher to hide.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun hideTimelineFieldSwitcher() {
        if (activity is MainOpsActivity) {
            (activity as MainOpsActivity?)?.hideTimelineFieldSwitcher()
        }
    }

    private fun initPhotoAdapter() {
        setupImageHolder()
        initImageAdapter()
        handleImageCarousel()
    }

    private fun handleImageCarousel() {
        // Links the indicator tabs to the pager pages; the tab callback is empty because the tabs
        // carry no text or icon.
        TabLayoutMediator(
            binding!!.indicator,
            binding!!.pager
        ) { tab: TabLayout.Tab?, position: Int -> }.attach()
        // the indicator only shows the position, it consumes touches
        binding!!.indicator.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        binding!!.goright.isVisible = false
    }

    private fun initImageAdapter() {

        mPhotoAdapter = PhotoViewPagerAdapter(this)
        val viewPager2: ViewPager2 = binding!!.pager
        viewPager2.adapter = mPhotoAdapter
        // Keeps one page on each side alive, so swiping to a neighbour does not rebuild it.
        viewPager2.offscreenPageLimit = 1

    }

    /**
     * Sizes the photo pager as a 9:16 portrait box based on the screen width, e.g. 1080 px wide
     * gives 1080 × 16 / 9 = 1920 px tall.
     */
    private fun setupImageHolder() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager
            ?.defaultDisplay?.getMetrics(displayMetrics)
        val params = binding!!.pager.layoutParams as ConstraintLayout.LayoutParams
        params.height = (displayMetrics.widthPixels * 16F / 9F).toInt()
    }

    /**
     * True when the fragment was opened without an event id, that is for a note rather than an
     * event; a missing id and an empty id both count.
     */
    private val isObservationDetails: Boolean
        get() {
            val eventId = arguments?.getString("EXTRA_EVENT_ID")
            return eventId == null || TextUtils.isEmpty(eventId)
        }

    /**
     * Reloads on every start, so returning from the editor or the pin screen shows fresh data. A
     * fragment made by setBundle(null) has no arguments and loads nothing.
     */
    override fun onStart() {
        super.onStart()
        if (arguments != null) {
            mPresenter.loadData(requireArguments())
        }
    }

    override fun onResume() {
        super.onResume()
        // Requires a BaseActivity host: the cast throws for any other activity and gives null only
        // while the fragment is detached.
        val baseActivity = activity as BaseActivity?
        val ab = baseActivity?.supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    baseActivity!!, R.drawable.icon_back_header
                )
            )
        }
        if (baseActivity != null) {
            baseActivity.setTitle(getString(R.string.record))
        }
        baseActivity?.disableHomeButton()
        // Set before the pending map runs, so display calls that arrive from now on draw the map
        // at once.
        mIsFragmentResumed = true
        if (mCreateMapRunnable != null) {
            mCreateMapRunnable!!.run()
            mCreateMapRunnable = null
        }
        // onPause undoes this registration for both the sync receiver and the EventBus
        // subscription.
        registerSyncReceiver()
    }

    override fun onPause() {
        super.onPause()
        mIsFragmentResumed = false
        activity?.unregisterReceiver(mSyncReceiver)
        // Must stay paired with registerSyncReceiver, because EventBus rejects registering a
        // subscriber that is already registered.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first, so nothing after this line may touch views.
        _binding = null
        activity?.unregisterReceiver(mTableUpdatedReceiver)
        mPresenter.disposeObservables()
        mGetAppMixUseCase.clear()
    }

    private fun registerSyncReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.sync.stop")
        filter.addAction("com.sync.stop.no.internet")
        // mSyncReceiver is created in onViewCreated, which runs before onResume for this fragment,
        // so the !! holds.
        activity?.let { mBroadcastReceiver.registerFbnReceiver(it, mSyncReceiver!!, filter) }
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes earlier items so that this fragment's edit action is the only one shown.
        menu.clear()
        inflater.inflate(R.menu.menu_edit, menu)
        mEditMenuButton = menu.findItem(R.id.action_edit)
        // The note may have loaded before the menu existed, so visibility is worked out here as
        // well.
        refreshOptionMenu()
    }

    private fun refreshOptionMenu() {
        if (mEditMenuButton != null) {
            allowEditForAppMix()
        }
    }

    /**
     * Handles three cases. With no note, Edit is hidden; a note without an application shows it. A
     * note with an application shows it only after the mix lookup, and only when this is a note
     * screen (no event id) and the lookup emitted a mix. The observer keeps the last mix it
     * received and decides in onComplete, so a lookup that fails leaves the button as it was.
     */
    private fun allowEditForAppMix() {
        if (observationModel != null) {
            if (observationModel!!.application != null) {
                val observer: DisposableObserver<ApplicationMix?> =
                    object : ActionObserver<ApplicationMix?>() {
                        var mLocalAppMix: ApplicationMix? = null
                        override fun onNext(applicationMix: ApplicationMix?) {
                            super.onNext(applicationMix)
                            mLocalAppMix = applicationMix
                        }

                        override fun onComplete() {
                            super.onComplete()
                            mEditMenuButton?.isVisible = isObservationDetails && mLocalAppMix != null
                        }
                    }
                mGetAppMixUseCase.execute(observer, observationModel?.application?.applicationMixId)
            } else {
                mEditMenuButton?.isVisible = true
            }
        } else {
            mEditMenuButton?.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                // The presenter checks write access on the note's field before any edit; a null
                // field id is passed through as it is.
                mPresenter.checkIsEditableNoteAndAct(observationModel?.fieldId)
                return true
            }
            R.id.home -> {
                activity?.supportFragmentManager?.popBackStack()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Builds an HTML snippet with the key in one colour followed by the value in bold. Callers
     * join these snippets with <br/>, and populateEventView renders the whole string with
     * Html.fromHtml.
     */
    private fun getKeyPairStringFormatted(key: String, pair: String): String {
        return ("<font color=\"#303B3E\">" + key + " "
                + "</font><font color=\"#3f3f3f\"><b>" + pair + "</b></font>")
    }

    /**
     * Received only while resumed, since registration lives in onResume and onPause; losing the
     * connection does nothing.
     */
    @Subscribe
    fun onEvent(event: InternetConnectionChangeEvent) {
        if (event.isInternetConnection) {
            mPresenter.refreshData(arguments)
        }
    }

    fun onEnterpriseHeaderClick() {
        activity?.let { NavigationUtils.handleNavigation(it, null) }
    }

    fun onAddEditMapPinClick() {
        // Like Edit, the pin action first goes through the presenter's permission check on the
        // field.
        mPresenter.checkIsEditableNoteAndAddPin(observationModel?.fieldId)
    }

    /**
     * Must run before the fragment reaches STARTED, as the Activity Result API requires, and
     * calling it from onCreateView meets that. A result counts only with RESULT_OK and data.
     * Missing extras fall back to 0.0, and after the coordinates are saved the screen reloads to
     * show the pin.
     */
    private fun initActivityLaunchers() {
        mNavigateToDropPinActivity = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val latitude = result.data?.getDoubleExtra("EXTRA_LATITUDE", 0.0)
                    val longitude = result.data?.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
                    mPresenter.saveLatLngToNote(latitude!!, longitude!!)
                    mPresenter.refreshData(arguments)
                }
            }
        }
    }

    override fun onLocationPermissionGranted() {
        // Forwards only when the builder reports a map fragment; denials and Play services updates
        // are forwarded in every case.
        if (mMapBuilder.mapFragment != null) {
            mMapBuilder.onLocationPermissionGranted()
        }
    }

    override fun onLocationPermissionDenied() {
        mMapBuilder.onLocationPermissionDenied()
    }

    override fun onGooglePlayServicesUpdated() {
        mMapBuilder.onGooglePlayServicesUpdated()
    }

    /**
     * Holds the field and note as they were at display time, so the deferred build draws that
     * data. A null note marks an event map with no pin overlay.
     */
    private inner class CreateMapRunnable(private val mField: FieldRoom, private val mNote: ObservationModelRoom?) : Runnable {
        override fun run() {
            createMap(mField, mNote)
        }
    }

    /**
     * When the broadcast carries a mapping from old ids to new ones, the note id in arguments is
     * swapped so later reloads ask for the new id, e.g. a mapping A→B turns EXTRA_NOTE_ID A into
     * B. If a mapping exists but lacks this note, nothing happens; with no mapping, any update
     * reloads. Reloads happen only while visible, and the next onStart covers the rest.
     */
    private inner class TableUpdateReceiver : TableUpdatedReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)
            val modelsIdsMap = oldNewIdsMapping
            if (modelsIdsMap != null) {
                val noteId = arguments?.getString("EXTRA_NOTE_ID")
                val newNoteId = modelsIdsMap[noteId]
                if (newNoteId != null) {
                    arguments?.putString("EXTRA_NOTE_ID", newNoteId)
                    if (isVisible) {
                        mPresenter.refreshData(arguments)
                    }
                }
            } else if (isVisible) {
                mPresenter.refreshData(arguments)
            }
        }
    }

    /**
     * Gives the presenter the host activity, which is null while the fragment is detached.
     */
    override fun context(): Context? {
        return activity
    }

    /**
     * Opens the note editor in edit mode with the note's id, text and activity; fields of the note
     * that are null go in as null extras.
     */
    override fun goToEditRecord() {
        SegmentsHelper.trackEvent("note-edit-start")
        val bundle = Bundle()
        bundle.putString("observation_id", observationModel?.id)
        bundle.putString("content", observationModel?.description)
        bundle.putString("operation", observationModel?.activity)
        bundle.putBoolean("edit_mode", true)
        activity?.let { NavigationUtils.navigateToCreateNote(it, bundle) }
    }

    override fun goToAddPin() {
        mPresenter.openDropPin(activity)
    }

    /**
     * Uses paddock wording for Australian users and field wording for everyone else.
     */
    override fun displayNoFieldPermissionError() {
        DialogBuilder(activity)
            .setMessage(getString(if (mSessionManager.isUserAustralian) R.string.error_paddock_without_write_permission else R.string.error_field_without_write_permission))
            .setPositiveText(R.string.ok)
            .show()
    }

    /**
     * Entry point for a plain note. Order matters: observationModel is stored before
     * refreshOptionMenu and populateUserDetails, which read it for Edit visibility and the owner
     * check. The map uses the deferred build, and the map click is cleared because a note's map is
     * edited through the pin button rather than opened full screen.
     */
    override fun displayObservation(
        observationModel: ObservationModelRoom,
        field: FieldRoom,
        user: UserName,
        enterprise: EnterpriseDetails?
    ) {
        this.observationModel = observationModel
        initObservationView(field)
        refreshOptionMenu()
        populateUserDetails(user, observationModel.activity)
        populateEnterprise(enterprise)
        populateDateDescription(observationModel)
        displayGallery(observationModel)
        if (observationModel.activity != null) {
            // The status row is updated only when an activity is present; otherwise it keeps its
            // previous visibility.
            populateRecordStatus(observationModel.activity!!)
        }
        mCreateMapRunnable = CreateMapRunnable(field, observationModel)
        if (mIsFragmentResumed) {
            mCreateMapRunnable!!.run()
            mCreateMapRunnable = null
        }
        cancelMapClickListener()
    }

    private fun initObservationView(field: FieldRoom) {
        binding!!.observationLayout.visibility = View.VISIBLE
        binding!!.operation.visibility = View.VISIBLE
        binding!!.location.text = field.name
    }

    private fun populateEnterprise(enterprise: EnterpriseDetails?) {
        // A null enterprise hides the whole header, along with the click target set in
        // onCreateView.
        if (enterprise != null) {
            binding!!.enterpriseContainer.visibility = View.VISIBLE
            binding!!.enterprise.enterpriseValue.text = enterprise.name
        } else {
            binding!!.enterpriseContainer.visibility = View.GONE
        }
    }

    /**
     * Removes any earlier layer and the field boundary before drawing, so repeated calls show only
     * the newest layer; the layer is also kept for the map tap.
     */
    override fun displayRelatedMapLayer(
        mapLayer: MapLayer,
        mapLayerBitmap: Bitmap
    ) {
        mRelatedMapLayer = mapLayer
        mMapBuilder.let {
            it.removeMapLayer()
            it.clearFieldBoundary()
            it.addMapLayer(mapLayer, mapLayerBitmap)
        }
    }

    /**
     * An event has no note, so its map gets no pin overlay, and tapping the map opens the field
     * maps screen instead.
     */
    override fun displayEvent(event: EventInterface, field: FieldRoom, enterprise: EnterpriseDetails?) {
        binding!!.operation.visibility = View.VISIBLE
        populateEventView(event)
        populateEnterprise(enterprise)
        mCreateMapRunnable = CreateMapRunnable(field, null)
        if (mIsFragmentResumed) {
            mCreateMapRunnable!!.run()
            mCreateMapRunnable = null
        }
        addMapClickListener(field)
    }

    /**
     * The bundle is built when the map is tapped, so a layer that arrives after this call is still
     * included.
     */
    private fun addMapClickListener(field: FieldRoom) {
        binding!!.mapHolder.clickableMapOverlay.setOnClickListener {
            if (field != null) {
                val bundle = Bundle()
                bundle.putString("EXTRA_FIELD_ID", field.id)
                bundle.putString("EXTRA_FIELD_NAME", field.name)
                if (mRelatedMapLayer != null) {
                    addLayerToBundle(bundle)
                }
                NavigationUtils.navigateToFieldMapsScreen(activity, bundle)
            }
        }
    }

    /**
     * Expects at least one entry in years and uses only the first; a null first entry gives an
     * empty year string.
     */
    private fun addLayerToBundle(bundle: Bundle) {
        val year = mRelatedMapLayer!!.years[0]?.toString() ?: ""
        bundle.putString("EXTRA_MAP_LAYER_ID", mRelatedMapLayer?.id)
        bundle.putString("EXTRA_MAP_LAYER_YEAR", year)
    }

    private fun cancelMapClickListener() {
        binding!!.mapHolder.clickableMapOverlay.setOnClickListener(null)
    }

    /**
     * Refills only the event text; the map and enterprise stay as they are.
     */
    override fun refreshEvent(event: EventInterface) {
        populateEventView(event)
    }

    /**
     * Builds the header name from the first word of the first name plus the last-name initial,
     * e.g. first "A B", last "Cd" gives "A C. ", and the bubble shows both first letters. Both
     * names must be non-empty for the index lookups. The owner sees "You " and a green bubble,
     * others a dark grey one.
     */
    private fun populateUserDetails(user: UserName?, activity: String?) {
        val nameToDisplay = if (user != null) {
            val name = user.firstName.split(" ".toRegex())[0] + " " + user.lastName[0] + ". "
            binding!!.initials.text = getString(
                R.string.display_initials,
                user.firstName[0].toString(),
                user.lastName[0].toString()
            )
            name
        } else
            ""
        val currentName = if (isCurrentUserNoteOwner) "You " else nameToDisplay
        // With no activity the title is cleared.
        binding!!.title.text = if (activity != null) getCurrentNameAndActivity(currentName, activity) else null
        val imageHolder = if (isCurrentUserNoteOwner)
            R.drawable.rounded_background_green_initials_big else R.drawable.rounded_background_dark_grey_big
        binding!!.imageHolderInitials.setBackgroundResource(imageHolder)
    }

    override fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Entry point for an application-mix note; field must not be null here even though its type
     * allows it. The free-text description is hidden because the mix details show the note text.
     * The menu is refreshed last, after the note is stored.
     */
    override fun displayApplicationMix(
        observationModel: ObservationModelRoom,
        field: FieldRoom?,
        enterprise: EnterpriseDetails?
    ) {
        this.observationModel = observationModel
        binding!!.operation.visibility = View.VISIBLE
        displayGallery(observationModel)
        populateApplicationNote(observationModel, field!!)
        populateEnterprise(enterprise)
        binding!!.fulldescription.visibility = View.GONE
        mCreateMapRunnable = CreateMapRunnable(field, observationModel)
        if (mIsFragmentResumed) {
            mCreateMapRunnable!!.run()
            mCreateMapRunnable = null
        }
        addMapClickListener(field)
        refreshOptionMenu()
    }

    /**
     * Rebuilds the builder for this field with a container as wide as the screen and
     * map_height_large tall. A note with coordinates gets a pin and an Edit button with the title
     * hidden. A note without them gets Add with the title shown, and for a null note the overlay
     * is left untouched.
     */
    private fun createMap(field: FieldRoom, note: ObservationModelRoom?) {
        val pixelWidth = resources.displayMetrics.widthPixels
        val pixelHeight = resources.getDimensionPixelSize(R.dimen.map_height_large)
        mMapBuilder = MapBuilder(activity)
            .setParentActivity(activity)
            .setParentFragment(this)
            .enableMyLocation()
            .setMapContainerSize(pixelWidth, pixelHeight)
            .setField(field)
        if (note != null) {
            note.lngLat?.let {
                mMapBuilder.addPin(it)
                val mapHolder = binding!!.mapHolder
                mapHolder.mapPinOverlay.visibility = View.VISIBLE
                mapHolder.mapPinOverlayButton.visibility = View.VISIBLE
                mapHolder.mapPinOverlayTitle.visibility = View.INVISIBLE
                mapHolder.mapPinOverlayButton.text = getString(R.string.edit)
            } ?: let {
                val mapHolder = binding!!.mapHolder
                mapHolder.mapPinOverlay.visibility = View.VISIBLE
                mapHolder.mapPinOverlayButton.visibility = View.VISIBLE
                mapHolder.mapPinOverlayTitle.visibility = View.VISIBLE
                mapHolder.mapPinOverlayButton.text = getString(R.string.add)
            }
        }
        mMapBuilder.createMap()
    }

    override fun onMarkerDrag(marker: Marker) {}

    override fun onMarkerDragEnd(p0: Marker) {

    }

    override fun onMarkerDragStart(p0: Marker) {

    }

    /**
     * Refresh path: stores the note and redraws the photos and mix details without touching the
     * map or the menu.
     */
    override fun refreshApplicationMix(observationModel: ObservationModelRoom, field: FieldRoom) {
        this.observationModel = observationModel
        displayGallery(observationModel)
        populateApplicationNote(this.observationModel, field)
    }

    /**
     * Leaves the screen once the user acknowledges the error.
     */
    override fun displayError() {
        DialogBuilder(activity)
            .setTitle(R.string.conflict_title_dialog)
            .setMessage(R.string.application_error_meesage)
            .setPositiveText(R.string.ok)
            .setPositiveListener { di: DialogInterface, i: Int ->
                di.dismiss()
                popBackStack()
            }
            .show()
    }

    /**
     * The two views swap argument order between the loading and loaded states.
     */
    override fun showLoadingStatus(isVisible: Boolean) {
        if (isVisible) {
            crossFadeViews(
                binding!!.loadingProgress,
                binding!!.containerContent
            )
        } else {
            crossFadeViews(
                binding!!.containerContent,
                binding!!.loadingProgress
            )
        }
    }

    /**
     * Only the map progress view is faded; the other side of each call is null.
     */
    override fun showMapLoadingStatus(isVisible: Boolean) {
        if (isVisible) {
            crossFadeViews(
                binding!!.loadingMapProgress,
                null
            )
        } else {
            crossFadeViews(
                null,
                binding!!.loadingMapProgress
            )
        }
    }

    /**
     * Fills the application-mix layout: header, user date, then location as farm name, a slash and
     * field name, then the note text and coverage. The mix loads asynchronously, and its observer
     * fills in the components, name and rate. Coverage needs both area and units and shows the
     * area, the units and the field percentage in brackets, or "-" otherwise. Without an
     * application, coverage and mix details keep whatever they showed before.
     */
    private fun populateApplicationNote(
        observationModel: ObservationModelRoom?,
        field: FieldRoom
    ) {
        initApplicationView()
        showEventHeader(R.string.event_title_application, R.mipmap.icon_application_list)
        if (observationModel != null) {
            observationModel.userDate?.let { displayEventDate(it) }
        }
        val application: NoteAppMixRoom? = if (observationModel == null) null else observationModel.application
        if (application != null) {
            mGetAppMixUseCase.execute(populateApplicationNoteObserver(), application.applicationMixId)
        }
        binding!!.location.text = (field.farm.name
                + " / " + field.name)
        if (observationModel != null) {
            binding!!.appDetails.noteValue.text = observationModel.description
        }
        if (application != null) {
            if (application.area != null && !TextUtils.isEmpty(application.areaUnits)) {
                binding!!.appDetails.coverageRateValue.text =
                    getCoefficientToBeDisplayed(application.area, true) + " " + application.areaUnits + " (" + getFieldCoveragePercentage(
                        field.sizeValue,
                        application.area
                    ) + ")"
            } else {
                binding!!.appDetails.coverageRateValue.text = "-"
            }
        }
    }

    /**
     * Each emission redraws the components, name and target rate. When the rate value or its unit
     * is missing, the rate row is hidden rather than blanked; a null mix changes nothing.
     */
    private fun populateApplicationNoteObserver(): ActionObserver<ApplicationMix?> {
        return object : ActionObserver<ApplicationMix?>() {
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(applicationMix: ApplicationMix?) {
                super.onNext(applicationMix)
                if (applicationMix != null) {
                    createApplicationComponentView(
                        activity,
                        binding!!.appDetails.chemicalContainer,
                        applicationMix.components
                    )
                }
                if (applicationMix != null) {
                    binding!!.appDetails.applicationName.text = applicationMix.name
                }
                if (applicationMix != null) {
                    if (applicationMix.targetRate != null && applicationMix.targetRateUnits != null) {
                        val quantityString = getCoefficientToBeDisplayed(applicationMix.targetRate!!) +
                                " " + getUnitToBeDisplayed(applicationMix.targetRateUnits!!)
                        binding!!.appDetails.solutionRateValue.text = quantityString
                    } else {
                        binding!!.appDetails.solutionRateValue.visibility = View.GONE
                        binding!!.appDetails.solutionRate.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initApplicationView() {
        binding!!.statusContainer.visibility = View.GONE
        binding!!.eventLayout.visibility = View.VISIBLE
        binding!!.applicationMixContainer.visibility = View.VISIBLE
        binding!!.initials.text = ""
        binding!!.imageHolderInitials.setBackgroundResource(R.drawable.rounded_background_green_big)
    }

    /**
     * Picks the section by event subtype; any other type leaves the extra text empty. The date
     * comes from the event's sort timestamp, read as milliseconds by Date.
     */
    private fun populateEventView(event: EventInterface) {
        val extraFieldsText = StringBuilder()
        if (event is EventApplicationRoom) {
            populateApplicationEvent(event, extraFieldsText)
        } else if (event is EventHarvestRoom) {
            populateHarvestEvent(event, extraFieldsText)
        } else if (event is EventPlantRoom) {
            populatePlantingEvent(event, extraFieldsText)
        }
        binding!!.extraFields.text = Html.fromHtml(extraFieldsText.toString(), 0)
        binding!!.location.text = event.field?.name

        initEventView()
        displayEventDate(Date(event.sortTimestamp))
    }

    private fun initEventView() {
        binding!!.imageHolderInitials.setBackgroundResource(R.drawable.rounded_background_green_big)
        binding!!.initials.text = ""
        binding!!.observationLayout.visibility = View.GONE
        binding!!.eventLayout.visibility = View.VISIBLE
        binding!!.extraFieldsContainer.visibility = View.VISIBLE
        binding!!.description.visibility = View.GONE
    }

    /**
     * The month is abbreviated in US English (like Mar) whatever the device locale; day and year
     * are plain numbers.
     */
    private fun displayEventDate(startDate: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        binding!!.month.text = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
        binding!!.day.text = "" + calendar[Calendar.DAY_OF_MONTH]
        binding!!.year.text = "" + calendar[Calendar.YEAR]
    }

    /**
     * Lines come in this order: crop type followed by a blank line, then variety with brand,
     * seeding rate and average speed. A variety without a brand gets "-" appended directly, so
     * variety V shows as V-. A missing seeding rate or speed shows "-"; the speed keeps at most
     * two decimals, e.g. 5.678 shows 5.68 and 5.0 shows 5.
     */
    private fun populatePlantingEvent(event: EventPlantRoom, extraFieldsText: StringBuilder) {
        val updatedSeed = event.updatedSeed
        showEventHeader(R.string.event_title_planting, R.mipmap.icon_planting_list)
        var cropType = "-"
        if (updatedSeed?.cropName != null) {
            val keyLabel = getKeyPairStringFormatted(getString(R.string.event_extra_field_crop_type), updatedSeed.cropName)
            extraFieldsText.append(keyLabel).append("<br/><br/>")
        }
        if (updatedSeed != null && event.updatedSeed != null) {
            if (!TextUtils.isEmpty(updatedSeed.varietyName)) {
                val varietyAppended = updatedSeed.varietyName + (if (updatedSeed.brandName != null) " " + updatedSeed.brandName else "-")
                val keyLabel = getKeyPairStringFormatted(
                    getString(R.string.event_extra_field_variety),
                    varietyAppended
                )
                extraFieldsText.append(keyLabel).append("<br/>")
            }
        }
        val seedingRateLabel = getString(R.string.event_extra_field_seeding_rate)
        val seedingRate = if (event.seedingRate != null)
            event.seedingRate.toString() + " " + UnitsUtils.getUnitFormatted(
                activity, event.seedingRateUnits
            )
        else "-"
        extraFieldsText.append(getKeyPairStringFormatted(seedingRateLabel, seedingRate)).append("<br/>")
        val averageSpeedLabel = getString(R.string.event_extra_field_avg_speed)
        val averageSpeed =
            if (event.plantingSpeed != null) DecimalFormat("#.##").format(event.plantingSpeed) + " " + UnitsUtils.getUnitFormatted(
                activity, event.plantingSpeedUnits
            ) else cropType
        extraFieldsText.append(getKeyPairStringFormatted(averageSpeedLabel, averageSpeed)).append("<br/>")
    }

    /**
     * Yield and moisture keep two decimals unless both are zero, e.g. 12.0 shows 12 and 12.5 shows
     * 12.50. The moisture line always starts with a line break.
     */
    private fun populateHarvestEvent(eventHarvest: EventHarvestRoom, extraFieldsText: StringBuilder) {
        showEventHeader(R.string.event_title_harvest, R.mipmap.icon_harvest_list)
        if (!TextUtils.isEmpty(eventHarvest.cropName)) {
            eventHarvest.cropName?.let {
                val keyLabel = getKeyPairStringFormatted(getString(R.string.event_extra_field_crop_harvest), it)
                extraFieldsText.append(keyLabel).append("<br/>")
            }
        }
        if (eventHarvest.yield != null) {
            var yieldText = String.format("%.2f", eventHarvest.yield)
            yieldText = yieldText.replaceFirst("\\.00$".toRegex(), "")
            yieldText += " " + UnitsUtils.getUnitFormatted(activity, eventHarvest.yieldUnits)
            val keyLabel = getKeyPairStringFormatted(getString(R.string.event_extra_field_dry_yield), yieldText)
            extraFieldsText.append(keyLabel)
        }
        if (eventHarvest.moisture != null) {
            extraFieldsText.append("<br/>")
            var moisture = String.format("%.2f", eventHarvest.moisture)
            moisture = moisture.replaceFirst("\\.00$".toRegex(), "")
            moisture += "%"
            val keyLabel = getKeyPairStringFormatted(getString(R.string.event_extra_field_moisture), moisture)
            extraFieldsText.append(keyLabel)
        }
    }

    /**
     * Only the first child of the extra fields container is kept: older product rows after it are
     * removed before one new row is added, so refreshing an event does not stack duplicates.
     */
    private fun populateApplicationEvent(event: EventApplicationRoom, extraFieldsText: StringBuilder) {
        showEventHeader(R.string.event_title_application, R.mipmap.icon_application_list)
        extraFieldsText.append(getString(R.string.event_extra_field_products_used))
        val layoutInflater = LayoutInflater.from(activity)
        if (binding!!.extraFieldsContainer.childCount > 1) {
            binding!!.extraFieldsContainer.removeViews(
                1,
                binding!!.extraFieldsContainer.childCount - 1
            )
        }
        addEventApplicationProductItem(layoutInflater, event)
    }

    private fun showEventHeader(titleResId: Int, imageResId: Int) {
        binding!!.title.text = getString(titleResId)
        binding!!.imageHolderInitials.setImageResource(imageResId)
    }

    /**
     * Product names joined by " | " are shown separated by commas, e.g. A | B becomes A, B. The
     * rate uses the same trimming of a ".00" ending as the harvest values.
     */
    private fun addEventApplicationProductItem(
        layoutInflater: LayoutInflater,
        eventApplication: EventApplicationRoom?
    ) {
        val itemView =
            layoutInflater.inflate(R.layout.item_product_pair, binding!!.extraFieldsContainer, false)
        val itemBinding = ItemProductPairBinding.bind(itemView)
        itemBinding.productPairItem = eventApplication
        binding!!.extraFieldsContainer.addView(itemView)
        itemBinding.key.text = if (eventApplication?.productName != null) eventApplication.productName?.replace(" \\| ".toRegex(), ", ") else null
        if (eventApplication?.applicationRate != null) {
            var pairValue = java.lang.String.format("%.2f", eventApplication.applicationRate)
            pairValue = pairValue.replaceFirst("\\.00$".toRegex(), "")
            pairValue += " " + UnitsUtils.getUnitFormatted(activity, eventApplication.applicationRateUnits)
            itemBinding.value.text = pairValue
        }
    }

    /**
     * Shows the activity with only its first letter capitalised, e.g. DONE becomes Done; an empty
     * string hides the status row.
     */
    private fun populateRecordStatus(observationActivity: String) {
        if (!TextUtils.isEmpty(observationActivity)) {
            val statusLowercase = observationActivity.lowercase(Locale.getDefault())
            val sb = StringBuilder(statusLowercase)
            sb.setCharAt(0, sb[0].uppercaseChar())
            binding!!.status.text = sb.toString()
            binding!!.statusContainer.visibility = View.VISIBLE
        } else {
            binding!!.statusContainer.visibility = View.GONE
        }
    }

    /**
     * The dot indicator appears only for two or more images. The current page is kept when there
     * are images and is reset to 0 otherwise; ImageContainer decides whether the pager shows at
     * all.
     */
    private fun displayGallery(observationModel: ObservationModelRoom) {
        val hasImage = observationModel.hasImage()
        if (hasImage) {
            val imageContainer = ImageContainer(observationModel)
            val imagesToDisplay = imageContainer.imagesToDisplay
            mPhotoAdapter.setPhotoModels(imageContainer)
            binding!!.indicator.visibility = if (imagesToDisplay.size < 2) View.GONE else View.VISIBLE
            val position = if (imagesToDisplay.size > 0) binding!!.pager.currentItem else 0
            binding!!.pager.setCurrentItem(position, false)
            binding!!.pagerContainer.visibility =
                if (imageContainer.isContainerVisible(imagesToDisplay)) View.VISIBLE else View.GONE
        } else {
            binding!!.pagerContainer.visibility = View.GONE
        }
    }

    /**
     * Only the owner sees the formatted activity after the name; others see the name alone.
     */
    private fun getCurrentNameAndActivity(currentName: String, activity: String): String {
        val formattedActivity = if (isCurrentUserNoteOwner) ObservationModelRoom.getFormattedActivity(activity) else
            ""
        return currentName + formattedActivity
    }

    private fun populateDateDescription(observationModel: ObservationModelRoom) {
        binding!!.description.text = getDate(observationModel)
        if (!TextUtils.isEmpty(observationModel.description)) {
            binding!!.fulldescription.text = observationModel.description
            binding!!.fulldescription.visibility = View.VISIBLE
        } else {
            binding!!.fulldescription.visibility = View.GONE
        }
    }

    /**
     * Joins the formatted day with the time and lowercases the AM/PM marker, so a time ending in
     * PM ends in pm. userDate must be set, or the !! throws.
     */
    private fun getDate(observationModel: ObservationModelRoom): String {
        val builder = StringBuilder()
        val today = Calendar.getInstance()
        val targetDate = Calendar.getInstance()
        targetDate.time = observationModel.userDate!!
        builder.append(TimeUtils.formatDisplayDate(today, targetDate, "MMMM dd, yyyy"))
        val formattedTime = TimeUtils.formatDate(
            "h:mmaa", observationModel.userDate!!
        )
        builder.append(" at ").append(formattedTime.replace("AM", "am").replace("PM", "pm"))
        return builder.toString()
    }

    /**
     * False while no note is loaded; otherwise compares the session user id with the note's user
     * id.
     */
    private val isCurrentUserNoteOwner: Boolean
        get() {
            if (observationModel != null) {
                val userId = mSessionManager.userId
                return userId == observationModel?.userId
            }
            return false
        }

    companion object {
        @JvmStatic
        fun setBundle(noteId: String?): NoteDetailsFragment {
            val fragment = NoteDetailsFragment()
            if (noteId != null) {
                val bundle = Bundle()
                bundle.putString("EXTRA_NOTE_ID", noteId)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
