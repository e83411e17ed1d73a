/*
 * Passes the outcome of a location permission request with request code 4 to the visible child
 * fragments that implement LocationPermission. Only the first permission is examined, and it must
 * be ACCESS_FINE_LOCATION. The request counts as granted only if the first result is
 * PERMISSION_GRANTED, so an empty result array is reported as denied.
 */
package com.obvolia.ops.view.util;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class HandleLocationPermissionUtils {

    public static void handleLocationPermission(FragmentManager childFragmentManager, int requestCode,
                                                String[] permissions, int[] grantResults) {
        if (requestCode == 4 &&
                permissions.length > 0 && permissions[0].equals(ACCESS_FINE_LOCATION)) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            for (Fragment f : fragments) {
                if (f != null && f.isVisible() && f instanceof LocationPermission) {
                    LocationPermission locationPermission = (LocationPermission) f;
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        locationPermission.onLocationPermissionGranted();
                    } else {
                        locationPermission.onLocationPermissionDenied();
                    }
                }
            }
        }
    }
}
