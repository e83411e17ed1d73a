/*
 * Gson wire form of one EVI change, where each field is read from its snake_case JSON key and
 * marked @Expose.
 */
package com.obvolia.ops.data.model.maps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class NetworkEviChange {
    @SerializedName("date_one")
    @Expose
    var dateOne: Date? = null
    @SerializedName("date_two")
    @Expose
    var dateTwo: Date? = null
    @SerializedName("evi_change_index")
    @Expose
    var eviChangeIndex: Float? = null
    @SerializedName("field_id")
    @Expose
    var fieldId: String? = null
}
