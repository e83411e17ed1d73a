/*
 * Implements the chemicals cache over the app database's chemicals DAO, with the session manager
 * supplying the current enterprise id. Network entities pass through the mapper and are stamped
 * with the current enterprise and a compound key. Each one is then written through saveChemical.
 * Reads, counts and deletes go straight to the DAO.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.database.room.ChemicalsDao
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity
import com.obvolia.ops.data.model.mapper.applications.ChemicalsMapperImpl
import com.obvolia.ops.data.preferences.SessionManager

import javax.inject.Inject

class ChemicalsCacheImpl @Inject constructor(private val mChemicalsMapper: ChemicalsMapperImpl, sessionManager: SessionManager) : ChemicalsCache {

    private val mChemicalsDao: ChemicalsDao
    private val mSessionManager: SessionManager

    init {
        // The DAO is taken from the app-wide database at construction rather than injected.
        mChemicalsDao = Fbn.getAppDatabase().chemicalsDao()
        mSessionManager = sessionManager
    }

    override fun getChemicalsList(enterpriseId: String?): List<ChemicalEntity>? {
        return mChemicalsDao.getChemicalsList(enterpriseId)
    }

    override fun getChemicalsCount(enterpriseId: String?): Long {
        return mChemicalsDao.getChemicalsCount(enterpriseId)
    }

    override fun getUnSyncedFertilizerListByEnterprise(): List<ChemicalEntity> {
        return mChemicalsDao.getUnSyncedFertilizerListByEnterprise(mSessionManager.currentEnterpriseId)
    }

    override fun getAllUnSyncedFertilizerList(): List<ChemicalEntity> {
        return mChemicalsDao.allUnSyncedFertilizerList
    }


    override fun updateChemicalsList(chemicalEntities: List<NetworkChemicalEntity>?) {
        val entities: List<ChemicalEntity> = mChemicalsMapper.mapNetworkChemicalEntityToChemicalEntity(chemicalEntities)
        // The entities must be stamped before saving so that each row carries its enterprise id
        // and compound key. The enterprise comes from the session, not from the network data, so
        // every entity is stored under the current enterprise.
        setPrimaryKeyAndEnterpriseId(entities)
        for(chemicalsEntity in entities){
            saveChemical(chemicalsEntity)
        }
    }

    private fun setPrimaryKeyAndEnterpriseId(chemicalEntityList: List<ChemicalEntity>) {
        val enterpriseId = mSessionManager.currentEnterpriseId
        for (chemicalEntity in chemicalEntityList) {
            chemicalEntity.enterpriseId = enterpriseId
            // For example, id 42 with enterprise "E1" gives "42_E1"; a null enterprise id gives
            // "42_null", because Kotlin string concatenation renders null as "null".
            chemicalEntity.compoundPrimaryKey = chemicalEntity.id.toString() + "_" + enterpriseId
        }
    }

    override fun getChemicalEntity(enterpriseId: String?, chemicalId: Int): ChemicalEntity? {
        return mChemicalsDao.getChemical(enterpriseId, chemicalId)
    }

    override fun saveChemical(chemicalEntity: ChemicalEntity?) {

        val rowId = mChemicalsDao.insertChemical(chemicalEntity)
        if (rowId != -1L) {
            mChemicalsDao.updateChemical(chemicalEntity)
        }
    }

    override fun deleteChemical(chemicalId: Int, enterpriseId: String?) {
        mChemicalsDao.deleteRow(enterpriseId, chemicalId)
    }
}
