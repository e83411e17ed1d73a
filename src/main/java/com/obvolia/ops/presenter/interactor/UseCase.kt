package com.obvolia.ops.presenter.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * This is a base class for creating new use cases.
 *
 * @param <T> the type of data that this use case will send
 */
abstract class UseCase<T> {

    /**
     * Null until execute() or runOnTrampoline() sets them; once set they are reused by every later
     * execute().
     */
    private var mSubscribeScheduler: Scheduler? = null
    private var mObserveScheduler: Scheduler? = null

    private val mDisposables = CompositeDisposable()


    /**
     * Must be called before execute() to take effect. Subscription and delivery then run on the
     * calling thread, and execute() never resets them to io and main.
     */
    fun runOnTrampoline() {
        mSubscribeScheduler = Schedulers.trampoline()
        mObserveScheduler = Schedulers.trampoline()
    }

    /**
     * Builds an Observable which will be used when executing the current UseCase.
     */
    abstract fun buildUseCaseObservable(vararg objects: Any?): Observable<out T>


    fun execute(observer: DisposableObserver<in T>, vararg objects: Any?) {
        if (mSubscribeScheduler == null) mSubscribeScheduler = Schedulers.io()
        if (mObserveScheduler == null) mObserveScheduler = AndroidSchedulers.mainThread()

        val observable = this.buildUseCaseObservable(*objects)
                .subscribeOn(mSubscribeScheduler)
                .observeOn(mObserveScheduler)
                .subscribeWith(observer)
        // Tracked so clear() can dispose this subscription.
        addDisposable(observable)

    }

    private fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

    /**
     * Clear the subscription
     */
    fun clear() {
        // Disposes current subscriptions while leaving the composite able to accept new ones.
        mDisposables.clear()
    }
}
