/*
 * Carries an enterprise id and name as an OperationItem with fixed type 0 and sort timestamp -1.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.interfaces.OperationItem

class OperationHeader : OperationItem {
    var enterpriseId: String? = null
    var enterpriseName: String? = null

    override val type: Int
        get() = 0

    override val sortTimestamp: Long
        get() = -1
}
