// Stand-in for com.google.android.gms.maps.MapsInitializer (play-services-maps), which answers only through
// Google Play services on a device. The stand-in maps need nothing set up, so initialising always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
