/*
 * Converts updated seed records between network and database objects. The same six fields are
 * copied in each direction: id, variety name, trait package display name, brand name, approved
 * flag and crop name.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.event.NetworkUpdatedSeed;
import com.obvolia.ops.data.model.event.UpdatedSeedRoom;

import javax.inject.Inject;

public class UpdatedSeedMapperImpl implements UpdatedSeedMapper {

    @Inject
    public UpdatedSeedMapperImpl() {
    }

    @Override
    public UpdatedSeedRoom mapNetworkObjectToDbObject(NetworkUpdatedSeed networkUpdatedSeed) {
        // Stays null when the input is null, so the caller gets null back instead of an empty
        // record.
        UpdatedSeedRoom updatedSeed = null;
        if (networkUpdatedSeed != null) {
            updatedSeed = new UpdatedSeedRoom();
            // Each field is copied straight across through its getter and setter, with no
            // conversion or defaulting.
            updatedSeed.setId(networkUpdatedSeed.getId());
            updatedSeed.setVarietyName(networkUpdatedSeed.getVarietyName());
            updatedSeed.setTraitPackageDisplayName(networkUpdatedSeed.getTraitPackageDisplayName());
            updatedSeed.setBrandName(networkUpdatedSeed.getBrandName());
            updatedSeed.setApproved(networkUpdatedSeed.getApproved());
            updatedSeed.setCropName(networkUpdatedSeed.getCropName());
        }
        return updatedSeed;
    }

    @Override
    public NetworkUpdatedSeed mapTableObjectToNetworkObject(UpdatedSeedRoom updatedSeed) {
        // Mirrors the method above, with the same null handling and the same fields. A field added
        // to only one direction would be dropped when a record passes through both.
        NetworkUpdatedSeed networkUpdatedSeed = null;
        if (updatedSeed != null) {
            networkUpdatedSeed = new NetworkUpdatedSeed();
            networkUpdatedSeed.setId(updatedSeed.getId());
            networkUpdatedSeed.setVarietyName(updatedSeed.getVarietyName());
            networkUpdatedSeed.setTraitPackageDisplayName(updatedSeed.getTraitPackageDisplayName());
            networkUpdatedSeed.setBrandName(updatedSeed.getBrandName());
            networkUpdatedSeed.setApproved(updatedSeed.getApproved());
            networkUpdatedSeed.setCropName(updatedSeed.getCropName());
        }
        return networkUpdatedSeed;
    }
}
