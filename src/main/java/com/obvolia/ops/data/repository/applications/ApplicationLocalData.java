/*
 * Contract for reading and writing application data through the local cache only. It returns
 * events of three kinds for a field, looks up a mix by id, saves mixes and lists recently used
 * applications. Some operations come in two forms: a direct call and an Observable form that the
 * implementation runs only when it is subscribed to.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.DuplicateApplicationModel;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;

import io.reactivex.Observable;

import java.util.List;

public interface ApplicationLocalData {


    EventInterface getEventById(String applicationId);

    /**
     * In ApplicationLocalDataImpl this emits true once the save succeeds. A failed save ends in
     * onError rather than a false value.
     */
    Observable<Boolean> saveApplicationAsync(ApplicationMix application);

    /**
     * The blocking form of the save, with no result value.
     */
    void saveApplication(ApplicationMix application);

    List<EventApplicationRoom> getApplicationEventsForField(Integer enterpriseId, Integer fieldId);

    List<EventPlantRoom> getPlantingEventsForField(Integer enterpriseId, Integer fieldId);

    List<EventHarvestRoom> getHarvestEventsForField(Integer enterpriseId, Integer fieldId);

    ApplicationMix getApplicationMixById(Integer mixId);

    /**
     * Emits one mix and then completes.
     */
    Observable<ApplicationMix> getApplicationMixByIdAsync(Integer mixId);

    Observable<List<DuplicateApplicationModel>> getRecentlyUsedApplicationsAsync();
}
