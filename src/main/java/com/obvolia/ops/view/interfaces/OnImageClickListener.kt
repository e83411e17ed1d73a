package com.obvolia.ops.view.interfaces

import android.view.View

/**
 * Interface used to notify image clicks
 */

interface OnImageClickListener {
    /**
     * The clicked view may be null, and implementations must accept that.
     */
    fun onImageClick(view: View?)
}
