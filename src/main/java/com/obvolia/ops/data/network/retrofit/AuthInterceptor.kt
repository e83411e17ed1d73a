/*
 * OkHttp interceptor that rebuilds each outgoing request before passing it on. It reads the
 * session's bearer token and normalizes it to a value with the "Bearer" prefix, or an empty string
 * when none is stored. It then sets both version headers from Utils and adds Authorization only
 * when the URL matches the web head rule below.
 */
package com.obvolia.ops.data.network.retrofit

import android.text.TextUtils

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.Utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds app version headers to every request and the bearer authorization header to web head
 * requests other than the user lookup and magic link exchange endpoints
 */
class AuthInterceptor : Interceptor {

    private val mLogRepository = LogRepository(RetrofitHelper())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var bearerToken: String? = Fbn.getSessionManager().bearerToken
        // A token already containing "Bearer" is kept as is; otherwise the prefix is added, so
        // "abc" becomes "Bearer abc". A null or empty token leads to an empty header value.
        bearerToken = if (!TextUtils.isEmpty(bearerToken)) {
            if (bearerToken!!.contains("Bearer")) {
                bearerToken
            } else {
                "Bearer " + Fbn.getSessionManager().bearerToken
            }
        } else {
            ""
        }
        val appVersion = Utils.getAppVersion(mLogRepository)
        val builder = chain.request().newBuilder()
            .header("User-Agent", appVersion)
            .header("X-Mobile-Client-Version", appVersion)
        val url = chain.request().url.toString()
        val userUrl = Fbn.getWebHeadUrl()+"/api/effu/user"
        // This prefix catches the user endpoint with a query string, because the equals check
        // above only matches the bare path.
        val userUrlWithEnterprise = Fbn.getWebHeadUrl()+"/api/effu/user?current_enterprise_id"

        // The checks compare full URL strings, so the bare user path with any letter case, any URL
        // starting with the user path plus "?current_enterprise_id", and the magic link exchange
        // path all go out without Authorization.
        if(url.startsWith(Fbn.getWebHeadUrl()) && !url.equals(userUrl, ignoreCase = true) && !url.startsWith(userUrlWithEnterprise) && !url.startsWith(Fbn.getWebHeadUrl()+"/api/auth/login/magic-link/app-exchange"))
            builder.header("Authorization",bearerToken)

        return chain.proceed(builder.build())
    }
}
