/*
 * Passes an application mix to the application repository's asynchronous save and returns its
 * Boolean observable.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.repository.applications.ApplicationRepository

import io.reactivex.Observable

import javax.inject.Inject

class SaveApplicationUseCase @Inject
internal constructor(private val mApplicationRepository: ApplicationRepository) : UseCase<Boolean>() {

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Boolean> {
        // The first argument must be an ApplicationMix, or the cast throws.
        return mApplicationRepository.saveApplicationAsync(params[0] as ApplicationMix)
    }
}
