/*
 * Binds the user cache and the user and enterprise-details mappers to their Impl classes for
 * scopes that install this module.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapper;
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl;
import com.obvolia.ops.data.model.mapper.user.UserMapper;
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl;
import com.obvolia.ops.data.repository.users.UserCache;
import com.obvolia.ops.data.repository.users.UserCacheImpl;

import toothpick.config.Module;

public class UserModule extends Module {
    public UserModule() {
        bind(UserCache.class).to(UserCacheImpl.class);
        bind(UserMapper.class).to(UserMapperImpl.class);
        // Enterprise details have their own mapper binding, separate from UserMapper, so either
        // can be injected without the other.
        bind(EnterpriseDetailsMapper.class).to(EnterpriseDetailsMapperImpl.class);
    }
}
