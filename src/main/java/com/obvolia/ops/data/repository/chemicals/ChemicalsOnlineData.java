/*
 * Declares a reactive fetch that emits one enterprise's chemical entities as an Observable list.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChemicalsOnlineData {
    Observable<List<ChemicalEntity>> getChemicalsAsync(String enterprise);

}
