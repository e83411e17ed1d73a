/*
 * Hosts the create/edit application flow and serves as the shared ApplicationMixHolder for its
 * fragments, which read and change the mix, mix state, notes and area kept here. On start it
 * either loads an existing mix by the id in the intent or makes a new liquid mix, then gives the
 * mix a fresh negative local id and opens the first or second step fragment. A JSON snapshot of
 * the mix taken at load time is compared on back press to decide whether to ask before leaving.
 * Saving goes through the save use case, which returns the mix id, area, state and notes to the
 * caller. A table-update receiver reloads the mix when sync replaces its local id.
 */
package com.obvolia.ops.view.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.FieldDao
import com.obvolia.ops.data.database.room.UniqueIdDao
import com.obvolia.ops.data.events.AddFertilizerEvent
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetApplicationMixByIdUseCase
import com.obvolia.ops.presenter.interactor.SaveApplicationUseCase
import com.obvolia.ops.view.fragments.applications.CreateAppFirstStepFragment
import com.obvolia.ops.view.util.ApplicationUtils.MixState
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class CreateApplicationActivity : OpsAppActivity(), CreateAppFirstStepFragment.ApplicationMixHolder {

    /**
     * Deep copy of the mix as first loaded or created; onBackPressed compares the live mix with it
     * to detect edits.
     */
    private var mOriginalApplicationMix: ApplicationMix? = null
    private var mFieldId: String? = null
    private var mTableUpdatedReceiver: TableUpdateReceiver? = null
    override var applicationMix: ApplicationMix? = null; private set
    override var mixState: MixState? = null; private set
    override var notesDescription: String? = null; private set
    override var area: Double? = null
    private var mIsTotalRateEdited = false
    /**
     * True when the intent asks to open one of the edit screens of the second step; set only in
     * copyAppMix, so only for loaded mixes.
     */
    private var mRedirectToSecondStep = false
    override var isIsolatedMode = false; private set//Flag which signifies that if user open this activity from editmode,then it will choose an isolated mode for that
    override var isCanadianUser = false; private set

    override var isEditMode = false; private set

    override var isAustralianUser = false; private set

    @Inject
    lateinit var mGetMixByIdUseCase: GetApplicationMixByIdUseCase

    @Inject
    lateinit var mSaveApplicationUseCase: SaveApplicationUseCase

    private val mGson = Gson()

    fun setMixState(mixState: MixState?) {
        this.mixState = mixState
    }

    fun setNotesDescription(notesDescription: String?) {
        this.notesDescription = notesDescription
    }

    /**
     * Wrapper through which registerTableReceiver registers the table-update receiver.
     */
    private var mBroadcastReceiver = FbnContextWrapper()

    /**
     * Holds the unique-id reads and writes; cleared in onStop and onDestroy, which disposes any
     * still pending.
     */
    val mCompositeDisposable = CompositeDisposable()

    val mFieldDao: FieldDao = Fbn.getAppDatabase().fieldDao()

    val mUniqueIdDao: UniqueIdDao = Fbn.getAppDatabase().uniqueIdDao()

    /**
     * The order matters: the receiver is in place before loading starts, and the region flags are
     * set before any fragment is shown by the load callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        registerTableReceiver()

        isCanadianUser = mSessionManager.isUserCanadian
        isAustralianUser = mSessionManager.isUserAustralian

        extractFromBundle()

        initFertilizerLauncher()
    }

    private fun initFertilizerLauncher() {
        // The launcher sits in the companion object, so it is shared by all instances; onDestroy
        // sets it back to null.
        mCreateFertilizerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data: Intent? = result.data
            if (result.resultCode == RESULT_OK && data != null) {
                // Both extras default to 0 when absent; the event carries the adapter row and the
                // chosen fertilizer id to whoever subscribes on the default EventBus.
                val index = data.getIntExtra("EXTRA_ADAPTER_POSITION", 0)
                val fertilizerId = data.getIntExtra("EXTRA_FERTILIZER_ID", 0)
                EventBus.getDefault().post(AddFertilizerEvent(index, fertilizerId))
            }

        }
    }

    /**
     * Picks one of two async start paths; navigation happens only in their callbacks, so no
     * fragment is shown until the mix and its new id are ready.
     */
    private fun extractFromBundle() {

        val extras = intent.extras
        if (extras != null) {
            mFieldId = extras.getString("EXTRA_FIELD_ID")
            notesDescription = extras.getString("content")
        }

        if (extras != null && extras.containsKey("EXTRAS_AREA")) {
            area = extras.getDouble("EXTRAS_AREA")
        }

        if (extras != null && extras.containsKey("EXTRAS_APPLICATION_MIX_ID")) {
            // Edit path: GetMixByIdObserver stores the loaded mix and, on completion, runs the id
            // and navigation steps itself.
            mGetMixByIdUseCase.execute(GetMixByIdObserver(), extras.getInt("EXTRAS_APPLICATION_MIX_ID"))
        } else {
            val maybeUniqueId = mUniqueIdDao.getUniqueId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Create path: with applicationMix still null, processAppMix builds a new mix; the
            // completion branch covers an empty table, starting ids from -2.
            val disposable = maybeUniqueId.subscribe(
                    { uniqueIdRoom ->
                        processAppMix(getUniqueId(uniqueIdRoom))
                        handleFragmentNavigation()
                    },
                    { error -> println("Error: $error") },
                    {
                        processAppMix(getUniqueId(null))
                        handleFragmentNavigation()
                    }
            )

            mCompositeDisposable.add(disposable)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Null only if onCreate did not reach registerTableReceiver.
        if (mTableUpdatedReceiver != null) {
            unregisterReceiver(mTableUpdatedReceiver)
        }
        mCreateFertilizerLauncher = null

        mCompositeDisposable.clear()
    }

    /**
     * Backed by mIsTotalRateEdited, which only setIsTotalRateEdited changes.
     */
    override val isTotalRateEdited: Boolean get() {
        return mIsTotalRateEdited
    }

    override fun setIsTotalRateEdited(isTotalRateEdited: Boolean) {
        this.mIsTotalRateEdited = isTotalRateEdited
    }

    override fun setTotalRateEdited(isTotalRateEdited: Boolean) {}

    override val currentField: Maybe<FieldRoom> get() {
        // Looks the field up in the current enterprise by mFieldId, which stays null when the
        // intent had no EXTRA_FIELD_ID.
        return mFieldDao!!.getFieldByIdAsync(mSessionManager.currentEnterpriseId, mFieldId)
    }

    override fun onBackPressed() {
        // In isolated mode the back press is ignored; leaving goes through closeScreen or a save.
        if (isIsolatedMode) return

        // Both mixes are compared as JSON text; a null mix on both sides counts as
        // equal.
        val isMixUnchanged = mGson.toJson(mOriginalApplicationMix) == mGson.toJson(applicationMix)


        // The dialog only shows on the bottom fragment with unsaved edits; with a second step on
        // the back stack, back just pops to the first step.
        if (fragmentStackCount == 0 && !isMixUnchanged) {
            this.showConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Skips the confirm check by going straight to the base back handling, unless the activity is
     * already finishing.
     */
    fun closeScreen() {
        if (!isFinishing) {
            super.onBackPressed()
        }
    }

    private fun showConfirmDialog() {
        DialogBuilder(this)
                .setTitle(R.string.incomplete_application_title)
                .setMessage(R.string.incomplete_application_message)
                .setPositiveText(R.string.yes)
                .setPositiveListener(ConfirmExitListener())
                .setNegativeText(R.string.cancel)
                .show()
    }

    /**
     * Number of fragment transactions on the back stack; 0 means the first step screen is the only
     * one shown.
     */
    private val fragmentStackCount: Int
        get() {
            val fm = supportFragmentManager
            return fm.backStackEntryCount
        }

    /**
     * SaveApplicationObserver.onComplete finishes the activity with the result, so this is the
     * normal exit after an edit.
     */
    override fun saveDataAndReturn() {
        mSaveApplicationUseCase.execute(SaveApplicationObserver(), applicationMix)
    }

    private fun registerTableReceiver() {
        mTableUpdatedReceiver = TableUpdateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_APPLICATIONS_UPDATED")

        if (mTableUpdatedReceiver != null) {
            mBroadcastReceiver.registerFbnReceiver(this, mTableUpdatedReceiver!!, intentFilter)
        }
    }

    /**
     * Reached only from GetMixByIdObserver, after applicationMix has been loaded, so the snapshot
     * is taken before processAppMix changes the id.
     */
    private fun copyAppMix(bundle: Bundle?) {
        //This code is mandatory as the values in application mix are updated in real time
        //so in order to compare the values we need to take a hard copy of original application
        //so that the copied and updated values can be compared from on back background pressed
        mOriginalApplicationMix = mGson.fromJson(mGson.toJson(applicationMix), ApplicationMix::class.java)

        // Needs non-null extras; a missing key counts as isolated mode, since the default here is
        // true.
        isIsolatedMode = bundle!!.getBoolean("EXTRAS_ISOLATED_MODE", true)
        // Any one of the four redirect flags sends the user to the second step.
        mRedirectToSecondStep = bundle.getBoolean("EXTRAS_REDIRECT_TO_EDIT_APP_SECOND_STEP") || bundle.getBoolean(
                "EXTRAS_REDIRECT_TO_EDIT_FIELD_COVERAGE") || bundle.getBoolean("EXTRAS_REDIRECT_TO_EDIT_NOTES") || bundle.getBoolean(
                "EXTRAS_REDIRECT_TO_EDIT_TOTAL_RATE")
        // The loaded mix must have a physical state, or this throws.
        mixState = MixState.getMixState(applicationMix!!.physicalState!!)
    }

    /**
     * With no mix yet, builds a liquid mix under the current enterprise; with a loaded mix, marks
     * edit mode and moves it to the new id.
     */
    private fun processAppMix(newAppMixId: Int) {

        if (applicationMix == null) {
            mixState = MixState.LIQUID
            applicationMix = ApplicationMix(newAppMixId, mixState!!.state)
            applicationMix!!.enterpriseId = mSessionManager.currentEnterpriseId

            mOriginalApplicationMix = mGson.fromJson(mGson.toJson(applicationMix), ApplicationMix::class.java)//This will create a hard copy of the real mutable object

        } else {
            isEditMode = true
            applicationMix!!.id = newAppMixId
            // The snapshot gets the same id, so the id change alone does not make the back-press
            // JSON check see an edit.
            mOriginalApplicationMix?.id = newAppMixId
        }
    }

    private fun handleFragmentNavigation() {
        // Isolated mode shows only one step, so back leaves that screen; otherwise the first step
        // stays below the second on the back stack.
        if (isIsolatedMode) {
            if (!mRedirectToSecondStep) {
                NavigationUtils.navigateToCreateAppFirstStepFragment(this)
            } else {
                NavigationUtils.navigateToCreateAppSecondStepFragment(this, intent.extras)
            }
        } else {
            NavigationUtils.navigateToCreateAppFirstStepFragment(this)
            if (mRedirectToSecondStep) NavigationUtils.navigateToCreateAppSecondStepFragment(this, intent.extras)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels pending loads and unique-id work, so callbacks that have not fired by then never
        // run.
        mSaveApplicationUseCase.clear()
        mGetMixByIdUseCase.clear()
        mCompositeDisposable.clear()
    }

    /**
     * Local ids count down from the last one stored: with no row, -2 becomes -3; a stored -5 gives
     * -6.
     */
    private fun getUniqueId(uniqueIdObject: UniqueIdRoom?): Int {

        var uniqueId = if (uniqueIdObject != null) uniqueIdObject.uniqueId else -2
        uniqueId--

        //Deleting the previous value, then writing the new one (chained, so the delete can't run last)
        val completableUniqueIdUpdate = mUniqueIdDao.deleteAll().andThen(mUniqueIdDao.updateUniqueId(UniqueIdRoom(uniqueId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The write runs in the background; the new id is returned at once, before the stored
        // value changes.
        val disposableUniqueIdUpdate = completableUniqueIdUpdate.subscribe(
                { },
                { error -> println("Error: $error") }
        )
        mCompositeDisposable.add(disposableUniqueIdUpdate)

        return uniqueId

    }


    inner class TableUpdateReceiver : Utils.TableUpdatedReceiver() {


        /**
         * After an update, a mix whose local id was replaced gets reloaded by its new id.
         * Nothing is reloaded while applicationMix is not yet set.
         */
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)

            // Keys are ids as text: a mix with id -3 is looked up as "-3", and a mapped value such
            // as "812" reloads mix 812.
            val mappedIds = getOldNewIdsMapping()
            val mixId = applicationMix?.id
            if (mappedIds != null && mixId != null) {
                val newId = mappedIds[mixId.toString()]
                if (newId != null) {
                    mGetMixByIdUseCase.execute(ApplicationMixObserver(), newId.toInt())
                }
            }
        }
    }

    private inner class ConfirmExitListener : DialogInterface.OnClickListener {
        /**
         * Finishes without saving; the edits in applicationMix are dropped.
         */
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            finish()
        }
    }

    /**
     * Used only on the edit path from extractFromBundle.
     */
    inner class GetMixByIdObserver : ActionObserver<ApplicationMix>() {


        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onNext(appMix: ApplicationMix) {
            super.onNext(appMix)
            applicationMix = appMix
        }

        /**
         * intent.extras is non-null here, since this path starts only when the extras hold a mix
         * id; copyAppMix relies on that.
         */
        override fun onComplete() {
            super.onComplete()
            val extras = intent.extras

            val maybeUniqueId = mUniqueIdDao.getUniqueId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val disposable = maybeUniqueId.subscribe(
                    { uniqueIdRoom ->
                        copyAppMix(extras)
                        processAppMix(getUniqueId(uniqueIdRoom))
                        handleFragmentNavigation()
                    },
                    { error -> println("Error: $error") },
                    {
                        copyAppMix(extras)
                        processAppMix(getUniqueId(null))
                        handleFragmentNavigation()
                    }
            )

            mCompositeDisposable.add(disposable)
        }
    }

    inner class SaveApplicationObserver : ActionObserver<Boolean>() {

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onNext(aBoolean: Boolean) {
            super.onNext(aBoolean)
        }

        /**
         * Needs the mix id, area and mix state to be set, or the non-null assertions throw before
         * the result is sent.
         */
        override fun onComplete() {
            super.onComplete()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt("EXTRAS_APPLICATION_MIX_ID", applicationMix!!.id!!)
            bundle.putDouble("EXTRAS_AREA", area!!)
            bundle.putString("EXTRAS_MIX_STATE", mixState!!.name)
            bundle.putString("content", notesDescription)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    inner class ApplicationMixObserver : ActionObserver<ApplicationMix>() {

        /**
         * Replaces the live mix after a sync id change; mOriginalApplicationMix is left as it was.
         */
        override fun onNext(applicationMixDb: ApplicationMix) {
            super.onNext(applicationMixDb)
            applicationMix = applicationMixDb
        }

    }

    companion object {

        /**
         * JvmStatic makes TAG reachable from Java as a static member.
         */
        @JvmStatic
        var TAG: String? = "CreateApplicationActivity"
        var mCreateFertilizerLauncher: ActivityResultLauncher<Intent>? = null
    }
}
