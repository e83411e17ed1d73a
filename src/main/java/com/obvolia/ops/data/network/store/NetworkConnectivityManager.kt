package com.obvolia.ops.data.network.store

import com.obvolia.ops.data.constants.GeneralConstants
import com.obvolia.ops.data.network.retrofit.DnsResolver
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

/**
 * Tells whether a host can be reached by resolving its name, which a connected but offline device
 * cannot do.
 */
class NetworkConnectivityManager(private val mLogRepository: LogRepository) {

    /**
     * The form NetworkConnectivityManager__Factory builds; the checks need no session.
     */
    @Inject
    constructor(logRepository: LogRepository, sessionManager: SessionManager) : this(logRepository)

    /**
     * True when the host of url resolves within the DNS lookup timeout.
     */
    @Throws(MalformedURLException::class)
    fun checkIfNetworkConnectionSync(url: String): Boolean {
        return resolveHostIP(url) != null
    }

    /**
     * Resolves the host of url on its own thread, waiting at most DNS_LOOKUP_TIMEOUT (10 s).
     * Returns url as a URL when the host resolved, or null when it did not (or not in time). A
     * malformed url throws MalformedURLException.
     */
    @Throws(MalformedURLException::class)
    fun resolveHostIP(url: String): URL? {
        val requestUrl = URL(url)
        val dnsResolver = DnsResolver(requestUrl.host)
        val thread = Thread(dnsResolver)
        thread.start()
        try {
            thread.join(GeneralConstants.DNS_LOOKUP_TIMEOUT.toLong())
        } catch (e: InterruptedException) {
            // A cancelled call stops waiting; the host counts as resolved only if it already was.
            mLogRepository.sendLog(e)
        }
        return if (dnsResolver.get() != null) requestUrl else null
    }
}
