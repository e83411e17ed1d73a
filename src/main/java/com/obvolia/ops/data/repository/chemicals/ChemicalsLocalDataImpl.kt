/*
 * Cache-only chemical reads that pass straight through to ChemicalsCache. getChemicalEntity turns
 * the cache's nullable result into a non-null one, so a missing chemical throws a
 * NullPointerException rather than returning null.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.data.model.chemicals.ChemicalEntity

import javax.inject.Inject

class ChemicalsLocalDataImpl @Inject constructor(private val mChemicalsCache: ChemicalsCache) : ChemicalsLocalData {

    override fun getChemicalsList(enterpriseId: String): List<ChemicalEntity>? {
        return mChemicalsCache.getChemicalsList(enterpriseId)
    }

    override fun getUnSyncedFertilizerListByEnterprise(): List<ChemicalEntity> {
        return mChemicalsCache.getUnSyncedFertilizerListByEnterprise()
    }

    override fun getChemicalEntity(enterpriseId: String, chemicalId: Int): ChemicalEntity {
        return mChemicalsCache.getChemicalEntity(enterpriseId, chemicalId)!!
    }
}
