/*
 * Collects static UI and app-wide helpers: short fades that swap which of two views is shown,
 * keyboard hiding, login and connectivity checks, dp conversion and a version label, plus
 * broadcast senders and receivers. Senders and receivers meet through shared action and extra
 * names. sendTableUpdatedBroadcast fills the extra that TableUpdatedReceiver reads, and
 * sendSignoutBroadcast puts its message under the extra key that GlobalReceivers reads on logout.
 * Several helpers reach the application object through Fbn.getInstance() rather than a passed
 * context. Each receiver keeps the Runnable or activity given at construction and acts on it for
 * every broadcast.
 */
package com.obvolia.ops.view.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.events.InternetConnectionChangeEvent;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.activities.LoginActivity;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class Utils {
    /**
     * Runs both 100 ms fades at once. The first view goes to full opacity and is set VISIBLE only
     * when its fade ends; the second goes transparent and is set GONE when its fade ends. Either
     * argument may be null, and its half is then skipped.
     */
    public static void crossFadeViews(View goneView, View visibleView) {
        if (goneView != null) {
            goneView.animate()
                    .alpha(1.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            goneView.setVisibility(View.VISIBLE);
                        }
                    });
        }

        if (visibleView != null) {
            visibleView.animate()
                    .alpha(0.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            visibleView.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Works like crossFadeViews, except the faded-out view ends INVISIBLE, so it keeps its layout
     * space and the surrounding layout does not shift.
     */
    public static void crossFadeViewsInvisible(View invisibleView, View visibleView) {
        if (invisibleView != null) {
            invisibleView.animate()
                    .alpha(1.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            invisibleView.setVisibility(View.VISIBLE);
                        }
                    });
        }

        if (visibleView != null) {
            visibleView.animate()
                    .alpha(0.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            visibleView.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    }

    /**
     * Unlike the two-view form, no view is null-checked, so all three arguments must be non-null.
     */
    public static void crossFadeViews(View goneView, View visibleView, View iconView) {
        // Fade the hidden view in to full opacity and make it visible
        // once the animation ends.
        goneView.animate()
                .alpha(1.0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        goneView.setVisibility(View.VISIBLE);
                    }
                });

        // Animate the visible view to 0% opacity. After the animation ends,
        // set it and the icon view to GONE (they won't participate in
        // layout passes, etc.)
        visibleView.animate()
                .alpha(0.0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        visibleView.setVisibility(View.GONE);
                        // The icon view is not animated, so it disappears at once when the fade of
                        // the visible view ends.
                        iconView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Uses the application's input method service with the view's window token; a null view or a
     * missing service makes this a no-op.
     */
    public static void hideKeyboard(View targetView) {
        if (targetView != null) {
            InputMethodManager imm = (InputMethodManager) Fbn.getInstance()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Remembers the id mapping from the latest broadcast carrying
     * EXTRA_UPLOADED_NOTES_IDS_MAPPING, as sent by sendTableUpdatedBroadcast. The getter returns
     * null until such a broadcast arrives, and each later one replaces the stored map. Broadcasts
     * without that extra leave the previous value in place.
     */
    public static class TableUpdatedReceiver extends BroadcastReceiver {

        private HashMap<String, String> oldNewIdsMapping;

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("EXTRA_UPLOADED_NOTES_IDS_MAPPING")) {
                    oldNewIdsMapping = (HashMap<String,String>) extras.getSerializable("EXTRA_UPLOADED_NOTES_IDS_MAPPING");
                }
            }
        }

        public HashMap<String, String> getOldNewIdsMapping() {
            return oldNewIdsMapping;
        }
    }

    /**
     * Lets SyncReceivers hand the received action to the operation before running it, so
     * subclasses can read it through getAction inside run.
     */
    public abstract static class SyncReceiverRunnable implements Runnable {
        private String mAction;

        public String getAction() {
            return mAction;
        }

        public void setAction(String action) {
            mAction = action;
        }
    }

    public static class SyncReceivers extends BroadcastReceiver {

        private Runnable mOperation;

        public SyncReceivers(Runnable operation) {
            mOperation = operation;
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStatus = intent.getAction();

            // A SyncReceiverRunnable runs for every action, after receiving it through setAction,
            // and decides for itself what to do. Any other Runnable runs only for the two stop
            // actions below.
            if (mOperation != null && mOperation instanceof SyncReceiverRunnable) {
                ((SyncReceiverRunnable)mOperation).setAction(actionStatus);
                if (mOperation != null) {
                    mOperation.run();
                }
            } else {
                if (actionStatus.equals("com.sync.stop")) {
                    if(mOperation != null) {
                        mOperation.run();
                    }
                }else if (actionStatus.equals("com.sync.stop.no.internet")) {
                    if(mOperation != null) {
                        mOperation.run();
                    }
                    // After the operation runs, the no-internet stop also posts a
                    // lost-connectivity event on the default EventBus.
                    EventBus.getDefault().post(new InternetConnectionChangeEvent(false));
                }
            }
        }
    }

    /**
     * Runs the given operation for every broadcast it receives and ignores the intent's content;
     * which broadcasts arrive depends on the filter it is registered with.
     */
    public static class NetworkStatusChangeReceivers extends BroadcastReceiver {

        private Runnable mOperation;

        public NetworkStatusChangeReceivers(Runnable operation) {
            mOperation = operation;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mOperation != null) {
                mOperation.run();
            }
        }
    }

    /**
     * Sends the id mapping as a serializable extra under the key that TableUpdatedReceiver reads;
     * the map may be null.
     */
    public static void sendTableUpdatedBroadcast(Context context,String broadcastAction, HashMap<String,String> oldNewIdsMapping) {
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("EXTRA_UPLOADED_NOTES_IDS_MAPPING", oldNewIdsMapping);
        context.sendBroadcast(intent);
    }

    /**
     * Expects at least two strings: the first becomes the broadcast action and the second the
     * EXTRAS_ERROR_MESSAGE extra, and fewer throws ArrayIndexOutOfBoundsException. With
     * "LOGOUT_USER" as the action, GlobalReceivers passes this message on to the login screen.
     */
    public static void sendSignoutBroadcast(String... actions) {
        Intent i = new Intent();
        i.setAction(actions[0]);
        i.putExtra("EXTRAS_ERROR_MESSAGE", actions[1]);
        Fbn.getInstance().sendBroadcast(i);
    }

    /**
     * Dispatches app-wide broadcasts by action to the held activity and OpsRunnable. Null intents
     * or actions are logged and dropped, and actions not listed are ignored.
     */
    public static class GlobalReceivers extends BroadcastReceiver {

        private OpsRunnable mRunnable;
        private Activity mActivity;

        public GlobalReceivers(Activity activity, OpsRunnable operation) {
            mRunnable = operation;
            mActivity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                Log.d(getClass().getName(), "Intent or Intent's action is null");
                return;
            }
            switch (intent.getAction()) {
                // Leaves for the login screen first, then runs the operation with an empty string.
                case "LOGOUT_USER":
                    gotoLoginScreenAndClearStack(mActivity, intent.getStringExtra("EXTRAS_ERROR_MESSAGE"));
                    if (mRunnable != null) {
                        mRunnable.run("");
                    }
                    break;
                case "END_SUBSCRIPTION_PROFESSIONAL_DISPLAY_ENTERPRISE":
                    // Clears the stored enterprise id before navigating, then hands an empty
                    // bundle and the held activity to NavigationUtils.
                    Fbn.getSessionManager().saveCurrentEnterpriseId(null);
                    Bundle bundle = new Bundle();
                    NavigationUtils.handleNavigation(mActivity, bundle);
                    break;
                case "ACTION_USER_PROFILE_UPDATED":
                    if (mRunnable != null) {
                        mRunnable.run("USER_SYNCED");
                    }
                    break;
                case "DISPLAY_CHECK_VERSION_ERROR_MESSAGE":
                    if (mRunnable != null) {
                        // setAction comes before run so the operation knows which message type the
                        // text belongs to; the two OS cases below pass their own action the same
                        // way.
                        mRunnable.setAction("DISPLAY_CHECK_VERSION_ERROR_MESSAGE");
                        mRunnable.run(intent.getStringExtra("EXTRAS_ERROR_MESSAGE"));
                    }
                    break;
                case "DISPLAY_DEPRECATED_OS_ERROR_MESSAGE":
                case "DISPLAY_DEPRECATED_OS_WARNING_MESSAGE":
                    if (mRunnable != null) {
                        mRunnable.setAction(intent.getAction());
                        mRunnable.run(intent.getStringExtra("EXTRAS_ERROR_MESSAGE"));
                    }
                    break;

            }
        }

        /**
         * Finishes the current task, then starts LoginActivity in a new, cleared task without
         * animation. It carries the message and EXTRAS_LOGOUT_ACTION set to true.
         */
        private void gotoLoginScreenAndClearStack(Activity activity, String description) {
            activity.finishAndRemoveTask();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("EXTRAS_ERROR_MESSAGE", description);
            intent.putExtra("EXTRAS_LOGOUT_ACTION", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Lets Toothpick build instances through Utils__Factory; every helper is static, so an
     * instance carries no state.
     */
    @Inject
    public Utils() {
    }

    /**
     * True only when both the bearer token and the user name in the session manager are non-null
     * and non-empty.
     */
    public static boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(Fbn.getSessionManager().getBearerToken())
                && !TextUtils.isEmpty(
                Fbn.getSessionManager().getUserName());
    }

    /**
     * On Android 10 and above, returns true only when the active network reports a cellular, Wi-Fi
     * or Ethernet transport. Any other transport, no active network or null capabilities falls
     * through to false. Older versions use the deprecated NetworkInfo connected flag; an exception
     * there is logged and treated as no network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        if(connectivityManager != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if(capabilities != null){
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                //noinspection deprecation
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_status", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_status", "" + e.getMessage());
                }
            }
        }
        Log.i("update_status", "Network is available : FALSE ");
        return false;
    }

    /**
     * Converting dp to pixel
     */
    public static int dipToPixels(Context context, float dipValue) {
        Resources resources = context.getResources();
        // Example: 16 dp at density 2.0 gives 32 px; 1.5 dp at density 1.5 gives 2.25, which
        // rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.getDisplayMetrics()));
    }

    /**
     * Keeps only the first two dot-separated parts of versionName, so "3.12.4" gives "3.12". The
     * name needs at least one dot, otherwise array[1] throws ArrayIndexOutOfBoundsException.
     */
    private static String appVersion() throws PackageManager.NameNotFoundException {
        String version = Fbn.getInstance().getPackageManager().getPackageInfo(Fbn.getInstance().getPackageName(), 0).versionName;
        String[] array = version.split("\\.");
        return array[0] + "." + array[1];
    }

    /**
     * Joins the client label, short version and SDK level, e.g. the label followed by " 3.12 OS
     * Version: 33". If the package lookup fails, the error goes to the log repository. The result
     * is then the label plus the space appended before appVersion() threw.
     */
    public static String getAppVersion(LogRepository logRepository) {
        StringBuilder versionName = new StringBuilder(Fbn.getInstance().getString(R.string.ops_app_client));
        try {
            versionName.append(" ").append(appVersion());
            //Here we are just appending OS version to know which os we are on.
            versionName.append(" OS Version: ").append(Build.VERSION.SDK_INT);
        } catch (PackageManager.NameNotFoundException e) {
            logRepository.sendLog(e);
        }

        return versionName.toString();
    }
}
