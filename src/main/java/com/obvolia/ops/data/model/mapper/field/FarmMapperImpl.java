/*
 * Copies a farm's four fields (id, coordinates flag, address and name) between the network model
 * and the database model, with one method for each direction. Both methods return null for null
 * input rather than an empty object, so callers must null-check the result.
 */
package com.obvolia.ops.data.model.mapper.field;

import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.NetworkFarm;

import javax.inject.Inject;

public class FarmMapperImpl implements FarmMapper {

    @Inject
    public FarmMapperImpl(){}

    @Override
    public FarmRoom mapNetworkObjectToDbObject(NetworkFarm networkFarm) {
        FarmRoom farmRoom = null;
        if(networkFarm != null) {
            farmRoom = new FarmRoom();
            farmRoom.setId(networkFarm.getId());
            farmRoom.setCoordinatesFlag(networkFarm.getCoordinatesFlag());
            farmRoom.setAddress(networkFarm.getAddress());
            farmRoom.setName(networkFarm.getName());
        }

        return farmRoom;

    }

    /**
     * Inverse of mapNetworkObjectToDbObject over the same four fields, so a round trip carries
     * only those fields.
     */
    @Override
    public NetworkFarm mapTableObjectToNetworkObject(FarmRoom farmRoom) {
        NetworkFarm networkFarm = null;
        if(farmRoom != null) {
            networkFarm = new NetworkFarm();
            networkFarm.setId(farmRoom.getId());
            networkFarm.setCoordinatesFlag(farmRoom.getCoordinatesFlag());
            networkFarm.setAddress(farmRoom.getAddress());
            networkFarm.setName(farmRoom.getName());
        }

        return networkFarm;
    }
}
