/*
 * Declares blocking network operations for chemicals: refresh an enterprise's list, upload every
 * unsynced fertilizer, and upload a single one, returning an int id.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;

import java.io.IOException;

public interface ChemicalsOnlineNonRxData {
    void getChemicals(String enterpriseId) throws GeneralError, IOException;

    void uploadAllFertilizer() throws GeneralError;

    int uploadFertilizer(ChemicalEntity fertilizerToUploadEntity) throws IOException, GeneralError;

}
