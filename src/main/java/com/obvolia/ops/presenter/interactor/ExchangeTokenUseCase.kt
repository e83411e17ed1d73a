/*
 * Signs a user in from a magic-link token by feeding the token-exchange observable into
 * LoginUseCase's post-authentication loading.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

class ExchangeTokenUseCase
@Inject constructor(
        private val mUserRepository: UserRepository,
        notificationRepository: PushNotificationRepository?,
        logRepository: LogRepository?
) : LoginUseCase(mUserRepository, notificationRepository, logRepository) {

    public override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        // params[0] is the token String, and the inherited loadDataAfterAuth decides what follows
        // the exchange.
        return loadDataAfterAuth(mUserRepository.doExchangeMagicLinkToken(params[0] as String))
    }
}
