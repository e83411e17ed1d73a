/*
 * Lets the user pick a category (contracts or other), add images from the camera or the device
 * gallery, select and remove them in a four-column grid, and submit them through the presenter.
 * User actions go to UploadFilesPresenterImpl, and the presenter drives the screen back through
 * the SubmitInvoiceView callbacks. Activity result launchers are registered in onCreate, and the
 * presenter is initialized in onViewCreated, after the adapter has been built from its file
 * models. Each confirmation dialog carries a request code, and button clicks are sent back to
 * OnLeftButtonClick or OnRightButtonClicked, where that code selects the action. The host activity
 * is cast to OnBackListener and UploadFilesActivity.
 */
package com.obvolia.ops.view.fragments.analyze

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentSubmitInvoiceBinding
import com.obvolia.ops.presenter.UploadFilesPresenterImpl
import com.obvolia.ops.view.activities.UploadFilesActivity
import com.obvolia.ops.view.adapter.GridInvoiceAdapter
import com.obvolia.ops.view.customview.AlertDialogFbn
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.AlertDialogFbnListener
import com.obvolia.ops.view.interfaces.OnBackListener
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.view.SubmitInvoiceView
import javax.inject.Inject

/**
 * Acts as the presenter's view, the grid adapter's change listener, the dialog button listener and
 * the upload progress dialog's close callback.
 */
class SubmitInvoiceFragment(

) : BaseFragment(), SubmitInvoiceView, GridInvoiceAdapter.OnGalleryChanged, AlertDialogFbnListener, UploadProgressDialog.OnDialogClosedCallback {

    /**
     * Read in setupViews and onViewCreated, so it must be assigned before the view is created.
     */
    @Inject
    lateinit var mPresenter: UploadFilesPresenterImpl

    private var _binding: FragmentSubmitInvoiceBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val fragmentBinding get() = _binding!!
    private lateinit var mDeviceGalleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var mRequestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var mInvoiceAdapter: GridInvoiceAdapter
    /**
     * Used with !! in onStart, showSuccessSubmit and closeFragment, so those calls throw if the
     * activity was null in onCreate.
     */
    private var mOnBackPressedListener: OnBackListener? = null
    /**
     * Assigned only by showLoading; showSuccessSubmit and the CANCEL_UPLOAD branch use !!, so they
     * rely on showLoading having run first.
     */
    private var mUploadProgressDialog: UploadProgressDialog? = null
    private lateinit var mTakePhotoActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so that displayErrorMessage can dismiss a visible earlier error dialog before showing a
     * new one.
     */
    private var mErrorDialog: AlertDialogFbn? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // OnBackListener.
        mOnBackPressedListener = activity as OnBackListener?
        setHasOptionsMenu(true)
        // Launchers have to be registered during creation, before the fragment is started, so all
        // three are set up here rather than when a button is clicked.
        addFragmentResultListener()
        initRequestPermissionsLauncher()
        initTakePhotoActivityLauncher()
        initDeviceGalleryLauncher()
    }

    private fun addFragmentResultListener() {
        // The bundle key "which" picks the handler: "left" calls OnLeftButtonClick, any other
        // non-empty value calls OnRightButtonClicked, and a missing or empty value is ignored. A
        // missing "action" reads as 0, which matches none of the request codes.
        parentFragmentManager.setFragmentResultListener(OPEN_ALERT_DIALOG, this) { _, bundle ->
            val which: String? = bundle.getString("which")
            if (!TextUtils.isEmpty(which)) {
                if (which == "left") {
                    OnLeftButtonClick(bundle.getInt("action"))
                } else {
                    OnRightButtonClicked(bundle.getInt("action"))
                }
            }
        }
    }

    private fun initRequestPermissionsLauncher() {
        mRequestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it }) {
                // all() is also true for an empty result map, so an empty result opens the gallery
                // as well.
                openDeviceGallery()
            }
        }
    }

    private fun initTakePhotoActivityLauncher() {
        mTakePhotoActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            // Cancelled results and results without data are dropped without telling the
            // presenter.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // getStringArrayListExtra returns null when the extra is absent, and that null is
                // passed on unchanged.
                val photos = data.getStringArrayListExtra("EXTRA_UPLOADED_DATA")
                mPresenter.addPhotoToGallery(photos)
            }
        }
    }

    private fun initDeviceGalleryLauncher() {
        mDeviceGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // The whole result Intent is handed over, and the presenter reads the chosen items
                // from it.
                mPresenter.getDataAndAddToGallery(data)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSubmitInvoiceBinding.inflate(inflater, container, false)
        fragmentBinding.tractorView.startMotion()
        return fragmentBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewInteractions()
        val arguments = arguments
        // With no arguments, the presenter receives -1 and an empty owner string.
        var fileType = -1
        var ownerEntity = ""

        arguments?.let {
            fileType = it.getInt("EXTRA_FILE_TYPE", -1)
            ownerEntity = it.getString("EXTRA_OWNER_ENTITY", "")
        }
        // Runs after setupViews, so mInvoiceAdapter already exists if the presenter calls back
        // into refreshList or handleActionsContainer.
        mPresenter.initPresenter(this, fileType, ownerEntity)
    }

    /**
     * Setup views
     */
    private fun setupViews() {
        // The adapter is built from the presenter's file models, and refreshList only asks the
        // adapter to redraw.
        mInvoiceAdapter = GridInvoiceAdapter(requireActivity(), this, mPresenter.getFileModels())
        // Four images per row.
        val layoutManager = GridLayoutManager(activity, 4)
        fragmentBinding.recyclerUpload.setHasFixedSize(true)
        fragmentBinding.recyclerUpload.layoutManager = layoutManager
        fragmentBinding.recyclerUpload.adapter = mInvoiceAdapter
        //Disable submit and action buttons until a selection is made
        fragmentBinding.submit.isClickable = false
        // Camera and library stay unclickable until a category radio is checked, which triggers
        // enablePhotoAndLibraryButtons.
        fragmentBinding.photo.isClickable = false
        fragmentBinding.library.isClickable = false
        // The description text depends on the session user's isUserAustralian flag.
        fragmentBinding.descriptionLabel.setText(
            if (Fbn.getSessionManager().isUserAustralian) R.string.add_paddock_description_1
            else R.string.add_field_description_1
        )
    }


    /**
     * Handle interactions with the views
     */
    private fun viewInteractions() {
        fragmentBinding.library.setOnClickListener {
            mPresenter.openPhotoLibrary()
        }

        fragmentBinding.photo.setOnClickListener {
            mPresenter.openCamera()
        }

        fragmentBinding.submit.setOnClickListener {
            // Submit is guarded again here, so a click with no files does nothing even while the
            // button is clickable.
            if (mPresenter.getFileModels().size > 0) {
                mPresenter.submitUploadData()
            }
        }

        fragmentBinding.cancel.setOnClickListener {
            // Leaves selection mode by clearing the adapter's selection and showing the submit
            // group again.
            mInvoiceAdapter.clearSelectedFiles()
            fragmentBinding.actionsRemoveGroup.visibility = View.GONE
            fragmentBinding.actionsSubmitGroup.visibility = View.VISIBLE
        }

        fragmentBinding.delete.setOnClickListener {
            // The plural string gets the selected count twice: once to pick the plural form and
            // once as its format argument.
            if (mInvoiceAdapter.isInvoiceSelected()) {
                val fm = requireActivity().supportFragmentManager
                AlertDialogFbn.newInstance(
                    getString(R.string.remove_dialog_title),
                    resources.getQuantityString(
                        R.plurals.numberOfFiles,
                        mInvoiceAdapter.getSelectedInvoiceSize(),
                        mInvoiceAdapter.getSelectedInvoiceSize(),
                    ),
                    getString(R.string.remove_dialog_left_btn),
                    getString(R.string.remove_dialog_right_btn),
                    REMOVE
                ).show(fm, REMOVE_DIALOG)

            }
        }

        fragmentBinding.successOk.setOnClickListener {
            // The cast throws if the host is not an UploadFilesActivity.
            val activity = requireActivity() as UploadFilesActivity
            val uploadPhotoResponse = mPresenter.getUploadPhotoResponse()

            val intent = Intent().apply {
                putExtra("EXTRA_PHOTO_UPLOAD_RESPONSE", uploadPhotoResponse)
            }
            activity?.run {
                // The result is set before finish so that the calling activity receives the upload
                // response.
                setResult(Activity.RESULT_OK, intent)
                // For an external redirect, navigation is handed to NavigationUtils before the
                // activity finishes.
                if (isExternalRedirect == true) {
                    NavigationUtils.handleNavigation(activity, null)
                }
                finish()
            }
        }

        fragmentBinding.contractsBackground.setOnClickListener {
            // Taps on the whole background are forwarded to the radio, so its change listener
            // runs.
            fragmentBinding.contractsSelection.performClick()
        }

        fragmentBinding.otherBackground.setOnClickListener {
            fragmentBinding.otherSelection.performClick()
        }

        fragmentBinding.contractsSelection.setOnCheckedChangeListener { _, isChecked ->
            fragmentBinding.contractsSelection.isChecked = isChecked
            // Keeps the two radios mutually exclusive. Example: checking contracts while other is
            // checked sets other to false, which fires other's listener with false. That listener
            // sets contracts to true again, which is no change and fires nothing. As a result,
            // enablePhotoAndLibraryButtons runs twice.
            fragmentBinding.otherSelection.isChecked = !isChecked
            enablePhotoAndLibraryButtons()
        }

        fragmentBinding.otherSelection.setOnCheckedChangeListener { _, isChecked ->
            fragmentBinding.otherSelection.isChecked = isChecked
            fragmentBinding.contractsSelection.isChecked = !isChecked
            enablePhotoAndLibraryButtons()
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment receives back presses only while it is started, and this throws if no
        // OnBackListener was captured in onCreate.
        mOnBackPressedListener!!.setFragmentBackAction(this)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground cancels requests in flight and closes the progress dialog, so an
        // upload does not continue while the fragment is stopped.
        mPresenter.cancelRequests()
        hideLoading()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button runs the same discard check as a back press, but the event is still
            // passed to super rather than consumed here.
            handleBackPress()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLandingContainer() {
        fragmentBinding.landingScreenGroup.visibility = View.VISIBLE
    }

    override fun hideLandingContainer() {
        // INVISIBLE keeps the layout space, unlike GONE.
        fragmentBinding.landingScreenGroup.visibility = View.INVISIBLE
    }

    override fun showPhotosGallery() {
        fragmentBinding.recyclerUpload.visibility = View.VISIBLE
    }

    override fun hidePhotosGallery() {
        fragmentBinding.recyclerUpload.visibility = View.INVISIBLE
    }

    override fun refreshList() {
        mInvoiceAdapter.refreshList()
    }

    override fun openCamera() {
        // Passes the fragment and the activity along with the launcher whose callback adds the
        // returned photo paths to the gallery.
        NavigationUtils.navigateToTakePhoto(this, requireActivity(), mTakePhotoActivityLauncher)
    }

    override fun openDeviceGallery() {
        NavigationUtils.navigateToDeviceGallery(mDeviceGalleryLauncher)
    }

    override fun handleActionsContainer(visible: Boolean) {
        fragmentBinding.finishedLabel.text = getString(
            if (visible) R.string.remove_info_message
            else R.string.finish_info_message
        )
        // visible=true means selection mode: the remove actions are shown and the submit actions
        // hidden, and false reverses this.
        fragmentBinding.actionsRemoveGroup.visibility = if (visible) View.VISIBLE else View.GONE
        fragmentBinding.actionsSubmitGroup.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun enableSubmitButton() {
        fragmentBinding.finishedLabel.visibility = View.VISIBLE
        // Enabled and disabled states differ only by alpha, clickability, label visibility and the
        // activity title.
        fragmentBinding.submit.alpha = 1f
        fragmentBinding.submit.isClickable = true
        requireActivity().title = getString(R.string.submit_label)
    }

    override fun disableSubmitButton() {
        fragmentBinding.finishedLabel.visibility = View.INVISIBLE
        fragmentBinding.submit.alpha = 0.4f
        fragmentBinding.submit.isClickable = false
        requireActivity().title = getString(R.string.generic_uploader)
    }

    override fun enablePhotoAndLibraryButtons() {
        fragmentBinding.library.isClickable = true
        fragmentBinding.photo.isClickable = true
        fragmentBinding.library.alpha = 1f
        fragmentBinding.photo.alpha = 1f
        // Reports the checked category to the presenter as code 3 or 1 and highlights its
        // background. If neither radio is checked, only the buttons are enabled.
        if (fragmentBinding.contractsSelection.isChecked) {
            mPresenter.setSelectionType(3)
            fragmentBinding.contractsBackground.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_upload_files_selected,
                null
            )
            fragmentBinding.otherBackground.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_upload_files_unselected,
                null
            )
        } else if (fragmentBinding.otherSelection.isChecked) {
            mPresenter.setSelectionType(1)
            fragmentBinding.contractsBackground.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_upload_files_unselected,
                null
            )
            fragmentBinding.otherBackground.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_upload_files_selected,
                null
            )
        }
    }

    override fun disablePhotoAndLibraryButtons() {
        // Only clickability is reset here, and the buttons keep their full alpha.
        fragmentBinding.library.isClickable = false
        fragmentBinding.photo.isClickable = false
    }

    override fun askForPermissions() {
        // On API 33 and above, only READ_MEDIA_IMAGES is requested; older versions request read
        // and write external storage. The gallery opens only when every requested permission is
        // granted.
        val permissions: Array<String> =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        mRequestPermissionsLauncher.launch(permissions)
    }

    override fun showSuccessSubmit() {
        val activity = requireActivity() as UploadFilesActivity
        // Throws if showLoading never assigned the progress dialog.
        mUploadProgressDialog!!.dismissAllowingStateLoss()

        activity?.run {
            //disabling back button. Fragment not listening anymore
            mOnBackPressedListener!!.setFragmentBackAction(null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            setTitle(R.string.generic_uploader_sent)
        }
        fragmentBinding.successGroup.visibility = View.VISIBLE
    }


    override fun showLoading() {
        // showNewDialog returns a nullable dialog, so the !! below throws if it returns null.
        val dialog = UploadProgressDialog.showNewDialog(parentFragmentManager)
        mUploadProgressDialog = dialog
        // Tapping close on the progress dialog leads to onUploadDialogCloseClicked.
        dialog!!.setOnDialogClosedCallback(this)
    }

    override fun hideLoading() {
        mUploadProgressDialog?.dismissAllowingStateLoss()
    }

    override fun showUploadError(message: String) {
        displayErrorMessage(
            getString(R.string.error_dialog_message),
            getString(R.string.error_dialog_left_btn),
            getString(R.string.error_dialog_right_btn)
        )
    }

    override fun showNoInternetError() {
        displayErrorMessage(
            getString(R.string.error_no_internet),
            getString(R.string.ok),
            ""
        )
    }

    override fun context(): Context {
        // Throws IllegalStateException if the fragment is no longer attached.
        return requireActivity()
    }


    /**
     * Handle Back Press from fragment back navigator
     */
    fun handleBackPress() {
        // A discard confirmation appears only when the adapter reports loaded files; otherwise the
        // activity closes at once.
        if (mInvoiceAdapter.areFilesLoaded()) {
            val fm = requireActivity().supportFragmentManager
            AlertDialogFbn.newInstance(
                getString(R.string.discard_dialog_title),
                getString(R.string.discard_dialog_message),
                getString(R.string.discard_dialog_left_btn),
                getString(R.string.discard_dialog_right_btn),
                DISCARD
            ).show(fm, DISCARD_DIALOG)
        } else {
            closeFragment()
        }
    }

    override fun OnLeftButtonClick(requestCode: Int) {
        // Only the ERROR dialog's left button has an effect: it closes a visible progress dialog.
        // Left clicks carrying any other code are ignored.
        if (requestCode == ERROR) {
            mUploadProgressDialog?.let {
                if (it.isVisible) {
                    it.dismiss()
                }
            }
        }
        //after clicking cancel, the dialogs must disappear
    }

    override fun OnRightButtonClicked(requestCode: Int) {
        //removes selected files or closes fragment depending on the requestcode
        when (requestCode) {
            REMOVE -> {
                // REMOVE deletes the selected invoices, DISCARD closes the screen, ERROR retries
                // the submit and CANCEL_UPLOAD stops the upload.
                mInvoiceAdapter.removeSelectedInvoices()
            }

            DISCARD -> {
                closeFragment()
            }

            //we know the error was upload, repeat submit
            ERROR -> {
                mPresenter.submitUploadData()
            }

            CANCEL_UPLOAD -> {
                // This dialog is only opened from the progress dialog's close callback, which
                // showLoading registers.
                mUploadProgressDialog!!.dismiss()
                mPresenter.cancelRequests()
            }
        }
    }

    /**
     * Close the Current fragment
     */
    fun closeFragment() {
        val activity = requireActivity() as UploadFilesActivity
        // The back action is cleared before finishing so that the activity no longer routes back
        // presses to this fragment.
        mOnBackPressedListener!!.setFragmentBackAction(null)

        if (activity?.isExternalRedirect == true) {
            NavigationUtils.handleNavigation(activity, null)
        }

        //Close activity
        activity?.finish()
    }

    /**
     * Error message dialog
     *
     * @param message
     * @param leftLabel
     * @param rightLabel
     */
    private fun displayErrorMessage(message: String, leftLabel: String, rightLabel: String) {
        //prevent multiples dialogs on screen
        mErrorDialog?.let {
            // Only one error dialog is kept on screen: a visible earlier one is dismissed before a
            // new one is shown.
            if (it.isVisible) {
                it.dismiss()
            }
        }
        // Skips the dialog when the fragment is not attached, because requireActivity would throw.
        if (activity != null) {
            val fm = requireActivity().supportFragmentManager
            mErrorDialog = AlertDialogFbn.newInstance(
                getString(R.string.error_dialog_title),
                message,
                leftLabel,
                rightLabel,
                ERROR
            )
            mErrorDialog!!.show(fm, ERROR_DIALOG)
        }
    }

    /**
     * OnDialogClosedCallback method used to cancel the upload files requests
     */
    override fun onUploadDialogCloseClicked() {
        // "Yes" is the right button, so it reaches the CANCEL_UPLOAD branch; "no" is the left
        // button, which this code ignores.
        val fm = requireActivity().supportFragmentManager
        AlertDialogFbn.newInstance(
            getString(R.string.cancel_upload_title),
            getString(R.string.cancel_upload_message),
            getString(R.string.no),
            getString(R.string.yes),
            CANCEL_UPLOAD
        ).show(fm, CANCEL_UPLOAD_DIALOG)
    }

    /**
     * When photos are selected on GridInvoiceAdapter.OnGalleryChanged onPhotosSelected
     */
    override fun onPhotosSelected(selectedPhotosCount: Int) {
        // A count above 0 enters selection mode, and 0 returns to the submit actions.
        handleActionsContainer(selectedPhotosCount > 0)
    }

    /**
     * When photos are removed on GridInvoiceAdapter.OnGalleryChanged onPhotosRemoved
     */
    override fun onPhotosRemoved(selectedPhotosCount: Int) {
        // The presenter receives the count and updates the view in response.
        mPresenter.onPhotosRemoved(selectedPhotosCount)
    }

    companion object {
        const val OPEN_ALERT_DIALOG = "OPEN_ALERT_DIALOG"
        /**
         * Request codes passed to AlertDialogFbn and returned as "action"; they must stay distinct
         * because they select the branch in the click handlers.
         */
        const val REMOVE = 11
        const val DISCARD = 12
        const val ERROR = 13
        const val CANCEL_UPLOAD = 14
        @JvmField
        var TAG = "SubmitInvoiceFragment"
        /**
         * Fragment manager tags used when showing each dialog.
         */
        var REMOVE_DIALOG = "REMOVE_DIALOG"
        var DISCARD_DIALOG = "DISCARD_DIALOG"
        var ERROR_DIALOG = "ERROR_DIALOG"
        var CANCEL_UPLOAD_DIALOG = "CANCEL_UPLOAD_DIALOG"
    }
}
