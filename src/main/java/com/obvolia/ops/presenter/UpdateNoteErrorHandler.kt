/*
 * Error callback that logs a failed database note update, with its throwable, under the
 * presenter's tag.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object UpdateNoteErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG, "Unable to update note in DB", error)
    }
}
