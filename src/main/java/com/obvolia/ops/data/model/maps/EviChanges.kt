/*
 * Groups EVI changes under one enterprise id, which defaults to empty.
 */
package com.obvolia.ops.data.model.maps

class EviChanges {
    var enterpriseId: String = ""
    var eviChanges: List<EviChange>? = null
}
