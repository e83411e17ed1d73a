package com.obvolia.ops.view.interfaces

import android.os.Bundle

/**
 * Listener for switch between pin and field
 * Listener for switch between pin and timeline
 */
interface OnSwitchChangeListener {
    /**
     * Both switch callbacks may receive a null bundle.
     */
    fun onFieldSwitched(bundle: Bundle?)

    fun onTimelineSwitched(bundle: Bundle?)


}
