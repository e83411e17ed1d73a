/*
 * Maps a network EVI changes container to local EviChanges, copying the enterprise id as text and
 * passing the nested list to the injected EviChangeMapper.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.model.maps.NetworkEviChanges

import javax.inject.Inject

class EviChangesMapperImpl @Inject constructor(var mEviChangeMapper: EviChangeMapper) : EviChangesMapper {

    override fun mapNetworkObjectToTableObject(networkEviChanges: NetworkEviChanges?): EviChanges? {

        if (networkEviChanges != null) {
            val eviChanges = EviChanges()
            // When the network enterprise id is null, the local one keeps its default instead of
            // being set.
            if (networkEviChanges.enterpriseId != null) {
                eviChanges.enterpriseId = networkEviChanges.enterpriseId.toString()
            }
            val networkEviChangeArrayList = networkEviChanges.eviChanges
            // A null nested list comes back as an empty list from the delegate, so eviChanges is
            // never left null here.
            eviChanges.eviChanges = mEviChangeMapper.mapNetworkListToDbList(networkEviChangeArrayList)
            return eviChanges
        }

        return null
    }

}
