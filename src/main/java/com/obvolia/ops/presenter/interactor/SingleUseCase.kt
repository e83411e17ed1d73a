package com.obvolia.ops.presenter.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Base for use cases that produce one value: the Single is built on the caller's thread, its work
 * runs on io, and the result arrives on the main thread.
 */
abstract class SingleUseCase<T> {

    private val disposables = CompositeDisposable()

    fun execute(observer: DisposableSingleObserver<in T>, vararg params: Any?) {
        val single = this.buildUseCaseSingleObservable(*params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // subscribeWith hands back the same observer, so clear() can dispose it.
        val observable = single.subscribeWith(observer)
        addDisposable(observable)
    }

    /**
     * Este metodo debe ser sobreescrito por las clases hijas para lograr crear el flujo de la data
     * @param params objetos necesarios para la llamada al repositorio
     * @return Single observable
     */
    abstract fun buildUseCaseSingleObservable(vararg params: Any?): Single<T>

    private fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    /**
     * Cancela cualquier llamada subscrita al composite disposable
     */
    fun clear() {
        // clear() rather than dispose(): the composite stays usable, so execute() still works
        // after clearing.
        disposables.clear()
    }
}
