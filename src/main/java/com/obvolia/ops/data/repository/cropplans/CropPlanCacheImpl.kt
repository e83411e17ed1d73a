/*
 * Stores crops and crop plans in Room through DAOs taken from the shared app database, and
 * converts between network and table models with CropPlanMapper. Reading plans filters them by the
 * session's current enterprise, then attaches each plan's crop in one batched lookup keyed by crop
 * id. A mix lookup copies the given crop and plan names onto the stored ApplicationMix and fills
 * its last-applied date from the first observation the observations DAO returns.
 */
package com.obvolia.ops.data.repository.cropplans

import android.util.Log
import android.util.SparseArray
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.database.room.ApplicationMixDao
import com.obvolia.ops.data.database.room.CropPlanDao
import com.obvolia.ops.data.database.room.ObservationsDao
import com.obvolia.ops.data.error.NoApplicationMixError
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.cropplan.NetworkCrop
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan
import com.obvolia.ops.data.model.mapper.crops.CropPlanMapper
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.preferences.SessionManager
import java.util.Date
import javax.inject.Inject

class CropPlanCacheImpl @Inject constructor(
    private val mSessionManager: SessionManager, private val mCropPlanMapper: CropPlanMapper)
    : CropPlanCache {

    /**
     * The three DAO fields are assigned in the init block from Fbn's app database instead of being
     * injected.
     */
    private val mCropPlanDao: CropPlanDao
    private val mApplicationMixDao: ApplicationMixDao
    private val mObservationsDao: ObservationsDao

    /**
     * Delegates to deleteCrop. The online sync calls this just before saveCropsList, so the new
     * list is written after the clear.
     */
    override fun delete() {
        mCropPlanDao.deleteCrop()
    }

    override fun saveCropsList(networkCrops: List<NetworkCrop>) {
        mCropPlanDao.saveCropList(mCropPlanMapper.mapCropListToCropTableList(networkCrops))
    }

    override fun saveCropPlans(networkCropPlans: List<NetworkCropPlan>) {
        mCropPlanDao.saveCropPlans(mCropPlanMapper.mapCropPlanListToCropPlanTableList(networkCropPlans))
    }

    override fun getCropPlansCount(enterpriseId: String?) : Long {
        return 0
    }

    /**
     * Returns the plans for the session's current enterprise, with crop set in place on each plan.
     * An empty list skips the crop query entirely.
     */
    override fun getAllCropPlans(): List<NetworkCropPlan> {
        val networkCropPlanList = mCropPlanMapper.mapCropPlanTableListToCropPlanList(mCropPlanDao.getCropPlanList(mSessionManager.currentEnterpriseId))
        if (networkCropPlanList.isNotEmpty()) {
            // A set means a crop shared by several plans is queried once. For example, plans with
            // crop ids 3, 3 and 7 ask for [3, 7], and a null crop id is kept as one entry.
            val cropIds = HashSet<Int?>()
            for (networkCropPlan in networkCropPlanList) {
                cropIds.add(networkCropPlan.cropId)
            }
            filterCrops(extractCropIds(cropIds), networkCropPlanList)
        }
        return networkCropPlanList
    }

    /**
     * Mutates the given plans. Any exception, such as a null id hitting !!, is logged under the
     * Room tag and swallowed, so the plans not yet reached are returned without a crop.
     */
    private fun filterCrops(cropIdsArray: Array<Int?>, networkCropPlanList: List<NetworkCropPlan>) {
        try {
            val crops = mCropPlanMapper.mapCropTableListToCropList(mCropPlanDao.getCropsSortedByName(cropIdsArray))
            // SparseArray keys by int, so each plan finds its crop by id without a nested scan. A
            // plan whose crop id is absent from the query result gets null.
            val cropsSparseArray = SparseArray<NetworkCrop>()
            for (crop in crops) {
                cropsSparseArray.put(crop.id!!, crop)
            }

            for (networkCropPlan in networkCropPlanList) {
                networkCropPlan.crop = cropsSparseArray.get(networkCropPlan.cropId!!)
            }
        } catch (e: Exception) {
            Log.d("Room", e.localizedMessage);
        }
    }

    fun extractCropIds(cropIds: HashSet<Int?>): Array<Int?> {
        return cropIds.toTypedArray()
    }

    /**
     * Mutates and returns the stored mix, and throws NoApplicationMixError when no mix has that
     * id.
     */
    @Throws(NoApplicationMixError::class)
    override fun setCropDataToAppMix(enterpriseId: String?, cropName: String?, cropPlanName: String?,
                                     idInteger: Int?): ApplicationMix {
        val applicationMix : ApplicationMix? = getApplicationMixById(idInteger)
        if (applicationMix != null) {
            applicationMix.cropName = cropName
            applicationMix.cropPlan = cropPlanName
            // With no session enterprise there is no query, so lastApplied keeps its stored value.
            // The id string must parse as an Int, or toInt throws NumberFormatException.
            val observations : List<ObservationModelRoom>? = mSessionManager.currentEnterpriseId?.let {
                mObservationsDao.getAppMix(it.toInt(), "application", applicationMix.id!!, SyncObject.Deleted.ordinal)
            }
            observations?.let {
                if (it.isNotEmpty()) {
                    val observation = it[0]
                    // Only the first returned observation counts. A missing userDate becomes
                    // Date(0), the epoch, rather than null, and an empty result leaves lastApplied
                    // unchanged.
                    applicationMix.lastApplied = if(observation.userDate != null) observation.userDate else Date(0)
                }
            }
            return applicationMix
        }

        throw NoApplicationMixError()
    }

    fun getApplicationMixById(applicationMixId : Int?): ApplicationMix? {
        return mApplicationMixDao.getApplicationMixById(applicationMixId)
    }

    /**
     * Runs during construction, so the three DAO fields hold their values before any method can
     * use them.
     */
    init {
        mCropPlanDao = Fbn.getAppDatabase().cropPlanDao()
        mApplicationMixDao = Fbn.getAppDatabase().applicationMixDao()
        mObservationsDao = Fbn.getAppDatabase().observationsDao()
    }
}
