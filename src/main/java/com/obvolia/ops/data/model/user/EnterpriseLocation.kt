package com.obvolia.ops.data.model.user

import androidx.room.ColumnInfo

/**
 * Where an enterprise is, embedded in enterprise_details_table under the enterprise_location_
 * prefix. The mappers copy only countryCode and area, so a mapped location has a null id.
 */
class EnterpriseLocation {
    @ColumnInfo(name = "id")
    var id: Int? = null

    @ColumnInfo(name = "countryCode")
    var countryCode: String? = null

    @ColumnInfo(name = "area")
    var area: String? = null
}
