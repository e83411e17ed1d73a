/*
 * Checks the installed app and the device OS against the minimums a version endpoint publishes and
 * turns the outcome into actions for callers. checkVersion calls queryAndCompareVersions, which
 * fetches the version map synchronously through Retrofit, and translates its exceptions into
 * VersionCheckException action codes or a MinOsException with an action set; for a logged-in user
 * it may also cancel the scheduled check alarm and sign out. The SessionManager bearer token
 * decides the logged-in branches, and its last-check timestamp gates shouldDisplayOSWarning.
 */
package com.obvolia.ops.data.repository.version;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.constants.LoginAuth;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.InvalidVersionException;
import com.obvolia.ops.data.error.MinOsException;
import com.obvolia.ops.data.error.NoInternetException;
import com.obvolia.ops.data.error.VersionCheckException;
import com.obvolia.ops.data.model.Version;
import com.obvolia.ops.data.network.api.CheckVersionApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.CheckVersionUtils;
import com.obvolia.ops.view.util.Utils;
import com.obvolia.ops.view.util.VersionUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class VersionRepository {

    private SessionManager mSessionManager;
    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public VersionRepository(SessionManager sessionManager) {
        mSessionManager = sessionManager;
        // Built here with new rather than injected, so VersionRepository__Factory needs only the
        // SessionManager; every request below goes through this helper's getWebHeadRetrofit.
        mRetrofitBuilder = new RetrofitHelper();
    }

    /**
     * Runs one synchronous check, so it must run off the Android main thread; an outdated app
     * becomes LOGOUT_USER or DISPLAY_CHECK_VERSION_ERROR_MESSAGE, request and number-format
     * failures become ERROR_OCCURRED_DURING_REQUEST, and an OS failure is rethrown with its action
     * set.
     */
    public void checkVersion(Intent specificVersionCheckIntent, long currentTimeMillis)
            throws VersionCheckException, MinOsException {
        try {
            queryAndCompareVersions();
        } catch (InvalidVersionException invalidVersionEx) {
            // hasLoggedUser is not a pure test: when a token exists it cancels the scheduled check
            // and signs the session out before the logout action is thrown.
            if (hasLoggedUser(specificVersionCheckIntent)) {
                throw new VersionCheckException(
                        "LOGOUT_USER",
                        Fbn.getInstance().getString(R.string.message_update_version));
            }
            throw new VersionCheckException(
                    "DISPLAY_CHECK_VERSION_ERROR_MESSAGE",
                    Fbn.getInstance().getString(R.string.message_update_version));
        } catch (VersionCheckException | NumberFormatException e) {
            throw new VersionCheckException("ERROR_OCCURRED_DURING_REQUEST",
                    "");
        } catch (MinOsException e) {
            // isUserLoggedIn runs first and cancels the scheduled check for any logged-in user,
            // even when the type is not "error" and the session is kept.
            if (isUserLoggedIn(specificVersionCheckIntent) && e.getType().equals("error")) {
                mSessionManager.signOut(true);
                e.setAction("LOGOUT_USER");
                throw e;
            } else {
                e.setAction(VersionUtils.getMinOsExceptionType(e.getType()));
                throw e;
            }
        } catch (NoInternetException e) {
            // Without a connection the check is skipped silently
        }
    }

    /**
     * True when the caller is logged in or the check was not started by a specific request, and at
     * least VERSION_CHECK_TIMEOUT has passed since the stored last-check timestamp; for example a
     * last check at 10,000 and a current time of 70,000 give 60,000, which passes only if the
     * timeout is 60,000 or less.
     */
    public boolean shouldDisplayOSWarning(boolean hasBeenCreatedForSpecificVersionCheckRequest,
                                           long currentTimeMillis) {
        return ((mSessionManager.getBearerToken() != null && mSessionManager.getBearerToken()
                .length() > 0)
                || !hasBeenCreatedForSpecificVersionCheckRequest)
                && (currentTimeMillis
                - mSessionManager.getLastVersionCheckTimestamp()
                >= LoginAuth.VERSION_CHECK_TIMEOUT.intValue());
    }

    public void queryAndCompareVersions() throws MinOsException, InvalidVersionException,
            VersionCheckException, NumberFormatException, NoInternetException {
        try {
            if (!Utils.isNetworkAvailable()) {
                throw new NoInternetException("");
            }
            Response<Version> versionResponse = mRetrofitBuilder.getWebHeadRetrofit()
                    .create(CheckVersionApiInterface.class).getVersion().execute();
            if (versionResponse.isSuccessful()) {
                String version = versionResponse.body().getVersion().get("Android");
                String minOsVersion = versionResponse.body().getVersion().get("Android_OS");
                String minOsDeadline = versionResponse.body().getVersion().get("Android_deadline");
                // The local side of this comparison is the installed version name, read at
                // runtime. The app version is checked before the OS, so an outdated app reports
                // InvalidVersionException even when the OS is also too old.
                String installedVersion;
                try {
                    installedVersion = Fbn.getInstance().getPackageManager()
                            .getPackageInfo(Fbn.getInstance().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new VersionCheckException(e.getMessage());
                }
                if (!CheckVersionUtils.isAppVersionValid(installedVersion, version)) {
                    throw new InvalidVersionException();
                }
                // A null or empty minimum OS value skips the OS comparison; the deadline only
                // travels inside the MinOsException for the caller.
                if (!TextUtils.isEmpty(minOsVersion) && !VersionUtils.isDeviceOsValid(minOsVersion)) {
                    throw new MinOsException(minOsDeadline, minOsVersion);
                }
            } else {
                // A non-2xx status is reported the same way as a transport failure, as a
                // VersionCheckException that checkVersion maps to ERROR_OCCURRED_DURING_REQUEST.
                throw new VersionCheckException("Version check request failed");
            }
        } catch (IOException e) {
            throw new VersionCheckException(e.getMessage());
        }
    }

    /**
     * Simple Retrofit version check, based on response successfully or not
     */
    public boolean simpleVersionCheckRequest(String baseUrl) throws NoInternetException, GeneralError {
        try {
            if (!Utils.isNetworkAvailable()) {
                throw new NoInternetException("");
            }
            // Targets the caller's base URL instead of going through the no-argument
            // getWebHeadRetrofit used by queryAndCompareVersions, and a non-2xx status returns
            // false rather than throwing.
            Response<Version> versionResponse = mRetrofitBuilder.getWebHeadRetrofit(baseUrl).create(CheckVersionApiInterface.class).getVersion().execute();
            return versionResponse.isSuccessful();
        } catch (IOException e) {
            throw new GeneralError(e.getMessage());
        }
    }

    /**
     * Simple Retrofit URL validation, based on response successfully or not
     */
    public boolean validateUrlRequest(String baseUrl) throws GeneralError {
        try {
            // Unlike simpleVersionCheckRequest there is no connectivity test first, so an offline
            // device surfaces as a GeneralError from the IOException path instead of a
            // NoInternetException.
            Response<Void> versionResponse = mRetrofitBuilder.getWebHeadRetrofit(baseUrl)
                    .create(CheckVersionApiInterface.class).validateUrl().execute();
            return versionResponse.isSuccessful();
        } catch (IOException e) {
            throw new GeneralError(e.getMessage());
        }
    }

    /**
     * Rebuilds a PendingIntent with the same request code and intent so AlarmManager can match and
     * cancel an alarm registered with an equal PendingIntent; FLAG_IMMUTABLE is required on recent
     * Android versions.
     */
    private void cancelVersionCheck(Intent specificVersionCheckIntent) {
        AlarmManager alarmManager = (AlarmManager) Fbn.getInstance().getSystemService(
                Context.ALARM_SERVICE);
        alarmManager.cancel(
                PendingIntent.getService(Fbn.getInstance(), LoginAuth.VERSION_REQUEST_CODE.intValue(),
                        specificVersionCheckIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private boolean hasLoggedUser(Intent specificCheckVersionIntent) {
        if (mSessionManager.getBearerToken() != null && mSessionManager.getBearerToken().length() > 0) {
            cancelVersionCheck(specificCheckVersionIntent);
            mSessionManager.signOut(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same token test as hasLoggedUser, and it also cancels the scheduled check, but it leaves the
     * session signed in.
     */
    private boolean isUserLoggedIn(Intent specificCheckVersionIntent) {
        if (mSessionManager.getBearerToken() != null && mSessionManager.getBearerToken().length() > 0) {
            cancelVersionCheck(specificCheckVersionIntent);
            return true;
        } else {
            return false;
        }

    }
}
