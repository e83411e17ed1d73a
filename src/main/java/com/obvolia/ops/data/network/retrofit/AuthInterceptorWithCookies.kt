/*
 * Interceptor that sets both app version headers and replays each cookie string stored in the
 * session as its own Cookie header. Because addHeader keeps earlier values instead of replacing
 * them, several Cookie lines can be sent on one request. When the stored list is null or empty,
 * only the version headers are added.
 */
package com.obvolia.ops.data.network.retrofit

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.Utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts network calls and adds cookies to header required for authentication and user session check
 */
class AuthInterceptorWithCookies : Interceptor {

    private val mLogRepository = LogRepository(RetrofitHelper())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val appVersion = Utils.getAppVersion(mLogRepository)
        val builder = chain.request().newBuilder()
            .header("User-Agent", appVersion)
            .header("X-Mobile-Client-Version", appVersion)

        val cookiesList = Fbn.getSessionManager().responseCookies

        if (cookiesList != null && cookiesList.isNotEmpty()) {
            for (cookie in cookiesList) {
                builder.addHeader("Cookie", cookie)
            }

        }

        return chain.proceed(builder.build())
    }
}
