/*
 * Shows the operation timeline for a single field. The field id, name and an optional redirect
 * route come from the fragment arguments. onStart asks OperationsPresenterImpl to load the field,
 * and the presenter calls back through OperationByFieldView (displayData, displayField,
 * displayMap, showHideProgressBar, handleError), which forwards results to one OperationsAdapter.
 * Row clicks arrive as EventBus DisplayRecordDetailsEvent posts and are routed by view type to
 * yield-prediction screens, enterprise navigation or note details. Syncs start from
 * swipe-to-refresh or a successful yield-prediction result, and a sync broadcast stops the refresh
 * indicator and reloads the field. The companion noteRequest LiveData is shared by every instance.
 */
package com.obvolia.ops.view.fragments.analyze

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvolia.ops.R
import com.obvolia.ops.data.error.FieldDeletedException
import com.obvolia.ops.data.events.DisplayRecordDetailsEvent
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.FieldTileItem
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.model.operation.YieldPredictionTile
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.databinding.FragmentOperationListBinding
import com.obvolia.ops.presenter.OperationsPresenterImpl
import com.obvolia.ops.presenter.interactor.GetOpsDiffUtilUseCase
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.adapter.OperationsAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.FirstStep
import com.obvolia.ops.view.util.LocationPermission
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.OperationByFieldView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Besides the presenter's view contract, it forwards location-permission results to the adapter
 * and observes the host activity's lifecycle so the action bar is set up on its ON_CREATE event.
 */
class OperationsByFieldFragment : BaseFragment(),
    OperationByFieldView,
    BackPressedListener,
    LocationPermission,
    LifecycleObserver {
    /**
     * Non-null only between onCreateView and onDestroyView; fragmentOperationListBinding throws if
     * it is read outside that window.
     */
    private var _binding: FragmentOperationListBinding? = null
    /**
     * Created on the first onViewCreated and kept across view recreation, so the list data
     * survives returning from the back stack; presenter and permission callbacks may arrive while
     * it is still null.
     */
    private var mAdapter: OperationsAdapter? = null
    /**
     * Seeded from the arguments in onCreate and replaced by the loaded field in displayField.
     */
    private var mFieldName: String? = null
    /**
     * Stays empty until displayField supplies the farm of the loaded field.
     */
    private var mFarmName: String? = null

    @Inject
    lateinit var mGetOpsDiffUtilUseCase: GetOpsDiffUtilUseCase

    @Inject
    lateinit var mPageTypeRouter: PageTypeRouter

    @Inject
    lateinit var mPresenter: OperationsPresenterImpl

    @Inject
    lateinit var mSessionManager: SessionManager
    /**
     * True between onResume and onPause; displayMap uses it to decide whether map data can be
     * applied immediately or must wait.
     */
    private var mIsResumed = false
    /**
     * Holds map data that arrived while paused; onResume runs it once and clears it.
     */
    private var mSetUpMapRunnable: SetUpMapRunnable? = null
    /**
     * Set true in onCreate and on each swipe refresh and exposed through trackSegmentEvents();
     * nothing in this class sets it back to false.
     */
    private var mTrackSegmentEvents = false

    /**
     * Registers both the connectivity receiver and the sync receiver against the activity.
     */
    private val mBroadcastReceiver = FbnContextWrapper()

    /**
     * Built in onCreate, registered in onStart and unregistered in onStop, so it only listens
     * while the fragment is started.
     */
    lateinit var mNetworkStatusChangeReceiver: Utils.NetworkStatusChangeReceivers
    /**
     * Registered in onCreate so the launcher exists before any yield-prediction screen can be
     * opened from a tile.
     */
    lateinit var mYieldPredictionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // onAttach added this observer; when the activity is already created, the lifecycle
        // replays ON_CREATE at once, so removing the observer here keeps the action-bar setup to a
        // single run per attach.
        requireActivity().lifecycle.removeObserver(this)
        // The presenter needs the view and the current enterprise id before onStart asks it to
        // load data.
        mPresenter.setView(this, mSessionManager.currentEnterpriseId)
        mTrackSegmentEvents = true
        initYieldPredictionLauncher()
        initNetworkChangeReceiver()
        val extras = arguments
        if (extras != null) {
            // Gives the toolbar a title before the field itself has loaded.
            mFieldName = extras.getString("EXTRA_FIELD_NAME")
            mFarmName = ""
            // The router only acts when it recognises this route list; otherwise the fragment
            // shows the plain timeline.
            val redirectRoute =
                extras.getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
            if (mPageTypeRouter.canAccept(this, redirectRoute)) {
                mPageTypeRouter.accept(this, redirectRoute, extras)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOperationListBinding.inflate(inflater, container, false)
        return fragmentOperationListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress animation runs until the presenter calls showHideProgressBar(false).
        fragmentOperationListBinding.loadingProgress.startMotion()
        fragmentOperationListBinding.recycler.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        fragmentOperationListBinding.recycler.layoutManager = layoutManager
        // Guard that keeps the existing adapter and its data when the view is recreated.
        if (mAdapter == null) {
            mAdapter =
                OperationsAdapter(
                    requireActivity(),
                    mGetOpsDiffUtilUseCase,
                    mPresenter
                ).apply {
                    setParentActivity(activity)
                }
            mAdapter?.setParentFragment(this)
        }
        fragmentOperationListBinding.recycler.adapter = mAdapter
        // A refresh starts an on-demand sync only when none is running; otherwise the indicator
        // stays until the sync receiver reports that the current sync has stopped.
        fragmentOperationListBinding.swipeContainers.setOnRefreshListener {
            if (SyncWorkManagerRx.noRunningSync()) {
                SyncWorkManagerRx.createOnDemandWorkRequest()
                setTrackSegmentEvents(true)
            }
        }
        // Paired with unregisterReceivers in onDestroyView, so the receiver lives exactly as long
        // as the view.
        registerSyncReceiver()
        observe()
    }

    /**
     * Exposes the companion's shared LiveData as read-only.
     */
    private val mNoteRequest: LiveData<Boolean>
        get() = noteRequest

    private fun observe() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; LiveData hands its
        // current value to each new observer, so a stored true is delivered again when the view is
        // recreated.
        mNoteRequest.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                DialogBuilder(
                    activity
                )
                    .setTitle(R.string.conflict_title_dialog)
                    .setPositiveText(R.string.ok)
                    .setMessage(R.string.bad_request_dialog)
                    .show()
            }
        }
    }

    /**
     * Adding the observer here triggers hideTimelineFieldSwitcherAndHandleActionBar once the
     * activity reaches or has already passed ON_CREATE.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(this)
    }

    /**
     * Runs on the host activity's ON_CREATE event, not the fragment's, and only while this
     * observer is registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun hideTimelineFieldSwitcherAndHandleActionBar() {
        val activity = activity
        if (activity is MainOpsActivity) {
            activity.hideTimelineFieldSwitcher()
        }
        setupActionBar()
    }

    override fun onStart() {
        super.onStart()
        // Required for onEvent to receive row clicks; unregistered in onStop so clicks are handled
        // only while started.
        EventBus.getDefault().register(this)
        populateToolbarTitle()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mBroadcastReceiver.registerFbnReceiver(
            requireActivity(),
            mNetworkStatusChangeReceiver,
            filter
        )
        // Data is reloaded on every start; a missing EXTRA_FIELD_ID is passed on as null.
        mPresenter.loadDataByField(requireArguments().getString("EXTRA_FIELD_ID"))
        SegmentsHelper.trackTimelineLoad("field")
    }

    override fun onResume() {
        super.onResume()
        // Flushes map data that displayMap deferred while the fragment was paused.
        mIsResumed = true
        if (mAdapter != null) {
            mAdapter!!.onResume()
        }
        mSetUpMapRunnable?.run()
        mSetUpMapRunnable = null
    }

    override fun onPause() {
        super.onPause()
        mIsResumed = false
        if (mAdapter != null) {
            mAdapter!!.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the network registration made in onStart.
        requireActivity().unregisterReceiver(mNetworkStatusChangeReceiver)
        EventBus.getDefault().unregister(this)
        // Use cases are cleared on each stop and rebuilt by the load in the next onStart.
        mPresenter.clearUseCases()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared before the binding is released; the adapter object itself is kept
        // for the next view.
        mPresenter.clearAdapter()
        _binding = null
        unregisterReceivers()
    }

    /**
     * A deleted field gets a dialog that navigates up on OK; any other error shows a toast and
     * leaves the screen at once.
     */
    override fun handleError(e: Throwable) {
        if (e is FieldDeletedException) {
            displayDeletedFieldError()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.field_exception_error_message),
                Toast.LENGTH_LONG
            )
                .show()
            requireActivity().onNavigateUp()
        }
    }

    override fun onBackPressed() {
        requireActivity().onNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops menu items added by the activity or earlier fragments, so only this
        // fragment's menu shows.
        menu.clear()
        inflater.inflate(R.menu.menu_operation_by_field, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_by_field -> {
                // Note creation is delegated to the presenter with the field id from the
                // arguments.
                mPresenter.createNoteOnField(
                    requireArguments().getString("EXTRA_FIELD_ID"),
                    requireActivity()
                )
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayData(result: ReturnedResultOperation) {
        mAdapter?.setData(result)
    }

    override fun displayField(field: FieldRoom) {
        // Replaces the argument-supplied name with the stored one and redraws the toolbar title
        // and subtitle.
        mFieldName = field.name
        mFarmName = field.farm.name
        populateToolbarTitle()
    }

    override fun showAddFieldScreen() {
        // Do Nothing
    }

    /**
     * Example: if the presenter delivers the map while paused, the runnable is stored and later
     * run by onResume; if resumed, it runs now and is cleared.
     */
    override fun displayMap(field: FieldRoom) {
        mSetUpMapRunnable = SetUpMapRunnable(field)
        if (mIsResumed) {
            mSetUpMapRunnable?.run()
            mSetUpMapRunnable = null
        }
    }

    /**
     * The same two views are passed in swapped order for the two cases, switching between the
     * loading animation and the list.
     */
    override fun showHideProgressBar(visible: Boolean) {
        if (visible) {
            Utils.crossFadeViews(
                fragmentOperationListBinding.loadingProgress,
                fragmentOperationListBinding.swipeContainers
            )
        } else {
            Utils.crossFadeViews(
                fragmentOperationListBinding.swipeContainers,
                fragmentOperationListBinding.loadingProgress
            )
        }
    }

    override fun showNoInternetWhileSyncingForTheFirstTime() {
        // Do Nothing
    }

    override fun showRefreshView() {
        // Do Nothing
    }

    override fun onLocationPermissionGranted() {
        if (mAdapter != null) {
            mAdapter!!.onLocationPermissionGranted()
        }
    }

    override fun onLocationPermissionDenied() {
        if (mAdapter != null) {
            mAdapter!!.onLocationPermissionDenied()
        }
    }

    override fun clearAdapter() {
        if (mAdapter != null) {
            mAdapter!!.clearData()
        }
    }

    override fun getParentActivity(): FragmentActivity {
        return requireActivity()
    }

    fun trackSegmentEvents(): Boolean {
        return mTrackSegmentEvents
    }

    fun setTrackSegmentEvents(trackSegmentEvents: Boolean) {
        mTrackSegmentEvents = trackSegmentEvents
    }

    /**
     * Yield Prediction
     */
    private fun initYieldPredictionLauncher() {
        // Only RESULT_OK from the yield-prediction screen triggers a sync, and only when none is
        // already running.
        mYieldPredictionLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (SyncWorkManagerRx.noRunningSync()) {
                        SyncWorkManagerRx.createOnDemandWorkRequest()
                    }
                }
            }
    }

    private fun initNetworkChangeReceiver() {
        // On a connectivity broadcast, the list is redrawn only if the network is now available.
        mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers {
            if (Utils.isNetworkAvailable()) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupActionBar() {
        // A null activity leaves every step below without effect.
        val mActionBarActivity: BaseActivity? = activity as BaseActivity?
        if (mActionBarActivity != null && mActionBarActivity.supportActionBar != null) mActionBarActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(
            true
        )
        if (mActionBarActivity?.supportActionBar != null) mActionBarActivity.supportActionBar!!.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.icon_back_header
            )
        )
        // Null or empty names become an empty string, so the action bar never shows a stale or
        // null title.
        mActionBarActivity?.title = if (TextUtils.isEmpty(mFieldName)) "" else mFieldName
        mActionBarActivity?.setSubtitle(if (TextUtils.isEmpty(mFarmName)) "" else mFarmName)
    }

    /**
     * Populates Toolbar Title Field Name and Farm Name
     */
    private fun populateToolbarTitle() {
        // Nothing changes until a field name is known, which is either from the arguments or after
        // displayField.
        if (!TextUtils.isEmpty(mFieldName)) {
            requireActivity().title = mFieldName
            (activity as BaseActivity?)?.setSubtitle(mFarmName)
            (activity as BaseActivity?)?.disableHomeButton()
        }
    }

    /**
     * Builds the extras for the yield-prediction flow; tiles that fail isTileClickable do nothing.
     */
    private fun navigateToYPActionActivity(ypTile: FieldTileItem) {
        val bundle = Bundle()
        val tile = ypTile as YieldPredictionTile
        if (!isTileClickable(tile.yieldPrediction!!)) return
        val key: Int? = tile.yieldPrediction?.primaryKey
        if (key != null) bundle.putInt("EXTRA_PREDICTION_KEY", key)
        bundle.putString("EXTRA_FIELD_NAME", tile.fieldName)
        bundle.putString("EXTRA_EVENT_TYPE", "Planting")
        bundle.putString("EXTRA_FIELD_ID", tile.fieldId)
        checkFieldsPermissionsAndRun(bundle, ypTile)
    }

    private fun isTileClickable(yp: YieldPrediction): Boolean {
        // && binds tighter than ||, so a tile is clickable when its crop is set, or when its error
        // equals "field_has_no_planting_data". Example: crop "" and that error gives true; crop ""
        // and any other error gives false.
        return !TextUtils.isEmpty(yp.crop) || !TextUtils.isEmpty(yp.error) &&
                yp.error == "field_has_no_planting_data"
    }

    fun openMapsScreen(bundle: Bundle?) {
        if (bundle != null) mPresenter.displayFieldMap(bundle)
    }

    fun openYPActionsScreen(bundle: Bundle?) {
        // The presenter checks field-event permissions and receives the launcher, so any activity
        // it starts reports back to the yield-prediction result callback.
        mPresenter.hasFieldEventPermissions(bundle, requireActivity(), mYieldPredictionLauncher)
    }

    /**
     * View type 2 is a yield-prediction tile, 0 and 1 go to enterprise navigation, 4 and 6 open
     * note details; any other type is ignored.
     */
    private fun displayItemDetails(item: Any, viewType: Int) {
        when (viewType) {
            2 -> openYPActionActivity(item)
            0, 1 -> openEnterpriseFragment()
            4, 6 -> openNoteDetailsFragment(viewType, item)
            else -> {
            }
        }
    }

    private fun displayDeletedFieldError() {
        DialogBuilder(requireActivity())
            .setMessage(deleteMessage)
            .setPositiveText(R.string.ok)
            .setPositiveListener { dialog: DialogInterface?, _: Int ->
                requireActivity().onNavigateUp()
                dialog!!.dismiss()
            }
            .show()
    }

    /**
     * Australian users see the paddock wording; everyone else sees the field wording.
     */
    private val deleteMessage: String
        get() = resources.getString(if (mSessionManager.isUserAustralian) R.string.paddock_deleted_message_error else R.string.field_deleted_message_error)

    private fun openNoteDetailsFragment(viewType: Int, item: Any?) {
        // Clicks are ignored during a refresh or after detaching, which keeps a transaction from
        // starting on stale data or a missing activity.
        if (fragmentOperationListBinding.swipeContainers.isRefreshing || activity == null) return
        val noteDetailsFragment = NoteDetailsFragment()
        val bundle = Bundle()
        when (viewType) {
            6 -> {
                // Entries that FirstStep.FakeOperationEntry reports as fake return before any
                // fragment is opened.
                val obs = item as ObservationModelRoom
                bundle.putString("EXTRA_NOTE_ID", obs.id)
                if (FirstStep.FakeOperationEntry.isFake(
                        obs.id
                    )
                ) return
            }
            // Event ids are turned into strings by concatenating them with an empty string.
            4 -> bundle.putString(
                "EXTRA_EVENT_ID",
                "" + (item as EventInterface).id
            )
        }
        noteDetailsFragment.arguments = bundle
        // The details replace whatever is in main_holder and are added to the back stack, so back
        // returns to this timeline.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.main_holder, noteDetailsFragment, "FieldActivity")
            .addToBackStack(null).commit()
    }

    /**
     * Header and stamp clicks navigate only for professionals or professionals acting as owner.
     */
    private fun openEnterpriseFragment() {
        // Other users get no response from header and stamp clicks.
        if (mSessionManager.isProfessional || mSessionManager.isProfessionalActingAsOwner) {
            val activity = requireActivity()
            NavigationUtils.handleNavigation(activity, null)
        }
    }

    /**
     * Captures a field so setMapData can be applied later, when the fragment is resumed.
     */
    inner class SetUpMapRunnable(private val mField: FieldRoom) : Runnable {
        override fun run() {
            if (mAdapter != null) {
                mAdapter!!.setMapData(mField)
            }
        }
    }

    private fun openYPActionActivity(item: Any?) {
        navigateToYPActionActivity(item as FieldTileItem)
    }

    /**
     * Registers receivers to listen to sync status update.
     */
    private fun registerSyncReceiver() {
        // Both actions go to the same receiver, which means a sync that stops without internet
        // also ends the refresh.
        val mFilter = IntentFilter()
        mFilter.addAction("com.sync.stop")
        mFilter.addAction("com.sync.stop.no.internet")
        mBroadcastReceiver.registerFbnReceiver(requireActivity(), mSyncReceiver, mFilter)
    }

    /**
     * Sync Broadcast Receiver, listens to sync status and accordingly, updates the UI.
     */
    private val mSyncReceiver = Utils.SyncReceivers {
        // Stops the swipe indicator whatever started the sync, then reloads the field without the
        // initial progress flow.
        fragmentOperationListBinding.swipeContainers.isRefreshing = false
        mPresenter.refreshDataByField(
            requireArguments().getString(
                "EXTRA_FIELD_ID"
            )
        )
    }

    private fun unregisterReceivers() {
        requireActivity().unregisterReceiver(mSyncReceiver)
    }

    /**
     * Tiles with the no-planting-data error go through the presenter's permission check; other
     * tiles navigate straight to the action activity; a tile without a prediction does nothing.
     */
    private fun checkFieldsPermissionsAndRun(bundle: Bundle?, yp: FieldTileItem) {
        val model = (yp as YieldPredictionTile).yieldPrediction
        if (model != null) {
            if (!TextUtils.isEmpty(model.error) && model.error
                == "field_has_no_planting_data"
            ) openYPActionsScreen(bundle) else NavigationUtils.navigateToYPActionActivity(
                requireActivity(),
                bundle,
                mYieldPredictionLauncher
            )
        }
    }

    /**
     * Receives the row clicks posted by the adapter while this fragment is registered between
     * onStart and onStop.
     */
    @Subscribe
    fun onEvent(event: DisplayRecordDetailsEvent) {
        val record = event.record
        displayItemDetails(record, event.viewType)
    }

    /**
     * Throws a NullPointerException if accessed before onCreateView or after onDestroyView.
     */
    private val fragmentOperationListBinding: FragmentOperationListBinding
        get() = _binding!!

    companion object {
        /**
         * Factory that attaches the caller's bundle as the arguments; the bundle must hold
         * EXTRA_FIELD_ID, because onStart reads it through requireArguments.
         */
        @JvmStatic
        fun setBundle(bundle: Bundle?): OperationsByFieldFragment {
            val operationsByFieldFragment = OperationsByFieldFragment()
            operationsByFieldFragment.arguments = bundle
            return operationsByFieldFragment
        }

        /**
         * A single instance lives on the class, so a value posted here reaches whichever
         * OperationsByFieldFragment view is observing at that moment.
         */
        val noteRequest = MutableLiveData<Boolean>()
    }
}
