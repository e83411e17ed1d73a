/*
 * Wraps a subclass-built Observable so both subscription and delivery happen on the Android main
 * thread, meaning buildUseCaseObservable's work runs there too. Each execute call adds its
 * subscription to one CompositeDisposable, and clear() disposes them all while leaving it
 * reusable.
 */
package com.obvolia.ops.presenter.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

abstract class SyncUseCase<T> {

    private val disposables = CompositeDisposable()

    fun execute(observer: DisposableObserver<in T>, vararg objects: Any?) {
        val observable = this.buildUseCaseObservable(*objects)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        addDisposable(observable)
    }

    abstract fun buildUseCaseObservable(vararg objects: Any?): Observable<T>

    private fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    fun clear() {
        disposables.clear()

    }
}
