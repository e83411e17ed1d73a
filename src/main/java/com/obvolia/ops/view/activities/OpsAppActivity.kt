/*
 * Base activity that gives its subclasses shared sync-error handling and a location-based "create
 * note" flow. In onCreate it registers a broadcast receiver that lasts until onDestroy. In each
 * onStart it registers one ContentObserver on a set of provider URIs, and onStop unregisters it; a
 * change on a matched URI shows a dialog or reloads unsynced fertilizers. The note flow runs in a
 * set order: check field availability, location permission, GPS provider and network, then get a
 * location (last known, or live updates with a 5-second timeout), then look up the closest field.
 * It ends in a confirm dialog or in a fallback that lets the user choose a field. Permission
 * results, location requests and the timeout are held in fields so they can be paused and resumed
 * with the lifecycle.
 */
package com.obvolia.ops.view.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ContextThemeWrapper

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.data.error.FieldsNotFoundException
import com.obvolia.ops.data.error.FieldsNotWritableException
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.LocationSync
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.data.sync.rx.SingleObserver
import com.obvolia.ops.presenter.interactor.AreFieldsAvailableUseCase
import com.obvolia.ops.presenter.interactor.GetClosestFieldUseCase
import com.obvolia.ops.presenter.interactor.GetUnSyncedFertilizersUseCase
import com.obvolia.ops.view.interfaces.OnLocationUpdateListener
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.LoadingDialogManager
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils

import javax.inject.Inject

/**
 * Open base class; the code below checks for the MainOpsActivity and CreateNoteActivity subclasses
 * by type and acts differently for them.
 */
open class OpsAppActivity : BaseActivity() {
    /**
     * Used only to register mGlobalReceiver in registerGlobalReceiver.
     */
    private val mBroadcastReceiver = FbnContextWrapper()

    // Global Receiver
    private lateinit var mGlobalReceiver: Utils.GlobalReceivers

    /**
     * True between onStart and onStop.
     */
    private var mIsActivityStarted = false
    /**
     * True only between onResume and onPause; onRequestPermissionsResult reads it to decide
     * whether to run a result at once or defer it to onResume.
     */
    private var mIsActivityResumed = false
    /**
     * Holds at most one deferred permission result; a newer result replaces an unhandled older
     * one, and onResume runs it once and clears it.
     */
    private var mOnPermissionResultRunnable: OnPermissionResultRunnable? = null

    /**
     * Used by the fertilizer-conflict branch of SyncObservable to send load errors.
     */
    @Inject
    open lateinit var mLogRepository: LogRepository

    /**
     * Both note-creation paths run this first; its errors go to handleFieldsNotAvailable.
     */
    @Inject
    lateinit var mAreFieldsAvailableUseCase: AreFieldsAvailableUseCase

    /**
     * Finds the field closest to a Location for the current enterprise; results go to
     * NearFieldSubscriber.
     */
    @Inject
    lateinit var mGetClosestFieldUseCase: GetClosestFieldUseCase

    /**
     * Loads unsynced fertilizers when the FertilizerErrorEdit URI changes.
     */
    @Inject
    lateinit var mGetUnSyncedFertilizersUseCase: GetUnSyncedFertilizersUseCase

    /**
     * A new instance is created in each onStart by registerUri and unregistered in onStop.
     */
    private lateinit var mSyncObserver: ContentObserver

    /**
     * True while a location request started by queryLocation is pending; it is saved and restored
     * across recreation so onResume can restart the updates.
     */
    private var mRequestingLocationUpdates = false
    /**
     * Created in onCreate; the !! dereferences in the other methods depend on onCreate having run
     * first.
     */
    private var mLocationManager: LocationSync? = null
    /**
     * Main-looper handler that holds the 5-second location timeout.
     */
    private val mLocationTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * The last timeout runnable posted by queryLocation, kept so onResume can post it again after
     * onStop removed it.
     */
    private var mLocationTimeout: Runnable? = null
    /**
     * Set when the location permission is refused; the next onCreateNoteClick resets it and goes
     * straight to the fallback dialog instead of asking again.
     */
    var isLocationPermissionRefused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the receiver spans the activity's
        // whole lifetime, not just its visible period.
        registerGlobalReceiver()
        mLocationManager = LocationSync()
        // Restores a pending location request after recreation; on a fresh launch the flag stays
        // false.
        retrieveRequestLocationUpdatesValue(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, mRequestingLocationUpdates)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mIsActivityStarted = true
        // Observers are registered per start/stop cycle, so sync dialogs appear only while the
        // activity is started.
        registerUri()
    }

    override fun onResume() {
        super.onResume()
        mIsActivityResumed = true

        // A permission result that arrived while paused runs here, then is cleared so it runs only
        // once.
        if (mOnPermissionResultRunnable != null) {
            mOnPermissionResultRunnable!!.run()
            mOnPermissionResultRunnable = null
        }

        // Updates restart only when a location query was pending at pause time and LocationSync
        // still reports a connection.
        if (mLocationManager!!.isConnected && mRequestingLocationUpdates) {
            mLocationManager!!.requestLocationUpdates()
            // The timeout removed in onStop runs again with the restarted updates.
            mLocationTimeout?.let {
                mLocationTimeoutHandler.removeCallbacks(it)
                // The timeout is counted again from the full 5000 ms, not from the time left
                // before the stop.
                mLocationTimeoutHandler.postDelayed(it, 5000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mIsActivityResumed = false

        // Updates stop on pause, but mRequestingLocationUpdates stays set so onResume can restart
        // them.
        if (mLocationManager!!.isConnected) {
            mLocationManager!!.stopLocationUpdates()
        }
    }

    override fun onStop() {
        // Pairs with registerUri in onStart; the observer field is set there, so this depends on
        // onStart having run.
        contentResolver.unregisterContentObserver(this.mSyncObserver)
        super.onStop()
        mIsActivityStarted = false
        LoadingDialogManager.dismissLoadingDialog()
        mGetClosestFieldUseCase.clear()
        mAreFieldsAvailableUseCase.clear()
        mGetUnSyncedFertilizersUseCase.clear()
        // A null token removes every pending callback, including the timeout, but mLocationTimeout
        // keeps the runnable so onResume can post it again.
        mLocationTimeoutHandler.removeCallbacksAndMessages(null)

        if (mLocationManager!!.isConnected) {
            mLocationManager!!.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerGlobalReceiver in onCreate.
        unregisterReceiver(mGlobalReceiver)
    }

    /**
     * Changes the flag only when a saved Bundle exists and holds the key; otherwise the default
     * false stays.
     */
    private fun retrieveRequestLocationUpdatesValue(savedInstanceState: Bundle?) {
        // Update the value of mRequestingLocationUpdates from the Bundle.
        if (savedInstanceState?.keySet() != null &&
            savedInstanceState.keySet().contains(REQUESTING_LOCATION_UPDATES_KEY)) {
            mRequestingLocationUpdates =
                savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY)
        }
    }

    /**
     * Listens for four action strings and hands them to Utils.GlobalReceivers, created with this
     * activity and a null second argument.
     */
    private fun registerGlobalReceiver() {
        mGlobalReceiver = Utils.GlobalReceivers(this, null)
        val globalFilter = IntentFilter()
        globalFilter.addAction("DISPLAY_CHECK_VERSION_ERROR_MESSAGE")
        globalFilter.addAction("DISPLAY_DEPRECATED_OS_ERROR_MESSAGE")
        globalFilter.addAction("DISPLAY_DEPRECATED_OS_WARNING_MESSAGE")
        globalFilter.addAction("LOGOUT_USER")
        mBroadcastReceiver.registerFbnReceiver(this, mGlobalReceiver, globalFilter)
    }

    // Register Uri
    private fun registerUri() {
        // One observer instance serves all thirteen URIs. With notifyForDescendants set to true,
        // changes to sub-paths are also delivered, but onChange matches only exact URI strings, so
        // a descendant URI shows nothing.
        mSyncObserver = SyncObservable()
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict/updateObservation"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/permission/putObservation/create"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/permission/putObservation/update"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/noInternetConnection"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteObservation"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteUpdatedObservation"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/error/serverError"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/error/serverErrorApplication"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict/UpdateDeletedObservation"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict/FertilizerErrorEdit"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/error/badRequestError"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/error/futureDateError"), true, this.mSyncObserver)
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/error/general401Error"), true, this.mSyncObserver)
    }

    /**
     * Reached after the user confirms the nearest field. It checks field availability again for
     * the current enterprise, then puts the field id into the same bundle as EXTRA_FIELD_ID and
     * navigates. A null or false result does nothing.
     */
    fun startCreateNoteActivityOnField(field: FieldRoom, bundle: Bundle) {
        mAreFieldsAvailableUseCase.execute(object : ActionObserver<Boolean?>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                handleFieldsNotAvailable(e)
            }

            override fun onNext(areFieldsAvailable: Boolean?) {
                super.onNext(areFieldsAvailable)
                if (areFieldsAvailable == true) {
                    bundle.putString("EXTRA_FIELD_ID", field.id)
                    NavigationUtils.navigateToCreateNote(this@OpsAppActivity, bundle)
                }
            }
        }, mSessionManager.currentEnterpriseId)
    }

    /**
     * If fine location is denied, this requests it. The answer comes back through
     * onRequestPermissionsResult and OnPermissionResultRunnable, which re-enters onCreateNoteClick
     * for MainOpsActivity. If the permission is held, the flow moves on to the GPS check.
     */
    private fun checkAndAskGpsPermissions(bundle: Bundle) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            // Request code 1 is the location permission request
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        } else {
            startGpsLocationService(bundle)
        }
    }

    /**
     * GPS provider off leads to the settings prompt; GPS on continues with the permission treated
     * as not denied.
     */
    private fun startGpsLocationService(bundle: Bundle) {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
           buildAlertMessageNoGps(bundle)
        } else {
            checkLocationPermissionAndStartService(bundle, false)
        }
    }

    /**
     * Non-cancelable, so the user must pick a button. Yes opens the system location settings and
     * does not continue the flow; No falls back to the choose-field dialog.
     */
    private fun buildAlertMessageNoGps(bundle: Bundle) {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle))
        builder.setMessage(getString(R.string.gps_permission_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                SegmentsHelper.trackLocationPrePermissionEvent()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.no)) { di, _ ->
                SegmentsHelper.trackNotEnabledLocationPrePermissionEvent()
                di.cancel()
                displayGpsMessage(bundle)
            }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * The network is checked first, so when offline the choose-field dialog appears whatever the
     * GPS or permission state. When online, the location query runs only if GPS is on and
     * isLocationPermissionDenied is false; otherwise the fallback dialog shows. For example,
     * onCreateNoteClick after a refusal passes true, so an online device goes straight to
     * displayGpsMessage.
     */
    private fun checkLocationPermissionAndStartService(bundle: Bundle, isLocationPermissionDenied: Boolean) {
        if (Utils.isNetworkAvailable()) {
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&  !isLocationPermissionDenied){
                // The loading dialog is dismissed later by NearFieldSubscriber or by the timeout
                // runnable.
                LoadingDialogManager.displayLoadingDialog(this)
                if (!mLocationManager!!.isConnected) {
                    mLocationManager!!.connect()
                }
                queryLocation(bundle)
            } else {
                displayGpsMessage(bundle)
            }
        } else {
            DialogBuilder(this)
                .setMessage(R.string.no_internet_title)
                .setPositiveText(if (mSessionManager.isUserAustralian) R.string.choose_paddock else R.string.choose_field)
                .setPositiveListener(ChooseFieldListener(bundle))
                .setNegativeText(R.string.cancel)
                .show()
        }
    }

    /**
     * Uses the last known location at once when there is one. Otherwise it posts a 5-second
     * timeout and listens for updates, and whichever comes first wins. An update cancels the
     * timeout and looks up the nearest field. The timeout disconnects, clears the request flag,
     * dismisses the loading dialog and shows the fallback.
     */
    private fun queryLocation(bundle: Bundle) {
        val lastKnownLocation = mLocationManager!!.lastKnownLocation
        if (lastKnownLocation != null) {
            getNearField(lastKnownLocation, bundle)
        } else {
            // No gps module dialog
            val runnable = Runnable {
                mLocationManager!!.disconnect()
                mRequestingLocationUpdates = false
                LoadingDialogManager.dismissLoadingDialog()
                displayGpsMessage(bundle)
            }

            // The timeout runs on the main looper; onStop removes it and onResume posts it again.
            val handler = mLocationTimeoutHandler
            mLocationTimeout = runnable
            handler.postDelayed(runnable, 5000L)
            mLocationManager!!.setOnLocationUpdate(object : OnLocationUpdateListener {
                override fun onLocationChange(location: Location?) {
                    handler.removeCallbacks(runnable)
                    getNearField(location!!, bundle)
                }
            })

            // Set before requesting so onSaveInstanceState and onResume see the query as pending.
            mRequestingLocationUpdates = true
            mLocationManager!!.requestLocationUpdates()
        }
    }

    /**
     * Starts the closest-field lookup, then disconnects and clears the request flag at once, since
     * one location is enough. The result arrives in NearFieldSubscriber.
     */
    private fun getNearField(location: Location, bundle: Bundle) {
        mGetClosestFieldUseCase.execute(NearFieldSubscriber(bundle), mSessionManager.currentEnterpriseId, location)
        mLocationManager!!.disconnect()
        mRequestingLocationUpdates = false
    }

    /**
     * Fallback dialog: the positive button opens note creation with the choose_field flag, and the
     * wording depends on isUserAustralian.
     */
    private fun displayGpsMessage(bundle: Bundle) {
        DialogBuilder(this)
            .setTitle(R.string.no_gps_dialog_title)
            .setMessage(if (mSessionManager.isUserAustralian) R.string.no_gps_dialog_message_paddock else R.string.no_gps_dialog_message)
            .setPositiveText(if (mSessionManager.isUserAustralian) R.string.choose_paddock else R.string.choose_field)
            .setPositiveListener(ChooseFieldListener(bundle))
            .setNegativeText(R.string.cancel)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handle the result now if resumed, otherwise defer it to onResume.
        mOnPermissionResultRunnable =
            OnPermissionResultRunnable(requestCode, grantResults).also { mOnPermissionResultRunnable = it }
        // When not resumed, the runnable stays in mOnPermissionResultRunnable for onResume to run.
        if (mIsActivityResumed) {
            mOnPermissionResultRunnable!!.run()
            mOnPermissionResultRunnable = null
        }
    }

    /**
     * Entry point of the location-based note flow, starting each time with a new empty Bundle. If
     * the previous permission request was refused, the flag is reset and the flow skips the
     * permission request by passing true as the denied argument.
     */
    fun onCreateNoteClick() {
        mAreFieldsAvailableUseCase.execute(object : ActionObserver<Boolean?>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                handleFieldsNotAvailable(e)
            }

            override fun onNext(areFieldsAvailable: Boolean?) {
                super.onNext(areFieldsAvailable)
                if (areFieldsAvailable == true) {
                    if (isLocationPermissionRefused) {
                        isLocationPermissionRefused = false
                        checkLocationPermissionAndStartService(Bundle(), true)
                    } else {
                        checkAndAskGpsPermissions(Bundle())
                    }
                }
            }
        }, mSessionManager.currentEnterpriseId)
    }

    /**
     * Handles only request code 1. An empty result array or a non-granted first entry counts as a
     * refusal and sets isLocationPermissionRefused. For MainOpsActivity it then calls
     * onCreateNoteClick again. For example, after a denial the flag is true, onCreateNoteClick
     * resets it and calls checkLocationPermissionAndStartService(Bundle(), true), which shows the
     * fallback dialog when online; after a grant the flow goes on to the GPS check.
     */
    private inner class OnPermissionResultRunnable
        internal constructor(private val requestCode: Int, private val grantResults: IntArray) : Runnable {
        override fun run() {
            if (requestCode == 1) {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isLocationPermissionRefused = true
                    SegmentsHelper.trackLocationNotEnabledPermission()
                } else {
                    SegmentsHelper.trackLocationPermissionEvent()
                }

                if (requestCode == 1) {
                    if (this@OpsAppActivity is MainOpsActivity) {
                        this@OpsAppActivity.onCreateNoteClick()
                    }
                }
            }
        }
    }

    /**
     * Only these two exception types show a message; any other error shows nothing here.
     */
    private fun handleFieldsNotAvailable(e: Throwable) {
        when (e) {
            is FieldsNotFoundException -> {
                LoadingDialogManager.displayMessageWithPhoneNo(
                    this,
                    getString(if (mSessionManager.isUserAustralian) R.string.empty_paddock_message else R.string.empty_field_message)
                )
            }
            is FieldsNotWritableException -> {
                DialogBuilder(this)
                    .setMessage(
                        getString(if (mSessionManager.isUserAustralian) R.string.error_no_paddock_write_permission else R.string.error_no_field_write_permission)
                    )
                    .setPositiveText(R.string.ok)
                    .show()
            }
        }
    }

    /**
     * Receives the closest field. OK calls startCreateNoteActivityOnField, which checks
     * availability again. The neutral button opens field choice, and the negative button only
     * closes the dialog.
     */
    private inner class NearFieldSubscriber(private val mBundle: Bundle) : ActionObserver<FieldRoom>() {

        override fun onNext(field: FieldRoom) {
            super.onNext(field)
            var message = getString(R.string.gps_has_field_message)
            // Puts the field name into the placeholder of the gps_has_field_message string.
            message = String.format(message, field.name)
            DialogBuilder(this@OpsAppActivity)
                .setTitle(if (mSessionManager.isUserAustralian) R.string.gps_has_paddock_title else R.string.gps_has_field_title)
                .setMessage(message)
                .setPositiveText(R.string.ok)
                .setPositiveListener(CreateRecordWithFieldListener(field, mBundle))
                .setNegativeText(R.string.cancel)
                .setNeutralText(if (mSessionManager.isUserAustralian) R.string.choose_paddock else R.string.choose_field)
                .setNeutralListener(ChooseFieldListener(mBundle))
                .show()

        }

        /**
         * A failed lookup dismisses the loading dialog and falls back to manual field choice.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            LoadingDialogManager.dismissLoadingDialog()
            displayGpsMessage(mBundle)
        }

        override fun onComplete() {
            super.onComplete()
            // Dismiss dialog after call complete
            LoadingDialogManager.dismissLoadingDialog()
        }
    }

    /**
     * Runs on the main looper so onChange can build dialogs. Each exact URI string maps to one
     * message, and an unmatched URI leaves the message empty, so no dialog is shown.
     */
    private inner class SyncObservable internal constructor() : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            val builder = DialogBuilder(this@OpsAppActivity)
                .setTitle(chooseConflictTitle())
                .setPositiveText(R.string.ok)
            var message = ""
            when (uri.toString()) {
                "content://com.obvolia.ops.provider/conflict/updateObservation" -> message = getString(R.string.conflict_body_dialog)
                "content://com.obvolia.ops.provider/permission/putObservation/create" -> {
                    // Only the create-permission error attaches createRecordErrorListener, so OK
                    // closes a CreateNoteActivity.
                    message = getString(if (mSessionManager.isUserAustralian) R.string.no_permission_paddock_error else R.string.no_permission_error, getString(R.string.create))
                    builder.setPositiveListener(createRecordErrorListener)
                }
                "content://com.obvolia.ops.provider/permission/putObservation/update" -> message = getString(
                    if (mSessionManager.isUserAustralian) R.string.no_permission_paddock_error else R.string.no_permission_error,
                    getString(R.string.update)
                )
                "content://com.obvolia.ops.provider/noInternetConnection" -> message = getString(R.string.offline_message)
                "content://com.obvolia.ops.provider/conflict/deleteObservation" -> message = getString(R.string.already_deleted_observation)
                "content://com.obvolia.ops.provider/conflict/deleteUpdatedObservation" -> message = getString(R.string.conflict_body_delete_dialog)
                "content://com.obvolia.ops.provider/error/serverError" -> message = getString(R.string.server_error)
                "content://com.obvolia.ops.provider/error/serverErrorApplication" -> message = getString(R.string.server_error_application)
                "content://com.obvolia.ops.provider/conflict/UpdateDeletedObservation" -> message = getString(R.string.conflict_body_update_delete_dialog)
                "content://com.obvolia.ops.provider/error/badRequestError" -> message = getString(R.string.bad_request_error)
                "content://com.obvolia.ops.provider/error/futureDateError" -> message = String.format(getString(R.string.future_date_error), getString(R.string.create))
                "content://com.obvolia.ops.provider/conflict/FertilizerErrorEdit" -> {
                    // This branch shows no dialog. It stores the unsynced fertilizers in the
                    // shared MainOpsActivity.mFertilizerEditUtils and continues editing only when
                    // the network is available. The return skips the dialog code below.
                    mGetUnSyncedFertilizersUseCase.execute(object : SingleObserver<List<ChemicalEntity>>() {
                        override fun onSuccess(chemicalEntityList: List<ChemicalEntity>) {
                            super.onSuccess(chemicalEntityList)
                            MainOpsActivity.mFertilizerEditUtils.setFertilizersList(chemicalEntityList.toMutableList())

                            if (Utils.isNetworkAvailable()) {
                                MainOpsActivity.mFertilizerEditUtils.continueEditFertilizers()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mLogRepository.sendLog(e)
                        }

                    })
                    return
                }
                "content://com.obvolia.ops.provider/error/general401Error" -> message = getString(R.string.general_401_error)
            }
            // The dialog is suppressed when no URI matched or when SyncWorkManagerRx reports that
            // the first sync failed.
            if (message.isEmpty() || SyncWorkManagerRx.isFirstSyncFailed()) {
                return
            }
            builder.setMessage(message).show()
        }
    }

    /**
     * The title wording depends on isUserAustralian, like the other region-specific strings.
     */
    private fun chooseConflictTitle(): Int {
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }

    /**
     * Finishes the activity only when it is a CreateNoteActivity.
     */
    private val createRecordErrorListener = DialogInterface.OnClickListener { _, _ ->
        if (this is CreateNoteActivity) {
            finish()
        }
    }

    private inner class CreateRecordWithFieldListener(private val mField: FieldRoom, private val mBundle: Bundle) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            // Dismissed before the availability check starts.
            dialogInterface.dismiss()
            startCreateNoteActivityOnField(mField, mBundle)
        }
    }

    private inner class ChooseFieldListener(private val mBundle: Bundle) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            // The flag is written into the bundle passed to the listener, so it also stays set in
            // that shared Bundle object.
            mBundle.putBoolean("choose_field", true)
            NavigationUtils.navigateToCreateNote(this@OpsAppActivity, mBundle)
            dialogInterface.dismiss()
        }
    }

    companion object {
        @JvmStatic
        val REQUESTING_LOCATION_UPDATES_KEY = "REQUESTING_LOCATION_UPDATES_KEY"
    }
}
