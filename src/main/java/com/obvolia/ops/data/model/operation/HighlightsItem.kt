/*
 * Operation list item of type 5 that sorts by the timestamp passed to its constructor.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.interfaces.OperationItem

class HighlightsItem(private val timestamp: Long) : OperationItem {
    override val type: Int get() {
        return 5
    }

    override val sortTimestamp: Long get() {
        return timestamp
    }
}
