package com.obvolia.ops.data.model

/**
 * [VersionCheckResponse] Entity for the response status of a version check,
 * handles the response success or exception
 */
class VersionCheckResponse {
    /**
     * Null means no outcome has been recorded, which is distinct from false.
     */
    var requestIsSuccess: Boolean? = null
    var versionException: Exception? = null
}
