package com.obvolia.ops.data.network.retrofit

import com.obvolia.ops.Fbn

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This class intercepts set-cookie from http response headers and saves the cookies to the session
 */
class ReceivedCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Responses without Set-Cookie leave stored cookies as they are. Duplicate values collapse
        // in the set, and order is not kept.
        if (originalResponse.headers("Set-Cookie")?.isNotEmpty() == true) {
            val cookies = HashSet(originalResponse.headers("Set-Cookie"))
            Fbn.getSessionManager().saveResponseCookies(cookies)
        }
        return originalResponse
    }
}
