/*
 * Holds one observation record as an OperationItem, with its text, activity, photos, application
 * mix, user and device dates, coordinates and sync state. Sorting uses the user date. Equality and
 * the local-storage check both depend on the string id. The photo helpers compare the list of
 * photo names with the downloaded photo models, and the companion turns free-text activity names
 * into display actions.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.view.util.FileUtil
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ObservationModelRoom : OperationItem {
    var id = ""

    var application: NoteAppMixRoom? = null
    var photos: MutableList<String> = ArrayList()
    var activity: String? = null
    var description: String? = null
    var farmId: String? = null
    var fieldId: String? = null
    var version: Int = 0

    var applicationMix: ApplicationMix? = null
    var userId: String? = null

    var userName: User? = null
    var userDate: Date? = null
    var serverDate: String? = null
    var deviceDate: String? = null
    var deviceOsType: String? = null
    var enterpriseId: Int = 0

    var deviceCoordinates: DeviceCoordinatesRoom? = null

    var pinCoordinates: DeviceCoordinatesRoom? = null
    var coordinatesAccuracy: Float = 0.toFloat()

    var photosModel: List<PhotoModelRoom>? = ArrayList<PhotoModelRoom>()

    // An unset flag reads as not private
    var isPrivate: Boolean? = null
        get() = field ?: false

    var syncStatus: Int? = null

    var field: FieldRoom? = null

    override var type: Int = 6


    val isApplication: Boolean
        get() = application != null

    /**
     * Records with no user date sort as -1.
     */
    override val sortTimestamp: Long
        get() = if (userDate != null) userDate!!.time else -1L

    /**
     * Parses the string as a decimal Int, so a non-numeric id throws NumberFormatException.
     */
    fun setEnterpriseId(id: String) {
        enterpriseId = Integer.valueOf(id)
    }

    /**
     * Two observations are equal when their string ids match, whatever their other fields hold.
     * For any other type, the method names on the current stack and the other object's class name
     * go to a log file through FileUtil, and then false is returned.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ObservationModelRoom) return id == other.id
        else {
            val stackTrace = Thread.currentThread().stackTrace
            val builder = StringBuilder()
            for (trace in stackTrace) {
                builder.append(trace.methodName)
                builder.append("\n")
            }
            val map = HashMap<String, String>()
            map["OBS_equals_trace"] = builder.toString()
            map["OBS_equals_object"] = other!!::class.java.simpleName
            FileUtil.generateLogFile(map.toString(), Fbn.getInstance().applicationContext)
            return false
        }
    }

    /**
     * A negative id marks a record kept only on the device. For example, "-4" gives true and "12"
     * gives false. The id must parse as an Int.
     */
    val isLocalStored: Boolean
        get() = Integer.valueOf(id) < 0

    /**
     * True only when photosModel is non-empty and has at least as many entries as photos. For
     * example, 3 names with 2 models gives false.
     */
    fun hasMediaDownloaded(): Boolean {
        return !(photosModel!!.isEmpty() || photosModel!!.size < photos.size)
    }

    /**
     * True when either the name list or the model list has an entry.
     */
    fun hasImage(): Boolean {
        return !(photos.isEmpty() && photosModel!!.isEmpty())
    }

    fun hasAddedImages(): Boolean {
        if (photosModel != null) {
            for (photoModel in photosModel!!) {
                if (photoModel.isAdded) {
                    return true
                }
            }
        }
        return false
    }

    fun hasNotUploadedApplication(): Boolean {
        return application != null && application!!.applicationMixId!! < 0
    }

    /**
     * The pin's coordinates hold longitude at index 0 and latitude at index 1, so [10.0, 45.0]
     * becomes LatLng(45.0, 10.0). The result is null when no pin is set.
     */
    val lngLat: LatLng? get() {
        return pinCoordinates?.let { LatLng(it.coordinates!![1], it.coordinates!![0]) }
    }

    companion object {
        /**
         * Lower-cases the input with the default locale and maps seven activity names to their
         * ActivityListObject action, so "Crop Damage" gives the CropDamage action. A null input or
         * any other name falls back to the note text.
         */
        fun getFormattedActivity(activity: String?): String {
            if (activity != null) {
                when (activity.lowercase(Locale.getDefault())) {
                    "harvest" -> return ActivityListObject.Harvest.action
                    "planting" -> return ActivityListObject.Planting.action
                    "tillage" -> return ActivityListObject.Tillage.action
                    "irrigation" -> return ActivityListObject.Irrigation.action
                    "application" -> return ActivityListObject.Application.action
                    "scouting" -> return ActivityListObject.Scouting.action
                    "crop damage" -> return ActivityListObject.CropDamage.action
                }
            }
            return "recorded a note"
        }
    }
}
