/*
 * Declares conversion of a nullable list of network EVI change records into local EviChange
 * objects.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.maps.EviChange
import com.obvolia.ops.data.model.maps.NetworkEviChange

interface EviChangeMapper {
    fun mapNetworkListToDbList(networkEviChange: List<NetworkEviChange>?): List<EviChange>
}
