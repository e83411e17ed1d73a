/*
 * Reads an ApplicationMix by Int id from NoteCache and emits it once before completing. Any
 * exception from the lookup is turned into onError.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.repository.notes.NoteCache
import io.reactivex.Observable
import javax.inject.Inject

class GetAppMixByIdUseCase
@Inject
constructor(private val mNoteCache: NoteCache) : UseCase<ApplicationMix>() {

    override fun buildUseCaseObservable(vararg objects: Any?): Observable<ApplicationMix> {
        // The id is cast when the observable is built, so a wrong type fails at once; the cache
        // read waits for subscription.
        val applicationMixId = objects[0] as Int
        return Observable.create { emitter ->
            try {
                val application = mNoteCache.getApplicationMixById(applicationMixId)
                emitter.onNext(application)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
