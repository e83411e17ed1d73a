/*
 * Copies crop plans and crops field by field between network models and local tables. Each list
 * method builds a fresh ArrayList with one output per input element, in input order. The
 * crop-list-to-network path differs: it delegates each element to mapCropTableToCrop instead of
 * copying inline. Nested crops carry only id and name, and nested season mixes carry only their
 * three season lists.
 */
package com.obvolia.ops.data.model.mapper.crops

import com.obvolia.ops.data.model.cropplan.AppMixesBySeasonTable
import com.obvolia.ops.data.model.cropplan.CropPlanTable
import com.obvolia.ops.data.model.cropplan.CropRoom
import com.obvolia.ops.data.model.cropplan.NetworkAppMixesBySeason
import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan

import javax.inject.Inject

class CropPlanMapperImpl @Inject
constructor() : CropPlanMapper {


    // A null element still yields an empty CropPlanTable(0), so the output size always equals the
    // input size. A non-null plan with a null id throws NullPointerException at the id copy.
    override fun mapCropPlanListToCropPlanTableList(networkCropPlans: List<NetworkCropPlan?>): List<CropPlanTable> {
        val localCropPlans = ArrayList<CropPlanTable>()

        for (currentCropPlan in networkCropPlans) {
            val localCropPlan = CropPlanTable(0)
            if (currentCropPlan != null) {
                localCropPlan.id = currentCropPlan.id!!
                localCropPlan.name = currentCropPlan.name
                localCropPlan.year = currentCropPlan.year
                localCropPlan.cropId = currentCropPlan.cropId
                val mixes = currentCropPlan.mixes
                // Mixes are always set, to an empty AppMixesBySeasonTable when the source has
                // none, so readers of localCropPlan.mixes get a non-null value.
                val appMixesBySeason = AppMixesBySeasonTable()
                if (mixes != null) {
                    appMixesBySeason.inSeason = mixes.inSeason
                    appMixesBySeason.postHarvest = mixes.postHarvest
                    appMixesBySeason.prePlanting = mixes.prePlanting
                }
                localCropPlan.mixes = appMixesBySeason
                localCropPlan.enterpriseId = currentCropPlan.enterpriseId

                val cropObject = currentCropPlan.crop
                // Crop stays unset when the plan has no nested crop; otherwise only name and id
                // are copied, not the rest of the network crop.
                if (cropObject != null) {
                    val cropTable = CropRoom()
                    cropTable.name = cropObject.name
                    cropTable.id = cropObject.id
                    localCropPlan.crop = cropTable
                }
            }
            localCropPlans.add(localCropPlan)
        }

        return localCropPlans
    }

    // Reverse of mapCropPlanListToCropPlanTableList, with the same one-to-one sizing: a null table
    // entry becomes a default NetworkCropPlan.
    override fun mapCropPlanTableListToCropPlanList(cropPlanTableList: List<CropPlanTable?>): List<NetworkCropPlan> {
        val networkCropPlans = ArrayList<NetworkCropPlan>()

        for (currentCropPlan in cropPlanTableList) {
            val networkCropPlan = NetworkCropPlan()
            if (currentCropPlan != null) {
                networkCropPlan.id = currentCropPlan.id
                networkCropPlan.name = currentCropPlan.name
                networkCropPlan.year = currentCropPlan.year
                networkCropPlan.cropId = currentCropPlan.cropId
                val mixes = currentCropPlan.mixes
                val appMixesBySeason = NetworkAppMixesBySeason()
                if (mixes != null) {
                    appMixesBySeason.inSeason = mixes.inSeason as MutableList<Int>
                    appMixesBySeason.postHarvest = mixes.postHarvest as MutableList<Int>
                    appMixesBySeason.prePlanting = mixes.prePlanting as MutableList<Int>
                }
                networkCropPlan.mixes = appMixesBySeason
                networkCropPlan.enterpriseId = currentCropPlan.enterpriseId

                val cropObject = currentCropPlan.crop
                if (cropObject != null) {
                    // NetworkCrop takes its id through the constructor, so only the name is set
                    // afterwards.
                    val cropTable = NetworkCrop(cropObject.id)
                    cropTable.name = cropObject.name
                    networkCropPlan.crop = cropTable
                }
            }
            networkCropPlans.add(networkCropPlan)
        }

        return networkCropPlans
    }

    // Null elements produce a blank CropRoom rather than being skipped, keeping positions aligned
    // with the input.
    override fun mapCropListToCropTableList(networkCrops: List<NetworkCrop?>): List<CropRoom> {
        val cropTableList = ArrayList<CropRoom>()
        for (crop in networkCrops) {
            val cropTable = CropRoom()
            if (crop != null) {
                cropTable.id = crop.id
                cropTable.name = crop.name
            }
            cropTableList.add(cropTable)
        }
        return cropTableList
    }

    // Unlike the other list methods, a null element here throws NullPointerException instead of
    // producing a blank entry.
    override fun mapCropTableListToCropList(cropTableList: List<CropRoom?>): List<NetworkCrop> {
        val networkCrops = ArrayList<NetworkCrop>()
        for (crop in cropTableList) {
            networkCrops.add(mapCropTableToCrop(crop!!))
        }
        return networkCrops
    }


    // Copies only id and name; this is the single-crop conversion the list method above relies on.
    override fun mapCropTableToCrop(cropTable: CropRoom): NetworkCrop {
        val crop = NetworkCrop(cropTable.id)
        crop.name = cropTable.name

        return crop
    }
}
