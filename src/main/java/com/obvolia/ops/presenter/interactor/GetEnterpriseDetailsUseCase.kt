/*
 * Builds a stream that first emits the stored user profile, if one exists, and then passes on
 * whatever the repository's enterprise stream emits for the enterprise id given as the first
 * String argument.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetEnterpriseDetailsUseCase @Inject
constructor(
    private val mUserRepository: UserRepository,
    private val mLogRepository: LogRepository
) : UseCase<Any>() {

    public override fun buildUseCaseObservable(vararg objects: Any?): Observable<Any> {
        val enterpriseId = objects[0] as String

        // concat subscribes to the enterprise stream only after the profile step completes, so a
        // failed profile read is logged and ends the stream without fetching the enterprise.
        return Observable.concat(
            Observable.create<Any> { e ->
                try {
                    val userProfile = mUserRepository.getUserProfile()
                    if (userProfile != null) {
                        e.onNext(userProfile)
                    }
                    e.onComplete()
                } catch (exception: Exception) {
                    mLogRepository.sendLog(exception)
                    if (!e.isDisposed) {
                        e.onError(exception)
                    }
                }
            },
            mUserRepository.getUserEnterpriseAsync(enterpriseId)
        )
    }
}
