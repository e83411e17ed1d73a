/*
 * Declares a two-way conversion for updated seed records, between the network object and the
 * database object.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.event.NetworkUpdatedSeed;
import com.obvolia.ops.data.model.event.UpdatedSeedRoom;

public interface UpdatedSeedMapper {
    UpdatedSeedRoom mapNetworkObjectToDbObject(NetworkUpdatedSeed networkUpdatedSeed);

    NetworkUpdatedSeed mapTableObjectToNetworkObject(UpdatedSeedRoom updatedSeed);
}
