package com.obvolia.ops.data.sync.rx

import io.reactivex.observers.DisposableSingleObserver

/**
 * A single observer for defining a DisposableSingleObserver and not worrying about implementing all of the methods
 */
abstract class SingleObserver<T : Any>: DisposableSingleObserver<T>() {

    /**
     * Errors are ignored unless a subclass overrides this method.
     */
    override fun onError(e: Throwable) {
    }

    override fun onSuccess(result: T) {
    }
}
