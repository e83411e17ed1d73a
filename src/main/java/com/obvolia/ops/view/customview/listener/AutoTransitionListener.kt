package com.obvolia.ops.view.customview.listener

import android.transition.Transition

/**
 * A Transition.TransitionListener whose callbacks do nothing, so a subclass overrides only the ones
 * it needs.
 */
open class AutoTransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
