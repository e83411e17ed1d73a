/*
 * Draws a dimming overlay across the whole view, with one transparent circle punched out near the
 * bottom-right corner. The overlay is painted into an off-screen bitmap that is created on the
 * first draw at the view's current size. Each onDraw clears that bitmap, fills it with the
 * semi-opaque overlay colour, erases a circle with a CLEAR-mode paint, and then copies the bitmap
 * onto the view's canvas.
 */
package com.obvolia.ops.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.obvolia.ops.R

class TutorialView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    /**
     * Overlay opacity: 255 * 0.92 = 234.6, which toInt truncates to 234 out of 255.
     */
    private val alpha = (255 * 0.92 /*percentage*/).toInt()
    private var bitmap: Bitmap? = null
    private var layer: Canvas? = null
    private var holePaint: Paint = Paint()

    init {
        if (context != null) {
            paint.color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.tutorial_overlay_color), alpha)
            holePaint.color = ContextCompat.getColor(context, android.R.color.transparent)
            // CLEAR mode zeroes the destination pixels under the circle, so the hole is cut
            // through the overlay rather than painted on top of it.
            holePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap takes its size from width and height at the first draw and is not recreated
        // here, so it keeps those dimensions if the view is later resized.
        if (bitmap == null) {
            configureBitmap()
        }
        // The overlay is cleared and refilled on every draw so the hole is recut on fresh pixels.
        layer?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        layer?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        drawCircleBasedOnScreenSize()
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    private fun configureBitmap() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        layer = Canvas(bitmap!!)
    }

    // Cuts a hole near the bottom-right corner; offsets and radius grow with the view width
    private fun drawCircleBasedOnScreenSize() {
        var x: Float
        var y: Float
        val radius: Float
        when {
            // Example: a view exactly 1080 wide is not over 1080, so it takes the middle band. The
            // hole's centre is then 110 px left of the right edge and 90 px above the bottom, with
            // a radius of 80.
            width <= 600 -> {
                x = 70F
                y = 60F
                radius = 70F
            }
            width > 1080 -> {
                x = 140F
                y = 110F
                radius = 90F
            }
            else -> {
                x = 110F
                y = 90F
                radius = 80F
            }
        }
        layer?.drawCircle(width - x, height - y, radius, holePaint)
    }
}
