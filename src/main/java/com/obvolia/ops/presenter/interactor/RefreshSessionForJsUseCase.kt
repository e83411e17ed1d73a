/*
 * Runs the web page repository's profile refresh synchronously when subscribed, then emits its
 * Boolean result once before completing.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.webpages.WebPageRepository

import io.reactivex.Observable

import javax.inject.Inject

class RefreshSessionForJsUseCase @Inject
internal constructor(private val mWebPageRepository: WebPageRepository,
                     private val mLogRepository: LogRepository)
    : UseCase<Boolean>() {
    override fun buildUseCaseObservable(vararg objects: Any?): Observable<Boolean> {
        return Observable.create { emitter ->
            try {
                emitter.onNext(mWebPageRepository.refreshUserProfile())
                emitter.onComplete()
            } catch (e: Exception) {
                // Every failure is logged before it is passed on, and onError is skipped if the
                // subscriber has already disposed.
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
