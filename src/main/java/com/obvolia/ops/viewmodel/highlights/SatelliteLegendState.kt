package com.obvolia.ops.viewmodel.highlights

import com.obvolia.ops.viewmodel.State

/**
 * Specifies that the map legend functionality contains max and min eVI values.
 */
interface SatelliteLegendState : State {
    /**
     * Minimum value of eVI.
     */
    fun getMinEviValue(): Double?
    /**
     * Maximum value of eVI.
     */
    fun getMaxEviValue(): Double?
}
