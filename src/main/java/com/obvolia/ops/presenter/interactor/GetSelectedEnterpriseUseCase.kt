/*
 * Returns the user repository's observable of details for the enterprise whose id is the first
 * argument, which must be a String; nothing is added here.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetSelectedEnterpriseUseCase @Inject constructor(private val mUserRepository: UserRepository)
    : UseCase<EnterpriseDetails>() {
    override fun buildUseCaseObservable(vararg objects: Any?): Observable<EnterpriseDetails> {
        val enterpriseId = objects[0] as String
        return mUserRepository.getUserEnterpriseAsync(enterpriseId)

    }
}
