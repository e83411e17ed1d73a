/*
 * Drives the photo screen. cacheImages hands the returned Intent to a caching use case; its
 * subscriber adds each photo path to the view, then opens the record screen and clears the
 * in-progress flag. loadField fetches a field for the stored enterprise id. When the field
 * arrives, the next local id is taken and written back on an IO thread, and an observation holding
 * the view's photos is saved with Added status. setView must run first, since every callback
 * dereferences the view and the save needs the enterprise id.
 */
package com.obvolia.ops.presenter

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.ObservationsDao
import com.obvolia.ops.data.database.room.UniqueIdDao
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.CachePhotosUseCase
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase
import com.obvolia.ops.presenter.interfaces.TakePhotoPresenter
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.TakePhotoActivity
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.view.TakePhotoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TakePhotoPresenterImpl @Inject constructor(private val mGetFieldByIdUseCase: GetFieldByIdUseCase,
        private val mCachePhotosUseCase: CachePhotosUseCase) : TakePhotoPresenter {

    /**
     * Set true by cacheImages and reset only when the caching subscriber ends, by error or by
     * completion.
     */
    var isCachingInProgress: Boolean = false
        private set

    private val mObservationsDao: ObservationsDao
    private val mUniqueIdDao: UniqueIdDao
    private var mTakePhotoView: TakePhotoView? = null
    private var mEnterpriseId: String? = null
    private val mCompositeDisposable: CompositeDisposable

    init {
        mObservationsDao = Fbn.getAppDatabase().observationsDao()
        mUniqueIdDao = Fbn.getAppDatabase().uniqueIdDao()
        mCompositeDisposable = CompositeDisposable()
    }


    /**
     * Both values are read later inside observer callbacks, so this must precede loadField and
     * cacheImages; a null view or enterprise id fails there with a NullPointerException.
     */
    fun setView(takePhotoView: TakePhotoView?, enterpriseId: String?) {
        mTakePhotoView = takePhotoView
        mEnterpriseId = enterpriseId
    }

    override fun onStop() {
        mGetFieldByIdUseCase.clear()
        mCachePhotosUseCase.clear()

        mCompositeDisposable.clear()
    }

    override fun loadField(fieldId: String) {
        mGetFieldByIdUseCase.execute(GetFieldObserver(), mEnterpriseId, fieldId)
    }

    /**
     * A getter, so it is evaluated on each read: the time recorded is when the field reaches
     * onNext, not when the presenter was built.
     */
    private val now: String
        get() = TimeUtils.formatDateUtc("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Date())

    fun cacheImages(data: Intent?) {
        isCachingInProgress = true
        mCachePhotosUseCase.execute(CachePhotoSubscriber(), data)
    }

    private fun saveNewObservation(fieldRoom: FieldRoom, photoModels: ArrayList<PhotoModelRoom>, currentTime: String) {
        // Three callbacks: a stored row goes to the first, a failure to the second, and an empty
        // result to the completion action. Both non-failing paths save with the next id; on
        // failure nothing is saved.
        mUniqueIdDao.getUniqueId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( object : Consumer<UniqueIdRoom> {
                    override fun accept(uniqueIdRoom: UniqueIdRoom) {
                        doSaveObservation(fieldRoom, photoModels, currentTime, uniqueId(uniqueIdRoom))
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Log.e("TakePhotoPresenterImpl", "Unable to do Unique Id action", throwable)
                    }
                }, object : Action {
                    @Throws(Exception::class)
                    override fun run() {
                        // No stored id yet: start from the default
                        doSaveObservation(fieldRoom, photoModels, currentTime, uniqueId(null))
                    }
                })
    }

    // Local ids are negative and count down; the new value replaces the stored one
    private fun uniqueId(uniqueIdRoom: UniqueIdRoom?): Int {
        // Worked example: stored -5 gives -6; with no row, -2 becomes -3, so the first local id is
        // -3.
        var uniqueId = uniqueIdRoom?.uniqueId ?: -2
        uniqueId--

        val finalUniqueId = uniqueId
        // The table is emptied, then rewritten, in that order (apart, the delete could run last and
        // leave no row, so the next id repeated one given out); the id is returned without waiting.
        mUniqueIdDao.deleteAll().andThen(mUniqueIdDao.updateUniqueId(UniqueIdRoom(finalUniqueId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (object: Action {
                    @Throws(Exception::class)
                    override fun run() { //do nothing
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Log.e("TakePhotoPresenterImpl", "Unable to update unique id in DB", throwable)
                    }
                })
        // The id is the same value that was queued for writing, whether or not that write later
        // succeeds.
        return uniqueId
    }

    private fun doSaveObservation(fieldRoom: FieldRoom, photoModels: ArrayList<PhotoModelRoom>, currentTime: String, uniqueId: Int) {
        val noteModel = ObservationModelRoom()
        // The id is the negative number as text, for example "-3".
        noteModel.id = "" + uniqueId
        noteModel.activity = ""
        noteModel.description = ""
        // userDate is taken from the clock here, while deviceDate is the UTC string passed in by
        // the caller.
        noteModel.userDate = Date(Calendar.getInstance().timeInMillis)
        noteModel.deviceDate = currentTime
        noteModel.deviceOsType = "Android"
        noteModel.farmId = fieldRoom.farm.id.toString()
        noteModel.fieldId = fieldRoom.id
        noteModel.isPrivate = false
        noteModel.userId = Fbn.getSessionManager().userId
        // Throws if setView was given a null enterprise id.
        noteModel.setEnterpriseId(mEnterpriseId!!)
        noteModel.photosModel = photoModels
        // Stored as the enum ordinal, so reordering SyncObject changes the meaning of saved rows.
        noteModel.syncStatus = SyncObject.Added.ordinal
        // Runs in the main-thread callback, because the unique id chain observes on the main
        // thread.
        mObservationsDao.saveNote(noteModel)
    }

    private inner class GetFieldObserver : ActionObserver<FieldRoom>() {
        override fun onNext(rFieldObj: FieldRoom) {
            super.onNext(rFieldObj)
            // The parameter is declared non-null, so this check only matters if a null comes in
            // from Java code.
            if (rFieldObj != null) {
                // Photos are read from the view at the moment the field arrives, not when
                // loadField was called.
                saveNewObservation(rFieldObj, mTakePhotoView!!.getNotePhotos(), now)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        /**
         * Finishing does not wait for the save chain; it is not cleared by onStop and runs
         * to the end.
         */
        override fun onComplete() {
            super.onComplete()
            (mTakePhotoView!!.context() as BaseActivity).finish()
        }
    }

    private inner class CachePhotoSubscriber : ActionObserver<Any>() {
        override fun onNext(photoPath: Any) {
            super.onNext(photoPath)
            // Each emission is cast to String; any other type throws ClassCastException.
            mTakePhotoView!!.addPhotoPath(photoPath as String)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The view is cast to the activity to serve as the Toast context; a view of another
            // type throws.
            Toast.makeText(mTakePhotoView as TakePhotoActivity
                    , R.string.error_loading_photo, Toast.LENGTH_LONG).show()
            // After an error, the record screen opens only if some photos were already collected.
            if (mTakePhotoView!!.getNotePhotos().size > 0) {
                mTakePhotoView!!.openRecordFragment()
            }
            isCachingInProgress = false
        }

        override fun onComplete() {
            super.onComplete()
            // On success the record screen opens unconditionally, even if no path was emitted.
            mTakePhotoView!!.openRecordFragment()
            isCachingInProgress = false
        }
    }
}
