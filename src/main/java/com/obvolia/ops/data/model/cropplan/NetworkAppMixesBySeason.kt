/*
 * Gson model holding three integer lists keyed in JSON by season; each starts as an empty list
 * rather than null.
 */
package com.obvolia.ops.data.model.cropplan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NetworkAppMixesBySeason {
    @SerializedName("pre_planting")
    @Expose
    var prePlanting: List<Int> = ArrayList()

    @SerializedName("in_season")
    @Expose
    var inSeason: List<Int> = ArrayList()

    @SerializedName("post_harvest")
    @Expose
    var postHarvest: List<Int> = ArrayList()
}
