package com.obvolia.ops.data.model.cropplan

import com.google.gson.annotations.Expose

/**
 * A crop from the products service, also nested in a crop plan. The id goes through the
 * constructor; the name is set afterwards.
 */
class NetworkCrop(
    @Expose
    var id: Int?
) {
    @Expose
    var name: String? = null
}
