package com.obvolia.ops.data.sync;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.error.VersionCheckException;
import com.obvolia.ops.data.repository.version.VersionRepository;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app's version against version.json, from LoginActivity's start and its daily alarm. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionServiceTest {

    /**
     * Set only by launch(); it stays null in tests that never open the sign-in screen, which is
     * why teardown checks it.
     */
    private ActivityController<LoginActivity> mController;

    /**
     * Runs before each test, so each one starts with its own host and WorkManager rather than
     * state left by an earlier test.
     */
    @Before
    public void pointAtServer() throws Exception {
        AppHost.start();
        AppHost.startWorkManager();
    }

    @After
    public void stopServer() {
        // The activity is taken through pause, stop and destroy before the host stops, so nothing
        // it started keeps running against a stopped server.
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        AppHost.stop();
    }

    /**
     * Replaces the Android minimum in the served version notes. A check made after this call reads
     * the new value; a check made earlier is unaffected.
     */
    private static void serveMinimum(String version) {
        StandInServer.data().getAsJsonObject("version").getAsJsonObject("notes").addProperty("Android", version);
    }

    private LoginActivity launch() {
        // The same MAIN/LAUNCHER intent the home screen sends, so the activity starts as it does
        // on a cold launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        mController = Robolectric.buildActivity(LoginActivity.class, launcher);
        LoginActivity activity = mController.setup().get();
        // Runs whatever setup posted to the main looper, such as the version check and the alarm
        // scheduling, before the test inspects any results.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theDailyAlarmRerunsTheVersionCheck() {
        LoginActivity activity = launch();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Unwraps the PendingIntent of the next scheduled alarm to get the Intent it would fire,
        // so the test can check which action the daily rerun sends.
        Intent rerun = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("com.obvolia.ops.CheckVersionService", rerun.getAction());
    }

    @Test
    public void anEqualOrOlderMinimumPassesANewerOneAsksForTheUpdate() throws Exception {
        // The first check uses the server's default minimum and must not throw. 6.40 must pass as
        // well. 6.53 must throw, which places the app's own version at or above 6.40 and below
        // 6.53.
        VersionRepository versions = new VersionRepository(Fbn.getSessionManager());
        Intent check = new Intent("com.obvolia.ops.CheckVersionService");
        versions.checkVersion(check, System.currentTimeMillis());
        serveMinimum("6.40");
        versions.checkVersion(check, System.currentTimeMillis());
        serveMinimum("6.53");
        try {
            versions.checkVersion(check, System.currentTimeMillis());
            // Reached only if the check returned normally; a newer minimum has to end in
            // VersionCheckException.
            fail();
        } catch (VersionCheckException e) {
            assertEquals("DISPLAY_CHECK_VERSION_ERROR_MESSAGE", e.getAction());
        }
    }

    @Test
    public void aNewerMinimumSignsOutTheSignedInUser() throws Exception {
        // A token saved before the check lets the last assertion show that a failed check clears
        // the session and does not merely report the failure.
        Fbn.getSessionManager().saveBearerToken("Bearer stale");
        serveMinimum("7.0");
        try {
            new VersionRepository(Fbn.getSessionManager())
                    .checkVersion(new Intent("com.obvolia.ops.CheckVersionService"), System.currentTimeMillis());
            fail();
        } catch (VersionCheckException e) {
            assertEquals("LOGOUT_USER", e.getAction());
        }
        // After LOGOUT_USER the session manager returns an empty token, so the user is signed out
        // as well as told.
        assertEquals("", Fbn.getSessionManager().getBearerToken());
    }

    @Test
    public void theServiceShowsTheUpdateDialogOnTheSignInScreen() {
        // The sign-in screen is opened first because the dialog is expected to appear on it.
        launch();
        serveMinimum("7.0");
        CheckVersionService service = Robolectric.buildService(CheckVersionService.class).create().get();
        // onHandleWork is called directly instead of enqueuing the service, so the check finishes
        // before the looper is idled and the dialog looked up.
        service.onHandleWork(new Intent("com.obvolia.ops.CheckVersionService"));
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Fbn.getInstance().getString(R.string.update_version_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The update dialog cannot be cancelled, so the user has no way to dismiss it and carry on
        // with the outdated app.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    /** The service's check on an Android 14 device (SDK 34); returns the dialog the sign-in screen then shows. */
    private static Dialog checkOnAndroid14() {
        // The real SDK level is saved so the finally block can restore it even when the check
        // throws; otherwise later tests would run as Android 14.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            Robolectric.buildService(CheckVersionService.class).create().get()
                    .onHandleWork(new Intent("com.obvolia.ops.CheckVersionService"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Idling after the restore lets the dialog the check posted to the main thread be shown
        // before it is returned.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOsBelowTheMinimumWarnsBeforeTheDeadlineAndStopsAfterIt() {
        launch();
        // The minimum OS the server sends is above the device's SDK 34. Only the deadline differs
        // between the two checks.
        JsonObject notes = StandInServer.data().getAsJsonObject("version").getAsJsonObject("notes");
        notes.addProperty("Android_OS", "16");
        // A deadline far in the future should produce a warning that names the minimum OS and the
        // deadline.
        notes.addProperty("Android_deadline", "12/31/2999");
        Dialog warning = checkOnAndroid14();
        assertTrue(warning.isShowing());
        assertEquals(Fbn.getInstance().getString(R.string.deprecated_os_warning, "16", "12/31/2999"),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // The warning is dismissed so that only the dialog from the second check is showing
        // afterwards.
        warning.dismiss();

        // A deadline already past turns the warning into an error. Its message gets the minimum OS
        // for both placeholders, and unlike the warning it cannot be cancelled.
        notes.addProperty("Android_deadline", "01/01/2000");
        Dialog error = checkOnAndroid14();
        assertTrue(error.isShowing());
        assertEquals(Fbn.getInstance().getString(R.string.deprecated_os_error, "16", "16"),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(error).isCancelable());
    }
}
