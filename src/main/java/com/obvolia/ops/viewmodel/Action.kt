/*
 * Pairs a typed action tag with an untyped payload that callers cast.
 */
package com.obvolia.ops.viewmodel

class Action<T>(actionType: T, value: Any) {

    val actionType: T = actionType
    private val value: Any = value
    fun getValue(): Any = value
}
