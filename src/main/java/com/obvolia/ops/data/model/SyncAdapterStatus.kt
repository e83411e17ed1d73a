package com.obvolia.ops.data.model

/**
 * Tracks the state of the sync adapter, including its error states.
 */
enum class SyncAdapterStatus {
    /**
     * Error finishes are split by whether the sync ran after login.
     */
    DEFAULT,
    IN_PROGRESS_AFTER_LOGIN,
    FINISHED,
    FINISHED_WITH_ERROR,
    FINISHED_WITH_ERROR_AFTER_LOGIN
}
