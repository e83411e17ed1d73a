/*
 * In onCreate the presenter is bound to this view and to the current enterprise, and onStart asks
 * it for data each time the fragment starts. It answers through the OperationsView callbacks,
 * which fill the adapter, cross-fade the progress and the list, or show the server-error or
 * no-connection panel. Sync-end broadcasts and connectivity changes trigger reloads, and
 * DisplayRecordDetailsEvent posts go to displayItemDetails, which picks the screen by view type.
 * Registrations are paired by lifecycle: EventBus and the network receiver between onStart and
 * onStop, the sync receiver between onViewCreated and onDestroyView. Redirect arguments are
 * consumed once, in onCreate or in onArgumentsChanged.
 */
package com.obvolia.ops.view.fragments.analyze

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvolia.ops.R
import com.obvolia.ops.data.events.DisplayRecordDetailsEvent
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.databinding.FragmentOperationListBinding
import com.obvolia.ops.presenter.OperationsPresenterImpl
import com.obvolia.ops.presenter.interactor.GetOpsDiffUtilUseCase
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.adapter.OperationsAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.FirstStep
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.OperationsView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The enterprise timeline of MainOpsActivity (tag "0"): notes, events and the highlights item of
 * every field, grouped by date. Field-level screens open on top of it through main_holder.
 */
class OperationsFragment : BaseFragment(), OperationsView {
    /**
     * Set in onCreateView and cleared in onDestroyView. Read it through
     * fragmentOperationListBinding only while the view exists.
     */
    private var _binding: FragmentOperationListBinding? = null
    /**
     * Outlives the view: onDestroyView nulls only the binding, so a recreated view reattaches this
     * same adapter and its data.
     */
    private var mAdapter: OperationsAdapter? = null

    @Inject
    lateinit var mPresenter: OperationsPresenterImpl

    @Inject
    lateinit var mPageTypeRouter: PageTypeRouter

    @Inject
    lateinit var mLogRepository: LogRepository

    @Inject
    lateinit var mGetOpsDiffUtilUseCase: GetOpsDiffUtilUseCase

    @Inject
    lateinit var mSessionManager: SessionManager

    /**
     * Used only to register the receivers; both are unregistered directly on the activity.
     */
    private val mBroadcastReceiver = FbnContextWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must have its view and enterprise before onStart calls loadAllData.
        mPresenter.setView(this, mSessionManager.currentEnterpriseId)
        handleRedirect()
    }

    /**
     * MainOpsActivity calls this right after merging new arguments. Before onCreate the fields are
     * not injected yet, and onCreate handles the arguments itself.
     */
    fun onArgumentsChanged() {
        if (::mPageTypeRouter.isInitialized) {
            handleRedirect()
        }
    }

    private fun handleRedirect() {
        val extras = arguments ?: return
        // A missing key gives a null route, and PageTypeRouter.canAccept decides whether that is
        // accepted.
        val redirectRoute = extras.getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
        if (mPageTypeRouter.canAccept(this, redirectRoute)) {
            // Removed first, so a later onArgumentsChanged does not open the same page again.
            extras.remove("EXTRA_REDIRECT_TO_PAGE")
            mPageTypeRouter.accept(this, redirectRoute, extras)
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
        // Copied to a local val so the is-check can smart-cast it, which the activity property
        // itself does not allow.
        val activity = activity
        if (activity is MainOpsActivity) {
            activity.showTimelineFieldSwitcher()
            activity.setupOperationsLandingToolbar("Analyze")
        }
        fragmentOperationListBinding.loadingProgress.startMotion()
        fragmentOperationListBinding.recycler.setHasFixedSize(true)
        fragmentOperationListBinding.recycler.layoutManager = LinearLayoutManager(activity)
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
        // Starts a sync only when none is running. mSyncReceiver stops the spinner and reloads
        // the timeline when the sync ends.
        fragmentOperationListBinding.swipeContainers.setOnRefreshListener {
            // Otherwise the gesture ends at once and the running sync is left alone.
            if (SyncWorkManagerRx.noRunningSync()) {
                SyncWorkManagerRx.createOnDemandWorkRequest()
            } else {
                fragmentOperationListBinding.swipeContainers.isRefreshing = false
            }
        }
        fragmentOperationListBinding.refreshLayout.serverErrorViewBinding.refreshButton.setOnClickListener {
            reloadFromServer()
        }
        fragmentOperationListBinding.refreshLayout.noInternetViewBinding.analyzeOffline.setOnClickListener {
            // This only hides the panel; no reload is started.
            fragmentOperationListBinding.refreshLayout.visibility = View.GONE
        }
        val filter = IntentFilter()
        filter.addAction("com.sync.stop")
        filter.addAction("com.sync.stop.no.internet")
        // Registered for each new view and unregistered in onDestroyView, so a recreated view does
        // not add a second registration.
        mBroadcastReceiver.registerFbnReceiver(requireActivity(), mSyncReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
        // Both registrations here are undone in onStop, so the two callbacks must stay paired.
        EventBus.getDefault().register(this)
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mBroadcastReceiver.registerFbnReceiver(requireActivity(), mNetworkStatusChangeReceiver, filter)
        // Runs on every start, so coming back to the screen reloads the timeline.
        mPresenter.loadAllData()
        SegmentsHelper.trackTimelineLoad("timeline")
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(mNetworkStatusChangeReceiver)
        EventBus.getDefault().unregister(this)
        mPresenter.clearUseCases()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.clearAdapter()
        requireActivity().unregisterReceiver(mSyncReceiver)
        // Cleared last, after the presenter and the sync receiver have been detached from the
        // view.
        _binding = null
    }

    override fun displayData(data: ReturnedResultOperation?) {
        // A null result keeps the current rows.
        if (data != null) {
            mAdapter?.setData(data)
        }
    }

    override fun handleError(error: Throwable) {
        mLogRepository.sendLog(error)
        // Errors can arrive after onDestroyView, so the binding is read as nullable here instead
        // of through the !! getter.
        _binding?.swipeContainers?.isRefreshing = false
    }

    override fun clearAdapter() {
        mAdapter?.clearData()
    }

    override fun getParentActivity(): FragmentActivity {
        return requireActivity()
    }

    override fun showHideProgressBar(showProgressBar: Boolean) {
        if (showProgressBar) {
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

    /**
     * The enterprise has no fields: MainOpsActivity swaps in the "add your first field" screen.
     */
    override fun showAddFieldScreen() {
        mPresenter.showNoFieldsScreen(activity)
    }

    override fun showRefreshView() {
        // The panel is made visible, then switched to the server-error state.
        // mNetworkStatusChangeReceiver treats a visible panel as the sign to retry.
        fragmentOperationListBinding.refreshLayout.visibility = View.VISIBLE
        fragmentOperationListBinding.refreshLayout.displayServerError()
    }

    override fun showNoInternetWhileSyncingForTheFirstTime() {
        fragmentOperationListBinding.refreshLayout.visibility = View.VISIBLE
        fragmentOperationListBinding.refreshLayout.displayNoConnectionError()
    }

    private fun reloadFromServer() {
        // Called by the retry button and by mNetworkStatusChangeReceiver. Hiding the panel first
        // also stops further connectivity events from starting another reload until the panel
        // shows again.
        fragmentOperationListBinding.refreshLayout.visibility = View.GONE
        showHideProgressBar(true)
        mPresenter.reloadData()
    }

    /**
     * PageTypeRouter (Highlights route) and timeline rows. View types are those of
     * OperationsAdapter: 0 enterprise header, 4 event, 5 highlights, 6 note; others are ignored.
     */
    fun displayItemDetails(item: Any?, viewType: Int) {
        // For example, a DisplayRecordDetailsEvent with viewType 5 opens highlights and ignores
        // its record, and viewType 3 does nothing.
        when (viewType) {
            0 -> openEnterpriseFragment()
            4, 6 -> openNoteDetailsFragment(viewType, item)
            5 -> NavigationUtils.navigateToHighlightsActivity(requireActivity())
            else -> {
            }
        }
    }

    /**
     * PageTypeRouter's map route: opens the add field page.
     */
    fun displayAddFieldFromMap() {
        NavigationUtils.navigateToAddFieldScreen(requireActivity())
    }

    private fun openNoteDetailsFragment(viewType: Int, item: Any?) {
        // Navigation is skipped while a refresh is in progress or the fragment is detached.
        if (fragmentOperationListBinding.swipeContainers.isRefreshing || activity == null) return
        val noteDetailsFragment = NoteDetailsFragment()
        val bundle = Bundle()
        when (viewType) {
            6 -> {
                // The cast throws if a viewType 6 item is not an ObservationModelRoom.
                val obs = item as ObservationModelRoom
                // The id is stored before the fake check; for a fake id, the prepared fragment and
                // bundle are simply dropped.
                bundle.putString("EXTRA_NOTE_ID", obs.id)
                // Fake observation entries never open details.
                if (FirstStep.FakeOperationEntry.isFake(obs.id)) return
            }
            // Concatenation stores the id's string form whatever its type; for example, 42 becomes
            // "42".
            4 -> bundle.putString("EXTRA_EVENT_ID", "" + (item as EventInterface).id)
        }
        noteDetailsFragment.arguments = bundle
        // Replacing main_holder and adding a back-stack entry lets Back return to the timeline,
        // and the tag "FieldActivity" lets findFragmentByTag locate the details screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, noteDetailsFragment, "FieldActivity")
            .addToBackStack(null).commit()
    }

    /**
     * Header clicks navigate only for professionals or professionals acting as owner.
     */
    private fun openEnterpriseFragment() {
        if (mSessionManager.isProfessional || mSessionManager.isProfessionalActingAsOwner) {
            NavigationUtils.handleNavigation(requireActivity(), null)
        }
    }

    @Subscribe
    fun onEvent(event: DisplayRecordDetailsEvent) {
        // Subscribed only between onStart and onStop, so events posted while the fragment is
        // stopped are not received.
        displayItemDetails(event.record, event.viewType)
    }

    /**
     * Sync Broadcast Receiver: stops the spinner and reloads the timeline from the database.
     */
    private val mSyncReceiver = Utils.SyncReceivers {
        // Runs for both "com.sync.stop" and "com.sync.stop.no.internet", so the list reloads even
        // when the sync ended without a connection.
        _binding?.swipeContainers?.isRefreshing = false
        mPresenter.refreshData()
    }

    /**
     * When the connection comes back while an error view is shown, the timeline is fetched again.
     */
    private val mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers {
        // Both checks matter: a reconnect with no error panel showing does nothing, and a visible
        // panel with no network waits for the next change.
        if (Utils.isNetworkAvailable() && _binding?.refreshLayout?.visibility == View.VISIBLE) {
            reloadFromServer()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val fragmentOperationListBinding: FragmentOperationListBinding
        get() = _binding!!
}
