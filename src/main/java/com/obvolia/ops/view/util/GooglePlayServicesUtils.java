/*
 * Checks that Google Play services can be used and tells visible child fragments when an update
 * has made it available. Both methods use request code 3: checkPlayServices passes it to the
 * resolution dialog, and handleGooglePlayServicesUpdate acts only on a result with that code, so
 * the two values must stay equal.
 */
package com.obvolia.ops.view.util;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

public class GooglePlayServicesUtils {
    /**
     * Returns true only when availability is SUCCESS. For any other code it returns false, and it
     * first shows the system resolution dialog if the user can fix the error.
     */
    public static boolean checkPlayServices(Activity context) {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int resultCode = instance.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (instance.isUserResolvableError(resultCode)) {
                instance.getErrorDialog(context, resultCode,
                        3).show();
            }
            return false;
        }
        return true;
    }

    public static void handleGooglePlayServicesUpdate(Context context, FragmentManager childFragmentManager,
                                                int requestCode) {
        // Checks availability again instead of relying on the dialog's outcome, and notifies only
        // fragments that are visible and implement the listener.
        if (requestCode == 3) {
            int isPlayServicesGotUpdated = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context);
            if (isPlayServicesGotUpdated == ConnectionResult.SUCCESS){
                List<Fragment> fragments = childFragmentManager.getFragments();
                for (Fragment f : fragments) {
                    if (f != null &&
                            f.isVisible() &&
                            f instanceof GooglePlayServicesUpdatedListener) {
                        GooglePlayServicesUpdatedListener googlePlayServicesUpdatedListener =
                                (GooglePlayServicesUpdatedListener) f;
                        googlePlayServicesUpdatedListener.onGooglePlayServicesUpdated();
                    }
                }
            }
        }
    }
}
