/*
 * Fetches an ApplicationMix by Int id through ApplicationRepository's asynchronous call and
 * returns that Observable unchanged.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetApplicationMixByIdUseCase
@Inject constructor(private val mApplicationRepository: ApplicationRepository) : UseCase<ApplicationMix>() {
    public override fun buildUseCaseObservable(vararg params: Any?): Observable<ApplicationMix> {
        // No cache or create block is involved, so threading and errors come from the repository
        // Observable.
        val applicationId = params[0] as Int
        return mApplicationRepository.getApplicationMixByIdAsync(applicationId)
    }
}
