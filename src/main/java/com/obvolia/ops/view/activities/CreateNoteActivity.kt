/*
 * Runs the note create, edit and duplicate flow. It reads a field id and an optional pin from the
 * launching intent, then loads the stored note, shows a field picker, or opens the first step
 * fragment. The activity holds the note's working state (field id, pin, description, photos,
 * application mix with a snapshot, note app mix), and fragments read and write it through
 * CreateNoteView. Results from the photo and application screens arrive through launchers
 * registered during onCreate; an application result resolves the mix and the field's units
 * asynchronously before the second step opens. Receivers react to connectivity changes and
 * table-update broadcasts, and every Rx subscription goes into one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.obvolia.ops.view.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.FieldDao
import com.obvolia.ops.data.database.room.ObservationsDao
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.operation.ActivityListObject
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.applications.ApplicationCache
import com.obvolia.ops.data.repository.fields.FieldCache
import com.obvolia.ops.data.repository.file.FileRepository
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetAppMixUseCase
import com.obvolia.ops.view.fragments.field.FieldListSelectFragment
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.interfaces.OnRecordUpdateListener
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.GooglePlayServicesUtils
import com.obvolia.ops.view.util.HandleLocationPermissionUtils
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.OnFieldSelectedListener
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.image.ImageWrapper
import com.obvolia.ops.view.view.CreateNoteView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.min

class CreateNoteActivity : OpsAppActivity(), CreateNoteView, OnFieldSelectedListener {

    /**
     * These injected dependencies are lateinit, so reading one before it has been injected throws.
     */
    @Inject
    lateinit var mFileRepository: FileRepository
    @Inject
    override lateinit var mSessionManager: SessionManager
    @Inject
    lateinit var mApplicationCache: ApplicationCache
    @Inject
    lateinit var mAppMixUseCase: GetAppMixUseCase
    @Inject
    lateinit var mFieldCache: FieldCache

    // Note key
    private var mFieldId: String? = null
    /**
     * Id of the note being edited, taken from the "observation_id" extra. TableUpdateReceiver can
     * replace it with a mapped id, and every later getNoteByIdAsync query uses whatever value it
     * holds at that moment.
     */
    private var mObservationId: String? = null

    // Views
    private var mImageArray = emptyArray<ImageView?>()
    /**
     * Photo widgets handed over by a fragment in setUpPhotoViews. They stay null until then, which
     * is why displayImages returns early while mArePhotoViewsInit is false.
     */
    var mPhotoCount: TextView? = null
    var mAddPhotos: TextView? = null
    var mImagePreview0: ImageView? = null
    var mImagePreview1: ImageView? = null
    var mImagePreview2: ImageView? = null
    private var mArePhotoViewsInit = false
    /**
     * Created only in edit mode, once the note has loaded, so onDestroy unregisters it only if it
     * exists.
     */
    private var mTableUpdatedReceiver: Utils.TableUpdatedReceiver? = null
    private var mRecordUpdateListener: OnRecordUpdateListener? = null
    /**
     * Main-looper handler used to queue a thumbnail redraw from the connectivity receiver.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    private var mNetworkStatusChangeReceiver: Utils.NetworkStatusChangeReceivers? = null
    /**
     * Taken from the photo screen's "EXTRA_PHOTOS_DIRTY" result and exposed through
     * isPhotoAddedOrDeleted.
     */
    private var mIsPhotoAddedOrDeleted = false
    /**
     * Pixel size used for both the width and the height of each thumbnail.
     */
    private var mImageSize = 0

    // State objects
    private var mObservationModel: ObservationModelRoom? = null
    /**
     * Photo list returned by the photo screen. It replaces the stored note's photos only once
     * mArePhotosUpdated is true, so after that an empty list means no photos rather than "not
     * loaded".
     */
    private val mPhotos: MutableList<PhotoModelRoom> = ArrayList()
    private var mNoteInfo: String? = null
    private var mPinCoords: LatLng? = null
    private var mApplicationMix: ApplicationMix? = null
    /**
     * Independent snapshot of the mix as it was loaded; isAppMixChanged compares it with
     * mApplicationMix.
     */
    private var mOriginalApplicationMix: ApplicationMix? = null
    /**
     * Set from the application screen's "EXTRAS_MIX_STATE" result.
     */
    private var mMixState: String? = null
    private var mNoteAppMix: NoteAppMixRoom? = null
    private var mArePhotosUpdated = false
    /**
     * Extras of the launching intent. continueToSecondStep also adds content, operation, note id
     * and the application result to it before it is passed to the second step fragment.
     */
    private var mBundle: Bundle? = null
    private val mGson = Gson()

    private var mEditMode = false
    /**
     * Set when thumbnails were drawn while offline, so the connectivity receiver redraws them once
     * the network returns.
     */
    private var mShouldRefreshPhotos = false

    // subscriptions & caches
    private val mCompositeDisposable = CompositeDisposable()
    private val mFieldDao: FieldDao = Fbn.getAppDatabase().fieldDao()
    private val mObservationsDao: ObservationsDao = Fbn.getAppDatabase().observationsDao()

    /**
     * Used to register both broadcast receivers.
     */
    private var mBroadcastReceiver = FbnContextWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_default)
        // Read before any thumbnail is drawn, because displayImage sizes every preview with this
        // value.
        mImageSize = resources.getDimensionPixelSize(R.dimen.add_photos_image_width)
        if (intent != null) {
            mFieldId = intent.getStringExtra("EXTRA_FIELD_ID")
        }
        val latitude = intent.getDoubleExtra("EXTRA_LATITUDE", 0.0)
        val longitude = intent.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
        // A 0.0 in either coordinate counts as no pin. For example, (0.0, 12.5) leaves pinCoords
        // null.
        if (latitude != 0.0 && longitude != 0.0) {
            pinCoords = LatLng(latitude, longitude)
        }

        // This runs inside onCreate because it registers the activity result launchers, which must
        // exist before the activity is started.
        openCreateNoteScreen()
        registerNetworkReceiver()
    }

    private fun registerNetworkReceiver() {
        // On each connectivity broadcast, the second step fragment, if it is the one under the
        // shared tag, reloads its map. Thumbnails are redrawn only when the network is up and an
        // earlier draw happened offline.
        mNetworkStatusChangeReceiver = Utils.NetworkStatusChangeReceivers {
            val fragment =
                supportFragmentManager.findFragmentByTag(CreateNoteView.TAG)
            if (fragment is CreateNoteSecondStepFragment) {
                fragment.mPresenter.loadMap()
            }

            val isNetworkAvailable = Utils.isNetworkAvailable()
            if (isNetworkAvailable && mShouldRefreshPhotos) {
                // A zero delay still queues the redraw on the main looper, so it runs after the
                // receiver callback has returned.
                mHandler?.postDelayed({
                    displayImages()
                    mShouldRefreshPhotos = false
                }, 0)
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (mNetworkStatusChangeReceiver != null) {
           mBroadcastReceiver.registerFbnReceiver(this, mNetworkStatusChangeReceiver!!, intentFilter)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The Play services update handler sees every request code before the note-specific
        // handling below.
        GooglePlayServicesUtils.handleGooglePlayServicesUpdate(
            this,
            supportFragmentManager,
            requestCode
        )

        when (resultCode) {
            // Request code 1 is the only one handled here. OK passes the returned coordinates to
            // onDropAPinSet, and CANCELED finishes the activity; all other codes and results are
            // ignored.
            RESULT_OK -> when (requestCode) {
                1 -> {
                    data?.let { onDropAPinSet(it) }
                }
            }

            RESULT_CANCELED -> when (requestCode) {
                1 -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location permission results are forwarded with the fragment manager so the helper can
        // reach the fragment that asked.
        HandleLocationPermissionUtils.handleLocationPermission(
            supportFragmentManager, requestCode, permissions, grantResults
        )
    }

    /**
     * Missing extras default to 0.0, and unlike onCreate, this stores the pin even when a
     * coordinate is 0.0. It then opens the second step with the current mBundle.
     */
    private fun onDropAPinSet(data: Intent) {
        val latitude = data.getDoubleExtra("EXTRA_LATITUDE", 0.0)
        val longitude = data.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
        pinCoords = LatLng(latitude, longitude)
        NavigationUtils.navigateToCreateNoteSecondStepFragment(this, mBundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAppMixUseCase.clear()
        // The table receiver exists only in edit mode, hence the null check.
        unregisterReceiver(mNetworkStatusChangeReceiver)
        mTableUpdatedReceiver?.let { unregisterReceiver(it) }
        // Disposes pending database subscriptions so that their callbacks do not run against a
        // destroyed activity.
        mCompositeDisposable.clear()
    }

    /**
     * A field picked for a new note is stored, and the flow starts at the first step.
     */
    override fun onFieldSelectedNoteCreation(field: FieldRoom) {
        storeFieldSelected(field.id)
        startNewRecord()
    }

    /**
     * Order matters: updatePinCoordinates compares against, and updateAppMixArea looks up, the
     * previously selected mFieldId, so storeFieldSelected must run last.
     */
    override fun onFieldSelectedNoteEditing(field: FieldRoom) {
        updatePinCoordinates(field)
        updateAppMixArea(field)
        storeFieldSelected(field.id)
    }

    /**
     * The pin is dropped only when the chosen field differs from the current one; picking the same
     * field keeps it.
     */
    private fun updatePinCoordinates(field: FieldRoom) {
        if (mFieldId != field.id) {
            pinCoords = null
        }
    }

    private fun updateAppMixArea(field: FieldRoom) {
        if (mNoteAppMix != null) {
            // fieldId is evaluated now, while it still holds the previous field, and that field's
            // size is the base for rescaling the note area. An error or an empty result only logs,
            // leaving the area unchanged.
            val subscribe = mFieldDao.getFieldByIdAsync(
                mSessionManager.currentEnterpriseId,
                fieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fieldModelDb: FieldRoom? ->
                    val areaPercentage = mNoteAppMix!!.area * 100 / fieldModelDb!!.sizeValue

                    // keep the same share of the newly selected field
                    val newArea = areaPercentage * field.sizeValue / 100
                    // The first value is the note area as a percentage of the previous field's
                    // size. For example, 50 of a 200 field is 25%, and 25% of a newly
                    // selected 80 field gives 20.
                    mNoteAppMix!!.area = newArea
                    // The units follow the newly selected field.
                    mNoteAppMix!!.areaUnits = field.sizeUnit
                }, { e: Throwable? ->
                    Log.e(
                        "CreateNoteActivity",
                        "Unable to do getField action",
                        e
                    )
                }, { Log.e("CreateNoteActivity", "null field") })
            // Added to the composite so that onDestroy cancels it if it is still pending.
            mCompositeDisposable.add(subscribe)
        }
    }

    private fun storeFieldSelected(id: String?) {
        mFieldId = id
    }

    private fun openCreateNoteScreen() {
        // The launchers are registered first, and on every onCreate, since both are only valid
        // when registered before the activity starts.
        initActivityResultListener()
        mBundle = intent.extras
        mObservationId = if (mBundle != null) mBundle!!.getString("observation_id") else null
        // Edit or duplicate loads the stored note, "choose_field" shows the field picker, and
        // anything else, including a null bundle, opens the first step.
        if (isEditMode) {
            mEditMode = true
            loadNoteInfo()
        } else if (displayChooseField()) {
            goToChooseFieldScreen()
        } else {
            NavigationUtils.navigateToCreateNoteFirstStepFragment(this, intent.extras)
        }
        // A duplicate also sets mEditMode, so it is tracked as an edit.
        trackNoteAction(mEditMode)
    }

    /**
     * Copies the note's application record into noteAppMix and fetches the matching mix by id.
     * onNext sets both the current mix and its snapshot, so isAppMixChanged starts out false. The
     * description is copied whether or not an application exists.
     */
    private fun setNoteApplication(observationModel: ObservationModelRoom) {
        val applicationModelDb = observationModel.application
        if (applicationModelDb != null) {
            noteAppMix = applicationModelDb
            mAppMixUseCase.execute(
                object : ActionObserver<ApplicationMix>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onNext(appMix: ApplicationMix) {
                        super.onNext(appMix)
                        if (appMix != null) {
                            initApplicationMix(appMix)
                        }
                    }
                }, applicationModelDb.applicationMixId
            )
        }
        noteInfo = observationModel.description
    }

    /**
     * Sets the mix and the comparison snapshot from the same object.
     */
    private fun initApplicationMix(applicationMix: ApplicationMix) {
        this.applicationMix = applicationMix
        setOriginalApplicationMix(applicationMix)
    }

    /**
     * Listens for observation, application and crop plan table updates, which TableUpdateReceiver
     * turns into note reloads or id remaps.
     */
    private fun registerTableReceiver() {
        mTableUpdatedReceiver = TableUpdateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_OBSERVATIONS_UPDATED")
        intentFilter.addAction("ACTION_APPLICATIONS_UPDATED")
        intentFilter.addAction("ACTION_CROP_PLANS_UPDATED")
        if (mTableUpdatedReceiver != null) {
            mBroadcastReceiver.registerFbnReceiver(this, mTableUpdatedReceiver!!, intentFilter)
        }
    }

    private fun trackNoteAction(isEdit: Boolean) {
        SegmentsHelper.trackObservationsEvent(isEdit)
    }

    private fun startNewRecord() {
        NavigationUtils.navigateToCreateNoteFirstStepFragment(this, intent.extras)
    }

    /**
     * The array order fixes which preview shows photo 0, 1 and 2 in displayImages.
     */
    override fun setUpPhotoViews(
        addPhotos: TextView?,
        firstImage: ImageView?,
        secondImage: ImageView?,
        thirdImage: ImageView?,
        imageCount: TextView?
    ) {
        mPhotoCount = imageCount
        mAddPhotos = addPhotos
        mImagePreview0 = firstImage
        mImagePreview1 = secondImage
        mImagePreview2 = thirdImage
        mImageArray = arrayOf(firstImage, secondImage, thirdImage)
        mArePhotoViewsInit = true
    }

    /**
     * Requires setUpPhotoViews to have run first, because mAddPhotos is dereferenced with !!. The
     * photo screen's result comes back through mTakePhotoActivityLauncher to onPhotosDataFilled.
     */
    override fun setAddButtonCallback() {

        mAddPhotos!!.setOnClickListener {
            NavigationUtils.navigateToTakePhoto(
                this,
                photoList,
                true,
                mFieldId,
                mTakePhotoActivityLauncher
            )
        }
    }

    /**
     * Picks its source the same way displayImages does, then builds a new PhotoModelRoom for each
     * entry, so the photo screen gets its own list objects. It returns an empty list when there is
     * no source.
     */
    private val photoList: ArrayList<PhotoModelRoom>
        get() {
            val updatedPhotoList = ArrayList<PhotoModelRoom>()
            val photoList = when {
                mArePhotosUpdated -> mPhotos
                mObservationModel != null -> mObservationModel!!.photosModel
                else -> null
            }
            if (photoList != null) {
                for (photo in photoList) {
                    updatedPhotoList.add(PhotoModelRoom(photo.localPath, photo.isSelected,
                        photo.index, photo.syncStatus, photo.guid))
                }
            }
            return updatedPhotoList
        }

    /**
     * A missing mix id becomes -1. Success stores the mix, and an empty result keeps the current
     * mix; both then go on to the second step. An error only logs, and the flow stops there.
     */
    override fun onApplicationDataFilled(data: Intent) {
        val applicationMixId = data.getIntExtra("EXTRAS_APPLICATION_MIX_ID", -1)

        val subscribe = mApplicationCache.getApplicationMixByIdAsync(
            mSessionManager.currentEnterpriseId,
            applicationMixId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val appMix = it
                applicationMix = appMix
                openCreateNoteSecondStep(data)
            }, {
                Log.e("CreateNoteActivity", "Unable to do getField action", it)
            }, {
                openCreateNoteSecondStep(data)
            })

        mCompositeDisposable.add(subscribe)
    }

    private fun onPhotosDataFilled(data: Intent?) {
        // Acts only when the result carries the "EXTRA_PHOTOS" key. A null list under that key
        // clears mPhotos, and the flag makes later reads prefer mPhotos over the stored note.
        if (data != null && data.extras != null && data.extras!!.containsKey("EXTRA_PHOTOS")) {
            val photos = data.extras!!.getSerializable("EXTRA_PHOTOS") as ArrayList<PhotoModelRoom>?
            mIsPhotoAddedOrDeleted = data.getBooleanExtra(
                "EXTRA_PHOTOS_DIRTY",
                false
            )
            mPhotos.clear()
            if (photos != null) {
                mPhotos.addAll(photos)
            }
            mArePhotosUpdated = true
            displayImages()
        }
    }

    /**
     * Back presses go only to the visible fragment under the shared tag, if it implements
     * BackPressedListener; popping the activity's own back stack is done through popFragment.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(CreateNoteView.TAG)
        if (fragment != null && fragment.isVisible) {
            if (fragment is BackPressedListener) {
                fragment.onBackPressed()
            }
        }
    }

    /**
     * All three previews are hidden first, so stale images disappear when the list shrinks. At
     * most three are shown; with 5 photos, previews 0 to 2 are visible and the counter shows
     * plus_sign formatted with 2.
     */
    override fun displayImages() {
        if (!mArePhotoViewsInit) {
            return
        }
        val photoList = when {
            mArePhotosUpdated -> mPhotos
            mObservationModel != null -> mObservationModel!!.photosModel
            else -> null
        }

        for (view in mImageArray) {
            view!!.visibility = View.GONE
        }

        if (photoList == null || photoList.isEmpty()) {
            return
        }
        val isNetworkAvailable = Utils.isNetworkAvailable()
        if (!isNetworkAvailable) {
            // The images are still requested offline, but the flag makes the connectivity receiver
            // redraw them later.
            mShouldRefreshPhotos = true
        }
        for (i in 0 until min(photoList.size, 3)) {
            val imageView: ImageView? = mImageArray[i]
            imageView!!.visibility = View.VISIBLE
            displayImage(photoList[i], i)
        }
        if (photoList.size > 3) {
            val messageId = R.string.plus_sign
            val i = photoList.size - 3
            mPhotoCount!!.visibility = View.VISIBLE
            mPhotoCount!!.text = getString(messageId, i)
        } else {
            mPhotoCount!!.visibility = View.GONE
        }
    }

    /**
     * Resolves the photo's path through the file repository and loads it as a square thumbnail
     * into the preview at the same index.
     */
    private fun displayImage(photoModelDb: PhotoModelRoom, position: Int) {
        val imagePath = mFileRepository.getImagePath(photoModelDb)
        val croppedImageUri = Uri.parse(imagePath)
        ImageWrapper(
            this
        ).setImageView(mImageArray[position], mImageSize, mImageSize)
            .setUri(croppedImageUri).loadSmallThumbnail()
    }

    /**
     * Looks up the selected field to pass its size on. An empty result opens the application
     * screen without a field, so the area is 0.0; an error only logs, and nothing opens.
     */
    override fun openCreateAppScreen() {
        val subscribe = mFieldCache.getFieldByIdAsync(
            mSessionManager.currentEnterpriseId,
            mFieldId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val localField = it;
                goToCreateApplication(localField)
            },{
                error -> Log.d("FBN", "Error: " + error.message)
            },{
                goToCreateApplication(null)
            })
        mCompositeDisposable.add(subscribe)
    }

    private fun onApplicationCanceled() {
        finish()
    }

    /**
     * Calls the base back handling directly, bypassing the fragment delegation in onBackPressed.
     */
    override fun popFragment() {
        super.onBackPressed()
    }

    override val photos: List<PhotoModelRoom> get() {
        return mPhotos
    }

    override val isPhotoAddedOrDeleted: Boolean get() {
        return mIsPhotoAddedOrDeleted
    }

    override fun arePhotosUpdated(): Boolean {
        return mArePhotosUpdated
    }

    override fun setPhotosUpdated(updated: Boolean) {
        mArePhotosUpdated = updated
    }

    override val observationModel: ObservationModelRoom? get() {
        return mObservationModel
    }

    override var applicationMix: ApplicationMix? get() {
        return mApplicationMix
    }

    set(appMix) {
        mApplicationMix = appMix
    }

    /**
     * The Gson round trip builds a separate object, so later changes to mApplicationMix do not
     * alter the snapshot.
     */
    override fun setOriginalApplicationMix(applicationMix: ApplicationMix?) {
        mOriginalApplicationMix = mGson.fromJson(mGson.toJson(applicationMix), ApplicationMix::class.java)
    }

    override var noteAppMix: NoteAppMixRoom? get() {
        return mNoteAppMix
    }

    set(noteAppMix) {
        mNoteAppMix = noteAppMix
    }

    override var mixState: String? get() {
        return mMixState
    }

    set(mixState) {
        mMixState = mixState
    }

    /**
     * True when exactly one of the two mixes is null, or when both exist and their JSON differs
     * ignoring case. Two null mixes count as unchanged.
     */
    override val isAppMixChanged: Boolean get() {
        if ((mOriginalApplicationMix != null || mApplicationMix != null)
            && (mOriginalApplicationMix == null || mApplicationMix == null ||
                    !mGson.toJson(mOriginalApplicationMix).equals(mGson.toJson(mApplicationMix), ignoreCase = true))
        ) {
            return true
        }
        return false
    }

    override var pinCoords: LatLng? set(pinCoords) {
        mPinCoords = pinCoords
    }

    get() {
        return mPinCoords
    }

    override val fieldId: String? get() {
        return mFieldId
    }

    override var noteInfo: String? get() {
        return mNoteInfo
    }

    set(noteInfo) {
        mNoteInfo = noteInfo
    }

    /**
     * The coordinates are stored longitude first, then latitude. For a pin at (10.0, 20.0), the
     * list is [20.0, 10.0]; with no pin, the list holds two nulls.
     */
    override val pinCoordinates: DeviceCoordinatesRoom get() {
        val deviceCoordinates = DeviceCoordinatesRoom()
        val coordList: MutableList<Double?> = ArrayList()
        coordList.add(pinCoords?.longitude)
        coordList.add(pinCoords?.latitude)
        deviceCoordinates.coordinates = coordList as List<Double>
        return deviceCoordinates
    }

    /**
     * The listener receives the reload and update calls triggered by table broadcasts.
     */
    fun setRecordUpdateListener(recordUpdateListener: OnRecordUpdateListener?) {
        mRecordUpdateListener = recordUpdateListener
    }

    /**
     * The area is 0.0 when no field was found. The note's current description and field id travel
     * to the application screen.
     */
    private fun goToCreateApplication(localField: FieldRoom?) {
        val bundle = Bundle()
        var sizeValue = 0.0
        if (localField != null) {
            sizeValue = localField.sizeValue.toDouble()
        }
        bundle.putBoolean("EXTRAS_ISOLATED_MODE", false)
        bundle.putString("EXTRA_FIELD_ID", mFieldId)
        bundle.putString("content", noteInfo)
        bundle.putDouble("EXTRAS_AREA", sizeValue)
        NavigationUtils.navigateToCreateApplicationActivity(this, bundle)
    }

    private fun initActivityResultListener() {
        // OK requires result data, because it is dereferenced with !!; CANCELED closes the whole
        // note activity.
        navigateToCreateApplicationActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!
                onApplicationDataFilled(data)
            } else if (result.resultCode == RESULT_CANCELED) {
                onApplicationCanceled()
            }
        }

        // Non-OK results from the photo screen are ignored, so cancelling keeps the previous
        // photos.
        mTakePhotoActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                onPhotosDataFilled(data)
            }
        }
    }

    /**
     * Writes into mBundle, so the launching extras must exist. putAll runs last, so any key in the
     * application result, such as "content", overrides the value set just above.
     */
    private fun continueToSecondStep(data: Intent) {
        mMixState = data.getStringExtra("EXTRAS_MIX_STATE")
        val noteContent = data.getStringExtra("content")
        noteInfo = noteContent
        mBundle!!.putString("content", noteContent)
        mBundle!!.putString("operation", ActivityListObject.Application.activity)
        mBundle!!.putString("observation_id", mObservationId)
        mBundle!!.putAll(data.extras)
        NavigationUtils.navigateToCreateNoteSecondStepFragment(this, mBundle)
    }

    /**
     * Does nothing unless a mix has been resolved. The area comes from "EXTRAS_AREA" (0.0 if
     * missing), and the units come from the current field. If the field is not found, the flow
     * continues with the units unset; an error stops the flow.
     */
    private fun openCreateNoteSecondStep(data: Intent) {
        if (mApplicationMix != null) {
            mNoteAppMix = NoteAppMixRoom()
            mNoteAppMix!!.applicationMixId = mApplicationMix!!.id
            mNoteAppMix!!.area = data.getDoubleExtra("EXTRAS_AREA", 0.0)

            val subscribe = mFieldDao.getFieldByIdAsync(
                mSessionManager.currentEnterpriseId,
                fieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val fieldModelDb: FieldRoom? = it;
                    mNoteAppMix!!.areaUnits = fieldModelDb?.sizeUnit
                    continueToSecondStep(data)
                },{
                    error -> Log.e("CreateNoteActivity", "Unable to do getField action", error)
                },{
                    continueToSecondStep(data)
                })

            mCompositeDisposable.add(subscribe)
        }
    }

    /**
     * Once the note loads, the state is filled from it, and then one route is taken: the
     * application screen for an auto event, the drop pin screen when "add_pin" is set, otherwise
     * the second step. An empty result or an error only logs.
     */
    private fun loadNoteInfo() {
        val subscribe =
            mObservationsDao.getNoteByIdAsync(mObservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val observationModel: ObservationModelRoom? = it;
                    mObservationModel = observationModel

                    updateInfoFromCache()

                    if (isAutoEvent) {
                        openCreateAppScreen()
                    } else if (isEditPinAction) {
                        NavigationUtils.navigateToDropPinActivity(
                            this,
                            mObservationModel!!.fieldId,
                            mObservationModel!!.lngLat
                        )
                    } else {
                        NavigationUtils.navigateToCreateNoteSecondStepFragment(
                            this,
                            mBundle
                        )
                    }
                },{error ->
                    Log.e(CreateNoteView.TAG, "Unable to do getNoteByIdAsync action", error)
                },{
                    Log.e(CreateNoteView.TAG, "getNoteByIdAsync query result is empty")
                })

        mCompositeDisposable.add(subscribe)
    }

    /**
     * Keeps the current mFieldId when the note has none. The table receiver is registered only
     * here, so broadcasts always refer to a note that has already loaded.
     */
    private fun updateInfoFromCache() {
        val fieldId = mObservationModel!!.fieldId
        if (fieldId != null) {
            storeFieldSelected(fieldId)
        }
        setNoteApplication(mObservationModel!!)
        pinCoords = mObservationModel!!.lngLat

        registerTableReceiver()
    }

    private val isAutoEvent: Boolean
        get() = if (mObservationModel!!.userId == "1251" && mObservationModel!!.application == null) {
            true
        } else false
    private val isEditPinAction: Boolean
        get() = mBundle!!.getBoolean("add_pin")
    private val isEditMode: Boolean
        get() = mBundle != null && (mBundle!!.getBoolean(
            "edit_mode",
            false
        ) || mBundle!!.getBoolean("duplicate_app", false))

    private fun displayChooseField(): Boolean {
        return mBundle?.getBoolean("choose_field") ?: false
    }

    /**
     * The picker replaces main_holder under the shared tag, so onBackPressed and the connectivity
     * receiver find it by that tag.
     */
    private fun goToChooseFieldScreen() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.main_holder,
            FieldListSelectFragment.newInstance(),
            CreateNoteView.TAG
        ).commit()
    }

    /**
     * Reloads the note, tells the listener to reload, and passes the broadcast on to the
     * application and crop plan handlers, even if the note is empty. Its only caller passes a null
     * mapping, so updateApplications remaps nothing from here.
     */
    private fun refreshCurrentNote(intent: Intent, appIdsMapping: HashMap<String, String>?) {
        val subscribe =
            mObservationsDao.getNoteByIdAsync(mObservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val observationModel: ObservationModelRoom? = it
                        mObservationModel = observationModel
                        if (mRecordUpdateListener != null) mRecordUpdateListener!!.reloadObservationData(
                            mObservationModel
                        )
                        updateApplications(intent, appIdsMapping)
                        updateCropPlans(intent)
                    }, { error ->
                        Log.e(
                            CreateNoteView.TAG,
                            "Unable to do getNoteByIdAsync action",
                            error
                        )
                    }, {
                        Log.e(
                            CreateNoteView.TAG,
                            "Empty Observation on getNoteByIdAsync"
                        )
                        updateApplications(intent, appIdsMapping)
                        updateCropPlans(intent)
                    })


        mCompositeDisposable.add(subscribe)
    }

    /**
     * Runs after the note id has been remapped. It re-reads the note under the new id and calls
     * updateObservationData rather than reloadObservationData.
     */
    private fun updateCurrentNote(intent: Intent, appIdsMapping: HashMap<String, String>) {
        val subscribe =
            mObservationsDao.getNoteByIdAsync(mObservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { observationModel ->
                        mObservationModel = observationModel
                        if (mRecordUpdateListener != null) mRecordUpdateListener!!.updateObservationData(
                            mObservationModel!!
                        )
                        updateApplications(intent, appIdsMapping)
                        updateCropPlans(intent)

                    }, { error ->
                        Log.e(
                            CreateNoteView.TAG,
                            "Unable to do getNoteByIdAsync action",
                            error
                        )
                    }, {
                        Log.e(
                            CreateNoteView.TAG,
                            "Empty Observation on getNoteByIdAsync"
                        )
                        updateApplications(intent, appIdsMapping)
                        updateCropPlans(intent)
                    })
        mCompositeDisposable.add(subscribe)
    }

    /**
     * The lookup key is the current mix id converted to Int and then to a string; for example, id
     * 42 becomes "42". The listener is called only when the mapping has that key.
     */
    private fun updateApplications(intent: Intent, appIdsMapping: HashMap<String, String>?) {
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            if (action == "ACTION_APPLICATIONS_UPDATED" && appIdsMapping != null && mApplicationMix != null) {
                val newApplicationMixId = appIdsMapping[mApplicationMix!!.id.toInt().toString()]
                if (mRecordUpdateListener != null && newApplicationMixId != null) {
                    mRecordUpdateListener!!.reloadApplicationData(newApplicationMixId)
                }
            }
        }
    }

    /**
     * Any crop plan update makes the listener refresh its application data.
     */
    private fun updateCropPlans(intent: Intent) {
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            if (action == "ACTION_CROP_PLANS_UPDATED" && mRecordUpdateListener != null) {
                mRecordUpdateListener!!.updateApplicationData()
            }
        }
    }

    /**
     * The mapping is read after super.onReceive. When the current note id appears in it, the id is
     * switched and the note is re-read. When a mapping exists without that id, nothing happens.
     * With no mapping at all, the note is refreshed.
     */
    private inner class TableUpdateReceiver : Utils.TableUpdatedReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)
            val idsMapping = oldNewIdsMapping
            if (idsMapping != null) {
                val mappedId = mObservationId?.let { idsMapping[it] }
                if (mappedId != null) {
                    mObservationId = mappedId
                    updateCurrentNote(intent, idsMapping)
                }
            } else {
                refreshCurrentNote(intent, idsMapping)
            }
        }
    }

    /**
     * The launchers live in the companion object, so they are shared across instances and are
     * overwritten by each new registration in initActivityResultListener.
     */
    companion object {
        var mTakePhotoActivityLauncher: ActivityResultLauncher<Intent>? = null
        lateinit var navigateToCreateApplicationActivityLauncher: ActivityResultLauncher<Intent>
    }
}
