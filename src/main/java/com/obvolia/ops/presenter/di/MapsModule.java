/*
 * Collects map bindings for Toothpick: the maps cache, the legend, chart-data and layer mappers,
 * and the two EVI-change mappers from the timeline package, each resolved to its Impl class in any
 * scope that installs this module.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.maps.MapChartDataMapper;
import com.obvolia.ops.data.model.mapper.maps.MapChartDataMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapper;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapper;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.EviChangeMapper;
import com.obvolia.ops.data.model.mapper.timeline.EviChangeMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapperImpl;
import com.obvolia.ops.data.repository.maps.MapsCache;
import com.obvolia.ops.data.repository.maps.MapsCacheImpl;

import toothpick.config.Module;

public class MapsModule extends Module {
    public MapsModule(){
        bind(MapsCache.class).to(MapsCacheImpl.class);
        bind(MapLegendMapper.class).to(MapLegendMapperImpl.class);
        bind(MapChartDataMapper.class).to(MapChartDataMapperImpl.class);
        bind(MapLayerMapper.class).to(MapLayerMapperImpl.class);
        // EviChangesMapper and EviChangeMapper are separate interfaces with separate bindings, so
        // each must be requested by its own type.
        bind(EviChangesMapper.class).to(EviChangesMapperImpl.class);
        bind(EviChangeMapper.class).to(EviChangeMapperImpl.class);

    }
}
