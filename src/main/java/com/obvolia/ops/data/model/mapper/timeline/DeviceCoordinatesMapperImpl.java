/*
 * Converts device coordinates between network objects and table objects. Each call builds a new
 * target object, and a null input gives a null result.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.NetworkDeviceCoordinates;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;

import javax.inject.Inject;

public class DeviceCoordinatesMapperImpl implements DeviceCoordinatesMapper {

    @Inject
    public DeviceCoordinatesMapperImpl() {
    }

    @Override
    public DeviceCoordinatesRoom mapNetworkObjectToTable(NetworkDeviceCoordinates networkDeviceCoordinates) {
        // Stays null unless an input is given, so a missing source yields null rather than an
        // empty object.
        DeviceCoordinatesRoom deviceCoordinates = null;
        if (networkDeviceCoordinates != null) {
            deviceCoordinates = new DeviceCoordinatesRoom();
            // This direction copies only the coordinates, so the table object's type stays at
            // whatever its constructor leaves.
            deviceCoordinates.setCoordinates(networkDeviceCoordinates.getCoordinates());
        }
        return deviceCoordinates;
    }

    @Override
    public NetworkDeviceCoordinates mapTableObjectToNetwork(DeviceCoordinatesRoom localDeviceCoordinates) {
        NetworkDeviceCoordinates deviceCoordinates = null;
        if (localDeviceCoordinates != null) {
            deviceCoordinates = new NetworkDeviceCoordinates();
            // The reverse direction copies the type as well as the coordinates.
            deviceCoordinates.setType(localDeviceCoordinates.getType());
            deviceCoordinates.setCoordinates(localDeviceCoordinates.getCoordinates());
        }
        return deviceCoordinates;
    }
}
