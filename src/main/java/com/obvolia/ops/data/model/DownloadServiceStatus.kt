/*
 * Mutable holder for one flag, false until some caller sets it.
 */
package com.obvolia.ops.data.model

class DownloadServiceStatus {
    var isDownloadStopped: Boolean = false
}
