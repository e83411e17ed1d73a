package com.obvolia.ops.data.model

/**
 * Ordinals are stored as ints (see syncState), so never reorder entries; append new ones.
 */
enum class SyncObject {
    Added,
    Updated,
    Deleted,

    /**
     * Data has been synchronized with the server.
     */
    Synchronized,
    FAILED_TO_ADD_A_PART
}
