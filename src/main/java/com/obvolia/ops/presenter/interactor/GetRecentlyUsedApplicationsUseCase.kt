/*
 * Ignores its arguments and returns the application repository's recently used applications
 * observable unchanged, so threading and error behaviour come entirely from the repository.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import com.obvolia.ops.data.repository.applications.ApplicationRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetRecentlyUsedApplicationsUseCase @Inject constructor(private val mApplicationRepository: ApplicationRepository)
    : UseCase<List<DuplicateApplicationModel>>() {
    override fun buildUseCaseObservable(vararg objects: Any?): Observable<List<DuplicateApplicationModel>> {
        return mApplicationRepository.getRecentlyUsedApplicationsAsync()
    }
}
