// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps), which answers only through
// Google Play services on a device.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
