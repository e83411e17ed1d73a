/*
 * Error callback that logs a failed database unique-id update, with its throwable, under the
 * presenter's tag.
 */
package com.obvolia.ops.presenter

import android.util.Log

internal object UpdateUniqueIdErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CreateNoteSecondStepPresenterImpl.TAG, "Unable to update unique id in DB", error)
    }
}
