/*
 * Declares the Rx network syncs for the crop list and for one enterprise's crop plans.
 */
package com.obvolia.ops.data.repository.cropplans

import io.reactivex.Observable

interface CropPlanOnlineData {

    fun getAllCropsListAsync() : Observable<Boolean>
    fun getCropPlansAsync(enterpriseId: String) : Observable<Boolean>
}
