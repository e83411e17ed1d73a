/*
 * Point geometry whose type is fixed as "Point" rather than stored.
 */
package com.obvolia.ops.data.model.operation

class DeviceCoordinatesRoom {
    fun getType(): String {
        return "Point"
    }

    var coordinates: List<Double>? = null
}
