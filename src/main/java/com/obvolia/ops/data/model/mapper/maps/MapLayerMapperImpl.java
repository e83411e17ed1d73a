/*
 * Converts network map layers into stored MapLayer records. mapNetworkObjectToTable copies each
 * field across one to one, except the type list, which it reduces to a single value.
 * mapNetworkListToTableList runs every list element through that method in order. The mapper has
 * no fields, so one instance can serve any number of calls.
 */
package com.obvolia.ops.data.model.mapper.maps;

import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.NetworkMapLayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapLayerMapperImpl implements MapLayerMapper {


    @Inject
    public MapLayerMapperImpl(){}

    /**
     * Null input returns null. Otherwise a new record is filled, and values such as the image URL,
     * the bounds and the season id are passed straight from getter to setter with no checks.
     */
    @Override
    public MapLayer mapNetworkObjectToTable(NetworkMapLayer networkMapLayer) {

        MapLayer mapLayer = null;

        if(networkMapLayer != null) {
            mapLayer = new MapLayer();

            mapLayer.setId(networkMapLayer.getId());
            mapLayer.setEnterpriseId(networkMapLayer.getEnterpriseId());
            mapLayer.setFieldId(networkMapLayer.getFieldId());
            mapLayer.setCacheKey(networkMapLayer.getCacheKey());
            mapLayer.setImageUrl(networkMapLayer.getImageUrl());
            mapLayer.setSyncType(networkMapLayer.getSyncType());
            mapLayer.setImageSyncStatus(networkMapLayer.getImageSyncStatus());
            mapLayer.setAvg(networkMapLayer.getAvg());
            mapLayer.setBoundLower(networkMapLayer.getBoundLower());
            mapLayer.setBoundUpper(networkMapLayer.getBoundUpper());
            mapLayer.setCrop(networkMapLayer.getCrop());
            mapLayer.setCloudCoverage(networkMapLayer.getCloudCoverage());
            mapLayer.setPath(networkMapLayer.getPath());
            mapLayer.setLayer(networkMapLayer.getLayer());
            mapLayer.setProductName(networkMapLayer.getProductName());
            mapLayer.setSeasonId(networkMapLayer.getSeasonId());
            // Only the first type entry is kept; a missing or empty type list leaves the type unset.
            if (networkMapLayer.getType() != null && !networkMapLayer.getType().isEmpty()) {
                mapLayer.setType(networkMapLayer.getType().get(0));
            }
            mapLayer.setYears(networkMapLayer.getYears());
            mapLayer.setUnit(networkMapLayer.getUnit());
            mapLayer.setDateLabel(networkMapLayer.getDateLabel());
            mapLayer.setEviRange(networkMapLayer.getEviRange());

        }

        return mapLayer;
    }

    /**
     * Always returns a new list, empty for a null or empty input, so callers never get null.
     * Elements map one to one and keep their order, and a null element becomes a null entry. For
     * example, three layers with the second one null give a three-item list whose second item is
     * null.
     */
    @Override
    public List<MapLayer> mapNetworkListToTableList(List<NetworkMapLayer> networkMapLayerList) {

        List<MapLayer> mapLayerList = new ArrayList<MapLayer>();
        if(networkMapLayerList != null && !networkMapLayerList.isEmpty()) {
            for (NetworkMapLayer networkMapLayer : networkMapLayerList) {
                mapLayerList.add(mapNetworkObjectToTable(networkMapLayer));
            }
        }
        return mapLayerList;
    }

}
