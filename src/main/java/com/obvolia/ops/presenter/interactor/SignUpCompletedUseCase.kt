/*
 * Once sign-up is complete, runs the parent's version check followed by the profile load and map
 * layer requests; it takes no arguments.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class SignUpCompletedUseCase @Inject
internal constructor(userRepository: UserRepository, notificationRepository: PushNotificationRepository, logRepository: LogRepository)
    : LoginUseCase(userRepository, notificationRepository, logRepository) {


    override fun buildUseCaseObservable(vararg objects: Any?): Observable<Any> {
        // Any passed arguments are ignored, because this overload starts directly with the version
        // check.
        return loadDataAfterAuth()
    }
}
