/*
 * Storage contract for chemicals, keyed by enterprise id and chemical id. It covers list, count
 * and single-entry reads, lists of unsynced fertilizer entries, saving, replacing from network
 * entities, and deletion.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity

interface ChemicalsCache {

    fun getChemicalsList(enterpriseId: String?): List<ChemicalEntity>?

    fun getChemicalsCount(enterpriseId: String?): Long

    fun getUnSyncedFertilizerListByEnterprise():List<ChemicalEntity>

    fun getAllUnSyncedFertilizerList():List<ChemicalEntity>

    fun updateChemicalsList(chemicalEntities: List<NetworkChemicalEntity>?)

    fun getChemicalEntity(enterpriseId: String?, chemicalId: Int): ChemicalEntity?

    fun saveChemical(chemicalEntity: ChemicalEntity?)

    fun deleteChemical(chemicalId: Int, enterpriseId: String?)

}
