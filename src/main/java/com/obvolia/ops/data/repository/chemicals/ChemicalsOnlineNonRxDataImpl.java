/*
 * Synchronises chemical data with the server through blocking Retrofit calls. getChemicals fetches
 * an enterprise's list, using a country id derived from the session's country code, stores it in
 * ChemicalsCache and records the sync time. uploadAllFertilizer walks the cache's unsynced entries
 * and sends each as a manure or non-manure Fertilizer. On success the server's id replaces the
 * local one, both in the cache and in every application mix component that pointed at the old id.
 * Failed HTTP responses become exceptions built by ExceptionManager.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.ApplicationMixDao;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.ApplicationMixComponent;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.model.chemicals.Fertilizer;
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity;
import com.obvolia.ops.data.model.mapper.ModelManager;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.ApplicationUtils;
import com.obvolia.ops.view.util.FileUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ChemicalsOnlineNonRxDataImpl implements ChemicalsOnlineNonRxData {
    private final ChemicalsRetrofitData mChemicalsRetrofitData;
    private final ChemicalsCache mChemicalsCache;
    private final LogRepository mLogRepository;
    private final SessionManager mSessionManager;
    /**
     * Taken from the app database rather than injected; used only to rewrite application mixes
     * after an upload.
     */
    private final ApplicationMixDao mApplicationMixDao;

    @Inject
    public ChemicalsOnlineNonRxDataImpl(ChemicalsRetrofitData chemicalsRetrofitData, ChemicalsCache chemicalsCache,
                                        LogRepository logRepository, SessionManager sessionManager) {
        mChemicalsRetrofitData = chemicalsRetrofitData;
        mChemicalsCache = chemicalsCache;
        mLogRepository = logRepository;
        mSessionManager = sessionManager;
        // Fbn.getAppDatabase() must be usable when this object is built, because the DAO is
        // fetched once here.
        mApplicationMixDao = Fbn.getAppDatabase().applicationMixDao();
    }

    /**
     * Runs on the calling thread; a successful response with a null body leaves the cache and sync
     * time untouched, while a failed one throws the exception ExceptionManager builds for the
     * CHEMICALS type.
     */
    @Override
    public void getChemicals(String enterpriseId) throws GeneralError, IOException {
        ApplicationUtils.UserCountry userCountry = getUserCountry();
        int countryId = getCountryId(userCountry);

        Response<List<NetworkChemicalEntity>> listResponse =
                mChemicalsRetrofitData.getChemicalsList(enterpriseId, countryId);
        if (listResponse.isSuccessful()) {
            List<NetworkChemicalEntity> chemicalList = listResponse.body();
            if (chemicalList != null) {
                mChemicalsCache.updateChemicalsList(chemicalList);
                // The sync time is stored only after updateChemicalsList returns, so an exception
                // from the cache update leaves the previous time in place.
                saveLastSyncTime(enterpriseId);
                mSessionManager.setChemicalsLastSync(enterpriseId, System.currentTimeMillis());

            }
        } else {
            ExceptionManager exceptionManager =
                    new ExceptionManager(listResponse, ExceptionManager.NetworkErrorTypeDeliver.CHEMICALS);
            throw exceptionManager.getException();
        }
    }

    /**
     * getCountryId copes with a null result here by falling back to its default.
     */
    public ApplicationUtils.UserCountry getUserCountry() {
       return ApplicationUtils.UserCountry.Companion.fromString(mSessionManager.getCountryCode());
    }

    /**
     * Turns a country into the numeric id sent with the chemicals request: CANADA gives 2,
     * AUSTRALIA gives 3, and null or any other value keeps the default 1.
     */
    public int getCountryId(ApplicationUtils.UserCountry userCountry) {
        int countryId = 1;

        if (userCountry != null) {
            switch (userCountry) {
                case CANADA:
                    countryId = 2;
                    break;
                case AUSTRALIA:
                    countryId = 3;
                    break;
            }
        }
        return countryId;
    }

    /**
     * An IOException is sent to LogRepository and a GeneralError is logged, and in both cases the
     * loop moves to the next entity; only a NeedNewTokenException is rethrown, which stops the
     * loop and leaves the remaining entities unsynced.
     */
    @Override
    public void uploadAllFertilizer() throws GeneralError {
        List<ChemicalEntity> list = mChemicalsCache.getAllUnSyncedFertilizerList();
        for (ChemicalEntity fertilizerToUploadEntity : list) {
            try {
                uploadFertilizer(fertilizerToUploadEntity);
            } catch (IOException ioe) {
                mLogRepository.sendLog(ioe);
            } catch (GeneralError generalError) {
                FileUtil.logNonActionableExceptions(generalError);
                if (generalError instanceof NeedNewTokenException)
                    throw generalError;
            }
        }
    }

    @Override
    public int uploadFertilizer(ChemicalEntity productEntity) throws IOException,
            GeneralError {
        return doUploadFertilizer(productEntity);
    }

    /**
     * An already synced entity returns its current id with no network call. Otherwise it is mapped
     * to a Fertilizer and sent through addFertilizerManure or addFertilizerNonManure according to
     * isManure; success returns the server's id, failure throws the FERTILIZER exception from
     * ExceptionManager.
     */
    public int doUploadFertilizer(ChemicalEntity customProductEntity) throws IOException, GeneralError {
        int chemicalId;
        if (!customProductEntity.isSynced()) {
            Fertilizer fertilizer =getFertilizer(customProductEntity);

            Response<Integer> addFertilizerResponse;

            if (customProductEntity.isManure()) {
                addFertilizerResponse = mChemicalsRetrofitData.addFertilizerManure(fertilizer);
            } else {
                addFertilizerResponse = mChemicalsRetrofitData.addFertilizerNonManure(fertilizer);
            }

            if (addFertilizerResponse.isSuccessful()) {
                return onSuccessfulResponseFlow(customProductEntity, addFertilizerResponse);
            } else {
                ExceptionManager exceptionManager =
                        new ExceptionManager(addFertilizerResponse, ExceptionManager.NetworkErrorTypeDeliver.FERTILIZER);
                throw exceptionManager.getException();

            }
        } else {
            chemicalId = customProductEntity.getId();
        }
        return chemicalId;
    }

    /**
     * Example: a local item with id 7 that the server answers with 1523 becomes a new entity with
     * id 1523, mix components pointing at 7 are repointed, then 7 is deleted from the cache and
     * the new entity saved.
     */
    public int onSuccessfulResponseFlow(ChemicalEntity customProductEntity, Response<Integer> addFertilizerResponse) {
        final int oldItemId = customProductEntity.getId();
        // Unboxing the Integer body means a successful response must carry a non-null id.
        final int newItemId = addFertilizerResponse.body();

        final  ChemicalEntity newChemicalEntity = getNewChemicalEntity(customProductEntity, newItemId);

        // Mixes are repointed before the cache swap, using oldItemId captured above because the
        // new entity no longer carries it.
        updateAppMixesComponentsWithFertilizer(newChemicalEntity, oldItemId);

        // Deleting by old id and enterprise before saving replaces the record instead of leaving
        // it under two ids.
        mChemicalsCache.deleteChemical(oldItemId, customProductEntity.getEnterpriseId());
        mChemicalsCache.saveChemical(newChemicalEntity);
        return newItemId;
    }

    public int returnUserCountryCodeFromSessionManager() {
        return mSessionManager.isUserCanadian() ? 2 : 1;
    }

    /**
     * Stamps the enterprise's chemicals sync with the current time in milliseconds.
     */
    public void saveLastSyncTime(String enterpriseId) {
        mSessionManager.setChemicalsLastSync(enterpriseId, System.currentTimeMillis());
    }

    public Fertilizer getFertilizer(ChemicalEntity unSyncedCustomProductEntity) {
        return ModelManager.getFertilizer(unSyncedCustomProductEntity);
    }

    public ChemicalEntity getNewChemicalEntity(ChemicalEntity unSyncedCustomProductEntity, int newItemId) {
        return ModelManager.getChemicalEntity(unSyncedCustomProductEntity, newItemId);
    }

    /**
     * Scans every mix of the chemical's enterprise. Each component that references oldItemId gets the
     * new id and entity, and its units are coerced to match the new physical state. Dry states get
     * pounds_per_acre and all others get us_liquid_gallons_per_acre, but only when the existing
     * unit does not already fit. The mix's sync state is then set to the Updated ordinal.
     */
    public void updateAppMixesComponentsWithFertilizer(ChemicalEntity newChemicalEntity, int oldItemId) {
        // Only mixes of the new entity's enterprise are loaded, so other enterprises' mixes are
        // not touched.
        List<ApplicationMix> applicationMixesList =
                mApplicationMixDao.getAppMixesByEnterpriseId(newChemicalEntity.getEnterpriseId());
        for (ApplicationMix applicationMix : applicationMixesList) {
            for (ApplicationMixComponent applicationMixComponent : applicationMix.getComponents()) {
                if (applicationMixComponent.getChemicalId() == oldItemId) {
                    applicationMixComponent.setChemicalId(newChemicalEntity.getId());
                    applicationMixComponent.setChemical(newChemicalEntity);
                    if (newChemicalEntity.getPhysicalState().equalsIgnoreCase(ApplicationUtils.MixState.DRY.getState())) {
                        //check for dry unit
                        if (!ApplicationUtils.isDryUnit(applicationMixComponent.getUnits())) {
                            applicationMixComponent
                                    .setUnits("pounds_per_acre");
                        }
                    } else {
                        // check for a liquid
                        if (!ApplicationUtils.isLiquidUnit(applicationMixComponent.getUnits())) {
                            applicationMixComponent
                                    .setUnits("us_liquid_gallons_per_acre");
                        }
                    }

                    // Only mixes holding a matching component get the Updated ordinal; others keep
                    // their sync state.
                    applicationMix.setSyncState(SyncObject.Updated.ordinal());
                }
                // The mix is written back on every pass of the component loop, whether or not that
                // component matched, and a mix with no components is not written.
                mApplicationMixDao.insertApplicationMix(applicationMix);
            }
        }
    }
}
