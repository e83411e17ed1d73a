package com.obvolia.ops.data.model.application

import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.view.util.ApplicationUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class NetworkApplicationMix {

    @SerializedName("enterprise_id")
    var enterpriseId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * The physical state of the mix; changing it recomposes targetRateUnits.
     */
    @SerializedName("physical_state")
    @Expose
    var physicalState: String? = null
        set(physicalStateValue) {
            // The field is assigned before recomposing so the new state is used.
            field = physicalStateValue
            composeTargetRate()
        }

    /**
     * The target rate for the mix
     */
    @SerializedName("target_rate")
    @Expose
    var targetRate: Double? = null

    @SerializedName("target_rate_units")
    @Expose
    var targetRateUnits: String? = null

    /**
     * Read from the server but never written back on serialization.
     */
    @Expose(serialize = false)
    @SerializedName("created_at")
    var createdAt: Long = 0

    var lastApplied: Date? = null

    @Expose(serialize = false)
    var id: Int? = null

    @SerializedName("components")
    @Expose
    var components: List<NetworkApplicationMixComponent>? = null

    @Expose
    @SerializedName("derived_from_application_mix_id")
    var derivedFromApplicationMixId: Int? = null

    var isModified: Boolean = false
    /**
     * Holds the SyncObject ordinal, so new mixes start as Added.
     */
    var syncState: Int = SyncObject.Added.ordinal
    var cropName: String? = null
    var cropPlan: String? = null
    var location: String? = null

    /**
     * Converts info for [physicalState] to store and update targetRateUnits value by composing with [fromUnit] and [toUnit]
     */
    var fromUnit: String? = null
        get() = field ?: ApplicationUtils.getFromUnit(targetRateUnits)
        set(fromUnit) {
            // An explicit value overrides the one parsed from targetRateUnits.
            field = fromUnit
            composeTargetRate()
        }
    /**
     * Converts info for [physicalState] to store and update targetRateUnits value by composing with [fromUnit] and [toUnit]
     */
    var toUnit: String? = null
        get() = field ?: ApplicationUtils.getToUnit(targetRateUnits)
        set(toUnit) {
            field = toUnit
            composeTargetRate()
        }

    /**
     * A null or negative id means the mix has no server id yet.
     */
    val isSynced: Boolean
        get() = id != null && id!! >= 0

    val isCropPlan: Boolean
        get() = cropName != null

    /**
     * Updates the targetRateUnits after composing the field physicalState with fromUnit and toUnit values
     */
    private fun composeTargetRate() {
        // Requires physicalState, fromUnit and toUnit to be non-null; !! throws
        // NullPointerException otherwise.
        targetRateUnits = ApplicationUtils.getUnit(physicalState!!, fromUnit!!, toUnit!!)
    }

    /**
     * Updates and reset all fields involved in one call.
     */
    fun resetTargetRate() {
        // Each unit assignment below also runs composeTargetRate through its setter.
        targetRate = null
        targetRateUnits = null
        toUnit = null
        fromUnit = null
    }

    fun hasFertilizerSynced(): Boolean {
        // components must be non-null; an empty list counts as synced.
        for (component in components!!) {
            // if chemicalId is < 0 then it hasn't been sync'ed yet
            if (component.chemicalId < 0) {
                return false
            }
        }
        return true
    }
}
