/*
 * Exposes a navigateBack flag that is reset to false on each lifecycle start, when the model is
 * registered as an observer, and set to true by the close click. Observers therefore see true only
 * after a close.
 */
package com.obvolia.ops.viewmodel.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class YPLoadingViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    val navigateBack: MutableLiveData<Boolean> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        navigateBack.value = false
    }
    fun onCloseClick() {
        navigateBack.value = true
    }
}
