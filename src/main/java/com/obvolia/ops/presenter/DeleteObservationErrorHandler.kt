/*
 * Error callback that logs a failed note lookup, with its throwable, under the presenter's log
 * tag.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object DeleteObservationErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG, "Unable to find Note by Id in DB", error)
    }
}
