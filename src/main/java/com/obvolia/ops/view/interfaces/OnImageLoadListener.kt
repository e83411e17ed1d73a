/*
 * Single callback fired when an image finishes loading successfully.
 */
package com.obvolia.ops.view.interfaces

interface OnImageLoadListener {
    fun onImageLoadSuccess()
}
