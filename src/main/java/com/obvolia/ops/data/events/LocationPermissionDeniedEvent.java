package com.obvolia.ops.data.events;

import android.os.Bundle;

/**
 * Wraps an Android Bundle given at construction and returns the same reference from getBundle().
 */
public class LocationPermissionDeniedEvent {

    private Bundle mBundle;

    public LocationPermissionDeniedEvent(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }
}
