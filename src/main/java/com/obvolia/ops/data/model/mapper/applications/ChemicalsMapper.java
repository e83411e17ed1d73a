/*
 * Contract for converting chemicals between the network form, the stored ChemicalEntity form and a
 * chemical application response. ChemicalsMapperImpl is the implementation shown.
 */
package com.obvolia.ops.data.model.mapper.applications;

import com.obvolia.ops.data.model.application.ChemicalApplicationResponse;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity;

import java.util.List;

public interface ChemicalsMapper {
    List<ChemicalEntity> mapNetworkChemicalEntityToChemicalEntity(List<NetworkChemicalEntity> networkChemicalEntity);

    NetworkChemicalEntity mapDbObjectToNetworkObject(ChemicalEntity chemicalEntity);

    /**
     * The enterprise id comes separately from the response and is given to the stored entity.
     */
    ChemicalEntity mapNetworkObjectToDbObject(final ChemicalApplicationResponse chemicalApplicationResponse,
                                              String enterpriseId);

}
