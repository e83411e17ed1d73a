package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.repository.logs.LogRepository

import javax.inject.Inject

/**
 * [UserDataFactory] factory implementation for [UserOnlineDataImpl] and [UserLocalDataImpl]
 *
 * @property mUserCache retrieve user info from the local database
 * @property mLogRepository to save logs
 */
class UserDataFactory
/**
 * Constructor of the factory
 *
 * @param mLogRepository to save logs
 * @param mUserCache used to retrieve user info from the local database
 */
@Inject
constructor(
    private val mUserRetrofitData: UserRetrofitData,
    private val mUserCache: UserCache?,
    private val mLogRepository: LogRepository,
    private val mUserMapperImpl: UserMapperImpl,
    private val mEnterpriseDetailsMapperImpl: EnterpriseDetailsMapperImpl
) {

    /**
     * Factory method to create [UserOnlineDataImpl] instances
     *
     * @return an implementation of [UserOnlineDataImpl]
     */
    fun createOnlineStore(): UserOnlineData {
        // Every call builds a new instance. All instances share the same injected retrofit data,
        // cache, log repository and mappers.
        return UserOnlineDataImpl(mUserRetrofitData, mUserCache, mLogRepository, mUserMapperImpl, mEnterpriseDetailsMapperImpl)
    }

    // This is the non-Rx counterpart of createOnlineStore and takes exactly the same dependencies.
    fun createOnlineStoreNonRx(): UserOnlineDataNonRx {
        return UserOnlineDataNonRxImpl(mUserRetrofitData, mUserCache, mLogRepository, mUserMapperImpl, mEnterpriseDetailsMapperImpl)
    }

    /**
     * Factory method to create [UserLocalDataImpl] instances
     *
     * @return an implementation of [UserLocalDataImpl]
     */
    fun createLocalStore(): UserLocalData {
        // The local store gets only the cache and the log repository. It has no retrofit data or
        // mappers, so it cannot reach the network.
        return UserLocalDataImpl(mUserCache, mLogRepository)
    }
}
