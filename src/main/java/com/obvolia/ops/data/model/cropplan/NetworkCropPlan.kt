/*
 * Gson model of a crop plan with its season-keyed mixes, sortable by crop name and then by plan
 * name.
 */
package com.obvolia.ops.data.model.cropplan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkCropPlan : Comparable<Any> {
    @Expose
    var id: Int? = null

    @Expose
    var name: String? = null

    @SerializedName("crop_id")
    @Expose
    var cropId: Int? = null

    @SerializedName("enterprise_id")
    var enterpriseId: String? = null

    var crop: NetworkCrop? = null

    @Expose
    var year: Int? = null

    @Expose
    var mixes: NetworkAppMixesBySeason? = null

    /**
     * Builds a plan with only an id and a mixes holder whose three season lists are empty, so
     * readers get empty lists instead of null.
     */
    constructor(idValue: Int) {
        id = idValue
        mixes = NetworkAppMixesBySeason()
        mixes!!.inSeason = ArrayList()
        mixes!!.postHarvest = ArrayList()
        mixes!!.prePlanting = ArrayList()
    }

    constructor() {}

    // Orders by crop name, then by plan name, ignoring case
    override fun compareTo(other: Any): Int {
        // Both plans need crop, crop name and plan name set, and other must be a NetworkCropPlan,
        // or this throws; "corn" and "Corn" tie here and fall through to the plan name.
        var result = crop!!.name!!.compareTo((other as NetworkCropPlan).crop!!.name!!,
            true)
        if (result == 0) {
            result = name!!.compareTo(other.name!!, true)
        }
        return result
    }
}
