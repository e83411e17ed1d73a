/*
 * Exposes event operations to callers by forwarding each one to the store from the injected
 * EventDataFactory, adding no caching or error handling of its own.
 */
package com.obvolia.ops.data.repository.events;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.event.Seed;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class EventRepository implements EventOnlineNonRxData {

    public EventDataFactory mEventDataFactory;

    @Inject
    public EventRepository(EventDataFactory eventDataFactory) {
        mEventDataFactory = eventDataFactory;
    }

    /**
     * Get seeds matching the given query.
     */
    public List<Seed> getSeedsByQuery(String query) throws IOException {
        // The store is fetched from the factory on every call; results, nulls and IOExceptions
        // pass through unchanged.
        return mEventDataFactory.createOnlineRxStore().getSeedsByQuery(query);
    }


    @Override
    public boolean savePlantingEvent(String fieldId, Integer seedId, String plantingDate) throws IOException, GeneralError {
        return mEventDataFactory.createOnlineRxStore().savePlantingEvent(fieldId, seedId, plantingDate);
    }
}
