package com.obvolia.ops.data.model

import android.net.Uri

/**
 * A file picked for upload, known by its file path or, for scoped storage, by its content uri.
 * isSelected follows the selection in the upload grid.
 */
class InvoiceModel {
    var path: String? = null
    var uri: Uri? = null
    var isSelected: Boolean = false

    constructor(path: String?) {
        this.path = path
    }

    constructor(uri: Uri?) {
        this.uri = uri
    }
}
