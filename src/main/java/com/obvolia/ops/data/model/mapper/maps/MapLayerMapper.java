/*
 * Contract for converting map layers received from the network into stored table records, either
 * one at a time or as a whole list.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.NetworkMapLayer;

import java.util.List;

public interface MapLayerMapper {

   List<MapLayer> mapNetworkListToTableList(List<NetworkMapLayer> networkMapLayerList);
   MapLayer mapNetworkObjectToTable(NetworkMapLayer networkMapLayer);
}
