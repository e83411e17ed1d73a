/*
 * Runs a background sync as an RxJava WorkManager worker in one of two modes, chosen by a boolean
 * in the input data: an upload-only pass or a general data sync. Each mode runs a use case and
 * collects its emissions. Success and error both go through result(), which closes the injection
 * scope, broadcasts a finish action, clears both use cases and turns a result string into a
 * WorkManager Result. Progress goes to log files through FileUtil, and the sync status is kept in
 * the session manager. Companion functions enqueue the on-demand, upload and periodic requests
 * under unique work names and query their state.
 */
package com.obvolia.ops.data.sync

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.SyncAdapterStatus
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.cropplans.CropPlanRepository
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.pushnotifications.SendLogFileWorker
import com.obvolia.ops.data.repository.timeline.TimelineRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.data.sync.generalSyncRequests.GeneralSyncRequestsUseCase
import com.obvolia.ops.data.sync.generalSyncRequests.UploadSyncRequestsUseCase
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.Utils
import com.google.gson.Gson

import io.reactivex.Single

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import toothpick.Toothpick

class SyncWorkManagerRx(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    /**
     * Every injected field is filled by the Toothpick call in init, so none is usable before the
     * constructor finishes.
     */
    @Inject
    lateinit var mLogRepository: LogRepository
    @Inject
    lateinit var mCropPlanRepository: CropPlanRepository
    @Inject
    lateinit var mChemicalRepository: ChemicalsRepository
    @Inject
    lateinit var mMapsRepository: MapsRepository
    @Inject
    lateinit var mFieldRepository: FieldRepository
    @Inject
    lateinit var mUserRepository: UserRepository
    @Inject
    lateinit var mApplicationRepository: ApplicationRepository
    @Inject
    lateinit var mTimelineRepository: TimelineRepository
    @Inject
    lateinit var mSessionManager: SessionManager
    @Inject
    lateinit var mSyncAllInfoUseCase: GeneralSyncRequestsUseCase
    @Inject
    lateinit var mSyncUploadUseCase: UploadSyncRequestsUseCase
    @Inject
    lateinit var mNoteRepository: NoteRepository

    init {
        // Opens a scope chain from Fbn.getInstance() down to a scope keyed by this worker instance
        // and injects into it; the only closeScope call for it is in result(), so any new ending
        // path must also go through result() to release it.
        Toothpick.inject(this, Toothpick.openScopes(Fbn.getInstance(), this))
    }

    override fun createWork(): Single<Result> {
        FileUtil.logSyncWorkerStatus()
        // A missing flag reads as false, so requests built without input data (on-demand and
        // periodic) run the general sync; createUploadWorkRequest is the only builder here that
        // sets it to true. The upload path never broadcasts START_SYNC.
        return if (inputData.getBoolean(SYNC_EXTRAS_UPLOAD, false)) {
            uploadData()
        } else {
            onSyncStarted()
            doGeneralDataSync()

        }
    }

    /**
     * Order matters: the scope is closed, then the finish broadcast and log run (possibly clearing
     * the database on logout), then handleSyncResult clears use cases and builds the Result. Only
     * the message of generalError is kept.
     */
    private fun result(result: String, generalError: Throwable?): Result {
        Toothpick.closeScope(this)
        dispatchSyncFinished(result = result)
        return handleSyncResult(result, generalError?.message)
    }

    @Throws(GeneralError::class)
    private fun uploadData(): Single<Result> {
        val mainSyncData = HashMap<String, String>()
        mainSyncData["sync_actions"] = "Upload Data Started"
        FileUtil.generateLogFile(mainSyncData.toString(), Fbn.getInstance().applicationContext)

        // toList waits for the use case stream to complete and the collected list is discarded, so
        // only completion or error counts; a stream that completes with no items still reports
        // success.
        return mSyncUploadUseCase.execute().toList()
                .map { result(RESULT_SUCCESS, null) }
                .onErrorReturn { throwable: Throwable ->
                    FileUtil.logNonActionableExceptions(throwable)

                    mLogRepository.sendLog(throwable)

                    // The value returned here replaces the error, so the worker reports the
                    // failure Result built by result() (closing the scope, broadcasting,
                    // clearing use cases) with its output data.
                    result(RESULT_FAILURE, throwable)
                }

    }

    @Throws(GeneralError::class)
    private fun doGeneralDataSync(): Single<Result> {
        // The string from initTimelineStatusFile is passed on even when it is its empty default
        // because no main sync data was found.
        val stringJson = initTimelineStatusFile()
        FileUtil.generateTimelineJsonEntry(stringJson, Fbn.getInstance().applicationContext)

        return mSyncAllInfoUseCase.execute()
                .toList()
                .map {
                    // Saved note and event ids are logged on both the success and the error path.
                    mNoteRepository.logSavedNotesIds()
                    mTimelineRepository.logSavedEventsIds()
                    return@map result(RESULT_SUCCESS, null)
                }
                .onErrorReturn { throwable: Throwable ->
                    FileUtil.logNonActionableExceptions(throwable)

                    mLogRepository.sendLog(throwable)

                    mNoteRepository.logSavedNotesIds()
                    mTimelineRepository.logSavedEventsIds()

                    when {
                        // Only an UnknownHostException while the device reports no network maps to
                        // the no-internet result, with no message; an UnknownHostException while
                        // the network looks available is an ordinary failure that carries its
                        // message.
                        throwable is UnknownHostException && !Utils.isNetworkAvailable() -> result(RESULT_FAILURE_NO_INTERNET, null)
                        else -> result(RESULT_FAILURE, throwable)
                    }
                }
    }

    private fun initTimelineStatusFile(): String {
        var stringJson = ""
        val mainSyncData = FileUtil.getMainSyncData()
        mainSyncData?.let {
            // Keep at most 10 entries, dropping the oldest one
            if (it.size == 10) {
                it.removeAt(0)
            }
            it.add(TimelineDataEntry())
            stringJson = Gson().toJson(it)
        }
        return stringJson
    }

    private fun handleSpecialIdLogs() {
        // Runs only when a forced upload is flagged and the current enterprise id equals one of
        // the two listed values. The four files in filesDir are zipped into
        // mobile_logs_<userId>.zip, then a SendLogFileWorker request is enqueued. It is called for
        // success and RESULT_FAILURE, not for the no-internet result.
        if (mSessionManager.shouldForceUpload() && (mSessionManager.currentEnterpriseId == "1736" || mSessionManager.currentEnterpriseId == "660")) {
            FileUtil.zip(
                    arrayOf(
                            Fbn.getInstance().applicationContext.filesDir.toString() + "/device_info.json",
                            Fbn.getInstance().applicationContext.filesDir.toString() + "/sync_notes.json",
                            Fbn.getInstance().applicationContext.filesDir.toString() + "/log_part_1.txt",
                            Fbn.getInstance().applicationContext.filesDir.toString() + "/log_part_2.txt"
                    ),
                    Fbn.getInstance().applicationContext.filesDir.toString() + "/mobile_logs_" + mSessionManager.userId + ".zip"
            )

            val workRequest = SendLogFileWorker.createWorkRequest()
            WorkManager.getInstance(Fbn.getInstance()).enqueue(workRequest)
        }
    }

    private fun dispatchSyncFinished(result: String) {
        // Success and ordinary failure both reach onSyncStopped, which logs the result string as
        // sync_response.
        when (result) {
            RESULT_FAILURE_NO_INTERNET -> onSyncStoppedNoInternet()
            else -> onSyncStopped(result)
        }
    }

    private fun handleSyncResult(result: String, exceptionMessage: String?): Result {
        // Both use cases are cleared whichever mode ran.
        mSyncUploadUseCase.clear()
        mSyncAllInfoUseCase.clear()
        return when (result) {
            RESULT_SUCCESS -> {
                // Only success changes syncStatus; failures leave the stored status as it was.
                mSessionManager.syncStatus = SyncAdapterStatus.FINISHED
                handleSpecialIdLogs()
                Result.success()
            }
            RESULT_FAILURE -> {
                handleSpecialIdLogs()

                // Callers read the exception message under SYNC_WORKER_OUTPUT_DATA, or an empty
                // string when the message is null.
                val output = Data.Builder()
                        .putString(SYNC_WORKER_OUTPUT_DATA, exceptionMessage
                                ?: "")
                        .build()
                Result.failure(output)
            }
            RESULT_FAILURE_NO_INTERNET -> {
                // The no-internet failure carries no output data, so readers of
                // SYNC_WORKER_OUTPUT_DATA get nothing for it.
                Result.failure()
            }
            else -> {
                Result.failure()
            }
        }
    }

    private fun sendBroadcast(context: Context, action: String) {
        // The intent has only an action and no component or package set.
        val intent = Intent()
        intent.action = action
        context.sendBroadcast(intent)
    }

    /**
     * Called only from the general sync path, before the use case is subscribed.
     */
    private fun onSyncStarted() {
        val context = applicationContext
        sendBroadcast(context, START_SYNC)

        val mainSyncData = HashMap<String, String>()
        mainSyncData["sync_status"] = "SYNC_STARTED"
        FileUtil.generateLogFile(mainSyncData.toString(), Fbn.getInstance().applicationContext)
    }

    private fun onSyncStopped(info: String) {
        val context = applicationContext
        val mainSyncData = HashMap<String, String>()

        mainSyncData["sync_response"] = info
        // handleLogout is not a pure check: when it returns true it has already cleared all
        // database tables and the preferences, so the interrupted broadcast goes out after that
        // data is gone.
        if (handleLogout()) {
            sendBroadcast(context, STOP_SYNC_INTERRUPTED)
            mainSyncData["sync_status"] = "SYNC_INTERRUPTED"
        } else {
            sendBroadcast(context, STOP_SYNC)
            mainSyncData["sync_status"] = "SYNC_STOPPED"
        }

        FileUtil.generateLogFile(mainSyncData.toString(), Fbn.getInstance().applicationContext)
    }

    private fun onSyncStoppedNoInternet() {
        val context = applicationContext
        sendBroadcast(context, STOP_SYNC_NO_INTERNET)

        val mainSyncData = HashMap<String, String>()
        mainSyncData["sync_status"] = "SYNC_INTERRUPTED_NO_INTERNET"
        FileUtil.generateLogFile(mainSyncData.toString(), Fbn.getInstance().applicationContext)
    }

    private fun handleLogout(): Boolean {
        // TextUtils.isEmpty is true for both a null and a zero-length token.
        return if (TextUtils.isEmpty(mSessionManager.bearerToken)) {

            // Delete db
            Fbn.getAppDatabase().clearAllTables()

            // Clear last sync record
            mSessionManager.clearPreferences()
            true

        } else false
    }

    companion object {

        /**
         * Input data key read in createWork to select upload mode.
         */
        const val SYNC_EXTRAS_UPLOAD = "SYNC_EXTRAS_UPLOAD"
        const val RESULT_SUCCESS = "RESULT_SUCCESS"
        const val RESULT_FAILURE = "RESULT_FAILURE"
        const val RESULT_FAILURE_NO_INTERNET = "RESULT_FAILURE_NO_INTERNET"
        /**
         * Intent actions sent by sendBroadcast for the start and the three stop cases.
         */
        const val START_SYNC = "com.sync.start"
        const val STOP_SYNC = "com.sync.stop"
        const val STOP_SYNC_INTERRUPTED = "com.sync.stop.interrupted"
        const val STOP_SYNC_NO_INTERNET = "com.sync.stop.no.internet"
        const val LOG_UPLOAD_WORKER_TAG = "LOG_UPLOAD_WORKER_TAG"
        const val SYNC_WORKER_TAG = "SYNC_WORKER"
        /**
         * Unique work names; they decide which enqueued requests replace or coexist with each
         * other.
         */
        private const val GENERAL_SYNC_REQUEST = "GENERAL_SYNC_REQUEST"
        private const val UPLOAD_REQUEST = "UPLOAD_REQUEST"
        const val SYNC_WORKER_OUTPUT_DATA = "SYNC_WORKER_OUTPUT_DATA"
        const val PERIODIC_SYNC_WORKER_TAG = "PERIODIC_SYNC_WORKER_TAG"
        private const val PERIODIC_SYNC_REQUEST = "PERIODIC_SYNC_REQUEST"
        const val SWITCH_SCREENS = "SWITCH_SCREENS"
        const val SYNC_UPLOAD_WORKER_TAG = "SYNC_UPLOAD_WORKER_TAG"
        const val MISSING_SET_COOKIE_HEADER = "MISSING_SET_COOKIE_HEADER"

        @JvmStatic
        fun createOnDemandWorkRequest() {
            // With KEEP, a request enqueued while another under GENERAL_SYNC_REQUEST is pending or
            // running is dropped. Linear backoff adds 10 seconds per attempt when the work is
            // retried.
            val workRequest = OneTimeWorkRequest.Builder(SyncWorkManagerRx::class.java)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(SYNC_WORKER_TAG)
                    .build()
            WorkManager.getInstance(Fbn.getInstance()).enqueueUniqueWork(GENERAL_SYNC_REQUEST, ExistingWorkPolicy.KEEP, workRequest)
        }

        @JvmStatic
        fun createUploadWorkRequest() {
            val output = Data.Builder()
                    .putBoolean(SYNC_EXTRAS_UPLOAD, true)
                    .build()

            val workRequest = OneTimeWorkRequest.Builder(SyncWorkManagerRx::class.java)
                    .setInputData(output)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(SYNC_UPLOAD_WORKER_TAG)
                    .build()
            // APPEND_OR_REPLACE chains the new upload after any unfinished one under
            // UPLOAD_REQUEST; if that chain has failed or been cancelled, the new request starts a
            // fresh chain instead.
            WorkManager.getInstance(Fbn.getInstance()).enqueueUniqueWork(UPLOAD_REQUEST, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
        }

        @JvmStatic
        fun createPeriodicWorkRequest() {
            // The status is set before enqueueing, so isFirstSyncRunning returns true at once; a
            // successful run later sets FINISHED.
            Fbn.getSessionManager().syncStatus = SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN

            val workerRequestBuilder =
                    PeriodicWorkRequest.Builder(SyncWorkManagerRx::class.java, 15, TimeUnit.MINUTES)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                            .addTag(PERIODIC_SYNC_WORKER_TAG)
            val periodicRequest = workerRequestBuilder.build()
            // KEEP leaves an existing periodic schedule untouched, so calling this again does not
            // reset its timing.
            WorkManager.getInstance(Fbn.getInstance()).enqueueUniquePeriodicWork(PERIODIC_SYNC_REQUEST, ExistingPeriodicWorkPolicy.KEEP, periodicRequest)
        }

        fun noRunningSync(): Boolean {
            // Only the periodic unique name is queried; a running on-demand or upload request does
            // not make this return false.
            val workQuery = WorkQuery.Builder
                    .fromUniqueWorkNames(listOf(PERIODIC_SYNC_REQUEST))
                    .addStates(listOf(WorkInfo.State.RUNNING))
                    .build()

            val workInfos = WorkManager.getInstance(Fbn.getInstance())
                    .getWorkInfos(workQuery)

            // get() blocks the calling thread until the query's future completes.
            return workInfos.get().isEmpty()
        }

        fun isFirstSyncRunning() : Boolean {
            return Fbn.getSessionManager().syncStatus == SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN
        }

        fun isFirstSyncFailed() : Boolean {
            // Compares the stored status with the after-login error value.
            return Fbn.getSessionManager().syncStatus == SyncAdapterStatus.FINISHED_WITH_ERROR_AFTER_LOGIN
        }
    }
}
