/*
 * Shows recently used applications in a list view and duplicates a chosen application mix. To
 * duplicate, it looks up the mix's field to get its area, gives the mix a new negative local id,
 * saves it, then passes the id, area and state to the hosting note screen. The use-case observers
 * and save callbacks report results through the view set by setView; the observers dereference it
 * with !!, so setView must come first. onStop clears the use cases and the composite disposable
 * that holds the id streams. The duplicate path runs loadField, then GetFieldObserver.onNext,
 * saveDataAndReturn, getUniqueId, doSaveApplicationAction and populateBundle.
 */
package com.obvolia.ops.presenter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.UniqueIdDao
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetApplicationsMixesUseCase
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase
import com.obvolia.ops.presenter.interactor.GetRecentlyUsedApplicationsUseCase
import com.obvolia.ops.presenter.interactor.SaveApplicationUseCase
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.ApplicationListView
import com.obvolia.ops.view.view.CreateNoteView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ApplicationListPresenterImpl @Inject constructor() {
    /**
     * Taken straight from the app database when the presenter is built, not injected; it stores
     * the last locally issued id.
     */
    private val mUniqueIdDao: UniqueIdDao = Fbn.getAppDatabase().uniqueIdDao()
    private var mApplicationListView: ApplicationListView? = null
    /**
     * The injected fields are nullable and used with !!, so calling any load before injection
     * throws a NullPointerException.
     */
    @JvmField
    @Inject
    var mGetApplicationsUseCase: GetApplicationsMixesUseCase? = null
    @JvmField
    @Inject
    var mGetRecentlyUsedApplicationsUseCase: GetRecentlyUsedApplicationsUseCase? = null
    @JvmField
    @Inject
    var mGetFieldByIdUseCase: GetFieldByIdUseCase? = null
    @JvmField
    @Inject
    var mSaveApplicationUseCase: SaveApplicationUseCase? = null
    @JvmField
    @Inject
    var mSessionManager: SessionManager? = null

    /**
     * Holds the unique-id lookups and writes; clear() in onStop disposes any that are still
     * pending.
     */
    private val mCompositeDisposable = CompositeDisposable()

    enum class ApplicationListType constructor(val listType: Int) {
        RECENTLY_USED(0);

        companion object {

            /**
             * Ignores its argument: valueOf(5) still returns RECENTLY_USED.
             */
            fun valueOf(listType: Int): ApplicationListType {
                return RECENTLY_USED
            }
        }
    }

    fun setView(applicationListView: ApplicationListView?) {
        this.mApplicationListView = applicationListView
    }

    fun loadData() {
        val recentApplicationMixObserver = ApplicationMixSubscriber()
        // Results go to ApplicationMixSubscriber, which picks what the view shows.
        mGetRecentlyUsedApplicationsUseCase!!.execute(recentApplicationMixObserver)
    }

    fun loadField(fieldId: String?, applicationMix: ApplicationMix?) {
        // A null mix does nothing, and the view gets no callback; fieldId is passed on unchecked,
        // together with the session's enterprise id.
        if (applicationMix != null) {
            mGetFieldByIdUseCase!!.execute(GetFieldObserver(applicationMix), mSessionManager!!.currentEnterpriseId, fieldId)
        }
    }

    /**
     * A getter with a side effect: each read starts a new fetch, and the outcome arrives through
     * ApplicationObserver.
     */
    val applications: Unit
        get() {
            mGetApplicationsUseCase!!.execute(ApplicationObserver(), mSessionManager!!.currentEnterpriseId)
        }

    /**
     * Clearing the use cases stops their observers from calling the view after the screen has
     * stopped.
     */
    fun onStop() {
        mGetFieldByIdUseCase!!.clear()
        mGetApplicationsUseCase!!.clear()
        mGetRecentlyUsedApplicationsUseCase!!.clear()
        mCompositeDisposable.clear()
    }

    /**
     * The success branch runs when an id is stored and the completion branch runs when none is
     * stored; both then save the mix under the new id.
     */
    private fun saveDataAndReturn(applicationMix: ApplicationMix, area: Double) {
        val uniqueId = mUniqueIdDao.getUniqueId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(uniqueId.subscribe({ uniqueIdObject ->
            val newUniqueId = getUniqueId(uniqueIdObject)
            // This must come before the id is overwritten, or the duplicate would point to itself.
            applicationMix.derivedFromApplicationMixId = applicationMix.id
            applicationMix.id = newUniqueId
            doSaveApplicationAction(applicationMix, area)
        }, { throwable -> Log.e(TAG, "Unable to do Unique Id action", throwable) }, {
            val newUniqueId = getUniqueId(null)
            applicationMix.derivedFromApplicationMixId = applicationMix.id
            applicationMix.id = newUniqueId
            doSaveApplicationAction(applicationMix, area)
        }))
    }

    /**
     * The receiver reads these keys; duplicate_app is always true here and the crop-plan flag is
     * always false.
     */
    private fun populateBundle(applicationMix: ApplicationMix, area: Double) {
        val data = Intent()
        val args = Bundle()
        args.putInt("EXTRAS_APPLICATION_MIX_ID", applicationMix.id)
        args.putDouble("EXTRAS_AREA", area)
        args.putString("EXTRAS_MIX_STATE", applicationMix.physicalState)
        args.putBoolean("duplicate_app", true)
        args.putBoolean("EXTRAS_DUPLICATE_FROM_CROP_PLAN", false)
        data.putExtras(args)
        (mApplicationListView!!.context() as CreateNoteView).onApplicationDataFilled(data)
    }

    /**
     * The next id is the stored value minus one, or -3 when nothing is stored; for example, a
     * stored -7 gives -8.
     */
    private fun getUniqueId(uniqueIdObject: UniqueIdRoom?): Int {
        var uniqueId: Int
        if (uniqueIdObject != null) {
            uniqueId = uniqueIdObject.uniqueId
        } else {
            // Locally created ids are negative and count down from here
            uniqueId = -2
        }
        uniqueId--
        // The new value replaces the stored one (delete, then write, chained so the delete can't
        // run last) so the next call continues counting down from it. The id is returned at once,
        // without waiting for the delete or update to finish.
        mCompositeDisposable.add(mUniqueIdDao.deleteAll().andThen(mUniqueIdDao.updateUniqueId(UniqueIdRoom(uniqueId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable -> Log.e(TAG, "Unable to update unique id in DB", throwable) }))
        return uniqueId
    }

    /**
     * Completion hands the result to the note screen; an error shows a generic error toast, and
     * this path checks the view for null instead of using !!.
     */
    private fun doSaveApplicationAction(applicationMix: ApplicationMix, area: Double) {
        val observer = object : DisposableObserver<Boolean>() {
            override fun onNext(t: Boolean) {
                Log.d("doSaveApplicationAction", "application saved: " + t)
            }

            override fun onError(e: Throwable) {
                Log.e("doSaveApplicationAction", "save new application error thrown: " + e.message)
                val view = mApplicationListView
                if (view != null) {
                    Toast.makeText(view.context(), view.context().getString(R.string.general_401_error), Toast.LENGTH_LONG).show()
                }
            }

            override fun onComplete() {
                populateBundle(applicationMix, area)
            }
        }
        mSaveApplicationUseCase!!.execute(observer, applicationMix)
    }

    /**
     * A non-empty list is shown; an empty list shows the empty message when the network is up and
     * the no-internet dialog when it is not.
     */
    private inner class ApplicationMixSubscriber : ActionObserver<List<DuplicateApplicationModel>>() {
        override fun onNext(applicationMixList: List<DuplicateApplicationModel>) {
            super.onNext(applicationMixList)
            if (!applicationMixList.isEmpty()) {
                mApplicationListView!!.displayData(applicationMixList)
            } else if (Utils.isNetworkAvailable()) {
                mApplicationListView!!.displayEmptyList(R.string.empty_app_list_message_recently_used)
            } else {
                mApplicationListView!!.displayErrorDialog(R.string.empty_app_list_no_internet)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mApplicationListView!!.displayErrorDialog(R.string.empty_app_list_error_recently)
        }
    }

    private inner class GetFieldObserver constructor(private val mApplicationMix: ApplicationMix) : ActionObserver<FieldRoom>() {

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onNext(field: FieldRoom) {
            super.onNext(field)
            // The size goes through its string form to a Double, so "12.5" becomes 12.5, and text
            // that is not a number throws NumberFormatException.
            val fieldArea = field.sizeValue.toString().toDouble()

            saveDataAndReturn(mApplicationMix, fieldArea)
            // Tracking runs as soon as the save is started, not after it finishes;
            // RECENTLY_USED.ordinal is 0.
            if (mApplicationListView!!.listType == ApplicationListType.RECENTLY_USED.ordinal) {
                SegmentsHelper.trackDuplicateRecentApplicationEvent()
            } else {
                SegmentsHelper.trackDuplicateApplicationFromPlanEvent()
            }
        }
    }

    /**
     * Values are ignored; only completion or error is passed to the view.
     */
    private inner class ApplicationObserver : ActionObserver<Any>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            mApplicationListView!!.handleGetApplicationError()
        }

        override fun onComplete() {
            super.onComplete()
            mApplicationListView!!.handleGetApplicationComplete()
        }
    }

    companion object {
        /**
         * Used as the log tag for the unique-id failures.
         */
        internal val TAG = "ApplicationListPresenterImpl"
    }


}
