/*
 * Declares the operations ApplicationCacheImpl provides for application mixes. It builds download
 * queries and diagnostic text from stored mix ids, saves network responses and single mixes, and
 * reads events and mixes back. Enterprise ids arrive as String in some methods and as Integer in
 * others.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.ApplicationsResponse;
import com.obvolia.ops.data.model.application.DuplicateApplicationModel;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.List;

/**
 * Interface to contain application methods for separate class
 */

public interface ApplicationCache {
    String getMissingMixesIdsLog(String enterpriseId, Integer[] missingAppMixIds);

    String getApplicationMixIdsToDownload(String enterpriseId);

    List<DuplicateApplicationModel> getRecentlyUsedApplications();

    EventInterface getEventById(String eventId);

    void saveApplications(String enterpriseId, ApplicationsResponse networkObject);

    /**
     * Callers using this interface must handle IOException, even though ApplicationCacheImpl's
     * version declares no checked exception.
     */
    void saveApplication(ApplicationMix appMix) throws IOException;

    /**
     * ApplicationCacheImpl treats a null fieldId as every field of the enterprise, and the
     * planting and harvest lookups below do the same.
     */
    List<EventApplicationRoom> getApplicationEventForField(Integer enterpriseId, Integer fieldId);

    List<EventPlantRoom> getPlantingEventsForField(Integer enterpriseId, Integer fieldId);

    List<EventHarvestRoom> getHarvestEventsForField(Integer enterpriseId, Integer fieldId);

    ApplicationMix getApplicationMixById(Integer id);

    Maybe<ApplicationMix> getApplicationMixByIdAsync(String enterpriseId, Integer id);
}
