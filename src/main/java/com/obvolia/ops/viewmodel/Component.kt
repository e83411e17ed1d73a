/*
 * Base for a view piece that inflates its own layout into a container and follows a lifecycle.
 * Inflation happens only when an inflater, a container and a layout id other than -1 are all
 * given; otherwise mView stays null. Subclasses react to start and stop lifecycle events and bind
 * to LiveData state through observeState.
 */
package com.obvolia.ops.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

abstract class Component<in S> protected constructor(mLayoutInflater: LayoutInflater?, mContainerView: ViewGroup?, layoutResId: Int, lifecycle: Lifecycle?) : LifecycleObserver {

    protected var mLayoutInflater: LayoutInflater? = mLayoutInflater
    protected var mContainerView: ViewGroup? = mContainerView
    protected var mView: View? = null

    init {
        if (mLayoutInflater != null && mContainerView != null && layoutResId != -1) {
            // Inflating without attaching and then calling addView adds the view to the container
            // exactly once.
            mView = mLayoutInflater.inflate(layoutResId, mContainerView, false)
            mContainerView.addView(mView)
        }

        if (lifecycle != null) {
            lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    abstract fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    abstract fun onStop()

    abstract fun observeState(state: MutableLiveData<out S>)
}
