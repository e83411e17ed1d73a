/*
 * Converts a network map legend into a stored MapLegend. The nested chart data goes to the
 * injected chart-data mapper, and the remaining fields are copied directly. Null input returns
 * null.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;

import javax.inject.Inject;

public class MapLegendMapperImpl implements MapLegendMapper {

    /**
     * Chart-data mapper passed in through the constructor and used to convert the nested chart
     * data of each legend.
     */
    private final MapChartDataMapperImpl mMapChartDataMapper;

    @Inject
    public MapLegendMapperImpl(MapChartDataMapperImpl mapChartDataMapper) {
        mMapChartDataMapper = mapChartDataMapper;
    }

    @Override
    public MapLegend mapNetworkObjectToTable(NetworkMapLegend networkMapLegend) {
        MapLegend mapLegend = null;

        if (networkMapLegend != null) {
            mapLegend = new MapLegend();
            // The id is not taken from the network legend, so every mapped legend starts with the
            // same fixed empty-string id.
            mapLegend.setId("");
            mapLegend.setEnterpriseId(networkMapLegend.getEnterpriseId());
            mapLegend.setChartData(mMapChartDataMapper.mapNetworkObjectToTable(networkMapLegend.getChartData()));
            mapLegend.setColors(networkMapLegend.getColors());
            mapLegend.setLegends(networkMapLegend.getLegends());
            mapLegend.setMeanValue(networkMapLegend.getMeanValue());
            mapLegend.setNumDataPoints(networkMapLegend.getNumDataPoints());
        }

        return mapLegend;
    }
}
