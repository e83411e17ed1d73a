/*
 * Field-less error subclass, told apart from other GeneralError types only by its class.
 */
package com.obvolia.ops.data.error.note

import com.obvolia.ops.data.error.GeneralError

class ObservationConflictError : GeneralError()
