/*
 * Wraps the blocking logout request in an observable that emits its Int result once and then
 * completes.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class LogoutUserUseCase @Inject
internal constructor(private val mUserRepository: UserRepository) : UseCase<Int>() {

    override fun buildUseCaseObservable(vararg url: Any?): Observable<Int> {
        return Observable.create { emitter ->
            try {
                emitter.onNext(mUserRepository.doLogoutRequest())
                emitter.onComplete()
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }
}
