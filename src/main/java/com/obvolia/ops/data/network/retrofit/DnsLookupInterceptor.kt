/*
 * Interceptor that checks a request's host resolves before the request is sent. It asks
 * NetworkConnectivityManager to resolve the full URL. A malformed URL is logged through
 * LogRepository and rethrown. A null result becomes an UnknownHostException carrying the
 * no-internet message, so nothing goes out in either case.
 */
package com.obvolia.ops.data.network.retrofit

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.network.store.NetworkConnectivityManager
import com.obvolia.ops.data.repository.logs.LogRepository

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response

class DnsLookupInterceptor : Interceptor {

    private val mLogRepository = LogRepository(RetrofitHelper())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val url = request.url.toString()
        var requestUrl: URL?
        try {
            requestUrl = NetworkConnectivityManager(mLogRepository).resolveHostIP(url)
        } catch (e: MalformedURLException) {
            mLogRepository.sendLog(e)
            throw e
        }

        if (requestUrl == null) {
            throw UnknownHostException(Fbn.getInstance().getString(R.string.error_no_internet))
        }
        // The original request is forwarded unchanged; the resolved URL serves only as the check.
        return chain.proceed(request)
    }
}
