/*
 * Holds one page of observation sync results mapped by Gson, which reads the @Expose fields under
 * their snake_case keys. A page holds the inserted or modified observations, the deleted and
 * denied ids, a users map keyed by Int, the user-date window, and the next page number, which
 * stays null when absent.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.user.NetworkUser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.HashMap

class ObservationPage {

    @SerializedName("next_page")
    @Expose
    var nextPage: Int? = null

    @SerializedName("deleted")
    @Expose
    var deleted: ArrayList<String> = ArrayList()

    /**
     * The JSON key is reference_id, although the property is named referenceIndex.
     */
    @SerializedName("reference_id")
    @Expose
    var referenceIndex: Int? = null

    @SerializedName("user_date_start")
    @Expose
    var userDateStart: Date? = null

    @SerializedName("user_date_end")
    @Expose
    var userDateEnd: Date? = null

    @SerializedName("users")
    @Expose
    var users: HashMap<Int, NetworkUser>? = null

    @SerializedName("denied")
    @Expose
    var denied: List<String> = ArrayList()

    @SerializedName("inserted_or_modified")
    @Expose
    var insertedOrModified: List<NetworkObservationModel> = ArrayList()

}
