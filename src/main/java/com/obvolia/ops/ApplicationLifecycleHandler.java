package com.obvolia.ops;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether any activity of the app is started. CheckVersionService reads
 * {@link #isAppInBackground} to decide whether the deprecated-OS warning may be shown.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public static boolean isAppInBackground = true;

    private int mStartedActivities = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
        isAppInBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivities--;
        isAppInBackground = mStartedActivities <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
