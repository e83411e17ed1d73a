/*
 * Runnable that resolves one domain name and stores the address behind synchronized accessors, so
 * another thread can read it with get(). The value stays null until run succeeds, and also when
 * the lookup fails.
 */
package com.obvolia.ops.data.network.retrofit

import java.net.InetAddress
import java.net.UnknownHostException

class DnsResolver(domain: String) : Runnable {
    private var inetAddr: InetAddress? = null
    private val domain: String

    init {
        this.domain = domain
    }

    override fun run() {
        try {
            set(InetAddress.getByName(domain))
        } catch (e: UnknownHostException) {
            // an unresolved host leaves the address unset
        }
    }

    @Synchronized fun set(inetAddr: InetAddress?) {
        this.inetAddr = inetAddr
    }

    @Synchronized fun get(): InetAddress? {
        return inetAddr
    }
}
