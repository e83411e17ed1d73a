/*
 * Loads either a note or an event for a details screen and hands the results to an
 * ObservationView; which one is loaded depends on the id the argument Bundle carries. A note is
 * first read from the Room observations DAO and kept in mObservationModel. It is then expanded
 * through the application use case or the details use case. An event goes through the event
 * details use case, plus a map-layer load for harvest, planting and application events. Each
 * subscriber collects typed items in onNext and reports to the view only when the stream ends.
 * setView must come before loading, because the callbacks dereference mView with !! and the loads
 * parse mEnterpriseId with toInt.
 */
package com.obvolia.ops.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.constants.GeneralConstants
import com.obvolia.ops.data.database.room.ObservationsDao
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.UserName
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.repository.notes.NoteCache
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetEventDetailsUseCase
import com.obvolia.ops.presenter.interactor.GetFieldPermissionUseCase
import com.obvolia.ops.presenter.interactor.GetNoteApplicationUseCase
import com.obvolia.ops.presenter.interactor.GetNoteDetailsUseCase
import com.obvolia.ops.presenter.interactor.LoadEventMapLayerUseCase
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.view.ObservationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The observations DAO is not injected with the use cases; the init block takes it from the app
 * database.
 */
class NoteDetailsPresenterImpl @Inject
constructor(private val mGetNoteApplicationUseCase: GetNoteApplicationUseCase,
            private val mGetNoteDetailsUseCase: GetNoteDetailsUseCase,
            private val mGetEventDetailsUseCase: GetEventDetailsUseCase,
            private val mGetFieldPermissionUseCase: GetFieldPermissionUseCase,
            private val mLoadEventMapLayerUseCase: LoadEventMapLayerUseCase,
            private val mNoteCache: NoteCache) {

    // Used only to log a failed DAO read in loadObservation.
    private val TAG = "NoteDetailsPresenterImpl"

    // Holds only the DAO subscription made in loadObservation; use-case subscriptions are released
    // through each use case's clear call.
    private val mCompositeDisposable = CompositeDisposable()
    private val mObservationsDao: ObservationsDao

    private var mView: ObservationView? = null
    private var mEnterpriseId: String? = null
    // Set only when the DAO returns a note; openDropPin and saveLatLngToNote dereference it with
    // !!, so they need a note to have loaded first.
    private var mObservationModel: ObservationModelRoom? = null

    init {
        mObservationsDao = Fbn.getAppDatabase()
                .observationsDao()
    }

    // enterpriseId stays a String and is converted with toInt in loadObservation and
    // loadEventMapLayer, so a null or non-numeric value throws there.
    fun setView(view: ObservationView?, enterpriseId: String?) {
        mView = view
        mEnterpriseId = enterpriseId
    }

    // The note id is checked first, so a Bundle holding both ids loads only the note, and one
    // holding neither non-empty id loads nothing.
    fun loadData(arguments: Bundle) {
        if (isObservation(arguments)) loadObservation(arguments)
        else if (isEvent(arguments)) loadEvent(arguments)
    }

    // Copies the arguments into a new Bundle so the caller's Bundle is left unchanged. Adding the
    // refresh flag makes the subscribers call the refresh view methods and skips the loading
    // indicator and view tracking.
    fun refreshData(arguments: Bundle?) {
        val argsWithRefresh = Bundle()
        argsWithRefresh.putAll(arguments)
        argsWithRefresh.putBoolean(REFRESH_DATA_KEY, true)
        loadData(argsWithRefresh)
    }

    private fun loadEvent(arguments: Bundle) {
        // The refresh flag is read once here and fixed for the life of this subscriber.
        mGetEventDetailsUseCase.execute(EventSubscriber(arguments.getBoolean(REFRESH_DATA_KEY, false)), mEnterpriseId, arguments.getString("EXTRA_EVENT_ID"))
    }

    // Items may arrive in any order and are kept by type; a later item of the same type replaces
    // the earlier one.
    private inner class EventSubscriber constructor(private val isRefresh: Boolean) : ActionObserver<Any>() {

        private var event: EventInterface? = null
        private var field: FieldRoom? = null
        private var enterprise: EnterpriseDetails? = null

        override fun onNext(o: Any) {
            super.onNext(o)
            if (o is EventInterface) {
                event = o
            }
            if (o is FieldRoom) {
                field = o
            }
            if (o is EnterpriseDetails) {
                enterprise = o
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A failed event load closes the screen instead of showing an error.
            mView!!.popBackStack()
        }

        override fun onComplete() {
            super.onComplete()
            // A refresh passes only the event, without the field and enterprise, and starts
            // neither a map-layer load nor tracking.
            if (isRefresh) {
                mView!!.refreshEvent(event)
            } else {
                mView!!.displayEvent(event, field, enterprise)
                // eventType serves only as a null check. Harvest, planting and application events
                // load a map layer, and field!! then requires that a FieldRoom was emitted.
                val eventType: GeneralConstants.EventType? = when {
                    event is EventHarvestRoom -> GeneralConstants.EventType.HARVEST
                    event is EventPlantRoom -> GeneralConstants.EventType.PLANTING
                    event is EventApplicationRoom -> GeneralConstants.EventType.APPLICATION
                    else -> null
                }
                if (eventType != null) loadEventMapLayer(event!!, field!!.id)
                trackSegmentForEvent(event)
            }
        }

        private fun trackSegmentForEvent(event: EventInterface?) {
            val eventType: String? = when (event) {
                is EventApplicationRoom -> "application"
                is EventHarvestRoom -> "harvest"
                is EventPlantRoom -> "planting"
                else -> null
            }
            // Other event types give null here, so no view is tracked for them.
            if (!TextUtils.isEmpty(eventType)) SegmentsHelper.trackRecordView(eventType!!)
        }
    }

    // The map loading indicator is switched on first; both onError and onComplete switch it off.
    private fun loadEventMapLayer(event: EventInterface, fieldId: String) {
        mView!!.showMapLoadingStatus(true)
        val subscriber = object : ActionObserver<Any>() {

            private var mFilteredMapLayer: MapLayer? = null
            private var mMapLayerBitmap: Bitmap? = null

            override fun onNext(value: Any) {
                // Values of any other type are ignored, and super.onNext is not called here.
                if (value is MapLayer) mFilteredMapLayer = value
                else if (value is Bitmap) mMapLayerBitmap = value
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView!!.showMapLoadingStatus(false)
            }

            override fun onComplete() {
                mView!!.showMapLoadingStatus(false)
                // The layer is shown only when both a MapLayer and a Bitmap arrived; otherwise the
                // indicator is just hidden.
                if (mFilteredMapLayer != null && mMapLayerBitmap != null) {
                    mView!!.displayRelatedMapLayer(mFilteredMapLayer!!, mMapLayerBitmap!!)
                }
            }
        }
        // The enterprise id is parsed to an Int for this use case, unlike the String id passed to
        // the event details load.
        mLoadEventMapLayerUseCase.execute(subscriber, fieldId, mEnterpriseId!!.toInt(), event)
    }

    private fun isEvent(arguments: Bundle): Boolean {
        val eventId = arguments.getString("EXTRA_EVENT_ID")
        // True only for a non-null, non-empty event id.
        return eventId != null && !TextUtils.isEmpty(eventId)
    }

    private fun isObservation(arguments: Bundle): Boolean {
        val noteId = arguments.getString("EXTRA_NOTE_ID")
        return noteId != null && !TextUtils.isEmpty(noteId)
    }

    // Asks the permission use case about the field and opens the record editor on true, otherwise
    // shows the no-permission error. Only onNext is overridden, so a failure leads to no view call
    // from this method.
    fun checkIsEditableNoteAndAct(fieldId: String?) {
        val subscriber = object : ActionObserver<Boolean>() {
            override fun onNext(hasPermission: Boolean) {
                super.onNext(hasPermission)
                if (hasPermission == true) {
                    mView!!.goToEditRecord()
                } else {
                    mView!!.displayNoFieldPermissionError()
                }
            }
        }
        mGetFieldPermissionUseCase.execute(subscriber!!, fieldId)
    }

    // Same permission check as checkIsEditableNoteAndAct, but a granted permission leads to the
    // add-pin flow.
    fun checkIsEditableNoteAndAddPin(fieldId: String?) {
        val subscriber = object : ActionObserver<Boolean>() {
            override fun onNext(hasPermission: Boolean) {
                super.onNext(hasPermission)
                if (hasPermission == true) {
                    mView!!.goToAddPin()
                } else {
                    mView!!.displayNoFieldPermissionError()
                }
            }
        }
        mGetFieldPermissionUseCase.execute(subscriber!!, fieldId)
    }

    // Builds arguments for the create-note screen in edit mode with add_pin set, carrying the
    // loaded note's id, description and activity.
    fun openDropPin(activity: Activity?) {
        val bundle = Bundle()
        bundle.putString("observation_id", mObservationModel!!.id)
        bundle.putString("content", mObservationModel!!.description)
        bundle.putString("operation", mObservationModel!!.activity)
        bundle.putBoolean("edit_mode", true)
        bundle.putBoolean("add_pin", true)
        NavigationUtils.navigateToCreateNote(activity!!, bundle)
    }

    // Coordinates are stored longitude first, for example latitude 41.5 and longitude -93.2 give
    // the list [-93.2, 41.5].
    fun saveLatLngToNote(latitude: Double, longitude: Double) {
        val deviceCoordinatesRoom = DeviceCoordinatesRoom()
        val coords = ArrayList<Double>()
        coords.add(longitude)
        coords.add(latitude)
        deviceCoordinatesRoom.coordinates = coords
        mObservationModel!!.pinCoordinates = deviceCoordinatesRoom
        // Only a Synchronized note is moved to Updated; any other status is kept as it is. The
        // note is then saved locally and an upload work request is created.
        val isSynchronized = mObservationModel!!.syncStatus != null && mObservationModel!!.syncStatus == SyncObject.Synchronized.ordinal
        if (isSynchronized) mObservationModel!!.syncStatus = SyncObject.Updated.ordinal
        mNoteCache.saveNote(mObservationModel)
        SyncWorkManagerRx.createUploadWorkRequest()
    }

    // Clears every use case and the DAO subscription; mView and mObservationModel stay set.
    fun disposeObservables() {
        mGetNoteApplicationUseCase.clear()
        mGetNoteDetailsUseCase.clear()
        mGetEventDetailsUseCase.clear()
        mGetFieldPermissionUseCase.clear()
        mLoadEventMapLayerUseCase.clear()
        mCompositeDisposable.clear()
    }

    // A note that is missing, or whose read failed, closes the screen.
    private fun handleEmptyNote() {
        mView!!.popBackStack()
    }

    // Unlike the other subscribers, this one hides the loading indicator on every onNext instead
    // of at completion. It has no refresh case, so it always calls displayObservation.
    private inner class ObservationSubscriber constructor() : ActionObserver<Any>() {
        private var observationModel: ObservationModelRoom? = null
        private var field: FieldRoom? = null
        private var user: UserName? = null
        private var enterprise: EnterpriseDetails? = null

        override fun onNext(o: Any) {
            super.onNext(o)
            mView!!.showLoadingStatus(false)
            if (o is ObservationModelRoom) {
                observationModel = o
            }
            if (o is FieldRoom) {
                field = o
            }
            // The user is kept only when the emitted item is a User, although the field is typed
            // UserName.
            if (o is User) {
                user = o
            }
            if (o is EnterpriseDetails) {
                enterprise = o
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mView!!.showLoadingStatus(false)
            mView!!.displayError()
        }

        override fun onComplete() {
            super.onComplete()
            mView!!.displayObservation(observationModel, field, user, enterprise)
        }
    }

    private fun loadObservation(arguments: Bundle) {
        val id = arguments.getString("EXTRA_NOTE_ID")

        // The query gets the note id, the enterprise id as an Int and the Deleted sync status
        // ordinal.
        val maybe = mObservationsDao.getNoteByIdAndEnterpriseAsync(id, mEnterpriseId!!.toInt(), SyncObject.Deleted.ordinal)

        // The DAO read runs on the io scheduler, and results arrive on the main thread because the
        // callbacks touch the view.
        val observable = maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // A found note is stored before the details load, since doLoadObservation reads
        // mObservationModel. An error is logged and closes the screen, and an empty result closes
        // it too.
        mCompositeDisposable.add(observable.subscribe(Consumer<ObservationModelRoom> { observation ->
            mObservationModel = observation
            doLoadObservation(arguments)
        }, Consumer<Throwable> { throwable ->
            Log.e(TAG, "Unable to do getNoteByIdAndEnterpriseAsync action", throwable)
            handleEmptyNote()
        }, Action {
            // Empty data maybe deleted or it is not on DB
            handleEmptyNote()
        }))

    }

    private fun doLoadObservation(arguments: Bundle) {
        val isRefresh = arguments.getBoolean(REFRESH_DATA_KEY, false)
        // The loading indicator is shown only on a first load, so a refresh keeps the current
        // content visible.
        if (!isRefresh) mView!!.showLoadingStatus(true)

        // Application notes go to the application use case, whose subscriber gets the Bundle to
        // tell refresh from first load; other notes go to the details use case.
        if (mObservationModel!!.isApplication) {
            mGetNoteApplicationUseCase.execute(ApplicationSubscriber(arguments), mEnterpriseId, mObservationModel)
        } else {
            mGetNoteDetailsUseCase.execute(ObservationSubscriber(), mEnterpriseId, mObservationModel)
        }

        // A view is tracked only on a first load, under the note's activity, or under "note" when
        // the activity is empty.
        if (!isRefresh) SegmentsHelper.trackRecordView(if (TextUtils.isEmpty(mObservationModel!!.activity))
            "note" else mObservationModel!!.activity!!)
    }

    private inner class ApplicationSubscriber constructor(private val mBundle: Bundle) : ActionObserver<Any>() {

        private var observationModel: ObservationModelRoom? = null
        private var field: FieldRoom? = null
        private var enterprise: EnterpriseDetails? = null

        override fun onError(e: Throwable) {
            super.onError(e)
            mView!!.showLoadingStatus(false)
            mView!!.displayError()
        }

        override fun onNext(o: Any) {
            super.onNext(o)
            if (o is ObservationModelRoom) {
                observationModel = o
            }
            if (o is FieldRoom) {
                field = o
            }
            if (o is EnterpriseDetails) {
                enterprise = o
            }
        }

        override fun onComplete() {
            super.onComplete()
            mView!!.showLoadingStatus(false)
            // A refresh passes the note and field only; the enterprise is used only on the first
            // display.
            if (mBundle.getBoolean(REFRESH_DATA_KEY, false))
                mView!!.refreshApplicationMix(observationModel, field)
            else
                mView!!.displayApplicationMix(observationModel, field, enterprise)
        }
    }

    companion object {
        /**
         * Internal Bundle key that marks a load as a refresh.
         */
        private val REFRESH_DATA_KEY = "REFRESH_DATA_KEY"
    }
}
