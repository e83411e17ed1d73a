/*
 * An abstract fragment lists fields in a RecyclerView, grouped under farm-name headers. A tap
 * either opens the field's operation timeline or hands the chosen field back to the host activity.
 * Local fields load in onStart, and a server sync runs on pull-to-refresh, on an argument flag, or
 * when the adapter asks. Every load feeds a fresh FieldObservable, which pushes the collected list
 * into the adapter when it completes. While resumed, a broadcast receiver reloads fields from the
 * database with the adapter's search string when a sync stops. EventBus and use-case subscriptions
 * live from onStart to onStop.
 */
package com.obvolia.ops.view.fragments.field

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.database.room.FieldDao
import com.obvolia.ops.data.events.FieldClickedEvent
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.data.model.field.FieldItemHeader
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.FieldItem
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentFieldsBinding
import com.obvolia.ops.presenter.interactor.GetLocalFieldsUseCase
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.adapter.FieldsAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.fragments.ContactRepDialog
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.OnFieldSelectedListener
import com.obvolia.ops.view.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Shared functionality for field list screens (filtering, selection, navigation).
 */
abstract class BaseFieldListFragment : BaseFragment() {

    @JvmField
    @Inject
    var mGetLocalFieldsUseCase: GetLocalFieldsUseCase? = null

    @JvmField
    @Inject
    var mGetSyncedFieldsUseCase: GetSyncedFieldsUseCase? = null

    @JvmField
    @Inject
    var mPageTypeRouter: PageTypeRouter? = null

    @JvmField
    @Inject
    var mLogRepository: LogRepository? = null

    @JvmField
    @Inject
    var mSessionManager: SessionManager? = null

    /**
     * Read from EXTRA_FIELD_ID. It is preselected in the adapter, and in selection mode null means
     * the pick is for a new note while non-null means an existing note is being edited.
     */
    var mFieldId: String? = null
        private set

    /**
     * Stays SHOW_NORMAL unless the arguments carry a mode.
     */
    private var mListViewMode: FieldsAdapter.ListViewMode = FieldsAdapter.ListViewMode.SHOW_NORMAL

    @JvmField
    var mAdapter: FieldsAdapter? = null

    /**
     * Holds a value only between onCreateView and onDestroyView. The accessor below throws outside
     * that window, so the sync receiver and FieldObservable, which both touch it, assume a live
     * view.
     */
    private var _binding: FragmentFieldsBinding? = null
    private val mFieldsFragmentBinding: FragmentFieldsBinding
        get() = _binding!!

    private var mOnFieldSelectedListener: OnFieldSelectedListener? = null
    /**
     * Built at construction, but the runnable reads the arguments only when it runs, so each run
     * sees the bundle as it is at that moment.
     */
    private val mHandleRedirectRunnable: Runnable = handleArguments()
    private val mSyncReceiver: Utils.SyncReceivers = getSyncReceiver()
    private val mFieldDao: FieldDao = Fbn.getAppDatabase().fieldDao()
    private val mCompositeDisposable = CompositeDisposable()
    private val mBroadcastReceiver: FbnContextWrapper = FbnContextWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
        // The runnable skips all work while mPageTypeRouter is null, so redirects and refreshes
        // happen here only if injection has already filled it.
        mHandleRedirectRunnable.run()
    }

    private fun loadArguments() {
        mFieldId = requireArguments().getString("EXTRA_FIELD_ID")
        setUpListViewMode()
    }

    private fun setUpListViewMode() {
        // The nullable cast lets a missing key keep the default mode.
        val listViewMode = requireArguments().getSerializable("EXTRAS_LIST_VIEW_MODE") as FieldsAdapter.ListViewMode?
        if (listViewMode != null) {
            mListViewMode = listViewMode
        }
    }

    /**
     * Re-runs redirect and refresh handling, for callers that have put new values into the
     * arguments.
     */
    fun onArgumentsChanged() {
        mHandleRedirectRunnable.run()
    }

    private fun handleArguments(): Runnable {
        return Runnable {
            // Process any redirects
            val arguments = arguments
            if (arguments != null && mPageTypeRouter != null) {
                // The redirect is handled before the optional refresh.
                doRedirectIfAvailable(arguments, arguments.getStringArrayList("EXTRA_REDIRECT_TO_PAGE"))
                doFieldRefresh(arguments)
            }
        }
    }

    private fun getSyncReceiver(): Utils.SyncReceivers {
        // When a sync stops, this turns off the spinner and re-queries the database with the
        // current search text and enterprise id. Results go through addHeadersToList. The
        // completion callback sets an empty list, and errors are only printed. The subscription
        // joins mCompositeDisposable, which onStop clears.
        return Utils.SyncReceivers {
            mFieldsFragmentBinding.swipeContainers.isRefreshing = false
            mCompositeDisposable.add(
                mFieldDao.getFieldsBySearchString(mAdapter!!.getSearchedString(), Fbn.getSessionManager().currentEnterpriseId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { fieldRooms ->
                            val adapter = mAdapter!!
                            adapter.setData(addHeadersToList(fieldRooms))
                        },
                        { throwable -> println("Error: $throwable") },
                        Action { mAdapter!!.setData(addHeadersToList(emptyList())) }
                    )
            )
        }
    }

    private fun doRedirectIfAvailable(arguments: Bundle, redirectTo: ArrayList<String>?) {
        if (mPageTypeRouter!!.canAccept(this, redirectTo)) {
            // The key is removed before accepting, so a later onArgumentsChanged does not redirect
            // a second time.
            arguments.remove("EXTRA_REDIRECT_TO_PAGE")
            mPageTypeRouter!!.accept(this, redirectTo, arguments, mSessionManager!!.currentEnterpriseId)
        }
    }

    private fun doFieldRefresh(arguments: Bundle) {
        // Absent means false, so no sync runs.
        if (arguments.getBoolean("EXTRA_REFRESH_FIELDS", false)) {
            // Sync field data with server
            mGetSyncedFieldsUseCase!!.execute(FieldObservable(), mSessionManager!!.currentEnterpriseId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFieldsBinding.inflate(inflater, container, false)
        return mFieldsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner set by pull-to-refresh is turned off by FieldObservable or by the sync
        // receiver.
        mFieldsFragmentBinding.swipeContainers.setOnRefreshListener {
            mGetSyncedFieldsUseCase!!.execute(FieldObservable(), mSessionManager!!.currentEnterpriseId)
        }
        initUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the activity implements the interface. Otherwise populateFieldAndGoBack
        // throws on its non-null assertion.
        if (activity is OnFieldSelectedListener) {
            mOnFieldSelectedListener = activity as OnFieldSelectedListener?
        }
    }

    @Subscribe
    fun onEvent(event: InternetConnectionChangeEvent) {
        // Warn about being offline while a field is being picked
        if (mListViewMode == FieldsAdapter.ListViewMode.SHOW_SELECTED && !event.isInternetConnection()) {
            DialogBuilder(activity).setTitle(R.string.offline_title).setMessage(R.string.offline_message).setPositiveText(R.string.ok).show()
        }
    }

    protected fun hideKeyboard() {
        Utils.hideKeyboard(mFieldsFragmentBinding.fieldListRecycler)
    }

    private fun initUi() {
        // The adapter starts empty. The third argument lets the adapter itself start a server
        // sync.
        mAdapter = FieldsAdapter(mutableListOf(), this, {
            mGetSyncedFieldsUseCase!!.execute(FieldObservable(), mSessionManager!!.currentEnterpriseId)
        })
        mAdapter!!.setListViewMode(mListViewMode)
        mAdapter!!.setSelectedField(mFieldId)
        // With a network the support webpage opens; without one a contact dialog is shown instead.
        mAdapter!!.setContactRepListener(View.OnClickListener {
            if (Utils.isNetworkAvailable()) {
                loadContactSupportWebpage()
            } else {
                loadContactSupportPopUp()
            }
        })

        mFieldsFragmentBinding.fieldListRecycler.setHasFixedSize(true)
        mFieldsFragmentBinding.fieldListRecycler.layoutManager = LinearLayoutManager(activity)
        mFieldsFragmentBinding.fieldListRecycler.adapter = mAdapter

        mFieldsFragmentBinding.fieldListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a drag clears focus and hides the keyboard; settling and idle
                // states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mFieldsFragmentBinding.fieldListRecycler.clearFocus()
                    hideKeyboard()
                }
            }
        })
    }

    @Subscribe
    fun onEvent(event: FieldClickedEvent) {
        hideKeyboard()
        // SHOW_NORMAL opens the timeline and SHOW_SELECTED returns the field. Any other mode only
        // hides the keyboard.
        if (mListViewMode == FieldsAdapter.ListViewMode.SHOW_NORMAL) {
            val args = Bundle()
            args.putString("EXTRA_FIELD_ID", event.getField().id)

            goToFieldTimeline(args)
        } else if (mListViewMode == FieldsAdapter.ListViewMode.SHOW_SELECTED) {
            populateFieldAndGoBack(event.getField())
        }
    }

    fun goToFieldTimeline(args: Bundle) {
        // A null or empty id skips navigation.
        if (!TextUtils.isEmpty(args.getString("EXTRA_FIELD_ID"))) {
            NavigationUtils.navigateToOperationByFieldScreen(activity, args)
        }
    }

    private fun populateFieldAndGoBack(field: FieldRoom) {
        // Return to previous fragment on the stack
        requireActivity().supportFragmentManager.popBackStack()

        if (mFieldId == null) {
            mOnFieldSelectedListener!!.onFieldSelectedNoteCreation(field)
        } else {
            mOnFieldSelectedListener!!.onFieldSelectedNoteEditing(field)
        }
    }

    /**
     * Inserts a header whenever a field's farm name differs from the previous field's, so it
     * groups correctly only when the input is ordered by farm. For example, farms A, A, B, A give
     * [header A, A1, A2, header B, B1, header A, A3]. Empty input gives an empty list with no
     * header.
     */
    fun addHeadersToList(data: List<FieldRoom>): ArrayList<FieldItem> {
        val items = ArrayList<FieldItem>()

        if (data.isEmpty()) {
            return items
        }

        var name = data[0].farm.name
        items.add(FieldItemHeader(name))

        for (fieldRoom in data) {
            if (fieldRoom.farm.name == name) {
                items.add(fieldRoom)
            } else {
                name = fieldRoom.farm.name
                items.add(FieldItemHeader(name))
                items.add(fieldRoom)
            }
        }

        return items
    }

    fun refreshFields() {
        mGetSyncedFieldsUseCase!!.execute(FieldObservable(), mSessionManager!!.currentEnterpriseId)
    }

    /**
     * Returns the same value as the mFieldId property.
     */
    fun getFieldId(): String? {
        return mFieldId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be released. Later binding access throws
        // until onCreateView runs again.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)
        mGetLocalFieldsUseCase!!.execute(FieldObservable(), mSessionManager!!.currentEnterpriseId)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        // The receiver reacts to both sync-stop actions in the same way.
        intentFilter.addAction("com.sync.stop")
        intentFilter.addAction("com.sync.stop.no.internet")

        mBroadcastReceiver.registerFbnReceiver(requireActivity(), mSyncReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume.
        requireActivity().unregisterReceiver(mSyncReceiver)
    }

    private fun loadContactSupportWebpage() {
        val activity = activity

        if (activity != null) {
            //Redirect to support page
            NavigationUtils.navigateToFullScreenWebView(activity, PageType.MainAppSection.ContactSupport, null)
        }
    }

    private fun loadContactSupportPopUp() {
        val manager = parentFragmentManager
        val transaction = manager.beginTransaction()
        val dialogFragment = ContactRepDialog.newInstance()
        dialogFragment.isCancelable = true
        // Shown through the parent fragment manager under a fixed tag and can be dismissed by the
        // user.
        dialogFragment.show(transaction, "ContactRepDialog")
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Clearing both use cases and the disposables stops callbacks that would touch the adapter
        // or binding after the fragment stops.
        mGetLocalFieldsUseCase!!.clear()
        mGetSyncedFieldsUseCase!!.clear()
        mCompositeDisposable.clear()
    }

    /**
     * Each execute call gets a new instance, so mFields starts empty for every run. Non-null
     * emissions overwrite mFields, so only the last list is shown. On error the failure is logged
     * and the spinner stops, but the adapter keeps its current data.
     */
    private inner class FieldObservable : ActionObserver<List<FieldRoom>?>() {
        var mFields: List<FieldRoom> = ArrayList()

        override fun onNext(fields: List<FieldRoom>?) {
            if (fields != null) {
                mFields = fields
            }
        }

        override fun onError(t: Throwable) {
            mLogRepository!!.sendLog(t)
            stopProgressbar()
        }

        override fun onComplete() {
            stopProgressbar()
            val adapter = mAdapter!!
            adapter.setData(addHeadersToList(mFields))
        }

        private fun stopProgressbar() {
            mFieldsFragmentBinding.swipeContainers.isRefreshing = false
        }
    }
}
