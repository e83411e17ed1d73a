/*
 * Supplies field bindings to Toothpick: the field cache plus the field, farm and yield-prediction
 * mappers, each resolved to its Impl class once the module is installed in a scope.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.field.FarmMapper;
import com.obvolia.ops.data.model.mapper.field.FarmMapperImpl;
import com.obvolia.ops.data.model.mapper.field.FieldMapper;
import com.obvolia.ops.data.model.mapper.field.FieldMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.YieldPredictionMapper;
import com.obvolia.ops.data.model.mapper.timeline.YieldPredictionMapperImpl;
import com.obvolia.ops.data.repository.fields.FieldCache;
import com.obvolia.ops.data.repository.fields.FieldCacheImpl;

import toothpick.config.Module;

public class FieldModule extends Module {
    public FieldModule() {
        bind(FieldCache.class).to(FieldCacheImpl.class);
        bind(FieldMapper.class).to(FieldMapperImpl.class);
        bind(FarmMapper.class).to(FarmMapperImpl.class);
        // The yield-prediction mapper comes from the timeline mapper package but is bound here, so
        // it can be injected only where FieldModule is installed.
        bind(YieldPredictionMapper.class).to(YieldPredictionMapperImpl.class);
    }
}
