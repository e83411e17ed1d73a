/*
 * Emits the repository's verdict for the URL given as the first param, then completes; exceptions
 * reach the observer only while it is still subscribed.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.version.VersionRepository
import io.reactivex.Observable
import javax.inject.Inject

class ValidateHostUseCase @Inject
constructor(private val mVersionRepository: VersionRepository) : UseCase<Boolean>() {


    override fun buildUseCaseObservable(vararg url: Any?): Observable<Boolean> {
        return Observable.create { emitter ->
            try {
                // The cast is inside create, so a non-String param becomes onError.
                emitter.onNext(this.mVersionRepository.validateUrlRequest(url[0] as String))
                emitter.onComplete()
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
