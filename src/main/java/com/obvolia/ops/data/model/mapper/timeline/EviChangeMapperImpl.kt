/*
 * Converts network EVI change records into local EviChange objects, one per input element. The
 * list method feeds each element to mapNetworkObjectToDbObject, which copies the two dates, the
 * change index and the field id.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.maps.EviChange
import com.obvolia.ops.data.model.maps.NetworkEviChange

import javax.inject.Inject

class EviChangeMapperImpl @Inject constructor() : EviChangeMapper {

    override fun mapNetworkListToDbList(networkEviChange: List<NetworkEviChange>?): List<EviChange> {
        val eviChangeList = ArrayList<EviChange>()

        // A null or empty input yields an empty list, never null.
        if (!networkEviChange.isNullOrEmpty()){
            for (e in networkEviChange){
                val eviChange = mapNetworkObjectToDbObject(e)
                // Elements are non-null here and the single-item mapper returns non-null for
                // non-null input, so this assertion does not throw.
                eviChangeList.add(eviChange!!)
            }
        }

        return eviChangeList
    }

    /**
     * Public but not part of EviChangeMapper, so only callers holding the concrete class can reach
     * it.
     */
    fun mapNetworkObjectToDbObject(networkEviChange: NetworkEviChange?): EviChange? {
        if (networkEviChange != null){
            val eviChange = EviChange()
            eviChange.dateOne = networkEviChange.dateOne
            eviChange.dateTwo = networkEviChange.dateTwo
            eviChange.eviChangeIndex = networkEviChange.eviChangeIndex
            eviChange.fieldId = networkEviChange.fieldId
            return eviChange
        }

        return null
    }
}
