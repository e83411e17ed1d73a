/*
 * Logs in with a Google id token, then runs the parent's shared post-login profile load and map
 * layer requests on the login result.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class LoginWithGoogleUseCase @Inject
internal constructor(private val mUserRepository: UserRepository, notificationRepository: PushNotificationRepository, logRepository: LogRepository)
    : LoginUseCase(mUserRepository, notificationRepository, logRepository) {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        // The first argument must be the id token string, or the cast throws.
        val idToken = params[0] as String
        return loadDataAfterAuth(mUserRepository.doLoginWithGoogleAsync(idToken))
    }
}
