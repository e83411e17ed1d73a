/*
 * Builds a Bundle holding a screen index from the enterprise id, the professional flag and the
 * launching Intent, and emits it once. buildUseCaseObservable unpacks the positional params, and
 * getCurrentScreenIndex does the work inside Observable.create, so nothing runs until
 * subscription.
 */
package com.obvolia.ops.presenter.interactor

import android.content.Intent
import android.os.Bundle

import com.obvolia.ops.data.repository.logs.LogRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class GetMainCurrentScreenIndexUseCase @Inject constructor(
    private val mLogRepository: LogRepository
) : UseCase<Bundle>() {

    /**
     * The params must come in this order: enterprise id String, professional Boolean, Intent. A
     * missing or mistyped entry throws here, before any Observable exists.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Bundle> {
        val enterpriseId = params[0] as String
        val isProfessional = params[1] as Boolean
        val intent = params[2] as Intent
        return getCurrentScreenIndex(enterpriseId, isProfessional, intent)
    }

    private fun getCurrentScreenIndex(
        enterpriseId: String?,
        isProfessional: Boolean,
        intent: Intent
    ): Observable<Bundle> {
        return Observable.create { emitter: ObservableEmitter<Bundle> ->
            try {
                val bundle = Bundle()
                // Only this combination copies the intent's error message and selects index 12.
                // Every other input selects index 0.
                if (isProfessional && enterpriseId == null) {
                    bundle.putString(
                        "EXTRAS_ERROR_MESSAGE",
                        intent.getStringExtra("EXTRAS_ERROR_MESSAGE")
                    )
                    bundle.putInt("EXTRA_SCREEN_INDEX", 12)
                } else {
                    bundle.putInt("EXTRA_SCREEN_INDEX", 0)
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(bundle)
                }
                emitter.onComplete()
            } catch (e: Exception) {
                // The failure is logged first and then reaches the subscriber as onError, unless
                // it has already disposed.
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

}
