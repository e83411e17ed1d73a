/*
 * Runs a version check as queued background work and turns its failures into broadcasts.
 * VersionRepository.checkVersion reports problems by throwing. A VersionCheckException is
 * broadcast with its action and message. A MinOsException is broadcast too, except the
 * deprecated-OS warning, which goes out only when VersionRepository says it is due. The time of
 * the check is stored when the service is destroyed.
 */
package com.obvolia.ops.data.sync;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.obvolia.ops.ApplicationLifecycleHandler;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.MinOsException;
import com.obvolia.ops.data.error.VersionCheckException;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.version.VersionRepository;

public class CheckVersionService extends androidx.core.app.JobIntentService {

    /**
     * Unique job ID for this service.
     */
    private static final int JOB_ID = 1;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // Every request uses JOB_ID 1, so all of them queue on the same job.
        enqueueWork(context, CheckVersionService.class, JOB_ID, work);
    }

    /**
     * Handles the intent to start check validation.
     * This method also broadcasts the result when the check fails.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        SessionManager sessionManager = Fbn.getSessionManager();
        VersionRepository versionRepository = new VersionRepository(sessionManager);

        try {
            // When the check returns normally, nothing is broadcast.
            versionRepository.checkVersion(intent, System.currentTimeMillis());
        } catch (VersionCheckException e) {
            sendVersionCheckResult(e.getAction(), e.getMessage());
        } catch (MinOsException e) {
            // Only this action is throttled; any other MinOsException action is broadcast at once.
            if (e.getAction().equals("DISPLAY_DEPRECATED_OS_WARNING_MESSAGE")) {
                checkDeprecatedOSWarningTimeout(versionRepository, e);
            } else {
                sendDeprecatedOSResult(e.getAction(), e.getMessage());
            }
        }
    }

    private void checkDeprecatedOSWarningTimeout(VersionRepository versionRepository, MinOsException e) {
        // The decision takes whether the app is in the background and the current time; when it
        // says no, the warning is dropped for this run.
        if (versionRepository.shouldDisplayOSWarning(ApplicationLifecycleHandler.isAppInBackground, System.currentTimeMillis())) {
            sendDeprecatedOSResult(e.getAction(), e.getMessage());
        }
    }

    /**
     * param[0] is the broadcast action. param[1] becomes the EXTRAS_ERROR_MESSAGE extra only when
     * exactly two values are passed. Example: ("A") sends "" as the message, ("A", "m") sends "m".
     */
    public void sendVersionCheckResult(String... param) {
        Intent intent = new Intent();
        intent.setAction(param[0]);
        intent.putExtra("EXTRAS_ERROR_MESSAGE", param.length == 2 ? param[1] : "");
        sendBroadcast(intent);
    }

    /**
     * Builds the same broadcast as sendVersionCheckResult.
     */
    public void sendDeprecatedOSResult(String... param) {
        Intent intent = new Intent();
        intent.setAction(param[0]);
        intent.putExtra("EXTRAS_ERROR_MESSAGE", param.length == 2 ? param[1] : "");
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Written when the service is torn down, whether or not a check failed.
        Fbn.getSessionManager().setLastVersionCheckTimestamp(System.currentTimeMillis());
    }
}
