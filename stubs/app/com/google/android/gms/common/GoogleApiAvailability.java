// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base), which answers only through
// Google Play services on a device. The stand-ins of Play services need no Play services app, so they are
// always available (SUCCESS). Error codes are judged and worded by the served play-services-basement.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return GoogleApiAvailabilityLight.getInstance().isUserResolvableError(errorCode);
    }

    /** A dialog naming the error whose button starts its resolution for requestCode; null for SUCCESS. */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode) {
        if (errorCode == ConnectionResult.SUCCESS) {
            return null;
        }
        final Intent resolution = GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(errorCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(GoogleApiAvailabilityLight.getInstance().getErrorString(errorCode));
        if (resolution != null) {
            builder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> activity.startActivityForResult(resolution, requestCode));
        }
        return builder.create();
    }
}
