/*
 * Fetches the current user's notifications from the web-head API, either once or as a polling
 * Flow. The class builds its own RetrofitHelper and a UserRepository over the session-manager
 * cache. Both fetch paths first resolve the current user's public id through that repository and
 * return or emit nothing when there is none.
 */
package com.obvolia.ops.data.repository.notifications

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.model.user.NetworkUserNotifications
import com.obvolia.ops.data.network.api.NotificationsApiInterface
import com.obvolia.ops.data.network.retrofit.RetrofitHelper
import com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserCacheImpl
import com.obvolia.ops.data.repository.users.UserDataFactory
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.data.repository.users.UserRetrofitData
import com.obvolia.ops.view.util.Utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class NotificationsRepository {

    val mRetrofitBuilder : RetrofitHelper = RetrofitHelper()
    private val mUserRepository: UserRepository

    init {
        val sessionManager: SessionManager = Fbn.getSessionManager()
        this.mUserRepository = UserRepository(UserDataFactory(
                UserRetrofitData(mRetrofitBuilder = mRetrofitBuilder, mRetrofitStringBuilder = RetrofitStringBuilder()),
                UserCacheImpl(sessionManager), LogRepository(mRetrofitBuilder), UserMapperImpl(), EnterpriseDetailsMapperImpl()))
    }

    suspend fun getUserNotificationsCoroutine(): NetworkUserNotifications? {
        // Being offline, having no current user and getting a response without a body all yield
        // null, so callers cannot tell these cases apart.
        if(Utils.isNetworkAvailable()) {
            var currentPublicId = mUserRepository.getCurrentUserPublicIdCoroutine()
            var retrofitResult: Response<NetworkUserNotifications>?
            if (currentPublicId == null)
                return null

            retrofitResult = mRetrofitBuilder.webHeadRetrofit
                    .create(NotificationsApiInterface::class.java)
                    .getUserNotificationsCoroutine(currentPublicId)
            return retrofitResult?.body()
        }else{
            return null
        }
    }

    /**
     * This is a cold flow: each collector starts its own endless loop, polling every 60000 ms (one
     * minute) until its coroutine is cancelled, for example during the delay.
     */
    fun getUserNotificationFlow(): Flow<NetworkUserNotifications> = flow {
        while (true) {
            var currentPublicId = mUserRepository.getCurrentUserPublicIdCoroutine()
            var retrofitResult: Response<NetworkUserNotifications>?
            if (currentPublicId != null) {


                retrofitResult = mRetrofitBuilder.webHeadRetrofit
                        .create(NotificationsApiInterface::class.java)
                        .getUserNotificationsCoroutine(currentPublicId)

                val userNotifications = retrofitResult?.body()

                // A missing body skips this round without emitting. Unlike the one-shot call there
                // is no network check, so an exception from the request ends the flow.
                if (userNotifications != null) {
                    emit(userNotifications)
                }
            }
            delay(60000L)
        }
    }
}
