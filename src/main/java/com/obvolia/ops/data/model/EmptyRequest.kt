/*
 * Sealed type whose only value is the field-less object INSTANCE.
 */
package com.obvolia.ops.data.model

sealed class EmptyRequest {
    object INSTANCE : EmptyRequest()
}
