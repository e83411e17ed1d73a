package com.obvolia.ops.view.interfaces

/**
 * Interface definition for a callback to be invoked when the back pressed button is pressed
 */
interface BackPressedListener
{
    /**
     * This callback is called when the back pressed button is pressed
     */
    fun onBackPressed()
}
