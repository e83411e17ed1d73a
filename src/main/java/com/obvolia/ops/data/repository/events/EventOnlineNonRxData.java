/*
 * Declares blocking event operations: seed lookup by query text and saving a planting event for a
 * field.
 */
package com.obvolia.ops.data.repository.events;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.event.Seed;

import java.io.IOException;
import java.util.List;

public interface EventOnlineNonRxData {


    /**
     * Get seeds matching the given query.
     */
    List<Seed> getSeedsByQuery(String query) throws IOException;

    /**
     * Implementations may report a rejected save with GeneralError and transport failures with
     * IOException.
     */
    boolean savePlantingEvent(String fieldId, Integer SeedId, String plantingDate) throws IOException, GeneralError;
}
