/*
 * A ConstraintLayout that inflates a tractor layout and animates it. Both wheels start
 * rotate_wheel while the body rocks by chaining rotate_chassis_down and rotate_chassis_up, each
 * restarting the other from its end listener. Data-binding adapters in the companion drive the
 * view from layouts. startMotion starts or clears the animations according to a visibility value.
 * slideDown moves the tractor and a bound ConstraintLayout away and back. handleVisibility
 * cross-fades two views. viewToSlideDown must be bound before slideDown fires, because slideDown
 * does nothing while mConstraintLayout is null.
 */
package com.obvolia.ops.view.util.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.obvolia.ops.R
import com.obvolia.ops.databinding.ViewTractorBinding
import com.obvolia.ops.view.util.Utils

class TractorView : ConstraintLayout {

    private var _binding: ViewTractorBinding? = null
    /**
     * Non-null accessor for the binding. Every constructor calls init, which sets it, so it is
     * valid from construction on.
     */
    private val viewTractorBinding get() = _binding!!

    /**
     * Set only by the viewToSlideDown adapter; slideDown animates it alongside the tractor.
     */
    private var mConstraintLayout: ConstraintLayout? = null

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated views become children of this tractor view.
        _binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_tractor, this, true)
    }

    /**
     * Matches the visible branch of the startMotion adapter. Nothing here stops the loop; clearing
     * goes through that adapter's non-visible branch.
     */
    fun startMotion() {
        viewTractorBinding.bigWheel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_wheel))
        viewTractorBinding.littleWheel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_wheel))

        val chassisDown = AnimationUtils.loadAnimation(context, R.anim.rotate_chassis_down)
        chassisDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // A fresh chassisUp is loaded on every cycle, while the single chassisDown
                // instance is reused, so its listener keeps the loop going.
                val chassisUp = AnimationUtils.loadAnimation(context, R.anim.rotate_chassis_up)
                chassisUp.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        viewTractorBinding.tractorBody.startAnimation(chassisDown)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })

                viewTractorBinding.tractorBody.startAnimation(chassisUp)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        viewTractorBinding.tractorBody.startAnimation(chassisDown)
    }

    companion object {

        private const val SLIDE_ANIMATION_DURATION = 600

        @BindingAdapter(value = ["app:crossFadeView", "app:visibility"])
        @JvmStatic
        fun handleVisibility(view: View, crossFadeView: View?, visibility: Int) {
            // The visibility is applied first. When the view is visible, crossFadeViewsInvisible
            // runs from this view to crossFadeView; otherwise crossFadeViews runs in the opposite
            // order.
            view.visibility = visibility
            if (visibility == View.VISIBLE) Utils.crossFadeViewsInvisible(view, crossFadeView)
            else Utils.crossFadeViews(crossFadeView, view)
        }

        @BindingAdapter(value = ["viewToSlideDown"], requireAll = false)
        @JvmStatic
        fun setConstraintLayout(view: TractorView, constraintLayout: ConstraintLayout?) {
            // Stores the layout that slideDown moves together with the tractor.
            view.mConstraintLayout = constraintLayout
        }

        @BindingAdapter("app:slideDown")
        @JvmStatic
        fun slideDown(view: TractorView, state: Int) {
            // Only state 0 triggers the slide; any other state leaves both views where they are.
            if (state == 0 && view.mConstraintLayout != null) {
                // In the first phase both views move down by the tractor's measured height plus
                // 30dp. For example, a 200px view with 30dp equal to 90px moves 290px.
                val hideHigher = ObjectAnimator.ofFloat(view, "translationY",
                        (view.measuredHeight + view.resources.getDimension(R.dimen.dimen_30dp)))
                hideHigher.duration = SLIDE_ANIMATION_DURATION.toLong()


                val goUpHigher = ObjectAnimator.ofFloat(view.mConstraintLayout, "translationY",
                        (view.measuredHeight + view.resources.getDimension(R.dimen.dimen_30dp)))
                goUpHigher.duration = SLIDE_ANIMATION_DURATION.toLong()

                // Each animator has a single value, so it starts from the current translation. In
                // the second phase the tractor therefore travels from +distance to -distance and
                // ends above its spot, while goUpUnder brings the layout back to 0.
                val hideUnder = ObjectAnimator.ofFloat(view, "translationY",
                        -(view.measuredHeight + view.resources.getDimension(R.dimen.dimen_30dp)))
                hideUnder.duration = SLIDE_ANIMATION_DURATION.toLong()

                val goUpUnder = ObjectAnimator.ofFloat(view.mConstraintLayout, "translationY", 0f)
                goUpUnder.duration = SLIDE_ANIMATION_DURATION.toLong()

                val resetAnimation = AnimatorSet()
                resetAnimation.play(hideUnder).with(goUpUnder)

                val goBelowAnimation = AnimatorSet()
                goBelowAnimation.play(hideHigher).with(goUpHigher)
                goBelowAnimation.start()
                // resetAnimation starts only after both first-phase animators finish, so the two
                // phases never overlap.
                goBelowAnimation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        resetAnimation.start()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {

                    }
                })
            }
        }

        /**
         * status is compared with View.VISIBLE. Visible starts the wheels and the rocking loop;
         * any other value clears all three animations.
         */
        @BindingAdapter("android:startMotion")
        @JvmStatic
        fun startMotion(view: TractorView, status: Int) {
            // Same loop as the instance startMotion. It reaches the binding through the private
            // viewTractorBinding, which the companion object may access.
            val chassisDown = AnimationUtils.loadAnimation(view.context, R.anim.rotate_chassis_down)
            chassisDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    val chassisUp = AnimationUtils.loadAnimation(view.context, R.anim.rotate_chassis_up)
                    chassisUp.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            view.viewTractorBinding.tractorBody.startAnimation(chassisDown)
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })

                    view.viewTractorBinding.tractorBody.startAnimation(chassisUp)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            if (status == View.VISIBLE)
                tractorAnimate(view, chassisDown)
            else tractorClear(view)
        }

        private fun tractorAnimate(tractorView: TractorView, chassisDown: Animation) {
            tractorView.viewTractorBinding.bigWheel.startAnimation(AnimationUtils.loadAnimation(tractorView.context, R.anim.rotate_wheel))
            tractorView.viewTractorBinding.littleWheel.startAnimation(AnimationUtils.loadAnimation(tractorView.context, R.anim.rotate_wheel))
            tractorView.viewTractorBinding.tractorBody.startAnimation(chassisDown)
        }

        private fun tractorClear(tractorView: TractorView) {
            tractorView.viewTractorBinding.bigWheel.clearAnimation()
            tractorView.viewTractorBinding.littleWheel.clearAnimation()
            tractorView.viewTractorBinding.tractorBody.clearAnimation()
        }
    }
}
