/*
 * Callback to restore a mix state, given the previous one or null.
 */
package com.obvolia.ops.view.interfaces

import com.obvolia.ops.view.util.ApplicationUtils

interface OnResetStateListener {
    fun resetMixState(previousMixState: ApplicationUtils.MixState?)
}
