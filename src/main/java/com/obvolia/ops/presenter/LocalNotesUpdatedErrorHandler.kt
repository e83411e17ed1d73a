/*
 * Error callback that logs only the message of a failed updated-notes fetch, without the stack
 * trace.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object LocalNotesUpdatedErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG,
            "Error getUpdatedNotesAsync : ${error.message}")
    }
}
