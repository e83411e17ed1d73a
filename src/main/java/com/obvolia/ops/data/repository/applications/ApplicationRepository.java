/*
 * Routes every application call to one of three stores from ApplicationDataFactory: the Rx online
 * store for Observable downloads, the blocking online store for downloads, uploads and fetching a
 * mix by id, and the local store for events, recent mixes and saves. Each method asks the factory
 * for its store on every call and returns the result unchanged, so errors and threading come from
 * the chosen store.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.DuplicateApplicationModel;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ApplicationRepository implements ApplicationOnlineData, ApplicationOnlineNonRxData, ApplicationLocalData{

    /**
     * The only dependency; set once by the injected constructor.
     */
    ApplicationDataFactory mApplicationDataFactory;

    /**
     * Built by Toothpick through ApplicationRepository__Factory.
     */
    @Inject
    public ApplicationRepository(ApplicationDataFactory applicationDataFactory) {
        mApplicationDataFactory = applicationDataFactory;
    }

    @Override
    public Observable<Boolean> getApplicationsAsync(String enterpriseId) {

        return mApplicationDataFactory.createOnlineStore().getApplicationsAsync(enterpriseId);
    }

    @Override
    public void getApplications(String enterpriseId) throws IOException, GeneralError {

        mApplicationDataFactory.createOnlineNonRxStore().getApplications(enterpriseId);
    }

    @Override
    public void uploadApplicationMixes() throws GeneralError {

        mApplicationDataFactory.createOnlineNonRxStore().uploadApplicationMixes();
    }

    @Override
    public ApplicationMix getApplicationById(int id, int enterpriseId) throws IOException, GeneralError {

        // Goes to the online non-Rx store, which may download the mix, whereas
        // getApplicationMixById below goes through the local store.
        return mApplicationDataFactory.createOnlineNonRxStore().getApplicationById(id, enterpriseId);
    }

    @Override
    public Observable<List<DuplicateApplicationModel>> getRecentlyUsedApplicationsAsync() {

        return mApplicationDataFactory.createLocalStore().getRecentlyUsedApplicationsAsync();
    }

    @Override
    public EventInterface getEventById(String currentEventId) {

        return mApplicationDataFactory.createLocalStore().getEventById(currentEventId);
    }

    @Override
    public Observable<Boolean> saveApplicationAsync(ApplicationMix applicationMix) {

        return mApplicationDataFactory.createLocalStore().saveApplicationAsync(applicationMix);
    }

    @Override
    public void saveApplication(ApplicationMix applicationMix) {

        // Blocking counterpart of saveApplicationAsync; both use the local store.
        mApplicationDataFactory.createLocalStore().saveApplication(applicationMix);
    }

    @Override
    public List<EventApplicationRoom> getApplicationEventsForField(Integer enterpriseId, Integer fieldId) {

        return mApplicationDataFactory.createLocalStore().getApplicationEventsForField(enterpriseId, fieldId);
    }

    @Override
    public List<EventPlantRoom> getPlantingEventsForField(Integer enterpriseId, Integer fieldId) {

        return mApplicationDataFactory.createLocalStore().getPlantingEventsForField(enterpriseId, fieldId);
    }

    @Override
    public List<EventHarvestRoom> getHarvestEventsForField(Integer enterpriseId, Integer fieldId) {

        return mApplicationDataFactory.createLocalStore().getHarvestEventsForField(enterpriseId, fieldId);
    }

    @Override
    public ApplicationMix getApplicationMixById(Integer mixId) {

        return mApplicationDataFactory.createLocalStore().getApplicationMixById(mixId);
    }

    @Override
    public Observable<ApplicationMix> getApplicationMixByIdAsync(Integer mixId) {
        return mApplicationDataFactory.createLocalStore().getApplicationMixByIdAsync(mixId);
    }
}
