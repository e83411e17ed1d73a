/*
 * Error callback that logs a failed unique-id action, with its throwable, under the presenter's
 * tag.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object UniqueIdErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG, "Unable to do Unique Id action", error)
    }
}
