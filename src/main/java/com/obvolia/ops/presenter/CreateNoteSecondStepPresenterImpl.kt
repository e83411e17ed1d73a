/*
 * Runs the second screen for creating, editing or deleting a note, which can carry an application
 * mix. It first loads the note's field, then loads the stored note or builds a new one, and shows
 * its date, privacy, enterprise and mix. On save it copies the screen state into the note model,
 * writes it to the local cache and asks for an upload. State is split between this presenter's
 * fields and the hosting activity, which holds photos, pin coordinates and the mix. setView must
 * run first, then extractBundle, then initialize, and destroy clears every subscription.
 */
package com.obvolia.ops.presenter

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.FieldDao
import com.obvolia.ops.data.database.room.ObservationsDao
import com.obvolia.ops.data.database.room.UniqueIdDao
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteCache
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.DeleteNoteUseCase
import com.obvolia.ops.presenter.interactor.GetAppMixByIdUseCase
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase
import com.obvolia.ops.presenter.interfaces.CreateNoteSecondStepPresenter
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateNoteActivity
import com.obvolia.ops.view.activities.OpsAppActivity
import com.obvolia.ops.view.fragments.field.FieldListSelectFragment
import com.obvolia.ops.view.interfaces.OnRecordUpdateListener
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.MergeNotePhotosUtils
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.CreateNoteSecondStepView
import com.obvolia.ops.view.view.CreateNoteView
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the screen's presenter and also as the activity's record update listener.
 * initializeReceivers registers it as that listener and unregisterAllListeners removes it, so the
 * update callbacks below only arrive between those two calls.
 */
class CreateNoteSecondStepPresenterImpl @Inject constructor(private val mGetUserEnterpriseUseCase: GetSelectedEnterpriseUseCase,
                                                             private val mDeleteNoteUseCase: DeleteNoteUseCase,
                                                             private val  mGetAppMixByIdUseCase: GetAppMixByIdUseCase,
                                                             private val  mNoteCache: NoteCache,
                                                             private val  mLogRepository: LogRepository,
                                                             private val  mSessionManager: SessionManager) : CreateNoteSecondStepPresenter,
        OnRecordUpdateListener {

    companion object {
        const val TAG = "CreateNoteSecondStepPresenterImpl"
    }

    /**
     * Free-text note content, passed in through the "content" bundle key; setupAndDisplayNoteInfo
     * turns an empty value into an empty string.
     */
    private var mDetails: String? = null
    /**
     * The note's tag text. It is stored lowercased as the model's activity, and deleteTag clears
     * it to an empty string.
     */
    private var mOperation: String? = null
    private var mEditMode: Boolean = false
    private var mEditDetails: Boolean = false
    private var mIsFromCropPlan: Boolean = false
    /**
     * Dirty flag carried over from the other step through the bundle; buildArguments ORs it with
     * the computed isDirty so a change survives the round trip.
     */
    private var mIsDirty: Boolean = false
    /**
     * Used only together with mIsFromCropPlan to decide on a crop-plan sync, and alone in
     * appMixDiffers.
     */
    private var mIsDuplicateMode: Boolean = false
    private var mView: CreateNoteSecondStepView? = null
    /**
     * Empty for a new note; loadExistingNoteData then returns without querying the database.
     */
    private var mObservationId: String? = null
    /**
     * Most methods dereference this with !!, so it must be loaded by getNoteInfo or built by
     * createNewNoteObject before save, back, delete or privacy setup runs.
     */
    private var mObservationModel: ObservationModelRoom? = null
    private var mFieldId: String? = null
    private var mField: FieldRoom? = null
    /**
     * Display text of the chosen privacy option, or empty when none was chosen; it is compared
     * against the R.string.only text wherever a flag is needed.
     */
    private var mPrivacyValue: String? = null
    /**
     * Note date in epoch milliseconds; 0 means unset, and setupAndDisplayNoteInfo then fills it
     * from the stored note or the current time.
     */
    private var mDateValue: Long = 0
    private var mFarmId: String? = null
    private var mEnterpriseId: String? = null
    /**
     * Assigned in setView and cast to several activity types below, so setView must run before any
     * method that reads it.
     */
    private lateinit var mActivity: CreateNoteView
    private var mEnterpriseName: String? = null
    /**
     * Starts from the user's role in loadEnterprise and is switched off by EnterpriseObserver when
     * no enterprise name comes back.
     */
    private var mShowEnterpriseHeader: Boolean = false
    /**
     * Holds the Rx subscriptions started here; destroy clears them, which stops callbacks that
     * arrive after the screen is gone.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The three DAOs are taken from the app database when the presenter is constructed, not
     * injected.
     */
    private val mFieldDao: FieldDao = Fbn.getAppDatabase().fieldDao()
    private val mObservationsDao: ObservationsDao = Fbn.getAppDatabase().observationsDao()
    private val mUniqueIdDao: UniqueIdDao = Fbn.getAppDatabase().uniqueIdDao()

    /**
     * The view's context is cast to CreateNoteView, so a view hosted by another activity would
     * fail here; a null view fails on the !!. The enterprise id is read from the session once, at
     * this point.
     */
    fun setView(view: CreateNoteSecondStepView?) {
        mView = view
        mActivity = view!!.context() as CreateNoteView
        mEnterpriseId = mSessionManager.currentEnterpriseId
    }

    /**
     * The title depends on mEditMode, so extractBundle has to run before this. The note itself is
     * loaded through loadField, because getField's success handler chains into loadNoteData.
     */
    override fun initialize() {
        (mActivity as BaseActivity).setTitle(if (mEditMode) R.string.edit_record else R.string.add_record)
        initializeReceivers()
        loadEnterprise()
        loadField()
    }

    override fun initializeReceivers() {
        (mActivity as CreateNoteActivity).setRecordUpdateListener(this)
    }

    /**
     * fromTableUpdated is true when the call comes from a table-update callback; it travels down
     * to refreshApplicationFromCropPlan so that such reloads do not start another sync.
     */
    override fun loadExistingNoteData(fromTableUpdated: Boolean) {
        if (TextUtils.isEmpty(mObservationId)) {
            return
        }
        getNoteInfo(fromTableUpdated)
    }

    /**
     * When appMixDiffers reports a change, the activity's in-progress mix is shown so the user's
     * edits are not replaced by the stored one; otherwise the stored note's application is used.
     * Nothing happens when the chosen mix is null.
     */
    private fun reloadApplicationData(fromTableUpdated: Boolean) {
        val appMix = if (appMixDiffers()) mActivity.noteAppMix else mObservationModel!!.application
        appMix?.let {
            loadApplication(it, false)
            refreshApplicationFromCropPlan(fromTableUpdated)
        }
    }

    /**
     * True only when the activity holds a mix and its area differs from the stored application's
     * area, for example 12.5 against a stored 10.0.
     */
    private fun isAppMixAreaChanged() : Boolean {
        return mActivity.noteAppMix != null && mActivity.noteAppMix!!.area != mObservationModel!!.application!!.area
    }

    /**
     * Reads the last stored unique id. The success handler passes that row to createNewNoteObject.
     * The completion handler passes null, so getUniqueId falls back to its default, and errors are
     * only printed.
     */
    override fun loadNewNote() {
        val subscription = mUniqueIdDao.getUniqueId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uniqueId: UniqueIdRoom -> createNewNoteObject(uniqueId) },
                        { e: Throwable -> e.printStackTrace() }, {
                    createNewNoteObject(null)
                })
        mCompositeDisposable.add(subscription)
    }

    /**
     * Applies only to a note duplicated from a crop plan. The loader shown here is hidden again in
     * updateApplicationData.
     */
    private fun refreshApplicationFromCropPlan(fromTableUpdated : Boolean) {
        if (mIsDuplicateMode && mIsFromCropPlan) {
            val lastSyncTime = mSessionManager.getLastSync("CROP_PLANS_LAST_SYNC_KEY")
            // Crop plans are synced again only when the last sync is older than 8 hours
            val isTimeForNewSync = System.currentTimeMillis() - lastSyncTime > 8 * 60 * 60 * 1000
            // Worked case: a last sync 9 hours ago gives 32,400,000 ms, which is above 8 × 60 × 60
            // × 1000 = 28,800,000 ms, so an on-demand sync starts when the network is up, no sync
            // is running and the call is not a table-update reload.
            if (isTimeForNewSync && !fromTableUpdated && Utils.isNetworkAvailable() && SyncWorkManagerRx.noRunningSync()) {
                SyncWorkManagerRx.createOnDemandWorkRequest()
                mView!!.showLoading()
            }
        }
    }

    /**
     * Reads the keys that buildArguments writes, plus the two duplicate flags. Missing string keys
     * give null, missing booleans give false, and privacy and date default to "" and 0.
     */
    override fun extractBundle(bundle: Bundle) {
        mDetails = bundle.getString("content")
        mOperation = bundle.getString("operation")
        mObservationId = bundle.getString("observation_id")
        mEditMode = bundle.getBoolean("edit_mode")
        mEditDetails = bundle.getBoolean("edit_details")
        mPrivacyValue = bundle.getString("privacy", "")
        mDateValue = bundle.getLong("date", 0)
        mIsDirty = bundle.getBoolean("dirty_record")
        mIsDuplicateMode = bundle.getBoolean("duplicate_app")
        mIsFromCropPlan = bundle.getBoolean("EXTRAS_DUPLICATE_FROM_CROP_PLAN")
    }

    /**
     * Mirrors extractBundle so the first step can hand the same state back. The duplicate flags
     * are not written, and "show_keyboard" is only read by the other step.
     */
    override fun buildArguments(forceShowKeyboard: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("content", mDetails)
        bundle.putString("operation", mOperation)
        bundle.putString("observation_id", mObservationId)
        bundle.putBoolean("edit_mode", mEditMode)
        bundle.putBoolean("edit_details", mEditDetails)
        bundle.putBoolean("dirty_record", isDirty || mIsDirty)
        bundle.putString("privacy", mPrivacyValue)
        bundle.putLong("date", mDateValue)
        bundle.putBoolean("show_keyboard", forceShowKeyboard)
        return bundle
    }

    override fun unregisterAllListeners() {
        (mActivity as CreateNoteActivity).setRecordUpdateListener(null)
    }

    /**
     * With a loaded note and a mix in the activity, back follows the application rules; in every
     * other case it follows the note rules.
     */
    override fun onBackPressed() {
        if (mObservationModel != null && mActivity.applicationMix != null) {
            backActionForEditApplication()
        } else {
            backActionForEditNote()
        }
    }

    // Notes created locally and not yet synced have negative ids
    private fun isLocalNote(model: ObservationModelRoom): Boolean {
        return model.id.startsWith("-")
    }

    /**
     * The date line is formatted by TimeUtils relative to the current calendar. The time uses a
     * 12-hour pattern whose marker is lowercased, so "3:05PM" is shown as "3:05pm".
     */
    private fun setupHourAndTime() {
        val calendarNow = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDateValue
        val dateStr = TimeUtils.formatDisplayDate(calendarNow, calendar, "ccc, LLL dd, yyyy")
        mView!!.displayDate(dateStr)
        var timeStr = TimeUtils.formatDate("h:mmaa", Date(mDateValue))
        timeStr = timeStr.replace("AM", "am").replace("PM", "pm")
        mView!!.displayTime(timeStr)
    }

    /**
     * Current time as a UTC string with six fractional digits; it is stored as the note's device
     * date.
     */
    private val now: String
        get() = TimeUtils.formatDateUtc("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Date())

    /**
     * Formats mDateValue as a UTC string and parses it back into a Date. If parsing fails, the
     * exception is sent to the log repository and the current time is returned, because date
     * starts as Date().
     */
    private val userDate: Date?
        get() {
            var dateStr = TimeUtils.formatDateUtc("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", mDateValue)
            var date: Date? = Date()
            try {
                date = TimeUtils.parseStringDateUtc("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", dateStr)
            } catch (e: ParseException) {
                mLogRepository.sendLog(e)
            }

            return date
        }

    /**
     * Returns true when no mix is selected. Otherwise the mix needs a non-null, non-zero target
     * rate, so a targetRate of 0.0 returns false and saving is blocked.
     */
    private fun hasApplicationAndIsCompleted(): Boolean {
        val appMix = mActivity.applicationMix ?: return true
        return (mActivity.applicationMix!!.targetRate != null && mActivity.applicationMix!!.targetRate != 0.0)
    }

    /**
     * Photo count comes from the activity's list when photos were added or removed, and from the
     * stored model otherwise.
     */
    private fun isNoteCompleted(): Boolean {
        var photoCount = if (mActivity.isPhotoAddedOrDeleted)
            mActivity.photos?.size
        else
            mObservationModel!!.photosModel!!.size

        // A note counts as complete when it has details, a tag or at least one photo, or when the
        // activity holds both mix objects. Empty details, an empty tag, 0 photos and no mix give
        // false.
        return !(TextUtils.isEmpty(mDetails) && TextUtils.isEmpty(mOperation) && photoCount!! <= 0) || (mActivity.noteAppMix != null && mActivity.applicationMix != null)
    }

    /**
     * Tracking runs before saveNote because saveNote ends by closing the activity once the cache
     * write finishes.
     */
    private fun saveOrUpdateNote() {
        SegmentsHelper.trackDoneObservation(mEditMode)
        trackSaveApplication()
        saveNote()
    }

    /**
     * Puts the field id and edit flag into the activity result; the callers finish the activity
     * right after this.
     */
    private fun gotoFieldDetails() {
        val bundle = Bundle()
        bundle.putString("EXTRA_FIELD_ID", mFieldId)
        bundle.putBoolean("edit_details", mEditDetails)

        val intent = Intent()
        intent.putExtras(bundle)

        (mActivity as OpsAppActivity).setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Each step copies screen or activity state into the model. updateNoteSyncStatus must stay
     * last because it writes the model to the cache and closes the screen.
     */
    private fun saveNote() {
        updateObservationDetails()
        refreshPhotos()
        updateAppMix()
        updatePinCoordinates()
        updateNoteSyncStatus()
    }

    /**
     * Reads the stored copy of the note before deleting, so the use case receives the database
     * version. The loader stays visible until DeleteNoteObserver reacts.
     */
    private fun deleteObservation() {
        val subscription = mObservationsDao.getNoteByIdAsync(mObservationModel!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({observationModel: ObservationModelRoom ->
                    mView!!.showLoading()
                    mDeleteNoteUseCase.execute(DeleteNoteObserver(), observationModel)
                },
                        { e: Throwable -> e.printStackTrace() }, {})
        mCompositeDisposable.add(subscription)
    }

    /**
     * On success the loader is hidden and the delete flow finishes. On error the message is shown
     * in a dialog and the screen stays open.
     */
    inner class DeleteNoteObserver : ActionObserver<Boolean?>() {
        override fun onComplete() {
            super.onComplete()
            mView!!.hideLoading()
            finishDeleteAction()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mView!!.hideLoading()
            showInfoDialog(chooseConflictTitle(), e.message)
        }
    }

    /**
     * Switches to the given note id and reloads it as a table update. The model held before the
     * reload is kept so MergeNotePhotosUtils receives both the previous and the current model.
     */
    override fun updateObservationData(observationModel: ObservationModelRoom) {
        mObservationId = observationModel.id
        val previousObservation = mObservationModel
        loadExistingNoteData(true)
        MergeNotePhotosUtils.copyNotePhotos(previousObservation, mObservationModel)
    }

    /**
     * Hides the loader from the crop-plan sync and reloads the stored note's application with
     * replaceOriginalAppMix set, so the activity's original mix is replaced as well.
     */
    override fun updateApplicationData() {
        mView!!.hideLoading()
        loadApplication(mObservationModel!!.application, true)
    }

    /**
     * Reloads with fromTableUpdated true, so this path never requests a crop-plan sync.
     */
    override fun reloadObservationData(observationModel: ObservationModelRoom?) {
        mObservationId = observationModel!!.id
        loadExistingNoteData(true)
    }

    /**
     * Reloads with fromTableUpdated false, so the crop-plan sync check in
     * refreshApplicationFromCropPlan can run again.
     */
    override fun reloadApplicationData(newId: String?) {
        loadExistingNoteData(false)
    }

    /**
     * Tracking, then the activity result, then finish; the result has to be set before finish for
     * the caller to receive it.
     */
    private fun finishDeleteAction() {
        SegmentsHelper.trackDeleteObservationEvent()
        gotoFieldDetails()
        (mActivity as OpsAppActivity).finish()
    }

    /**
     * Any current value other than the "everyone" text preselects the second item. Picking an item
     * stores its display text in mPrivacyValue, which isDirty and updateObservationDetails later
     * compare with the "only" string.
     */
    override fun showPrivacyDialog(currentPrivacyValue: String) {
        val isOnly = currentPrivacyValue != mView!!.context().getString(R.string.everyone)
        val singleChoiceItems = arrayOf<CharSequence>(mView!!.context().getString(R.string.everyone), mView!!.context().getString(R.string.only))
        val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(mView!!.context(), R.style.MaterialAlertDialogStyle))
        builder.setTitle(mView!!.context().getString(R.string.select_privacy))
        builder.setSingleChoiceItems(singleChoiceItems, if (isOnly) 1 else 0) { dialog, which ->
            mPrivacyValue = singleChoiceItems[which].toString()
            mView!!.displayPrivacy(mPrivacyValue)
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Only year, month and day change; the hour, minute and seconds of mDateValue stay as they
     * were.
     */
    override fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        myCalendar.time = Date(mDateValue)
        val initialYear = myCalendar.get(Calendar.YEAR)
        val initialMonth = myCalendar.get(Calendar.MONTH)
        val initialDay = myCalendar.get(Calendar.DAY_OF_MONTH)
        val callback = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            mDateValue = myCalendar.timeInMillis
            setupHourAndTime()
        }
        val dpd = DatePickerDialog(mView!!.context(), callback, initialYear, initialMonth, initialDay)
        dpd.show()
    }

    /**
     * Only hour and minute change, and the date part of mDateValue is kept; the picker runs in
     * 12-hour mode.
     */
    override fun showTimePicker() {
        val myCalendar = Calendar.getInstance()
        myCalendar.time = Date(mDateValue)
        val hour = myCalendar.get(Calendar.HOUR_OF_DAY)
        val minutes = myCalendar.get(Calendar.MINUTE)
        val callback = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            myCalendar.set(Calendar.MINUTE, minute)
            mDateValue = myCalendar.timeInMillis
            setupHourAndTime()
        }
        val dialog = TimePickerDialog(mView!!.context(), callback, hour, minutes, false)
        dialog.setTitle(mView!!.context().getString(R.string.select_time))
        dialog.show()
    }

    /**
     * The positive button cancels and the negative button confirms. On confirm, the field id is
     * kept for the result and the id goes to the timeline file. A server note while online is
     * deleted through the use case; in every other case the note is changed locally and the screen
     * closes at once.
     */
    override fun showDeleteObservationDialog() {
        AlertDialog.Builder(ContextThemeWrapper(mView!!.context(), R.style.MaterialAlertDialogStyle))
                .setTitle(mView!!.context().getString(R.string.delete_observation_title))
                .setMessage(mView!!.context().getString(R.string.delete_observation_message))
                .setCancelable(false)
                .setPositiveButton(mView!!.context().getString(R.string.cancel), { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                })
                .setNegativeButton(mView!!.context().getString(R.string.yes), { dialog: DialogInterface, _: Int ->
                    mFieldId = mObservationModel!!.fieldId
                    logDeletedNotesIds(mObservationModel!!.id)
                    if (Utils.isNetworkAvailable()) {
                        if (!isLocalNote(mObservationModel!!)) {
                            deleteObservation()
                        } else {
                            updateNoteStatusToDeleted()
                            finishDeleteAction()
                        }
                    } else {
                        updateNoteStatusToDeleted()
                        finishDeleteAction()
                    }
                    dialog.dismiss()
                })
                .show()
    }

    /**
     * The id must parse as an integer. A positive id is marked Deleted and saved so a later sync
     * can act on it; a local id such as "-5" is removed from the cache directly.
     */
    private fun updateNoteStatusToDeleted() {
        val id = Integer.parseInt(mObservationModel!!.id)
        if(id > 0){
            mObservationModel!!.syncStatus = SyncObject.Deleted.ordinal
            updateNote()
        } else {
            mNoteCache.deleteNoteById(mObservationModel!!.id)
        }
    }

    /**
     * Saves the current model in the background; the result is only logged and does not change the
     * screen.
     */
    private fun updateNote() {
        val updateCacheCompletable = mNoteCache.saveNoteAsync(mObservationModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Log.d(TAG, "Note updated successfully") },
                        { e: Throwable -> e.printStackTrace() })
        mCompositeDisposable.add(updateCacheCompletable)
    }

    private val isDirty: Boolean
        get() {
            // isNull guards the comparisons below: with no pair loaded, the note is reported as
            // unchanged.
            if (isNull) return false
            // The screen state is compared field by field with the stored note. Privacy counts as
            // changed when a chosen value and the stored flag disagree. Photo changes reported by
            // the activity also count.
            return (mObservationModel!!.fieldId != mFieldId
                    || mObservationModel!!.description != mDetails
                    || mObservationModel!!.userDate != userDate
                    || !TextUtils.isEmpty(mPrivacyValue) && mObservationModel!!.isPrivate != (mPrivacyValue == mView!!.context().getString(R.string.only)) || mActivity.arePhotosUpdated())
        }

    private val isNull: Boolean
        get() {
            // This is true only when none of the three pairs has both sides set, and then isDirty
            // reports no change. A note not loaded yet has no side set.
            return !((mField != null && mObservationModel?.fieldId != null)
                    || mDetails != null && mObservationModel?.description != null
                    || userDate != null && mObservationModel?.userDate != null)
        }

    /**
     * Packs the mix id, area, state and note details for the mix editor. The vararg supplies the
     * isolated mode flag, which defaults to true when nothing is passed;
     * backActionForEditApplication passes a redirect key and false.
     */
    override fun editApplicationMix(redirectFieldKey: String?, vararg isolatedMode: Boolean) {
        val bundle = Bundle()
        bundle.putInt("EXTRAS_APPLICATION_MIX_ID", mActivity.noteAppMix!!.applicationMixId)
        bundle.putDouble("EXTRAS_AREA", mActivity.noteAppMix!!.area)
        bundle.putString("EXTRAS_MIX_STATE", mActivity.mixState)
        bundle.putString("content", mDetails)
        if (!TextUtils.isEmpty(redirectFieldKey)) {
            bundle.putBoolean(redirectFieldKey, true)
        }
        val mode = if (isolatedMode.isNotEmpty()) isolatedMode[0] else true
        bundle.putBoolean("EXTRAS_ISOLATED_MODE", mode)
        bundle.putString("EXTRA_FIELD_ID", mActivity.fieldId)
        NavigationUtils.navigateToCreateApplicationActivity(mActivity as BaseActivity, bundle)
    }

    private fun trackSaveApplication() {
        if (mObservationModel!!.isApplication) {
            SegmentsHelper.trackSaveApplicationEvent()
        }
    }

    /**
     * Replaces the main holder with the field picker, preselected to the current field. The back
     * stack entry lets back return to this screen.
     */
    override fun editLocation() {
        val activity = mActivity as BaseActivity
        activity.invalidateOptionsMenu()
        activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.main_holder, FieldListSelectFragment.newInstance(mFieldId), CreateNoteView.TAG)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Confirming clears the tag and returns to the first step without forcing the keyboard; cancel
     * leaves everything as it is.
     */
    override fun deleteTag() {
        AlertDialog.Builder(ContextThemeWrapper(mView!!.context(), R.style.MaterialAlertDialogStyle))
                .setTitle(mView!!.context().getString(R.string.delete_tag_title))
                .setMessage(mView!!.context().getString(R.string.delete_tag_message))
                .setCancelable(false)
                .setPositiveButton(mView!!.context().getString(R.string.yes), { dialog: DialogInterface, which: Int ->
                    mOperation = ""
                    goToFirstRecordScreen(false)
                    dialog.dismiss()
                }).setNegativeButton(mView!!.context().getString(R.string.cancel), { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }).show()
    }

    /**
     * Pops the current fragment so the previous screen in the stack shows again.
     */
    private fun goToCreateApplicationTypeScreen(){
        mActivity.popFragment()
    }

    override fun loadMap() {
        mView!!.displayMap(mField, mActivity.pinCoords)
    }

    /**
     * Marks the details as being edited and opens the first step with the keyboard forced open.
     */
    override fun editNoteInfo() {
        mEditDetails = true
        goToFirstRecordScreen(true)
    }

    /**
     * Carries the current screen state, including the combined dirty flag, into the first step.
     */
    private fun goToFirstRecordScreen(forceShowKeyboard: Boolean) {
        val bundle = buildArguments(forceShowKeyboard)
        NavigationUtils.navigateToCreateNoteFirstStepFragment(mActivity as BaseActivity, bundle)
    }

    /**
     * The checks run in order: mix completeness, note completeness, then the date. A date set to
     * tomorrow is not before now, so a future-date dialog naming "create" or "update" is shown and
     * nothing is saved.
     */
    override fun saveDataAndFinish() {
        if (!hasApplicationAndIsCompleted()) {
            showInfoDialog(chooseConflictTitle(), mView!!.context().getString(R.string.total_application_rate_completion_message))
            return
        } else if (!isNoteCompleted()) {
            showInfoDialog(mView!!.context().getString(R.string.dialog_error), mView!!.context().getString(R.string.dialog_content))
            return
        }
        val dateToCompare = userDate
        if (dateToCompare!!.before(Date())) {
            saveOrUpdateNote()
        } else {
            var tagAction = mView!!.context().getString(R.string.create)
            if (mEditMode) {
                tagAction = mView!!.context().getString(R.string.update)
            }
            showInfoDialog(chooseConflictTitle(), mView!!.context().getString(R.string.future_date_error, tagAction))
        }
    }

    /**
     * The dialog title depends on the user's region flag in the session.
     */
    private fun chooseConflictTitle() : String {
        return if (mSessionManager.isUserAustralian) mView!!.context().getString(R.string.conflict_title_dialog_Aus)
        else mView!!.context().getString(R.string.conflict_title_dialog)
    }

    override fun isEditMode(): Boolean {
        return mEditMode
    }

    /**
     * Only professional roles fetch the enterprise; others get a hidden header with whatever name
     * is held, which starts as null.
     */
    private fun loadEnterprise() {
        mShowEnterpriseHeader = mSessionManager.isProfessional || mSessionManager.isProfessionalActingAsOwner
        if (mShowEnterpriseHeader) {
            mGetUserEnterpriseUseCase.execute(EnterpriseObserver(), mEnterpriseId)
        } else {
            mView!!.displayEnterprise(mEnterpriseName, false)
        }
    }

    /**
     * Clears only the enterprise use case; destroy clears the rest.
     */
    fun disposeObservables(){
        mGetUserEnterpriseUseCase.clear()
    }

    /**
     * Date precedence: a non-zero value from the bundle wins, then the stored date in edit mode,
     * then now. Editing with a bundle date of 0 and a stored date therefore shows the stored date.
     */
    private fun setupAndDisplayNoteInfo() {
        val userDate = if (mEditMode) mObservationModel!!.userDate else null
        if (userDate != null && mDateValue == 0L) {
            mDateValue = userDate.time
        } else if (mDateValue == 0L) {
            mDateValue = System.currentTimeMillis()
        }
        if (TextUtils.isEmpty(mDetails)) {
            mDetails = ""
        }
        mView!!.displayNote(mObservationModel, mOperation, mDetails)
        if (mEditMode) {
            val loggedUserId = mSessionManager.userId
            // Notes owned by another user, compared case-insensitively, have their privacy control
            // hidden.
            if (!loggedUserId.equals(mObservationModel!!.userId, ignoreCase = true)) {
                mView!!.hidePrivacyContainer()
            }
        }
        setupHourAndTime()
        setupPrivacy()
    }

    /**
     * Fetches the full mix by id, then stores it in the activity before displaying it, since
     * displayAppMixInfo reads it back from there. A null note mix does nothing.
     */
    private fun loadApplication(noteAppMix: NoteAppMixRoom?, replaceOriginalAppMix: Boolean) {
        noteAppMix?.apply {
            mGetAppMixByIdUseCase.execute(object : ActionObserver<ApplicationMix?>() {
                override fun onNext(applicationMix: ApplicationMix?) {
                    super.onNext(applicationMix)
                    loadAppMixInfo(applicationMix, noteAppMix, replaceOriginalAppMix)
                    displayAppMixInfo(noteAppMix)
                }

            } as ActionObserver<ApplicationMix>, noteAppMix.applicationMixId)

        }
    }

    /**
     * With an empty field id no field is loaded, and because note loading is chained from
     * getField, no note data is loaded either.
     */
    private fun loadField() {
        val fieldId = mActivity.fieldId
        if (!TextUtils.isEmpty(fieldId)) {
            getField(fieldId)
        }
    }

    /**
     * An explicit choice is shown as chosen. Otherwise the stored flag picks "only" or "everyone",
     * which requires a loaded model with a non-null flag.
     */
    private fun setupPrivacy() {
        if (!TextUtils.isEmpty(mPrivacyValue)) {
            mView!!.displayPrivacy(mPrivacyValue)
        } else {
            if (mObservationModel!!.isPrivate!!) {
                mView!!.displayPrivacy(R.string.only)
            } else {
                mView!!.displayPrivacy(R.string.everyone)
            }
        }
    }

    private fun showInfoDialog(title: String?, message: String?) {
        DialogBuilder(mActivity as FragmentActivity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(R.string.ok)
                .show()
    }

    /**
     * Clears all three use cases and every subscription collected in this presenter.
     */
    override fun destroy() {
        mDeleteNoteUseCase.clear()
        mGetUserEnterpriseUseCase.clear()
        mGetAppMixByIdUseCase.clear()
        mCompositeDisposable.clear()
    }

    /**
     * Keeps the last emitted enterprise and acts only on completion. An empty or missing name
     * hides the header even for professional users.
     */
    private inner class EnterpriseObserver : ActionObserver<EnterpriseDetails?>() {
        var mEnterpriseDetails: EnterpriseDetails? = null
        override fun onNext(enterpriseDetails: EnterpriseDetails?) {
            super.onNext(enterpriseDetails)
            mEnterpriseDetails = enterpriseDetails
        }

        override fun onComplete() {
            super.onComplete()
            if (mEnterpriseDetails != null) {
                mEnterpriseName = mEnterpriseDetails!!.name
            }
            if (TextUtils.isEmpty(mEnterpriseName)) {
                mShowEnterpriseHeader = false
            }
            mView!!.displayEnterprise(mEnterpriseName, mShowEnterpriseHeader)
        }
    }

    /**
     * Discarding finishes the activity without saving; cancel keeps the screen as it is.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(ContextThemeWrapper(mView!!.context(), R.style.MaterialAlertDialogStyle))
                .setTitle(mView!!.context().getString(R.string.dialog_close))
                .setMessage(mView!!.context().getString(R.string.dialog_close_content))
                .setCancelable(false)
                .setPositiveButton(mView!!.context().getString(R.string.yes_discard), { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    (mActivity as BaseActivity).finish()
                })
                .setNegativeButton(mView!!.context().getString(R.string.no_cancel), { dialog: DialogInterface, _: Int -> dialog.dismiss() })
                .show()
    }

    /**
     * In edit mode the discard dialog appears only when isDirty finds a change, and otherwise the
     * activity closes. A new note goes back to the first step with the current arguments.
     */
    private fun backActionForEditNote() {
        if (mEditMode) {
            when {
                isDirty -> showDiscardDialog()
                else -> (mActivity as BaseActivity).finish()
            }
        } else {
            goToFirstRecordScreen(false)
        }
    }

    /**
     * The discard dialog shows when the activity reports no mix change or the note is dirty.
     * Otherwise a derived mix pops back to the type screen, edit mode closes, and a new note
     * reopens the mix editor with the redirect flag and isolated mode off.
     */
    private fun backActionForEditApplication() {
        if (!mActivity.isAppMixChanged || isDirty) {
            showDiscardDialog()
        } else {
            when {
                mActivity.applicationMix?.derivedFromApplicationMixId != null -> goToCreateApplicationTypeScreen()
                mEditMode -> (mActivity as BaseActivity).finish()
                else -> editApplicationMix("EXTRAS_REDIRECT_TO_EDIT_APP_SECOND_STEP", false)
            }
        }
    }

    /**
     * Takes the last sync entry from the timeline data, removes it and appends it again after
     * editing, so it stays the last element before the file is rewritten. The added count and
     * edited ids are filled in by the two subscription callbacks.
     */
    private fun logLocalNotesIds() {
        val data = FileUtil.getMainSyncData()
        data?.apply {
            val lastSync = data[data.size - 1]

            val notesData = lastSync.notesData
            data.removeAt(data.size - 1)

            val addedNotesList = mutableListOf<String>()
            val addedNotesDispose = mNoteCache.addedNotesAsync
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notes ->
                        for (note in notes) {
                            addedNotesList.add(note.id)
                        }
                        notesData.localNotesData.added = addedNotesList.size
                    }, { e: Throwable -> e.printStackTrace() }, {
                        notesData.localNotesData.added = addedNotesList.size
                    })
            mCompositeDisposable.add(addedNotesDispose)

            val editedNotesList = mutableListOf<String>()
            val editedNotesDispose = mNoteCache.updatedNotesAsync
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notes ->
                        for (note in notes) {
                            editedNotesList.add(note.id)
                        }
                        notesData.localNotesData.edited.addAll(editedNotesList)
                    }, { e: Throwable -> e.printStackTrace() }, {
                        notesData.localNotesData.edited.addAll(editedNotesList)
                    })
            mCompositeDisposable.add(editedNotesDispose)

            lastSync.notesData = notesData
            data.add(lastSync)

            val fileContent = Gson().toJson(data)
            FileUtil.generateTimelineInfoFile(fileContent, Fbn.getInstance().applicationContext)
        }
    }

    /**
     * Adds the note id to the deleted list of the last sync entry, moves that entry back to the
     * end and rewrites the timeline file. Null data skips all of this.
     */
    private fun logDeletedNotesIds(noteId: String) {
        val data = FileUtil.getMainSyncData()
        data?.apply {
            val lastSync = data[data.size - 1]

            val notesData = lastSync.notesData
            data.removeAt(data.size - 1)

            notesData.localNotesData.deleted.add(noteId)

            data.add(lastSync)

            val fileContent = Gson().toJson(data)
            FileUtil.generateTimelineInfoFile(fileContent, Fbn.getInstance().applicationContext)
        }
    }

    /**
     * With replaceOriginalAppMix set, the fetched mix also becomes the activity's original mix.
     * The physical state is read with !!, so a null mix fails here.
     */
    private fun loadAppMixInfo(appMix: ApplicationMix?, noteAppMix: NoteAppMixRoom, replaceOriginalAppMix: Boolean) {
        if (replaceOriginalAppMix) {
            mActivity.setOriginalApplicationMix(appMix)
        }
        mActivity.applicationMix = appMix
        mActivity.noteAppMix = noteAppMix
        mActivity.mixState = appMix!!.physicalState
    }

    /**
     * Shows the mix name as title, with its rate and coverage, only when both mixes are present;
     * otherwise the application section is hidden.
     */
    private fun displayAppMixInfo(noteAppMix: NoteAppMixRoom?) {
        val appMix = mActivity.applicationMix
        val activity = mActivity as BaseActivity
        if (appMix != null && noteAppMix != null) {
            activity.title = appMix.name
            mView!!.displayApplication(mActivity.noteInfo, appMix)
            mView!!.displayTargetRate(appMix)
            mView!!.displayCoverage(noteAppMix, mField)
            SegmentsHelper.trackReviewApplicationEvent()
        } else {
            mView!!.hideApplicationContainer()
        }
    }

    // New local notes get negative ids, each one lower than the last stored id
    private fun getUniqueId(uniqueIdObject: UniqueIdRoom?) : Int {
        // Worked case: with no stored row the default is -2, and the new id is -3; a stored -7
        // gives -8.
        var id = uniqueIdObject?.uniqueId ?: -2
        id -= 1
        // The table holds a single row. It is emptied and then rewritten with the new id, in one
        // chain so the delete can't run last. Both writes run in the background, and the id is
        // returned without waiting for either of them.
        val updateCompletable = mUniqueIdDao.deleteAll().andThen(mUniqueIdDao.updateUniqueId(UniqueIdRoom(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { e: Throwable -> e.printStackTrace() })
        mCompositeDisposable.add(updateCompletable)

        return id
    }

    /**
     * Builds a new model with the next negative id, the activity's photos and Added status. It
     * then shows the note info and loads the mix the activity already holds.
     */
    fun createNewNoteObject(uniqueId: UniqueIdRoom?) {
        mObservationModel = ObservationModelRoom()
        mObservationModel!!.id = "" + getUniqueId(uniqueId)
        mObservationModel!!.deviceOsType = "Android"
        mObservationModel!!.photosModel = mActivity.photos
        mObservationModel!!.syncStatus = SyncObject.Added.ordinal
        setupAndDisplayNoteInfo()
        loadApplication(mActivity.noteAppMix, false)
    }

    /**
     * The farm id is kept as a string for saving; the field is kept for the map and the coverage
     * display.
     */
    private fun setupFieldDetails(field: FieldRoom?) {
        mFarmId = field!!.farm.id.toString()
        mFieldId = field.id
        mField = field
        mView!!.displayField(field)
    }

    /**
     * Looks the field up by enterprise and id. On success the map and note load are chained; an
     * error or an empty result shows an error toast and closes the screen.
     */
    private fun getField(fieldId: String?) {
        val subscription = mFieldDao.getFieldByIdAsync(mEnterpriseId, fieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ field: FieldRoom ->
                    setupFieldDetails(field)
                    loadMap()
                    loadNoteData()
                },
                        { e: Throwable ->
                            Log.e(TAG, "Unable to do getField action", e)
                            returnToPreviousScreen()
                        },
                        {
                            returnToPreviousScreen()
                        })
        mCompositeDisposable.add(subscription)
    }

    private fun returnToPreviousScreen() {
        val activity = mActivity as CreateNoteActivity
        Toast.makeText(activity, activity.getString(R.string.general_401_error), Toast.LENGTH_LONG).show()
        activity.finish()
    }

    /**
     * Edit mode reloads the stored note; otherwise a new note is built.
     */
    private fun loadNoteData() {
        if (mEditMode) {
            loadExistingNoteData(false)
        } else {
            loadNewNote()
        }
    }

    /**
     * Copies the screen state into the model; the tag is lowercased with the default locale. An
     * existing user id is kept, and only an empty one takes the session user.
     */
    private fun updateObservationDetails() {
        mObservationModel!!.activity = mOperation!!.lowercase(Locale.getDefault())
        mObservationModel!!.description = mDetails
        mObservationModel!!.userDate = userDate
        mObservationModel!!.deviceDate = now
        mObservationModel!!.farmId = mFarmId
        mObservationModel!!.fieldId = mFieldId
        // Privacy is stored as a flag: true only when the chosen text equals the "only" string.
        // With no choice made, the note keeps its stored flag.
        mObservationModel!!.isPrivate = if (TextUtils.isEmpty(mPrivacyValue)) mObservationModel!!.isPrivate else mPrivacyValue.equals(mView!!.context().getString(R.string.only))
        mObservationModel!!.setEnterpriseId(mEnterpriseId!!)
        mObservationModel!!.userId = if (TextUtils.isEmpty(mObservationModel!!.userId)) mSessionManager.userId else mObservationModel!!.userId
    }

    /**
     * Photo lists are rebuilt only when the activity reports a change, so an untouched note keeps
     * its stored photo data.
     */
    private fun refreshPhotos() {
        if(mActivity.arePhotosUpdated()) {
            updateNotePhotos(refreshedPhotoStatusList, refreshedPhotoGuidList)
        }
    }

    /**
     * Every activity photo is copied; those without a guid become Added and the rest Synchronized.
     * The status is set on the activity's own photo objects.
     */
    private val refreshedPhotoStatusList: List<PhotoModelRoom>
        get() {
            val newPhotoModelList: MutableList<PhotoModelRoom> = ArrayList()
            for (photo in mActivity.photos!!) {
                newPhotoModelList.add(photo)
                photo.syncStatus = if (TextUtils.isEmpty(photo.guid)) SyncObject.Added.ordinal else SyncObject.Synchronized.ordinal
            }
            return newPhotoModelList
        }

    /**
     * Keeps only photos that have a guid: photos with guids "a", none and "b" give ["a", "b"].
     */
    private val refreshedPhotoGuidList: List<String>
        get() {
            val newPhotoModelGuidList: MutableList<String> = ArrayList()
            for (photo in mActivity.photos!!) {
                if (!TextUtils.isEmpty(photo.guid)) {
                    newPhotoModelGuidList.add(photo.guid)
                }
            }
            return newPhotoModelGuidList
        }

    private fun updateNotePhotos(photoModelList: List<PhotoModelRoom>, photoGuidList: List<String>) {
        mObservationModel!!.photosModel = photoModelList
        mObservationModel!!.photos = photoGuidList.toMutableList()
    }

    /**
     * The stored application is overwritten only when the activity holds a mix, so a cleared
     * activity mix never removes it.
     */
    private fun updateAppMix() {
        if (mActivity.noteAppMix != null) {
            mObservationModel!!.application = mActivity.noteAppMix
        }
    }

    /**
     * Coordinates are copied only when the activity has pin coordinates.
     */
    private fun updatePinCoordinates(){
        if (mActivity.pinCoords != null) {
            mObservationModel!!.pinCoordinates = mActivity.pinCoordinates
        }
    }

    /**
     * Edit mode with Synchronized gives Updated. Updated and not locally stored stays Updated, and
     * Updated and locally stored becomes Added. Every other case gives Added, so a new note saved
     * twice before syncing stays Added.
     */
    private fun updateNoteSyncStatus() {
        val status: SyncObject = if (mEditMode && mObservationModel!!.syncStatus == SyncObject.Synchronized.ordinal) {
            SyncObject.Updated
        } else {
            if (mObservationModel!!.syncStatus == SyncObject.Updated.ordinal)
                if (!mObservationModel!!.isLocalStored) SyncObject.Updated else SyncObject.Added
            else
                SyncObject.Added
        }
        mObservationModel!!.syncStatus = status.ordinal
        logNoteDetails()
        // The upload request and the screen close run whether the cache write succeeds or fails.
        val updateCacheCompletable = mNoteCache.saveNoteAsync(mObservationModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    startUploadRequest()
                    closeNoteFlow()
                },
                        { e: Throwable ->
                            Log.e(TAG, "Unable to update note in DB", e)
                            startUploadRequest()
                            closeNoteFlow()
                        })
        mCompositeDisposable.add(updateCacheCompletable)
    }

    /**
     * Writes the note's status, id, field, tag and photo flag to the log file, then records the
     * local note ids in the timeline file.
     */
    private fun logNoteDetails() {
        val data = HashMap<String, String?>()
        data["note_status_user"] = mObservationModel!!.syncStatus.toString()
        data["note_id_user"] = mObservationModel!!.id
        data["field_id_user"] = mFieldId
        data["note_type_user"] = mOperation!!.lowercase(Locale.getDefault())
        data["note_attachments_user"] = mActivity.arePhotosUpdated().toString()
        FileUtil.generateLogFile(data.toString(), Fbn.getInstance().applicationContext)
        logLocalNotesIds()
    }

    private fun startUploadRequest() {
        SyncWorkManagerRx.createUploadWorkRequest()
    }

    /**
     * Resets the activity's photo change flag before setting the result and finishing.
     */
    private fun closeNoteFlow() {
        mActivity.setPhotosUpdated(false)
        gotoFieldDetails()
        (mActivity as OpsAppActivity).finish()
    }

    /**
     * Queries by note id and enterprise id, which must parse as an int, with the Deleted status
     * ordinal as the third argument. On success the mix reloads before the info is shown. An empty
     * result closes the screen with a not-found toast.
     */
    private fun getNoteInfo(fromTableUpdated: Boolean) {
        val subscription = mObservationsDao.getNoteByIdAndEnterpriseAsync(mObservationId, mEnterpriseId!!.toInt(), SyncObject.Deleted.ordinal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ observationModel: ObservationModelRoom ->
                    mObservationModel = observationModel
                    reloadApplicationData(fromTableUpdated)
                    setupAndDisplayNoteInfo()
                }, { e: Throwable -> e.printStackTrace() }, {
                    val activity = mActivity as CreateNoteActivity
                    activity.finish()
                    Toast.makeText(activity, activity.getString(R.string.observation_edit_not_found), Toast.LENGTH_LONG).show()
                })
        mCompositeDisposable.add(subscription)
    }

    /**
     * The activity's mix wins when duplicating, when the activity reports a mix change, or when
     * the area differs from the stored one.
     */
    private fun appMixDiffers(): Boolean {
        return (mIsDuplicateMode || mActivity.isAppMixChanged || isAppMixAreaChanged())
    }

}
