/*
 * Emits the Boolean result of a synchronous version check against the URL given as first
 * parameter, then completes.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.version.VersionRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class CheckVersionUseCase
@Inject constructor(private val mVersionRepository: VersionRepository) : UseCase<Boolean>() {

    override fun buildUseCaseObservable(vararg url: Any?): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            try {
                emitter.onNext(mVersionRepository.simpleVersionCheckRequest(url[0] as String))
                emitter.onComplete()
            } catch (e: Exception) {
                // Unlike the network check, exceptions are not logged here; they reach the
                // subscriber only while it is still subscribed.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
