/*
 * Uploads the app's log file for the current user as a one-time WorkManager job that needs a
 * network, and decides between success, retry and giving up. createWorkRequest builds the request.
 * WorkManager then constructs the worker, which injects its repositories through Toothpick and
 * reads the stored retry count, and calls doWork. doWork raises the stored count and uploads if
 * the network is available. result then closes the Toothpick scope and maps the outcome to a
 * WorkManager Result, clearing the count on success or when giving up.
 */
package com.obvolia.ops.data.repository.pushnotifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.util.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import toothpick.Toothpick;

@SuppressWarnings("SpellCheckingInspection")
/**
 * Worker for uploading app log file to server.
 */
public class SendLogFileWorker extends Worker {
    
    public static final String TAG = "SendLogFileWorker";
    @Inject public FileRepository mUploadRepository;
    @Inject public UserRepository mUserRepository;
    @Inject public SessionManager mSessionManager;

    /**
     * Read in the constructor, before doWork raises the stored count, so it holds the value from
     * before this run.
     */
    private final int mUploadRetryAttempt;

    public SendLogFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Opens a scope chain from the Fbn instance to this worker so the @Inject fields are
        // filled before mSessionManager is read on the next line.
        Toothpick.inject(this, Toothpick.openScopes(Fbn.getInstance(), this));
        mUploadRetryAttempt = mSessionManager.getUploadRetryCount();
    }
    
    /**
     * Creates OneTimeWorkerRequest.
     *
     * @return OneTimeWorkerRequest object
     */
    public static OneTimeWorkRequest createWorkRequest() {
        // With linear backoff WorkManager waits 5 minutes times the run attempt count between
        // retries, e.g. 5, then 10, then 15 minutes. The tag lets callers query or cancel these
        // jobs.
        return new OneTimeWorkRequest.Builder(SendLogFileWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("LOG_UPLOAD_WORKER_TAG")
                .build();
    }
    
    @NonNull
    @Override
    public Result doWork() {
        // The count is raised before anything else, so runs where the network check fails also
        // count toward the retry limit.
        mSessionManager.incrementUploadRetryCount();
        if (Utils.isNetworkAvailable()) {
            return uploadLogs();
        }
        return result("RESULT_FAILURE");
    }
    
    /**
     * Uploads application's log data.
     *
     * @return Worker Result status.
     */
    private Result uploadLogs() {
        try {
            // Only IOException and GeneralError become a failure result; any other exception
            // leaves doWork without passing through result.
            mUploadRepository.uploadLogData(mUserRepository.getCurrentUserId());
        } catch (IOException | GeneralError e) {
            e.printStackTrace();
            return result("RESULT_FAILURE");
        }
        
        return result("RESULT_SUCCESS");
    }

    /**
     * Worker run status.
     *
     * @param status A String that represents the result status {@link Result}
     * @return Worker Result status.
     */
    private Result result(String status) {
        // The scope is closed before the fields below are used; the injected objects stay
        // referenced by the fields.
        Toothpick.closeScope(this);
        switch (status) {
            case "RESULT_SUCCESS":
                // The force-upload flag is cleared only when it is set and the current enterprise
                // id equals this literal; for other enterprises it stays set.
                if (mSessionManager.shouldForceUpload() && mSessionManager.getCurrentEnterpriseId().equals("1736")) {
                    mSessionManager.saveForceUpload(false);
                }
                mSessionManager.resetUploadRetryCount();
                return Result.success();
            case "RESULT_FAILURE":
                // Example: values 0 to 3 return retry, so WorkManager reschedules with the linear
                // backoff; 4 or more resets the stored count and ends with failure.
                if (mUploadRetryAttempt > 3) {
                    mSessionManager.resetUploadRetryCount();
                    return Result.failure();
                }
                return Result.retry();
            // Any other status string ends the work with failure and leaves the stored count as it
            // is.
            default:
                return Result.failure();
        }
    }

    public void log(String s) {
    }
}
