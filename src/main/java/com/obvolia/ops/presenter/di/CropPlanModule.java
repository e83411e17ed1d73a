/*
 * Binds the crop-plan cache and crop-plan mapper interfaces to their Impl classes for any
 * Toothpick scope that installs this module.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.crops.CropPlanMapper;
import com.obvolia.ops.data.model.mapper.crops.CropPlanMapperImpl;
import com.obvolia.ops.data.repository.cropplans.CropPlanCache;
import com.obvolia.ops.data.repository.cropplans.CropPlanCacheImpl;

import toothpick.config.Module;

public class CropPlanModule extends Module {
    public CropPlanModule() {
        bind(CropPlanCache.class).to(CropPlanCacheImpl.class);
        bind(CropPlanMapper.class).to(CropPlanMapperImpl.class);
    }
}
