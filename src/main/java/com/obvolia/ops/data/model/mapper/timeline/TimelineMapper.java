/*
 * Declares conversions of String-keyed maps of network timeline events into maps of their table
 * forms. There is one method each for application, harvest and plant events, and none for the
 * reverse direction.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.event.NetworkEventApplication;
import com.obvolia.ops.data.model.event.NetworkEventHarvest;
import com.obvolia.ops.data.model.event.NetworkEventPlant;

import java.util.HashMap;

public interface TimelineMapper {
    HashMap<String, EventApplicationRoom> mapNetworkEventApplicationToDbTable(HashMap<String, NetworkEventApplication> networkEventApplicationMap);

    HashMap<String, EventHarvestRoom> mapNetworkEventHarvestToDbTable(HashMap<String, NetworkEventHarvest> networkEventHarvestMap);

    HashMap<String, EventPlantRoom> mapNetworkEventPlantToDbTable(HashMap<String, NetworkEventPlant> networkEventPlantHashMap);
}
