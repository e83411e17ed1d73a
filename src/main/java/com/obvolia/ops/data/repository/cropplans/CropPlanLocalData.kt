/*
 * Declares the offline read of every crop plan's application mixes, delivered as one Observable
 * list.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import io.reactivex.Observable

interface CropPlanLocalData {
    fun getCropPlansApplicationsAsync() : Observable<MutableList<DuplicateApplicationModel>>
}
