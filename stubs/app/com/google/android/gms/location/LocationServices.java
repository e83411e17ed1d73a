// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), which answers only
// through Google Play services on a device.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
