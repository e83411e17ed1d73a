/*
 * At start-up, onCreate restores the stored web head URL, builds the session manager, opens the
 * application scope with its modules, creates the general notification channel, writes a device
 * snapshot file and registers the lifecycle tracker, in that order. The static fields are set only
 * there and read through static getters, so they are null until onCreate has run. getAppDatabase
 * depends on instance being set first. The snapshot reads back the channel created just before it,
 * so those two calls must keep their order.
 */
package com.obvolia.ops;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;

import com.obvolia.ops.data.constants.NotificationConstants;
import com.obvolia.ops.data.database.room.FbnAppDatabase;
import com.obvolia.ops.data.model.logfiles.DeviceInformationLogs;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.preferences.PreferencesStore;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.GoogleAuthUtils;
import com.obvolia.ops.presenter.di.ApplicationModule;
import com.obvolia.ops.presenter.di.ChemicalsModule;
import com.obvolia.ops.presenter.di.CropPlanModule;
import com.obvolia.ops.presenter.di.FieldModule;
import com.obvolia.ops.presenter.di.FileModule;
import com.obvolia.ops.presenter.di.MapsModule;
import com.obvolia.ops.presenter.di.NoteModule;
import com.obvolia.ops.presenter.di.SessionManagerModule;
import com.obvolia.ops.presenter.di.TimelineModule;
import com.obvolia.ops.presenter.di.UserModule;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.Utils;

import java.io.File;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The Application: the root of the Toothpick scopes, and the holder of the session, the database
 * and the web head URL that every screen and repository reads.
 * Kotlin callers use both call forms, {@code Fbn.getInstance()} and {@code Fbn.instance},
 * {@code Fbn.getSessionManager()} and {@code Fbn.sessionManager}, so both are here.
 */
public class Fbn extends Application {

    /**
     * Set at the start of onCreate and null before that.
     */
    public static Fbn instance;
    /**
     * Built once in onCreate, after the web head URL has been read.
     */
    public static SessionManager sessionManager;

    /**
     * Starts from the stored preference, or the default URL when none is stored, and can be
     * replaced at run time through setWebHeadUrl.
     */
    private static String sWebHeadUrl;

    public static Fbn getInstance() {
        return instance;
    }

    public static SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Passes the application as the context, so it works only once onCreate has set instance.
     */
    public static FbnAppDatabase getAppDatabase() {
        return FbnAppDatabase.getDatabase(instance);
    }

    public static String getWebHeadUrl() {
        return sWebHeadUrl;
    }

    /**
     * Changes only the in-memory value; this method writes nothing to the
     * ENCRYPTED_WEB_HEAD_PREFERENCES store.
     */
    public static void setWebHeadUrl(String webHeadUrl) {
        sWebHeadUrl = webHeadUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance and getAppDatabase return a value for the rest
        // of onCreate.
        instance = this;
        // The URL chosen with "change environment" outlives restarts; SessionManager.signOut
        // resets it to this same default.
        sWebHeadUrl = new PreferencesStore(this, "ENCRYPTED_WEB_HEAD_PREFERENCES")
                .getString("WEB_HEAD_URL", "https://www.webhead.example");
        // LogRepository reads Fbn.getSessionManager() while it is built, and finds none yet.
        sessionManager = new SessionManager(new PreferencesStore(this, "encrypted_fbn_ops_prefs"),
                new LogRepository(new RetrofitHelper()), new GoogleAuthUtils());
        // Toothpick names this scope by the Application object itself, so the same object must be
        // passed to open it again.
        Scope appScope = Toothpick.openScope(this);
        // All ten modules are installed on the one application scope in a single call, after
        // sessionManager already exists.
        appScope.installModules(new SessionManagerModule(), new UserModule(), new FieldModule(),
                new NoteModule(), new MapsModule(), new ApplicationModule(), new ChemicalsModule(),
                new CropPlanModule(), new FileModule(), new TimelineModule());
        // Must run before writeDeviceInformation, which reads this channel back and calls its
        // getters directly.
        createNotificationChannel();
        writeDeviceInformation();
        // Registered last, so activity counting begins after the rest of start-up;
        // isAppInBackground keeps its initial true until an activity starts.
        registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler());
    }

    private void createNotificationChannel() {
        // Android accepts creating a channel again with an existing id, so running this on every
        // start does not fail; the name comes from resources and is localized.
        NotificationChannel channel = new NotificationChannel(NotificationConstants.GENERAL_CHANNEL_ID,
                getString(R.string.general_notifications_channel), NotificationManager.IMPORTANCE_DEFAULT);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    /** The device_info.json that the diagnostics logs zip: this device as the app starts. */
    private void writeDeviceInformation() {
        // Every field is filled from Build, system services and Utils as they are at start-up,
        // then the whole object is written as JSON.
        DeviceInformationLogs device = new DeviceInformationLogs();
        device.setDeviceName(Build.DEVICE);
        device.setDeviceModel(Build.MODEL);
        device.setDeviceBrand(Build.BRAND);
        device.setDeviceManufacturer(Build.MANUFACTURER);
        // Stored as text, for example SDK_INT 33 becomes "33".
        device.setOSAPILevel(String.valueOf(Build.VERSION.SDK_INT));
        device.setHasNetworkConnection(Utils.isNetworkAvailable());
        device.setPowerSaveModeEnabled(((PowerManager) getSystemService(Context.POWER_SERVICE)).isPowerSaveMode());
        NotificationManagerCompat notifications = NotificationManagerCompat.from(this);
        // Importance of the app's notifications as a whole, not of one channel.
        device.setNotificationImportance(notifications.getImportance());
        device.setNotificationEnabled(notifications.areNotificationsEnabled());
        // Read back from the system, so settings the user changed on this channel appear here.
        NotificationChannel channel = notifications.getNotificationChannel(NotificationConstants.GENERAL_CHANNEL_ID);
        device.setLockScreenVisibility(channel.getLockscreenVisibility());
        device.setCanShowBadge(channel.canShowBadge());
        // Null when external storage is unavailable, in which case 0 is recorded instead of the
        // free space.
        File storage = getExternalFilesDir(null);
        device.setAvailableExternalStorage(storage == null ? 0 : storage.getFreeSpace());
        // A plain Gson is used, so JSON keys are DeviceInformationLogs' own field names unless
        // that class annotates them.
        FileUtil.generateDeviceJsonFile(new Gson().toJson(device), this);
    }
}
