/*
 * Single entry point that implements the online Rx, online blocking and local chemical contracts
 * by delegating each call to a store from ChemicalsDataFactory. Every call asks the factory for a
 * fresh store, so no store state is kept between calls. Rx calls go to the online store, and
 * blocking network calls (fetch, bulk fertilizer upload and single fertilizer upload) go to the
 * non-Rx store. Reads go to the store backed by the cache.
 */
package com.obvolia.ops.data.repository.chemicals

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.chemicals.ChemicalEntity

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

class ChemicalsRepository @Inject constructor(private val mChemicalsDataFactory: ChemicalsDataFactory) : ChemicalsOnlineData,
        ChemicalsOnlineNonRxData,
        ChemicalsLocalData {

    override fun getChemicalsAsync(enterpriseId: String): Observable<List<ChemicalEntity>> {
        // Creates a new online store for each call, and that store in turn builds its own blocking
        // delegate.
        return mChemicalsDataFactory.createOnlineStore().getChemicalsAsync(enterpriseId)
    }

    @Throws(GeneralError::class, IOException::class)
    override fun getChemicals(enterpriseId: String) {
        mChemicalsDataFactory.createOnlineNonRxStore().getChemicals(enterpriseId)
    }

    @Throws(GeneralError::class)
    override fun uploadAllFertilizer() {
        mChemicalsDataFactory.createOnlineNonRxStore().uploadAllFertilizer()
    }

    @Throws(IOException::class, GeneralError::class)
    override fun uploadFertilizer(productEntity: ChemicalEntity): Int {
        return mChemicalsDataFactory.createOnlineNonRxStore().uploadFertilizer(productEntity)
    }

    override fun getChemicalsList(enterpriseId: String): List<ChemicalEntity> {
        return mChemicalsDataFactory.createLocalStore().getChemicalsList(enterpriseId)
    }

    override fun getUnSyncedFertilizerListByEnterprise(): List<ChemicalEntity> {
        return mChemicalsDataFactory.createLocalStore().getUnSyncedFertilizerListByEnterprise()
    }

    /**
     * The result is non-null because the local store applies !!, so asking for a chemical that is
     * not cached throws a NullPointerException.
     */
    override fun getChemicalEntity(enterpriseId: String, chemicalId: Int): ChemicalEntity {
        return mChemicalsDataFactory.createLocalStore().getChemicalEntity(enterpriseId, chemicalId)
    }


}
