/*
 * Declares a two-way conversion for device coordinates, from the network form to the table form
 * and back, with one method for each direction.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.NetworkDeviceCoordinates;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;

public interface DeviceCoordinatesMapper {
    DeviceCoordinatesRoom mapNetworkObjectToTable(NetworkDeviceCoordinates networkDeviceCoordinates);

    NetworkDeviceCoordinates mapTableObjectToNetwork(DeviceCoordinatesRoom localDeviceCoordinates);
}
