/*
 * Maps the chemicals cache, chemical mapper and nutrient mapper interfaces to their Impl classes;
 * the bindings apply only in a scope that has installed this module.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.applications.ChemicalsMapper;
import com.obvolia.ops.data.model.mapper.applications.ChemicalsMapperImpl;
import com.obvolia.ops.data.model.mapper.applications.NutrientMapper;
import com.obvolia.ops.data.model.mapper.applications.NutrientMapperImpl;
import com.obvolia.ops.data.repository.chemicals.ChemicalsCache;
import com.obvolia.ops.data.repository.chemicals.ChemicalsCacheImpl;

import toothpick.config.Module;

public class ChemicalsModule extends Module {
    public ChemicalsModule() {
        // The three bindings are independent of one another, so their order within the constructor
        // has no effect.
        bind(ChemicalsCache.class).to(ChemicalsCacheImpl.class);
        bind(ChemicalsMapper.class).to(ChemicalsMapperImpl.class);
        bind(NutrientMapper.class).to(NutrientMapperImpl.class);
    }
}
