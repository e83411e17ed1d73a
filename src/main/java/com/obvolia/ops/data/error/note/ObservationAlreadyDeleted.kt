/*
 * Marker error with no fields, built through GeneralError's no-argument constructor.
 */
package com.obvolia.ops.data.error.note

import com.obvolia.ops.data.error.GeneralError

class ObservationAlreadyDeleted : GeneralError()
