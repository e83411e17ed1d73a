/*
 * Interceptor that retries a request once after refreshing the login token. The init block wires a
 * UserRepository by hand from a RetrofitHelper, string Retrofit builder, session-backed cache, log
 * repository and mappers. intercept sends the request, and shouldRefresh checks whether the
 * response is an unauthorized reply carrying set-cookie. In that case it asks the repository to
 * refresh the token for the session's current enterprise. On success the first response is closed
 * and the same request is sent again; otherwise the unauthorized response goes back to the caller.
 */
package com.obvolia.ops.data.network.retrofit

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserCacheImpl
import com.obvolia.ops.data.repository.users.UserDataFactory
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.data.repository.users.UserRetrofitData

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Refreshes the login token when an image request is rejected as unauthorized and retries it
 */
class GlideImageInterceptor : Interceptor {

    private val mRetrofitHelper: RetrofitHelper

    private val mUserRepository: UserRepository

    init {
        mRetrofitHelper = RetrofitHelper()

        val retrofitStringBuilder = RetrofitStringBuilder()
        val userRetrofitData = UserRetrofitData(mRetrofitHelper, retrofitStringBuilder)
        val userCache = UserCacheImpl(Fbn.getSessionManager())
        val logRepository = LogRepository(mRetrofitHelper)
        val userMapper = UserMapperImpl()
        val enterpriseDetailsMapper = EnterpriseDetailsMapperImpl()
        val factory = UserDataFactory(userRetrofitData, userCache, logRepository, userMapper,
            enterpriseDetailsMapper)

        mUserRepository = UserRepository(factory)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        val response: Response = chain.proceed(request)

        if (shouldRefresh(response)) {
            // The refresh runs inside intercept and returns a Boolean, so the image request waits
            // for it.
            val isRefreshSuccessful = mUserRepository.refreshLoginToken(Fbn.getSessionManager()
                .currentEnterpriseId)
            if (isRefreshSuccessful) {
                // The first response must be closed before proceeding again, or its body and
                // connection stay open.
                response.close()
                // The retry reuses the unchanged request object, so it is sent with the same
                // headers as the first attempt.
                return chain.proceed(request)
            } else
                return response
        }
        return response
    }

    /**
     * if an unauthorized response's headers contain set-cookie then start auth
     */
    private fun shouldRefresh(response: Response): Boolean {
        // OkHttp's names() is a case-insensitive set, so a header sent as "Set-Cookie" also
        // matches.
        val containsSetCookieInHeader = response.headers.names().contains(HEADER_SET_COOKIE)
        val responseCodeIsUnauthorized = response.code == 401
        // A 401 is never successful, so the code check decides the status part; 403 or other
        // failures never trigger a refresh.
        return !response.isSuccessful && responseCodeIsUnauthorized && containsSetCookieInHeader
    }

    companion object {
        private const val HEADER_SET_COOKIE = "set-cookie"
    }
}
