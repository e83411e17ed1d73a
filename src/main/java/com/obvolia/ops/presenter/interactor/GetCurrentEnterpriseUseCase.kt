/*
 * Looks up the name of the enterprise whose id is the sole param and returns the user repository's
 * observable of it as it is.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentEnterpriseUseCase @Inject internal constructor(private val mUserRepository: UserRepository) : UseCase<String>() {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<String> {
        val enterpriseId = params[0] as String
        return mUserRepository.getEnterpriseName(enterpriseId)
    }
}
