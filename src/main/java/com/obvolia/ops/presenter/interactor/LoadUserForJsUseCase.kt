/*
 * Delegates loading user details to the web page repository and returns its observable as is.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.webpages.WebPageRepository

import io.reactivex.Observable

import javax.inject.Inject

class LoadUserForJsUseCase @Inject
internal constructor(var mRepository: WebPageRepository) : UseCase<String>() {

    override fun buildUseCaseObservable(vararg userLoggedStatus: Any?): Observable<String> {
        // The arguments must be an Int then a Boolean, or the casts throw.
        return mRepository.loadUserDetailsAsync((userLoggedStatus[0] as Int), (userLoggedStatus[1] as Boolean))
    }

}
