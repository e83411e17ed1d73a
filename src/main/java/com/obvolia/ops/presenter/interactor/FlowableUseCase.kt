package com.obvolia.ops.presenter.interactor

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber
import java.util.concurrent.TimeUnit

/**
 * This use case is implemented for emitter results as Flowable. This implementation uses back
 * pressure strategy considering the context for emitted result specified with [.setBackpressureDelay]
 */
abstract class FlowableUseCase<T> {

    private val disposables: CompositeDisposable
    /**
     * Sample window in ms: at most one item per 400 ms reaches the observer.
     */
    private var mDelay: Long = 400 //Default 400 ms for back pressure

    init {
        disposables = CompositeDisposable()
    }

    abstract fun buildUseCaseObservable(vararg params: Any?): Flowable<T>

    /**Use this method for use case execution. Set the param delay [.setBackpressureDelay]
     * if you need other delay to default one. The Default delay value is 400 ms*/
    fun execute(observer: ResourceSubscriber<in T>, vararg params: Any?) {
        // sample with emitLast=true keeps only the newest item per window and still delivers a
        // pending last item when the source completes mid-window. Results arrive on the main
        // thread.
        val disposable = this.buildUseCaseObservable(*params)
                .sample(mDelay, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        addDisposable(disposable)
    }

    /**
     * Only later execute calls use the new delay; running pipelines keep theirs.
     */
    fun setBackpressureDelay(delay: Long) {
        mDelay = delay
    }

    /**
     * Dispose from current [CompositeDisposable].
     */
    fun clear() {
        disposables.clear()
    }

    /**
     * Add a disposable to current [CompositeDisposable].
     */
    private fun addDisposable(disposable: Disposable) {
        this.disposables.add(disposable)
    }
}
