/*
 * Gson model for one mix component with chemical id, rate and units. Setting chemicalState,
 * fromUnit or toUnit recomposes units through ApplicationUtils, and a unit part that was never set
 * is derived back from the current units by its getter.
 */
package com.obvolia.ops.data.model.application

import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity
import com.obvolia.ops.view.util.ApplicationUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

class NetworkApplicationMixComponent {
    constructor()

    /**
     * Locale.ROOT keeps the lowercasing independent of the device locale; assigning through the
     * setter also runs composeUnits.
     */
    constructor(mixState: String) {
        this.chemicalState = mixState.lowercase(Locale.ROOT)
    }

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("chemical_id")
    @Expose
    var chemicalId: Int = 0

    @SerializedName("chemical")
    var chemical: NetworkChemicalEntity? = null

    @SerializedName("rate")
    @Expose
    var rate: Double = 0.toDouble()

    @SerializedName("units")
    @Expose
    var units: String? = null

    var isDirty: Boolean = false
    var chemicalState: String? = null
        set(mixState) {
            field = mixState
            composeUnits()
        }

    /**
     * Converts info for [chemicalState] to store and update units value by composing with [fromUnit] and [toUnit]
     */
    var fromUnit: String? = null
        get() = if (field == null) ApplicationUtils.getFromUnit(units) else field
        set(fromUnit) {
            field = fromUnit
            composeUnits()
        }

    /**
     * Converts info for [chemicalState] to store and update units value by composing with [fromUnit] and [toUnit]
     */
    var toUnit: String? = null
        get() = field ?: ApplicationUtils.getToUnit(units)
        set(toUnit) {
            field = toUnit
            composeUnits()
        }

    /**
     * Zero is the default chemicalId, so a component never given a chemical counts as a dummy.
     */
    val isDummyRecord: Boolean
        get() = chemicalId == 0

    /**
     * Example: rate 0.0005 fails, 0.001 and 10000 pass, 10000.5 fails, and the default 0.0 fails.
     */
    fun hasAllDataCompleted(): Boolean {
        // Inclusive range 0.001 to 10000.
        return this.rate >= 0.001 && this.rate <= 10000
    }

    fun hasLocalChemical(): Boolean {
        return chemicalId < 0
    }

    private fun composeUnits() {
        // units is recomputed only when all three parts resolve; otherwise the previous units
        // string is left unchanged.
        if (fromUnit != null && toUnit != null && chemicalState != null) {
            units = ApplicationUtils.getUnit(chemicalState!!, fromUnit!!, toUnit!!)
        }
    }
}
