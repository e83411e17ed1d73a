/*
 * Error callback that logs a failed unique-id deletion, with its throwable, under the presenter's
 * log tag.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object DeleteUniqueIdsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG, "Unable to delete unique ids from DB", error)
    }
}
