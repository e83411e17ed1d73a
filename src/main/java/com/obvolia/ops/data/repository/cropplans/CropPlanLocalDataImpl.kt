/*
 * Builds, from the local cache only, a flat list of application mixes for the current enterprise's
 * crop plans, each paired with a title made from its chemical names. Plans are sorted first, and
 * within each plan the pre-planting, in-season and post-harvest mixes are merged and sorted, so
 * the output is grouped by plan in plan order. Missing mixes are logged and skipped, while any
 * other failure is logged and sent to the subscriber as an error.
 */
package com.obvolia.ops.data.repository.cropplans

import com.obvolia.ops.data.error.NoApplicationMixError
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.ApplicationUtils
import io.reactivex.Observable
import java.util.Collections

class CropPlanLocalDataImpl(private val mCropPlanCache: CropPlanCache,
                            private val mLogRepository: LogRepository) : CropPlanLocalData {

    override fun getCropPlansApplicationsAsync() : Observable<MutableList<DuplicateApplicationModel>> {
        // The work runs on subscribe, on whatever scheduler the caller picks. The list is emitted
        // once, then the stream completes.
        return Observable.create { emitter ->
            try {
                val applicationModelList = ArrayList<ApplicationMix>()
                val allCropPlans = mCropPlanCache.getAllCropPlans()
                // Sorts the list returned by the cache in place, using NetworkCropPlan's natural
                // ordering.
                Collections.sort(allCropPlans)
                for (networkCropPlan in allCropPlans) {
                    val applicationMixesTemp = ArrayList<ApplicationMix>()
                    val mixes = networkCropPlan.mixes
                    if(mixes != null) {
                        applicationMixesTemp.addAll(getAppMix(networkCropPlan, mixes.prePlanting))
                        applicationMixesTemp.addAll(getAppMix(networkCropPlan, mixes.inSeason))
                        applicationMixesTemp.addAll(getAppMix(networkCropPlan, mixes.postHarvest))
                    }
                    // Sorting per plan keeps mixes from different plans apart. Deduplication
                    // happens only within one phase in getAppMix, so an id listed in two phases is
                    // added twice.
                    Collections.sort(applicationMixesTemp)
                    applicationModelList.addAll(applicationMixesTemp)
                }

                val applicationModelListWithHeader : MutableList<DuplicateApplicationModel> = mutableListOf()
                for (value in applicationModelList) {
                    val title = ApplicationUtils.getChemicalsNameAppended(value)
                    applicationModelListWithHeader.add(DuplicateApplicationModel(value, title))
                }

                emitter.onNext(applicationModelListWithHeader)
                emitter.onComplete()
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                // Skips onError once the subscriber has disposed.
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

    /**
     * Looks up each id and tags the mix with the plan's crop and plan name. The HashSet drops
     * duplicates by ApplicationMix equality, so the order is unspecified until the caller sorts,
     * and a null id list yields an empty list.
     */
    private fun getAppMix(networkCropPlan: NetworkCropPlan, mixesIds: List<Int>?): ArrayList<ApplicationMix> {
        val applicationMixList = HashSet<ApplicationMix>()
        if (mixesIds != null) {
            for (mixId in mixesIds) {
                try {
                    // crop!! throws when filterCrops left the crop unset. That
                    // NullPointerException escapes this catch and fails the whole stream.
                    applicationMixList.add(mCropPlanCache.setCropDataToAppMix(networkCropPlan.enterpriseId,
                            networkCropPlan.crop!!.name, networkCropPlan.name, mixId))
                }
                catch (e : NoApplicationMixError) {
                    mLogRepository.sendLog(e)
                }
            }
        }
        return ArrayList<ApplicationMix>(applicationMixList)
    }
}
