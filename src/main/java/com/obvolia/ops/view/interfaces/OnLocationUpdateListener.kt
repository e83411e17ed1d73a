package com.obvolia.ops.view.interfaces

import android.location.Location

/**
 * Listener to receive and process Location updates from the app
 */
interface OnLocationUpdateListener {
    /**
     * The location may be null, and implementations must handle that.
     */
    fun onLocationChange(location: Location?)
}
