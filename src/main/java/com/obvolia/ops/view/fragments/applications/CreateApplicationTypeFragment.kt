/*
 * Shows a list of applications the user picks from while creating a note, loaded and selected
 * through an injected presenter that uses this fragment as its view. onCreateView inflates the
 * binding and hands the fragment to the presenter. onViewCreated wires the RecyclerView,
 * pull-to-refresh, the create button and EventBus. onResume triggers loading, and the presenter
 * answers through displayData, displayEmptyList, displayErrorDialog and the completion handlers.
 * Tapping a row passes the host's fieldId and the chosen item to loadField, while connectivity
 * events toggle an offline banner.
 */
package com.obvolia.ops.view.fragments.applications

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvolia.ops.R
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.databinding.FragmentApplicationTypeBinding
import com.obvolia.ops.presenter.ApplicationListPresenterImpl
import com.obvolia.ops.view.activities.CreateNoteActivity
import com.obvolia.ops.view.adapter.ApplicationListAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.ApplicationListView
import com.obvolia.ops.view.view.CreateNoteView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CreateApplicationTypeFragment: BaseFragment(), BackPressedListener,
    ApplicationListView {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentApplicationTypeBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so every binding access must
     * stay inside that window.
     */
    private val fragmentApplicationTypeBinding get() = _binding!!

    /**
     * Created in onViewCreated; the later `!!` uses rely on that having run.
     */
    private var mAdapter: ApplicationListAdapter? = null

    @Inject
    lateinit var mPresenter: ApplicationListPresenterImpl

    @Inject
    lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the home (up) item.
        setHasOptionsMenu(true)

        SegmentsHelper.trackStartCreateApplicationEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentApplicationTypeBinding.inflate(inflater, container, false)

        // Set before onResume calls loadData, so the presenter's callbacks have a view to reach.
        mPresenter.setView(this)

        return fragmentApplicationTypeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)

        setupActionBar()

        // Initialize RecyclerView
        mAdapter = ApplicationListAdapter(requireActivity(), ApplicationClickListener())
        fragmentApplicationTypeBinding.recycler.setHasFixedSize(true)
        fragmentApplicationTypeBinding.recycler.layoutManager = LinearLayoutManager(activity)
        fragmentApplicationTypeBinding.recycler.adapter = mAdapter

        // Pull-to-refresh reloads; the spinner is cleared in handleGetApplicationError or
        // handleGetApplicationComplete.
        fragmentApplicationTypeBinding.swipeContainer.setOnRefreshListener { mPresenter.loadData() }

        fragmentApplicationTypeBinding.createNewApplication.setOnClickListener { openCreateAppScreen()}

        // Runs before any data arrives, so the adapter has 0 items and the empty message container
        // is shown with the banner state.
        displayOfflineMessageIfNecessary(Utils.isNetworkAvailable())
    }

    private fun setupActionBar() {
        val activity = activity as CreateNoteActivity?
        requireActivity().setTitle(R.string.application_title)
        // Requires the host to be a CreateNoteActivity with a support action bar, otherwise the
        // cast or `!!` throws.
        activity?.supportActionBar!!
            .setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_back_header
                )
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Still falls through to super, so the returned value comes from the base class.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen refreshes the list.
        mPresenter.loadData()

        val filter = IntentFilter()
        filter.addAction("com.sync.stop")
        filter.addAction("com.sync.stop.no.internet")

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistered before the binding is cleared, so no connectivity event reaches a null
        // binding.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    private fun openCreateAppScreen(){
        (activity as CreateNoteView?)!!.openCreateAppScreen()
    }

    override fun onBackPressed() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Ignores the event's contents and re-reads connectivity from Utils.isNetworkAvailable.
     */
    @Subscribe
    fun onEvent(event: InternetConnectionChangeEvent) {
        displayOfflineMessageIfNecessary(Utils.isNetworkAvailable())
    }

    private fun displayOfflineMessageIfNecessary(hasInternetConnection: Boolean) {
        if (hasInternetConnection) {
            hideOfflineView()
        } else {
            showOfflineView()
        }
    }

    private fun hideOfflineView() {
        fragmentApplicationTypeBinding.divider.visibility = View.GONE
        fragmentApplicationTypeBinding.offlineMessage.visibility = View.GONE

        // Only ever makes one of the two views visible; the other keeps whatever visibility
        // displayData or displayEmptyList last set.
        if (mAdapter!!.itemCount == 0) {
            fragmentApplicationTypeBinding.emptyView.messageContainer.visibility = View.VISIBLE
        } else {
            fragmentApplicationTypeBinding.recycler.visibility = View.VISIBLE
        }
    }

    private fun showOfflineView() {
        fragmentApplicationTypeBinding.divider.visibility = View.VISIBLE
        fragmentApplicationTypeBinding.offlineMessage.visibility = View.VISIBLE

        // Same choice as in hideOfflineView; only the divider and banner visibility differ.
        if (mAdapter!!.itemCount == 0) {
            fragmentApplicationTypeBinding.emptyView.messageContainer.visibility = View.VISIBLE
        } else {
            fragmentApplicationTypeBinding.recycler.visibility = View.VISIBLE
        }
    }

    override fun displayData(applicationMixList: List<DuplicateApplicationModel>) {
        fragmentApplicationTypeBinding.emptyView.messageContainer.visibility = View.GONE
        fragmentApplicationTypeBinding.recycler.visibility = View.VISIBLE
        // Hands the list to the adapter; the redraw happens when the presenter calls
        // handleGetApplicationComplete.
        mAdapter!!.setApplicationMixes(applicationMixList)
    }

    override fun displayEmptyList(@StringRes message: Int) {
        fragmentApplicationTypeBinding.emptyView.messageContainer.visibility = View.VISIBLE
        fragmentApplicationTypeBinding.recycler.visibility = View.GONE
        // The resource ID is resolved through the activity's resources, so the fragment must be
        // attached.
        fragmentApplicationTypeBinding.emptyView.textMessageEmptyList.text =
            requireActivity().resources.getString(message)
    }

    override fun displayErrorDialog(@StringRes message: Int) {
        fragmentApplicationTypeBinding.emptyView.messageContainer.visibility = View.GONE
        // Hides both the list and the empty message, leaving only the dialog and the offline
        // banner state.
        fragmentApplicationTypeBinding.recycler.visibility = View.GONE
        DialogBuilder(activity)
            .setTitle(chooseConflictTitle())
            .setMessage(message)
            .setPositiveText(R.string.ok)
            .show()
    }

    @StringRes
    private fun chooseConflictTitle(): Int {
        // Australian users get a separate title resource.
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }

    override fun context(): Context {
        return requireActivity()
    }

    override fun getListType(): Int {
        // Queried by the presenter; this screen always asks for the recently used list.
        return ApplicationListPresenterImpl.ApplicationListType.RECENTLY_USED.listType
    }

    override fun handleGetApplicationError() {
        fragmentApplicationTypeBinding.swipeContainer.isRefreshing = false
    }

    override fun handleGetApplicationComplete() {
        fragmentApplicationTypeBinding.swipeContainer.isRefreshing = false
        // Redraws the whole list after the data set from displayData.
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Listener for click events on applications
     */
    inner class ApplicationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The clicked row's layout position indexes the adapter item.
            val itemPosition = fragmentApplicationTypeBinding.recycler.getChildLayoutPosition(v)
            val item = mAdapter!!.getItem(itemPosition)
            val activity = activity as CreateNoteView?
            mPresenter.loadField(activity?.fieldId!!, item)
        }
    }
}
