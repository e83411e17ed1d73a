/*
 * Wraps a blocking connectivity check against the URL passed as first parameter in an Observable
 * that emits one Boolean and then completes.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.network.store.NetworkConnectivityManager
import com.obvolia.ops.data.repository.logs.LogRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class CheckIfNetworkConnectionUseCase
@Inject constructor(private val mNetworkConnectivityManager: NetworkConnectivityManager,
                   private val mLogRepository: LogRepository) : UseCase<Boolean>() {

    override fun buildUseCaseObservable(vararg url: Any?): Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            try {
                // The check runs at subscription time, on the subscribing thread.
                emitter.onNext(mNetworkConnectivityManager.checkIfNetworkConnectionSync(url[0] as String))
                emitter.onComplete()
            } catch (e: Exception) {
                // Every failure is logged first. The isDisposed guard drops onError once the
                // subscriber has gone, so in that case the error is only logged.
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
