/*
 * Does the same single-shot lookup of an ApplicationMix by Int id, but reads from ApplicationCache
 * rather than NoteCache. The value is emitted once and the stream then completes.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.repository.applications.ApplicationCache
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class GetAppMixUseCase
@Inject
constructor(private val mApplicationCache: ApplicationCache) : UseCase<ApplicationMix>() {

    public override fun buildUseCaseObservable(vararg objects: Any?): Observable<ApplicationMix> {
        val id = objects[0] as Int
        return Observable.create { emitter: ObservableEmitter<ApplicationMix> ->
            try {
                // The cache is queried only on subscription, and each new subscription queries it
                // again; any exception it throws becomes onError.
                val application = mApplicationCache.getApplicationMixById(id)
                emitter.onNext(application)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
