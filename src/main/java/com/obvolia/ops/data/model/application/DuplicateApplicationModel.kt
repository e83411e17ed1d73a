/*
 * Wraps a mix with display text and sorts by lastApplied, newest first, with undated entries last.
 */
package com.obvolia.ops.data.model.application

class DuplicateApplicationModel(var applicationMix: ApplicationMix, var chemicalsToBeDisplayed: String) : Comparable<DuplicateApplicationModel> {

    override fun compareTo(other: DuplicateApplicationModel): Int {
        return if (other.applicationMix.lastApplied != null && applicationMix.lastApplied != null) {
            // signum turns the Long gap between the two time values into -1, 0 or 1 without
            // truncating it; other at 2000 and this at 1000 gives 1, so this sorts later.
            java.lang.Math.signum((other.applicationMix.lastApplied!!.time - applicationMix.lastApplied!!.time).toDouble()).toInt()
        } else if (other.applicationMix.lastApplied != null) {
            1
        } else if ((applicationMix.lastApplied != null)) {
            -1
        } else {
            0
        }
    }
}
