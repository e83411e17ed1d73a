/*
 * Exception that carries an external URL as a public property for handlers to read.
 */
package com.obvolia.ops.data.error

class PreventedExternalNavigationException(val externalUrl: String) : Exception()
