/*
 * Declares mapping of a nullable network EVI changes container into its local EviChanges form.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.model.maps.NetworkEviChanges

interface EviChangesMapper {
    fun mapNetworkObjectToTableObject(networkEviChanges: NetworkEviChanges?): EviChanges?
}
