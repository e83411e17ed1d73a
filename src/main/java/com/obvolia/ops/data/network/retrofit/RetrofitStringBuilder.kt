/*
 * Builds Retrofit instances for the web head base URL that convert bodies through
 * StringConverterFactory. Each read of webHeadRetrofit builds a new OkHttpClient and Retrofit. The
 * client turns off redirects, sets 30 second read and write timeouts, and runs the DNS check,
 * AuthInterceptor when withAuth is true, and header logging.
 */
package com.obvolia.ops.data.network.retrofit

import android.util.Log

import com.obvolia.ops.Fbn
import com.obvolia.ops.view.util.FileUtil

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

class RetrofitStringBuilder @Inject constructor() {

    val webHeadRetrofit: Retrofit
        get() {
            val baseUrl = Fbn.getWebHeadUrl()
            // This is the only call shown, and it passes withAuth as true, so the auth interceptor
            // is added.
            return getInstanceInternal(baseUrl, true)
        }

    private fun getInstanceInternal(baseUrl: String, withAuth: Boolean): Retrofit {
        val okHttpClient = createClientBasedOnServer(withAuth)
        return Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .addConverterFactory(StringConverterFactory())
            .build()
    }

    private fun createClientBasedOnServer(withAuth: Boolean): OkHttpClient {

        // With redirects off, a 3xx response comes back to the caller instead of being followed.
        val clientBuilder = OkHttpClient.Builder().followRedirects(false)

        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        // Application interceptors run in the order added, so the host check comes before auth
        // headers, and the logger added last sees the final headers.
        clientBuilder.addInterceptor(DnsLookupInterceptor())

        if (withAuth) {
            clientBuilder.addInterceptor(AuthInterceptor())
        }

        val logging = HttpLoggingInterceptor { message ->
            Log.d("OkHttpRequest", "" + message)
           FileUtil.logRequestDetails(message)
        }

        // Header-level logs also go to a file; these headers are masked in both outputs.
        logging.redactHeader("Authorization")
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")
        // HEADERS level logs request and response lines with their headers but no bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS

        // add logging as last interceptor
        clientBuilder.addInterceptor(logging)

        return clientBuilder.build()
    }
}
