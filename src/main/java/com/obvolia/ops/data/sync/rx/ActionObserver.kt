package com.obvolia.ops.data.sync.rx

import io.reactivex.observers.DisposableObserver

/**
 * An observer for defining a DisposableObserver and not worrying about implementing all of the methods
 */
abstract class ActionObserver<T>: DisposableObserver<T>() {

    /**
     * Errors are ignored unless a subclass overrides this method.
     */
    override fun onError(e: Throwable) {
    }

    override fun onNext(result: T) {
    }

    override fun onComplete() {
    }
}
