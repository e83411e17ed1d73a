/*
 * Shows the photos held by the hosting TakePhotoActivity in a four-column grid and routes taps on
 * the bottom controls to the activity or to the grid adapter. When the view is created, the photos
 * get sequential index values, the adapter is built over that same list, and a network-change
 * receiver is created; onResume registers the receiver and onPause unregisters it. The remove
 * control stays at half opacity until the adapter reports a selection, and removal always asks for
 * confirmation first. If the grid is built while offline, a flag is set so the grid is redrawn
 * once, when the network returns, either from the receiver or on the next resume.
 */
package com.obvolia.ops.view.fragments.analyze

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvolia.ops.R
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.repository.file.FileRepository
import com.obvolia.ops.databinding.FragmentRecordPhotosBinding
import com.obvolia.ops.view.activities.TakePhotoActivity
import com.obvolia.ops.view.adapter.GridViewPhotoAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.Utils
import javax.inject.Inject

class RecordPhotosFragment : BaseFragment(), View.OnClickListener {

    /** Data members **/

    private var _binding: FragmentRecordPhotosBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView has set _binding.
     */
    private val fragmentBinding get() = _binding!!

    @Inject
    lateinit var mFileRepository: FileRepository

    private var mPhotoAdapter: GridViewPhotoAdapter? = null
    /**
     * Kept in step with the adapter's selection callbacks; handleRemoveAction reads it to decide
     * whether to show the confirmation dialog at all.
     */
    private var mAreItemsSelected = false
    /**
     * Set when the grid is built without network and cleared after one redraw, so the refresh
     * happens at most once per offline setup.
     */
    private var mShouldRefreshPhotos = false

    /**
     * A Handler built without a Looper posts to the looper of the thread that creates the
     * fragment.
     */
    private val mHandler = Handler()
    /**
     * Created in onViewCreated, registered in onResume and unregistered in onPause, so it only
     * reacts while the fragment is resumed.
     */
    private var mNetworkStatusChangeReceiver: Utils.NetworkStatusChangeReceivers? = null
    private val mBroadcastReceiver: FbnContextWrapper = FbnContextWrapper()

    /** Fragment life cycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opting in to the options menu is what lets onOptionsItemSelected receive the toolbar
        // home tap.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecordPhotosBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback redraws only when the network is up and a refresh is pending; connectivity
        // changes while already online, or after a refresh, do nothing.
        mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers {
            if (Utils.isNetworkAvailable() && mShouldRefreshPhotos) {
                refreshPhotos()
            }
        }
        initView()
    }

    private fun initView() {
        // The host must be a TakePhotoActivity, otherwise the cast or the !! on the next line
        // throws.
        val activity: TakePhotoActivity? = getActivity() as TakePhotoActivity?
        val photos: List<PhotoModelRoom> = activity!!.getNotePhotos()
        setupPhotoListLayout(photos)
        // Taken from connectivity at setup time: a grid built offline is marked for a redraw once
        // connectivity returns.
        mShouldRefreshPhotos = !Utils.isNetworkAvailable()
        initPhotoList(photos)
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        // Registering on every resume pairs with the unregister in onPause.
        registerNetworkChangeBehaviour()
        // Covers a network return that happened while paused, when the receiver was not registered
        // to see it.
        refreshPhotoList()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(mNetworkStatusChangeReceiver)
    }

    /** Menu options */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // RESULT_OK is set before the back press, so if going back finishes the activity,
                // the caller receives OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** View action methods */

    override fun onClick(v: View) {
        when (v.id) {
            R.id.take_photo_container -> {
                handlePhotoContainerAction()
            }
            R.id.go_to_library_container -> {
                handleLibraryAction()
            }
            R.id.remove_container -> {
                handleRemoveAction()
            }
            R.id.add_container -> {
                handleAddAction()
            }
            else -> {}
        }
    }

    /** Refreshes the photo grid once the network is available again */
    private fun refreshPhotos() {
        // A zero delay still goes through the handler's queue, so the redraw runs after the
        // receiver callback returns, not inside it.
        mHandler.postDelayed({
            mPhotoAdapter?.notifyDataSetChanged()
            mShouldRefreshPhotos = false
        }, 0)
    }

    /** Layout methods */

    private fun setupPhotoListLayout(photos: List<PhotoModelRoom>) {
        // Starts dimmed because nothing is selected yet; the adapter callbacks switch it between
        // 0.5 and 1.
        fragmentBinding.removeContainer.alpha = 0.5f
        val gridLayoutManager = GridLayoutManager(activity, 4)
        fragmentBinding.recycler.setHasFixedSize(true)
        fragmentBinding.recycler.layoutManager = gridLayoutManager

        /* Sets the displaying order of the photos in the grid */
        var photoIndex = 0
        // Indexes follow list order, for example three photos get 0, 1 and 2.
        for (photo in photos) {
            photo.index = photoIndex
            photoIndex++
        }
    }

    /** Sets the photo list adapter and the action listeners */
    private fun initPhotoList(photos: List<PhotoModelRoom>) {
        // The cast requires the activity's list to be mutable at runtime; the adapter reports
        // selection changes back through the callbacks below.
        mPhotoAdapter = GridViewPhotoAdapter(requireActivity(), photos as MutableList<PhotoModelRoom>,
            object : GridViewPhotoAdapter.OnItemSelected {
                override fun onItemSelected() {
                    fragmentBinding.removeContainer.alpha = 1f
                    mAreItemsSelected = true
                }

                override fun onAllItemsDeselected() {
                    fragmentBinding.removeContainer.alpha = 0.5f
                    mAreItemsSelected = false
                }
            }, mFileRepository
        )

        fragmentBinding.recycler.adapter = mPhotoAdapter
        // The fragment itself handles all four controls; onClick dispatches on the view id.
        fragmentBinding.takePhotoContainer.setOnClickListener(this)
        fragmentBinding.goToLibraryContainer.setOnClickListener(this)
        fragmentBinding.removeContainer.setOnClickListener(this)
        fragmentBinding.addContainer.setOnClickListener(this)
    }

    /** Sets the toolbar title and back indicator */
    private fun setupToolbar() {
        val activity: TakePhotoActivity? = (getActivity() as TakePhotoActivity?)
        // All toolbar setup, including the title and hiding the gallery button, is skipped when
        // the activity has no support action bar.
        if (activity!!.getSupportActionBar() != null) {
            val actionBar: ActionBar? = activity.getSupportActionBar()
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.getSupportActionBar()!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_back_header
                )
            )
            val title: String = getString(R.string.record_photo_title)
            activity.setTitle(title)

            activity.hideGalleryButton()
        }
    }

    /**
     * Registers receiver for detecting network changes
     */
    private fun registerNetworkChangeBehaviour() {
        val intentFilter = IntentFilter()
        // The system broadcast action sent when connectivity changes.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Copied to a local so the null check smart-casts the mutable property.
        val networkStatusChangeReceiver = mNetworkStatusChangeReceiver
        if (networkStatusChangeReceiver != null) {
            mBroadcastReceiver.registerFbnReceiver(
                requireActivity(),
                networkStatusChangeReceiver,
                intentFilter
            )
        }
    }

    /** Refreshes device photo list */
    private fun refreshPhotoList() {
        // Same condition as the receiver callback, but the redraw runs immediately instead of
        // being posted.
        if (Utils.isNetworkAvailable() && mShouldRefreshPhotos) {
            if (mPhotoAdapter != null) {
                mPhotoAdapter!!.notifyDataSetChanged()
            }

            /* Sets that no change has been made in the photo list in order not to repeat the process every time */
            mShouldRefreshPhotos = false
        }
    }

    /** View actions methods */

    /** Performs corresponding action for handling photo container tap */
    private fun handlePhotoContainerAction() {
        // From a new observation the activity opens its take-photo fragment; otherwise two
        // back-stack entries are popped to go back two screens.
        val activity: TakePhotoActivity? = getActivity() as TakePhotoActivity?
        if (activity!!.mIsFromNewObservation) {
            val activity: TakePhotoActivity? = getActivity() as TakePhotoActivity?
            activity!!.openTakePhotoEventFragment()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /** Opens the device gallery */
    private fun handleLibraryAction() {
        val activity: TakePhotoActivity? = getActivity() as TakePhotoActivity?
        activity!!.openDeviceGallery()
    }

    /** Finishes the activity sending the taken photos */
    private fun handleAddAction() {
        val activity: TakePhotoActivity? = getActivity() as TakePhotoActivity?
        activity!!.finishAndSendPhotos()
    }

    /** Shows a dialog to user to ask for confirmation */
    private fun handleRemoveAction() {
        // A tap on the dimmed remove control does nothing.
        if (mAreItemsSelected) {
            // The adapter's selected count picks the singular or plural dialog texts.
            displayRemovalWarning(mPhotoAdapter!!.selectedCount)
        }
    }

    /** Displays an alert dialog to avoid removal mistakes by the user */
    private fun displayRemovalWarning(selectionCount: Int) {
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick yes,
        // which deletes the selected photos through the adapter, or cancel.
        AlertDialog.Builder(
            ContextThemeWrapper(
                getActivity(),
                R.style.MaterialAlertDialogStyle
            )
        )
            .setTitle(getWarningTitle(selectionCount))
            .setMessage(getWarningMessage(selectionCount))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                mPhotoAdapter!!.deletePhotos()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Gets the warning tittle for deleting
     *
     * @param selectionCount Number of photos selected
     * @return Warning title
     */
    private fun getWarningTitle(selectionCount: Int): String {
        // Only counts above one use the plural title; for example 1 gives delete_photos_one and 3
        // gives delete_photos_many.
        return getString(
            if (selectionCount > 1) R.string.delete_photos_many else R.string.delete_photos_one
        )
    }

    /**
     * Gets the warning message for deleting
     *
     * @param selectionCount Number of photos selected
     * @return Warning message
     */
    private fun getWarningMessage(selectionCount: Int): String {
        // The plural message is formatted with the count, for example 3; the singular message
        // takes no argument.
        return if (selectionCount > 1) getString(
            R.string.delete_photos_message_many,
            selectionCount
        ) else getString(R.string.delete_photos_message_one)
    }

}
