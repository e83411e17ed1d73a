/*
 * Gson wire form of a field observation note. Each field maps to a snake_case JSON key, with
 * location given as device and pin coordinates, and it can carry an optional application mix.
 * syncStatus is the only field without annotations.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.NetworkDeviceCoordinates
import com.obvolia.ops.data.model.application.NetworkNoteAppMix
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class NetworkObservationModel {

    @SerializedName("note_id")
    @Expose
    var id: String? = null

    @SerializedName("version")
    @Expose
    var version: Int = 0

    @SerializedName("enterprise_id")
    @Expose
    var enterpriseId: Int? = null
        /**
         * The setter is private, so callers can set the id only through setEnterpriseId(String).
         */
        private set

    @SerializedName("user_date")
    @Expose
    var userDate: Date? = null

    @SerializedName("server_date")
    @Expose
    var serverDate: String? = null

    @SerializedName("field_id")
    @Expose
    var fieldId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("activity")
    @Expose
    var activity: String? = null

    @SerializedName("photos")
    @Expose
    var photos: List<String>? = null

    @SerializedName("device_date")
    @Expose
    var deviceDate: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Defaults to 0 when the JSON has no accuracy value.
     */
    @SerializedName("coordinates_accuracy")
    @Expose
    var coordinatesAccuracy: Float = 0.0f

    @SerializedName("device_os_type")
    @Expose
    var deviceOsType: String? = null

    @SerializedName("device_coordinates")
    @Expose
    var deviceCoordinates: NetworkDeviceCoordinates? = null

    @SerializedName("pin_coordinates")
    @Expose
    var pinCoordinates: NetworkDeviceCoordinates? = null

    @SerializedName("farm_id")
    @Expose
    var farmId: String? = null

    @SerializedName("is_private")
    @Expose
    var isPrivate: Boolean? = null

    @SerializedName("application")
    @Expose
    var application: NetworkNoteAppMix? = null

    var syncStatus: Int? = null

    /**
     * A note counts as an application only when an application mix is present; the activity text
     * is not checked.
     */
    fun isApplication(): Boolean {
        return application != null
    }

    /**
     * Parses a decimal string, so "42" gives 42. Text that is not a valid int throws
     * NumberFormatException and leaves the old value unchanged.
     */
    fun setEnterpriseId(enterpriseId: String) {
        this.enterpriseId = Integer.parseInt(enterpriseId)
    }

    /**
     * Equality depends on the note id alone, so two versions of the same note compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val model = other as NetworkObservationModel

        return id == model.id
    }
}
