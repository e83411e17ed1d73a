/*
 * Operation list header of type 1 whose sortTimestamp is fixed at -1, below any non-negative
 * timestamp.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.interfaces.OperationItem

class MapHeader(val isEnterpriseVisible: Boolean, val enterpriseName: String) : OperationItem {
    override val type: Int get() {
        return 1
    }

    override val sortTimestamp: Long get() {
        return -1
    }
}
