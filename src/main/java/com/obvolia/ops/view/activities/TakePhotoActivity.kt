/*
 * Runs a multi-photo capture session: the launch intent may pre-load photos and decide whether the
 * record list or the camera fragment opens first, and photos added by fragments collect in an
 * in-memory list that is returned as a result. Camera and gallery actions check runtime
 * permissions first, and request codes 2 (camera) and 3 (storage) route the answers. A pending
 * runnable defers opening the camera until the activity is resumed. The injected presenter caches
 * gallery picks and blocks new captures while caching runs. Results carry photos with a dirty
 * flag, uploaded paths, or cancellation.
 */
package com.obvolia.ops.view.activities

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvolia.ops.R
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.presenter.TakePhotoPresenterImpl
import com.obvolia.ops.view.fragments.analyze.PreviewPhotoFragment
import com.obvolia.ops.view.fragments.analyze.RecordPhotosFragment
import com.obvolia.ops.view.fragments.analyze.TakePhotoFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.view.TakePhotoView
import javax.inject.Inject

/**
 * An activity that manages the taking multiple photos.
 *
 *
 * Use the [TakePhotoActivity.getCallingIntent] method to get the intent to start the activity
 */
class TakePhotoActivity : OpsAppActivity(), TakePhotoView {
    @Inject
    lateinit var mPresenter: TakePhotoPresenterImpl

    @Inject
    override lateinit var mLogRepository: LogRepository

    @Inject
    override lateinit var mSessionManager: SessionManager

    /**
     * Working set of photos, seeded from the EXTRA_PHOTOS extra and appended to by addPhotoPath;
     * it is both exposed through getNotePhotos and put in the result intent.
     */
    private val mPhotos = ArrayList<PhotoModelRoom>()
    /**
     * Paths collected by addUploadPath, returned only through finishAndSendUploads.
     */
    private val mUploads = ArrayList<String?>()

    /**
     * Set only when the intent carries EXTRA_PHOTOS, from EXTRA_PHOTO_FROM_RECORD; it picks the
     * first fragment and changes how back behaves.
     */
    var mIsFromNewObservation: Boolean = false
    private var mIsResumed = false
    /**
     * Holds the camera-opening action when a permission grant arrives while the activity is not
     * resumed, so onResume can run it once and the fragment transaction happens only while
     * resumed.
     */
    private var mOpenTakePhotoRunnable: Runnable? = null
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; only a RESULT_OK return hands its data to the presenter for caching.
     */
    private val mDeviceGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                mPresenter.cacheImages(result.data)
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        // Extraction must come before initiatePhotoFlow, which reads the mIsFromNewObservation
        // flag it sets.
        extractPhotosFromIntent()
        initiatePhotoFlow()
    }

    override fun onResume() {
        super.onResume()
        mIsResumed = true
        // Runs the deferred camera action and clears it, so it fires at most once.
        if (mOpenTakePhotoRunnable != null) {
            mOpenTakePhotoRunnable!!.run()
            mOpenTakePhotoRunnable = null
        }
    }

    override fun onPause() {
        super.onPause()
        mIsResumed = false
    }

    override fun onStop() {
        super.onStop()
        mPresenter!!.onStop()
    }

    private fun hasExternalStoragePermissions(): Boolean {
        val hasWriteExternalStoragePermissions = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val hasReadExternalStoragePermissions = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        // On API 33 and above, only READ_MEDIA_IMAGES decides; below that, both the legacy read
        // and write grants are required.
        val hasReadMediaImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED else (hasWriteExternalStoragePermissions
                && hasReadExternalStoragePermissions)
        return hasReadMediaImages
    }

    fun showGalleryButton() {
        baseBinding.toolbar.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_photo_library, 0, 0, 0
        )
        // Converts 0 dp to pixels, so the gallery icon sits with no padding beside the title text.
        baseBinding.toolbar.toolbarTitle.compoundDrawablePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f, this.resources.displayMetrics
        ).toInt()
        // Index 0 is the start drawable set just above; the tint is applied to that drawable.
        baseBinding.toolbar.toolbarTitle.compoundDrawables[0]
            .setTint(ContextCompat.getColor(this, R.color.tutorial_overlay_color))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    fun hideGalleryButton() {
        baseBinding.toolbar.toolbarTitle.setCompoundDrawables(null, null, null, null)
    }

    override fun getNotePhotos(): ArrayList<PhotoModelRoom> {
        return mPhotos
    }

    override fun addPhotoPath(path: String) {
        // New photos are created with the Added ordinal of SyncObject and flagged as new.
        val photo = PhotoModelRoom(path, SyncObject.Added.ordinal)
        photo.setIsNew(true)
        mPhotos.add(photo)
    }

    fun addUploadPath(path: String) {
        mUploads.add(path)
    }

    private fun askStoragePermissions() {
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        ) else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Request code 3 is matched in onRequestPermissionsResult, which reopens the gallery on a
        // grant.
        ActivityCompat.requestPermissions(this, storagePermission, 3)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked, so the first permission listed in the
            // request decides.
            3 -> if (
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                openDeviceGallery()
            }

            // Code 2 comes from askCameraPermissions, where CAMERA is always listed first, so
            // grantResults[0] is the camera answer.
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mOpenTakePhotoRunnable = Runnable { openTakePhotoEventFragment() }

                // If this callback runs before onResume, the runnable stays stored and onResume
                // runs it instead.
                if (mIsResumed) {
                    mOpenTakePhotoRunnable!!.run()
                    mOpenTakePhotoRunnable = null
                }
            } else if (callingActivity!!.className == UploadFilesActivity::class.java.name) {
                finish()
            }
        }
    }

    fun finishAndSendPhotos() {
        val intent = Intent()
        // With extras, photos and the dirty flag go into the result only when the caller passed
        // EXTRA_PHOTOS, and the activity finishes either way.
        if (getIntent().extras != null) {
            if (getIntent().extras!!.containsKey("EXTRA_PHOTOS")) {
                val currentPhotos =
                    getIntent().extras!!.getSerializable("EXTRA_PHOTOS") as ArrayList<PhotoModelRoom?>?
                var isDirty = false
                // For equal sizes, the list is dirty if any original photo is missing from mPhotos
                // by equals; for other sizes, it is dirty when the original exists or mPhotos is
                // non-empty. Example: 2 original photos and 3 now gives dirty; a null original and
                // no photos gives clean.
                isDirty = if (currentPhotos != null && (currentPhotos.size == mPhotos.size)) {
                    currentPhotos.any { photo: PhotoModelRoom? ->
                        !mPhotos.contains(
                            photo
                        )
                    }
                } else currentPhotos != null || !(mPhotos.isEmpty())

                intent.putExtra("EXTRA_PHOTOS", mPhotos)
                intent.putExtra("EXTRA_PHOTOS_DIRTY", isDirty)
                setResult(RESULT_OK, intent)
            }
            finish()
        } else {
            val fieldId = getIntent().getStringExtra("EXTRA_FIELD_ID")
            if (fieldId != null) mPresenter!!.loadField(fieldId)
        }
    }

    fun finishAndSendUploads() {
        val intent = Intent()
        intent.putStringArrayListExtra("EXTRA_UPLOADED_DATA", mUploads)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun isInvoiceUpload(): Boolean {
            // Compares the caller's class name, so this expects to have been started for result.
            val callingActivity: ComponentName? = callingActivity
            return (callingActivity!!.className == UploadFilesActivity::class.java.name)
        }

    fun isNoteUpload(): Boolean {
            val callingActivity: ComponentName? = callingActivity
            return (callingActivity!!.className == CreateNoteActivity::class.java.name)
        }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun askCameraPermissions() {
        val permissions: Array<String>
        // Storage permissions join the CAMERA request only when they are not yet granted, so a
        // single prompt covers both.
        permissions = if (!hasExternalStoragePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            ) else arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else arrayOf(Manifest.permission.CAMERA)

        ActivityCompat.requestPermissions(this, permissions, 2)
    }

    fun openTakePhotoEventFragment() {
        // Blocked with a toast while the presenter is still caching gallery images.
        if (showLoadPhotoMessage()) return

        if (hasCameraPermission()) {
            // The camera fragment opens only with both camera and storage grants; otherwise the
            // code 2 request leads back here through the deferred runnable.
            if (hasExternalStoragePermissions()) supportFragmentManager.beginTransaction()
                .replace(
                    R.id.base_container, TakePhotoFragment(), "TakePhotoFragment"
                ).addToBackStack("TakePhotoFragment").commit()
            else {
                askCameraPermissions()
            }
        } else {
            askCameraPermissions()
        }
    }

    fun openDeviceGallery() {
        if (showLoadPhotoMessage()) return

        if (!hasExternalStoragePermissions()) {
            askStoragePermissions()
            return
        }
        try {
            // Asks for a media scan of external storage before opening the picker; a
            // SecurityException is logged and the picker still opens.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val intent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()))
                this.sendBroadcast(intent) // <-- may throw SecurityException: Permission Denial
            }
        } catch (e: SecurityException) {
            mLogRepository!!.sendLog(e)
        }

        NavigationUtils.navigateToDeviceGallery(mDeviceGalleryLauncher)
    }

    private fun showLoadPhotoMessage(): Boolean {
        // Returns true when the caller must stop because caching is still running.
        if (mPresenter!!.isCachingInProgress) {
            Toast.makeText(
                this, getString(R.string.please_wait_to_load_photo),
                Toast.LENGTH_LONG
            ).show()
            return true
        }

        return false
    }

    override fun openRecordFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.base_container, RecordPhotosFragment(), "RecordPhotosFragment"
        ).addToBackStack("RecordPhotosFragment").commit()
    }

    /** The fragment now shown in the screen's container, if any. */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.base_container)

    public override fun onBackPressed() {
        val fm = supportFragmentManager
        val count = fm.backStackEntryCount

        // The first fragment is itself added to the back stack, so one entry or fewer means back
        // cancels the whole activity.
        if (count <= 1) {
            setResult(RESULT_CANCELED)
            finish()
        } else if (currentFragment != null) {
            // In the new-observation flow, back always cancels and then falls through to the
            // default handling.
            if (mIsFromNewObservation) {
                setResult(RESULT_CANCELED)
                super.onBackPressed()
            } else {
                if (currentFragment is RecordPhotosFragment) {
                    fm.popBackStack()
                    // With exactly three entries a second pop is queued, returning two steps at
                    // once.
                    if (count == 3) fm.popBackStack()
                } else if (currentFragment is PreviewPhotoFragment) {
                    // Leaving the preview ends the whole session as cancelled.
                    setResult(RESULT_CANCELED)
                    finish()
                } else super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    private fun initLayout() {
        setContentView(-1)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The presenter receives this view and the session's current enterprise id before any
        // fragment is opened.
        mPresenter!!.setView(this, mSessionManager.currentEnterpriseId)
        // The title view acts as the gallery button; showGalleryButton and hideGalleryButton
        // change only its icon.
        baseBinding.toolbar.toolbarTitle.setOnClickListener { view: View? -> openDeviceGallery() }
    }

    fun extractPhotosFromIntent() {
        val extras: Bundle? = getIntent().getExtras()
        if (extras != null && extras.containsKey("EXTRA_PHOTOS")) {
            if (intent.extras!!.getSerializable("EXTRA_PHOTOS") != null) {
                val currentPhotos =
                    intent.extras!!.getSerializable("EXTRA_PHOTOS") as ArrayList<PhotoModelRoom>?
                if (currentPhotos != null) mPhotos.addAll(currentPhotos)
            }

            mIsFromNewObservation = intent.getBooleanExtra("EXTRA_PHOTO_FROM_RECORD", false)
        }
    }

    private fun initiatePhotoFlow() {
        if (mIsFromNewObservation) openRecordFragment()
        else openTakePhotoEventFragment()
    }

    override fun context(): Context {
        return this
    }

    companion object {
        /**
         * Lets Java callers use TakePhotoActivity.getCallingIntent without going through the
         * companion.
         */
        @JvmStatic
        fun getCallingIntent(context: Context?): Intent? {
            return Intent(context, TakePhotoActivity::class.java)
        }
    }
}
