/*
 * Draws the vertical satellite legend for the highlights screen from HighlightsState LiveData,
 * observing it between onStart and onStop. When both EVI bounds are present, it clamps them to
 * 0..1 and sizes an absolute overlay to that slice of the legend height. It then positions the
 * legend overlay and adds two WhiteLineView lines to the container joining the absolute overlay to
 * the relative bar. Each stage runs inside a View.post on the next view, so it reads positions
 * after the earlier stage's layout params are queued. setParentFragment must be called before
 * onStart, and setParentActivity before any drawing, since both are dereferenced with !!.
 */
package com.obvolia.ops.viewmodel.highlights

import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.obvolia.ops.R
import com.obvolia.ops.databinding.LayoutVerticalLegendBinding
import com.obvolia.ops.view.customview.WhiteLineView
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.viewmodel.Component

import kotlin.math.pow

class MapLegendComponent(
  inflater: LayoutInflater?,
  containerView: ViewGroup,
  layoutResId: Int,
  lifecycle: Lifecycle?,
  private val mLegendState: MutableLiveData<out HighlightsState>
) : Component<HighlightsState?>(inflater, containerView, layoutResId, lifecycle) {
  private var mParentFragment: Fragment? = null
  private var mParentActivity: FragmentActivity? = null
  private val mResources: Resources = containerView.resources
  private var mStateObserver: Observer<HighlightsState?>? = null
  /**
   * Bound once at construction from the base component's mView; a null mView throws here.
   */
  private val mLegendBinding = LayoutVerticalLegendBinding.bind(mView!!)
  private var mTopLine: WhiteLineView? = null
  private var mBottomLine: WhiteLineView? = null
  fun setParentFragment(parentFragment: Fragment?) {
    mParentFragment = parentFragment
  }

  /**
   * The fragment is used as the LifecycleOwner, so setParentFragment must have run first or this
   * throws.
   */
  override fun observeState(state: MutableLiveData<out HighlightsState?>) {
    mStateObserver = Observer { highlightsState: HighlightsState? ->
        loadLegend(
          highlightsState?.getMinEviValue(),
          highlightsState?.getMaxEviValue()
        )
      }
    state.observe(mParentFragment!!, mStateObserver!!)
  }

  /**
   * Start and stop pair up so the observer is added on each start and removed on each stop.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onStart() = observeState(mLegendState)

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onStop() = cancelAll()

  fun setParentActivity(mParentActivity: FragmentActivity?) {
    this.mParentActivity = mParentActivity
  }

  /**
   * Both bounds are required; one null bound is treated like no data and removes the lines and
   * overlay.
   */
  private fun loadLegend(minEviValue: Double?, maxEviValue: Double?) {
    if (minEviValue != null && maxEviValue != null) {
      showOverlay(
        minEviValue,
        maxEviValue
      )
    } else {
      clearLegendOverlayLines()
      setBarLegendByTab()
    }
  }

  private fun drawAbsoluteOverlay(minAbsolute: Double, maxAbsolute: Double, layerType: String) {
    val containerHeight  = mResources.getDimension(R.dimen.legend_overlay_height)
    val overlayWidth = mResources.getDimension(R.dimen.legend_overlay_width)
    // The *100 and /100 cancel, so the value is a fraction of the height measured from the bottom:
    // with a height of 200px and max 0.7, the overlay starts at 60px from the top.
    val overlayStartY = containerHeight - (maxAbsolute * 100 * containerHeight / 100)
    // Same example with min 0.2: (200 - 40) - 60 = 100px high, covering 60..160px.
    val overlayHeight = (containerHeight - (minAbsolute * 100 * containerHeight / 100)) - overlayStartY
    // draw the overlay view
    mLegendBinding.absoluteOverlay.post {
      val params = LinearLayout.LayoutParams(
        overlayWidth.toInt(), overlayHeight.toInt())
      mLegendBinding.absoluteOverlay.setLayoutParams(params)
      // Adding barLegend.top turns the overlay's offset into its position within the bar's parent.
      drawContainerOverlay(mLegendBinding.barLegend.top + overlayStartY.toInt(),
        layerType)
    }
  }

  private fun clearLegendOverlayLines() {
    if (mTopLine != null && mTopLine!!.visibility == View.VISIBLE) {
      // Lines are removed only while visible; the references stay set and are replaced on the next
      // draw.
      mContainerView?.removeView(mTopLine)
    }
    if (mBottomLine != null && mBottomLine!!.visibility == View.VISIBLE) {
      mContainerView?.removeView(mBottomLine)
    }
  }

  private fun drawContainerOverlay(startY: Int, layerType: String) {
    mLegendBinding.legendOverlay.post {
      val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      // Shifts the legend overlay so the absolute overlay's top lands at startY.
      params.topMargin = startY - mLegendBinding.absoluteOverlay.top
      mLegendBinding.legendOverlay.setLayoutParams(params)
      drawRelativeOverlay(layerType)
    }
  }

  /**
   * Treats the top of the window's visible display frame as the status bar height; needs
   * mParentActivity set.
   */
  private fun getStatusBarHeight(): Int {
    val rectangle = Rect()
    val window = mParentActivity!!.window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
  }

  private fun drawRelativeOverlay(layerType: String) {
    mLegendBinding.relativeOverlay.post {
      // Old lines are removed before new ones are added, so repeated state updates do not stack
      // lines in the container.
      clearLegendOverlayLines()
      val locationOnScreen = IntArray(2)
      mLegendBinding.relativeOverlay.getLocationOnScreen(locationOnScreen)
      val navHeight = mResources.getDimension(R.dimen.highlights_toolbar_height)
      val statusBarHeight = getStatusBarHeight()
      // screen position without the toolbar and the status bar
      val containerViewY = locationOnScreen[1] - navHeight - statusBarHeight
      // draw the white lines
      val lineWidth = Utils.dipToPixels(mContainerView?.context, 1f)
      val containerWidth = Utils.dipToPixels(mContainerView?.context, 5f)
      // 2f.pow(-1f) is 0.5, so this is half the width: 5dp gives 2.5dp.
      val uncoveredContainer = containerWidth - 2f.pow(-1f) * containerWidth
      val containerHeight = Utils.dipToPixels(mContainerView?.context, 4f)
      // Likewise half of 4dp, i.e. 2dp.
      val uncoveredHeight = containerHeight - 2f.pow(-1f) * containerHeight
      val targetRelativeLayout = mLegendBinding.relativeOverlay
      // The top line runs from just inside the absolute overlay's right edge to the relative
      // overlay's left side.
      val topLineStartX = mLegendBinding.absoluteOverlay.right + lineWidth - uncoveredContainer//item_right + width of line - uncovered width
      val topLineStartY = containerViewY + (targetRelativeLayout.height - mLegendBinding.absoluteOverlay.height)/2 + uncoveredContainer//container.y + container height/2 - overlay height/2 + uncovered container
      val topLineStopX = lineWidth + targetRelativeLayout.x//line width + item_x
      val topLineStopY = containerViewY + uncoveredHeight//container.y + uncovered height
      // The bottom line starts one overlay height below the top line, less both half-width insets,
      // so the lines meet the overlay's two ends.
      val bottomLineStartY = topLineStartY + mLegendBinding.absoluteOverlay.height - 2 * uncoveredContainer//top line start y + overlay height - 2 * uncovered container
      // It ends at the relative overlay's bottom, inset by the same half height as the top line.
      val bottomLineStopY = (containerViewY + uncoveredHeight) + targetRelativeLayout.height - 2 * uncoveredHeight//container.y + uncovered height + container height - 2 * uncovered height
      // Only "evi_relative" draws anything; any other value leaves the lines cleared and the bar
      // unchanged. showOverlay always passes this value.
      when(layerType) {
        "evi_relative" -> {
          mLegendBinding.colorBar.background = ResourcesCompat.getDrawable(mResources,R.drawable.satellite_legend_gray, null)
          mLegendBinding.relativeOverlay.visibility = View.VISIBLE
          mTopLine = WhiteLineView(mParentActivity, topLineStartX, topLineStartY, topLineStopX, topLineStopY)
          mContainerView?.addView(mTopLine)
          mBottomLine = WhiteLineView(mParentActivity, topLineStartX, bottomLineStartY, topLineStopX, bottomLineStopY)
          mContainerView?.addView(mBottomLine)
        }
      }
    }
  }

  /**
   * Removes the observer from mLegendState; a null observer (stop before start) is skipped.
   */
  private fun cancelAll() {
    mStateObserver?.let {
      mLegendState.removeObserver(it)
    }
  }

  private fun showOverlay(min: Double, max: Double) {
    mLegendBinding.legendOverlay.visibility = View.VISIBLE
    // Bounds are clamped into 0..1: min -0.1 becomes 0.0 and max 1.3 becomes 1.0, so the overlay
    // never leaves the bar.
    drawAbsoluteOverlay(if(min >= 0.0) min else 0.0,
      if(max <= 1.0) max else 1.0, "evi_relative")
  }

  private fun setBarLegendByTab() {
    // With no bounds, the overlay is hidden but the bar still gets the gray drawable.
    mLegendBinding.legendOverlay.visibility = View.GONE
    mLegendBinding.colorBar.background = ResourcesCompat.getDrawable(mResources,R.drawable.satellite_legend_gray, null)
  }

}
