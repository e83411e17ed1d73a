/*
 * Declares local lookups of chemicals: an enterprise's list, the unsynced fertilizers, and one
 * entity by enterprise and item id.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;

import java.util.List;

public interface ChemicalsLocalData {
    List<ChemicalEntity> getChemicalsList(String enterpriseId);

    List<ChemicalEntity> getUnSyncedFertilizerListByEnterprise();

    ChemicalEntity getChemicalEntity(String enterpriseId, int itemId);
}
