/*
 * Turns network fields into FieldRoom records tagged with the caller's enterprise id.
 * transformHashMap orders the map's entries by key and sends each one through
 * mapNetworkObjectToDbObject, which copies scalar fields, delegates the nested farm to the
 * injected FarmMapper and stores the boundary as JSON text.
 */
package com.obvolia.ops.data.model.mapper.field

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.field.NetworkField

import javax.inject.Inject

class FieldMapperImpl @Inject
constructor(private val mFarmMapper: FarmMapper) : FieldMapper {

    override fun transformHashMap(fromRetrofitHashMap: HashMap<String, NetworkField>, enterpriseId: String): ArrayList<FieldRoom?> {

        val fields = ArrayList<FieldRoom?>()

        // Keys are sorted as strings, so "10" comes before "9"; this gives a stable output order
        // independent of HashMap iteration.
        val fieldIds = ArrayList(fromRetrofitHashMap.keys)
        fieldIds.sort()

        for (fieldId in fieldIds) {
            // Lookup results are nullable, and a null value becomes a null entry in the list
            // instead of being dropped.
            val networkField = fromRetrofitHashMap[fieldId]
            fields.add(mapNetworkObjectToDbObject(networkField, enterpriseId))
        }

        return fields
    }

    override fun mapNetworkObjectToDbObject(networkField: NetworkField?, enterpriseId: String): FieldRoom? {
        var fieldRoom: FieldRoom? = null
        if (networkField != null) {
            fieldRoom = FieldRoom()
            fieldRoom.id = networkField.id
            fieldRoom.enterpriseId = enterpriseId
            fieldRoom.name = networkField.name
            fieldRoom.farm = mFarmMapper.mapNetworkObjectToDbObject(networkField.farm)
            // Size is stored as its string form.
            fieldRoom.size = networkField.size.toString()
            fieldRoom.sizeUnit = networkField.sizeUnit
            fieldRoom.updatedAt = networkField.updatedAt
            // Hard-coding the permission as true
            fieldRoom.setWritePermission(true)
            val boundary = networkField.boundary
            // The boundary is kept only when it is not a JSON null, serialized to its JSON text;
            // otherwise boundaryGeoPoints keeps the FieldRoom default.
            if (!boundary.isJsonNull) {
                val boundaryString = boundary.toString()
                fieldRoom.boundaryGeoPoints = boundaryString
            }
        }

        return fieldRoom
    }


}
