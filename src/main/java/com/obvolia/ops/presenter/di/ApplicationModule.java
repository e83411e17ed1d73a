/*
 * Registers the application-mix cache and its two mappers with Toothpick, so a scope that installs
 * this module hands out the Impl classes wherever the interfaces are injected.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.applications.ApplicationMixComponentMapper;
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixComponentMapperImpl;
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapperImpl;
import com.obvolia.ops.data.repository.applications.ApplicationCache;
import com.obvolia.ops.data.repository.applications.ApplicationCacheImpl;

import toothpick.config.Module;

public class ApplicationModule extends Module {
    public ApplicationModule() {
        // Use cases such as GetAppMixUseCase ask the scope for ApplicationCache, and in a scope
        // with this module installed that request resolves to ApplicationCacheImpl.
        bind(ApplicationCache.class).to(ApplicationCacheImpl.class);
        bind(ApplicationMixMapper.class).to(ApplicationMixMapperImpl.class);
        bind(ApplicationMixComponentMapper.class).to(ApplicationMixComponentMapperImpl.class);
    }
}
