/*
 * Decides whether chemicals must be fetched. Offline, it simply emits true. Online, it emits true
 * when the current enterprise's last chemicals sync is still valid, and otherwise falls through to
 * a repository fetch that uses the auth token.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.Utils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class GetApplicationsMixesUseCase
@Inject constructor(private val mChemicalsRepository: ChemicalsRepository,
                    private val mSessionManager: SessionManager,
                    private val mLogRepository: LogRepository) : UseCase<Any>() {

    public override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val authToken = params[0] as String
        // Network availability is checked once, when the observable is built, not at subscription.
        return if (Utils.isNetworkAvailable()) {
            Observable.create { emitter: ObservableEmitter<Any> ->
                try {
                    val enterpriseId = mSessionManager.currentEnterpriseId
                    // For example, a valid sync emits true and no fetch happens. An expired sync
                    // completes empty, and that empty completion triggers switchIfEmpty to call
                    // getChemicalsAsync(authToken).
                    if (mSessionManager.isChemicalsLastSyncValid(enterpriseId)) {
                        emitter.onNext(true)
                    }
                    emitter.onComplete()
                } catch (e: Exception) {
                    // An error is logged and then forwarded only if the subscriber is still there.
                    // An error does not fall back to the fetch, because switchIfEmpty reacts only
                    // to empty completion.
                    mLogRepository.sendLog(e)
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }.switchIfEmpty(mChemicalsRepository.getChemicalsAsync(authToken))
        } else Observable.just(true)
    }
}
