/*
 * Maps chemicals between the network form and the stored ChemicalEntity form field by field,
 * handing nutrient lists to the injected NutrientMapper. The list method maps each element through
 * mapNetworkChemicalToChemicalEntity. The single-object interface method forwards to
 * mapChemicalEntityToNetworkChemicalEntity, and application responses go straight to a
 * ChemicalEntity constructor. Both per-object mappings return null for a null input instead of
 * throwing.
 */
package com.obvolia.ops.data.model.mapper.applications;

import com.obvolia.ops.data.model.application.ChemicalApplicationResponse;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChemicalsMapperImpl implements ChemicalsMapper {

    /**
     * Set once through the injected constructor and used for nutrient lists in both directions.
     */
    private final NutrientMapper mNutrientMapper;

    @Inject
    public ChemicalsMapperImpl(final NutrientMapper nutrientMapper){
        mNutrientMapper = nutrientMapper;
    }

    @Override
    public List<ChemicalEntity> mapNetworkChemicalEntityToChemicalEntity (List<NetworkChemicalEntity> networkChemicalEntityList) {
        List<ChemicalEntity> chemicalEntities = new ArrayList<>();
        // Input order is kept, and a null element becomes a null entry because the element mapper
        // returns null for it.
        for (NetworkChemicalEntity networkChemical : networkChemicalEntityList) {
            chemicalEntities.add(mapNetworkChemicalToChemicalEntity(networkChemical));
        }
        return chemicalEntities;
    }

    @Override
    public NetworkChemicalEntity mapDbObjectToNetworkObject(final ChemicalEntity chemicalEntity) {
        return mapChemicalEntityToNetworkChemicalEntity(chemicalEntity);
    }

    @Override
    public ChemicalEntity mapNetworkObjectToDbObject(final ChemicalApplicationResponse chemicalApplicationResponse,
                                                     final String enterpriseId) {
        // All copying happens inside the ChemicalEntity constructor, so this method adds no field
        // logic of its own.
        return new ChemicalEntity(chemicalApplicationResponse, enterpriseId);
    }

    public ChemicalEntity mapNetworkChemicalToChemicalEntity (NetworkChemicalEntity networkChemicalEntity) {
        // The enterprise id and compound primary key are not copied in this direction, though the
        // reverse mapping copies both. They keep whatever the no-argument constructor gives.
        if (networkChemicalEntity != null) {
            ChemicalEntity chemicalEntity = createChemicalEntityInstance();
            chemicalEntity.setId(networkChemicalEntity.getId());
            chemicalEntity.setName(networkChemicalEntity.getName());
            chemicalEntity.setPhysicalState(networkChemicalEntity.getPhysicalState());
            chemicalEntity.setDeleted(networkChemicalEntity.getDeleted());
            chemicalEntity.setManure(networkChemicalEntity.isManure());
            // Density passes through text. A value whose toString is "1.2" goes to
            // setDensityFromString, and a missing density is passed on as null.
            String densityStr = networkChemicalEntity.getDensity() != null ? networkChemicalEntity.getDensity().toString() : null;
            chemicalEntity.setDensityFromString(densityStr);
            // With NutrientMapperImpl, a null or empty nutrient list becomes null rather than an
            // empty list.
            chemicalEntity.setNutrients(mNutrientMapper.mapNetworkListToDbList(networkChemicalEntity.getNutrients()));
            chemicalEntity.setSyncStatus(networkChemicalEntity.getSyncStatus());
            chemicalEntity.setUploadErrorMessage(networkChemicalEntity.getUploadErrorMessage());
            return chemicalEntity;
        }
        return null;
    }

    /**
     * Public and non-final, so a subclass can override it to supply the instance that gets filled.
     */
    public ChemicalEntity createChemicalEntityInstance() {
        return new ChemicalEntity();
    }

    public NetworkChemicalEntity mapChemicalEntityToNetworkChemicalEntity(ChemicalEntity chemicalEntity) {
        if (chemicalEntity != null) {
            NetworkChemicalEntity networkChemicalEntity = createNetworkChemicalEntityInstance();
            networkChemicalEntity.setId(chemicalEntity.getId());
            networkChemicalEntity.setName(chemicalEntity.getName());
            networkChemicalEntity.setPhysicalState(chemicalEntity.getPhysicalState());
            networkChemicalEntity.setDeleted(chemicalEntity.getDeleted());
            networkChemicalEntity.setCompoundPrimaryKey(chemicalEntity.getCompoundPrimaryKey());
            networkChemicalEntity.setEnterpriseId(chemicalEntity.getEnterpriseId());
            networkChemicalEntity.setManure(chemicalEntity.isManure());
            // The null check keeps a missing density as null. Calling String.valueOf on a null
            // object reference would produce the text "null" instead.
            String densityStr = chemicalEntity.getDensity() != null ? String.valueOf(chemicalEntity.getDensity()) : null;
            networkChemicalEntity.setDensity(densityStr);
            // Nutrients go through the same mapper. With NutrientMapperImpl, an empty list is sent
            // as null.
            networkChemicalEntity.setNutrients(mNutrientMapper.mapDbListToNetworkList(chemicalEntity.getNutrients()));
            networkChemicalEntity.setSyncStatus(chemicalEntity.getSyncStatus());
            networkChemicalEntity.setUploadErrorMessage(chemicalEntity.getUploadErrorMessage());
            return networkChemicalEntity;
        }
        return null;
    }

    /**
     * Public and non-final hook, like createChemicalEntityInstance, for the network object that
     * gets filled.
     */
    public NetworkChemicalEntity createNetworkChemicalEntityInstance() {
        return new NetworkChemicalEntity();
    }
}
