/*
 * Holds one mutable Int; the no-argument constructor delegates with -2.
 */
package com.obvolia.ops.data.model

class UniqueIdRoom {
    var uniqueId: Int = -2

    constructor() : this(-2)
    constructor(uniqueId: Int) {
        this.uniqueId = uniqueId
    }
}
