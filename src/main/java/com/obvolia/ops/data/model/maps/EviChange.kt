/*
 * Holds an EVI change index for a field between two dates.
 */
package com.obvolia.ops.data.model.maps

import java.util.Date

class EviChange {
    var dateOne: Date? = null
    var dateTwo: Date? = null
    var eviChangeIndex: Float? = null
    var fieldId: String? = null
}
