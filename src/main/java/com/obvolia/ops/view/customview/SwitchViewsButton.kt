/*
 * Provides a two-option toggle between a timeline choice and a fields choice, built from one
 * data-bound layout whose constraints are swapped with an animated transition to move the
 * selection. init inflates the timeline-selected layout, centres it and pads its top.
 * onFinishInflate sets the fields label and attaches the click listeners. A click calls
 * setSelection, which loads constraints from the matching layout resource and applies them to
 * constraintHolder inside a delayed transition, recolouring the two labels when the animation
 * ends. The click handler then notifies the listener given to setOnSwitchChange.
 */
package com.obvolia.ops.view.customview

import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.databinding.ViewSwitchButtonTimelineSelectedBinding
import com.obvolia.ops.view.customview.listener.AutoTransitionListener
import com.obvolia.ops.view.interfaces.OnSwitchChangeListener

class SwitchViewsButton : LinearLayout {

  constructor(context: Context) : super(context) {
    this.init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchViewsButtonKt)
    this.init()
    attributes.recycle()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    this.init()
  }

  /**
   * The listener must be set before the first click, because both click handlers dereference it
   * with !!.
   */
  private var mOnSwitchChange: OnSwitchChangeListener? = null

  fun setOnSwitchChange(onSwitchChange: OnSwitchChangeListener?) {
    this.mOnSwitchChange = onSwitchChange
  }

  private lateinit var switchViewTimelineSelectedBinding: ViewSwitchButtonTimelineSelectedBinding

  private fun init() {
    // With attachToRoot true, the layout becomes a child of this LinearLayout and starts in the
    // timeline-selected arrangement.
    this.switchViewTimelineSelectedBinding = (DataBindingUtil.inflate(
      LayoutInflater.from(this.context),
      R.layout.view_switch_button_timeline_selected,
      this,
      true
    ) as ViewSwitchButtonTimelineSelectedBinding)!!

    this.gravity = Gravity.CENTER
    val btnPadding = resources.getDimensionPixelSize(R.dimen.margin_medium)
    this.setPadding(0, btnPadding, 0, 0)
  }

  /**
   * onFinishInflate runs only when the view is inflated from XML, so an instance built in code
   * keeps the layout's default label and gets no click listeners.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    // The label depends on the session: Australian users see the paddocks string, everyone else
    // sees the fields string.
    this.switchViewTimelineSelectedBinding.fieldsSwitch.text =
      resources.getString(if (Fbn.getSessionManager().isUserAustralian) R.string.paddocks else R.string.fields)
    // Set listener:
    this.switchViewTimelineSelectedBinding.fieldsSwitch.setOnClickListener(OnFieldsClick())
    this.switchViewTimelineSelectedBinding.timelineSwitch.setOnClickListener(OnTimelineClick())
  }

  enum class SwitchButton {
    Timeline,
    Fields
  }

  /**
   * A null selection falls into the empty else branch and changes nothing.
   */
  fun setSelection(selectedButton: SwitchButton?) {
    when (selectedButton) {
      SwitchButton.Timeline -> {
        this.setTimelineSelected()
      }
      SwitchButton.Fields -> {
        this.setFieldsSelected()
      }
      else -> {}
    }
  }

  private fun setTimelineSelected() {
    // Constraints are cloned from the layout resource rather than from the current view, so each
    // call resets constraintHolder to the timeline-selected positions defined in that XML.
    val constraintSet = ConstraintSet()
    constraintSet.clone(this.context, R.layout.view_switch_button_timeline_selected)
    val transition = AutoTransition()
    transition.addListener(object : AutoTransitionListener() {
      override fun onTransitionEnd(transition: Transition) {
        super.onTransitionEnd(transition)

        // The colours are set only when the transition ends, so both labels keep their previous
        // colours while the animation runs.
        this@SwitchViewsButton.switchViewTimelineSelectedBinding.timelineSwitch.setTextColor(
          ContextCompat.getColor(
            this@SwitchViewsButton.context,
            R.color.white
          )
        )
        this@SwitchViewsButton.switchViewTimelineSelectedBinding.fieldsSwitch.setTextColor(
          ContextCompat.getColor(this@SwitchViewsButton.context, R.color.dark_grayish_yellow)
        )
      }
    })

    // beginDelayedTransition has to run before applyTo, because it records the current positions
    // so that the constraint change animates instead of jumping.
    TransitionManager.beginDelayedTransition(
      this.switchViewTimelineSelectedBinding.constraintHolder as ViewGroup?,
      transition
    )
    constraintSet.applyTo(this.switchViewTimelineSelectedBinding.constraintHolder)
  }

  private fun setFieldsSelected() {
    val constraintSet = ConstraintSet()
    // This is the mirror of setTimelineSelected: it uses the fields-selected layout and swaps
    // which label becomes white.
    constraintSet.clone(this.context, R.layout.view_switch_button_fields_selected)
    val transition = AutoTransition()
    transition.addListener(
      object : AutoTransitionListener() {
        override fun onTransitionEnd(transition: Transition) {
          super.onTransitionEnd(transition)
          this@SwitchViewsButton.switchViewTimelineSelectedBinding.fieldsSwitch.setTextColor(
            ContextCompat.getColor(this@SwitchViewsButton.context, R.color.white)
          )
          this@SwitchViewsButton.switchViewTimelineSelectedBinding.timelineSwitch.setTextColor(
            ContextCompat.getColor(this@SwitchViewsButton.context, R.color.dark_grayish_yellow)
          )
        }
      }
    )
    TransitionManager.beginDelayedTransition(
      this.switchViewTimelineSelectedBinding.constraintHolder as ViewGroup?,
      transition
    )
    constraintSet.applyTo(this.switchViewTimelineSelectedBinding.constraintHolder)
  }

  inner class OnFieldsClick : View.OnClickListener {
    override fun onClick(view: View?) {
      this@SwitchViewsButton.setSelection(SwitchButton.Fields)
      // The view moves its own selection first and then notifies the listener, always passing null
      // as the argument.
      this@SwitchViewsButton.mOnSwitchChange!!.onFieldSwitched(null)
    }
  }

  inner class OnTimelineClick : View.OnClickListener {
    override fun onClick(view: View?) {
      this@SwitchViewsButton.setSelection(SwitchButton.Timeline)
      this@SwitchViewsButton.mOnSwitchChange!!.onTimelineSwitched(null)
    }
  }
}
