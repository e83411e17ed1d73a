/*
 * Declares conversion of network field data, singly or keyed by field id, into local FieldRoom
 * records tagged with an enterprise id.
 */
package com.obvolia.ops.data.model.mapper.field

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.field.NetworkField

interface FieldMapper {
    fun transformHashMap(fromRetrofitHashMap: HashMap<String, NetworkField>, enterpriseId: String): ArrayList<FieldRoom?>
    fun mapNetworkObjectToDbObject(networkField: NetworkField?, enterpriseId: String): FieldRoom?

}
