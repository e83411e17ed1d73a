/*
 * Error subclass that passes its required message straight to the GeneralError constructor.
 */
package com.obvolia.ops.data.error.note

import com.obvolia.ops.data.error.GeneralError

class ObservationDownloadError(message: String) : GeneralError(message)
