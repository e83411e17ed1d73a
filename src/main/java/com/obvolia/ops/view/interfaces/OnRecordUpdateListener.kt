/*
 * Callbacks for refreshing application and observation data after records change, either in place
 * or by reloading, optionally with a new id.
 */
package com.obvolia.ops.view.interfaces

import com.obvolia.ops.data.model.operation.ObservationModelRoom

/**
 * Listener for record update
 */
interface OnRecordUpdateListener {
    fun updateApplicationData()

    fun reloadApplicationData(newId: String?)

    fun updateObservationData(observationModel: ObservationModelRoom)

    fun reloadObservationData(observationModel: ObservationModelRoom?)
}
