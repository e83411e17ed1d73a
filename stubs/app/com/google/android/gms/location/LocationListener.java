// Stand-in for com.google.android.gms.location.LocationListener (play-services-location), which answers only
// through Google Play services on a device.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
