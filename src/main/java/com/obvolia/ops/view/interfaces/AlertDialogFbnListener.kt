/*
 * Callbacks for a dialog's left and right button clicks, each given a request code.
 */
package com.obvolia.ops.view.interfaces

interface AlertDialogFbnListener {
    fun OnLeftButtonClick (requestCode : Int)
    fun OnRightButtonClicked (requestCode : Int)
}
