/*
 * Routes crop-plan requests to sources supplied by CropPlanDataFactory, and asks the factory for a
 * source on every call instead of keeping one. The Observable methods go to the online or local Rx
 * sources. getAllCropsList and getCropPlans go to the blocking online source and may throw
 * IOException or GeneralError to the caller.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.application.DuplicateApplicationModel

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

class CropPlanRepository @Inject constructor(private val mCropPlanDataFactory: CropPlanDataFactory) : CropPlanOnlineData, CropPlanOnlineNonRxData, CropPlanLocalData {

    override fun getAllCropsListAsync(): Observable<Boolean> = this.mCropPlanDataFactory.createOnlineData().getAllCropsListAsync()

    override fun getCropPlansAsync(enterpriseId: String): Observable<Boolean> = this.mCropPlanDataFactory.createOnlineData().getCropPlansAsync(enterpriseId)

    /**
     * Unlike the other methods, applications come from the local source, not the network.
     */
    override fun getCropPlansApplicationsAsync(): Observable<MutableList<DuplicateApplicationModel>> = this.mCropPlanDataFactory.createLocalData().getCropPlansApplicationsAsync()

    @Throws(IOException::class, GeneralError::class)
    override fun getAllCropsList() = this.mCropPlanDataFactory.createOnlineNonRxData().getAllCropsList()

    @Throws(IOException::class, GeneralError::class)
    override fun getCropPlans(enterpriseId: String) = this.mCropPlanDataFactory.createOnlineNonRxData().getCropPlans(enterpriseId)

}
