/*
 * Builds a stored chart-data record from its network counterpart by copying the chart type, the
 * description and both axis labels.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapChartData;
import com.obvolia.ops.data.model.maps.NetworkMapChartData;

import javax.inject.Inject;

public class MapChartDataMapperImpl implements MapChartDataMapper {

    @Inject
    public MapChartDataMapperImpl() {
    }

    @Override
    public MapChartData mapNetworkObjectToTable(NetworkMapChartData networkMapChartData) {
        // A null network object yields null, not an empty record, so a legend with no chart data
        // maps to a legend whose chart data is null.
        if (networkMapChartData == null) return null;

        MapChartData mapChartData = new MapChartData();
        mapChartData.setChartType(networkMapChartData.getChartType());
        mapChartData.setDescription(networkMapChartData.getDescription());
        mapChartData.setXLabel(networkMapChartData.getXLabel());
        mapChartData.setYLabel(networkMapChartData.getYLabel());

        return mapChartData;
    }
}
