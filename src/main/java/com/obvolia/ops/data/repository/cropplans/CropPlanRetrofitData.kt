/*
 * Performs blocking crop and crop-plan requests through the web-head Retrofit instance. It builds
 * an ApplicationsApiInterface proxy on every call and hands back the raw Response.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan
import com.obvolia.ops.data.network.api.ApplicationsApiInterface
import com.obvolia.ops.data.network.retrofit.RetrofitHelper

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

class CropPlanRetrofitData @Inject constructor(private val mRetrofitBuilder: RetrofitHelper) {

    @Throws(IOException::class)
    fun getCropsList(): Response<ArrayList<NetworkCrop>> {
        val cropPlanCall = mRetrofitBuilder
                .webHeadRetrofit
                .create(ApplicationsApiInterface::class.java)
                .allCrops
        // execute() runs synchronously on the calling thread, so it must not be called from
        // Android's main thread. HTTP error statuses come back inside the Response; only transport
        // failures throw IOException.
        return cropPlanCall.execute()
    }

    @Throws(IOException::class)
    fun getCropPlans(enterpriseId: String, year: Array<Int>): Response<ArrayList<NetworkCropPlan>> {
        val cropPlanCall = mRetrofitBuilder
                .webHeadRetrofit
                .create(ApplicationsApiInterface::class.java)
                .getAllCropPlansByYear(enterpriseId, year)
        return cropPlanCall.execute()
    }
}
