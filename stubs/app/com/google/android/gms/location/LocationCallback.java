// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location), which answers only
// through Google Play services on a device.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
