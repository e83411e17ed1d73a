/*
 * Declares two-way conversions between network crop-plan and crop models and their local table
 * forms, CropPlanTable and CropRoom. List methods accept lists with nullable elements and return
 * lists of non-null elements, while mapCropTableToCrop converts a single crop.
 */
package com.obvolia.ops.data.model.mapper.crops

import com.obvolia.ops.data.model.cropplan.CropPlanTable
import com.obvolia.ops.data.model.cropplan.CropRoom
import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan

interface CropPlanMapper {
    fun mapCropPlanListToCropPlanTableList(networkCropPlans: List<NetworkCropPlan?>): List<CropPlanTable>

    fun mapCropPlanTableListToCropPlanList(cropPlanTableList: List<CropPlanTable?>): List<NetworkCropPlan>

    fun mapCropListToCropTableList(networkCrops: List<NetworkCrop?>): List<CropRoom>

    fun mapCropTableListToCropList(cropTableList: List<CropRoom?>): List<NetworkCrop>

    fun mapCropTableToCrop(cropTable: CropRoom): NetworkCrop
}
