/*
 * Runs a blocking seed search for a text query inside an Observable, emitting the repository's
 * result once and completing.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.events.EventRepository

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

class GetSeedsByQueryUseCase @Inject constructor(private val mEventRepository: EventRepository) : UseCase<Any>() {
    override fun buildUseCaseObservable(vararg objects: Any?): Observable<Any> {
        val query = objects[0] as String
        return Observable.create { subscriber ->
            try {
                // Only IOException is caught here; any other exception escapes the lambda, and
                // Observable.create turns it into onError without printing it.
                val seeds = mEventRepository.getSeedsByQuery(query)
                subscriber.onNext(seeds)
                subscriber.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }
    }
}
