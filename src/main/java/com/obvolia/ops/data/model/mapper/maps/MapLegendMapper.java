/*
 * Contract for converting a map legend from its network form into its stored table form.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;

public interface MapLegendMapper {
    MapLegend mapNetworkObjectToTable(NetworkMapLegend networkMapLegend);
}
