/*
 * Contract for turning chart data received from the network into its stored table form.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapChartData;
import com.obvolia.ops.data.model.maps.NetworkMapChartData;

public interface MapChartDataMapper {
    MapChartData mapNetworkObjectToTable(NetworkMapChartData networkMapChartData);
}
