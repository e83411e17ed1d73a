/*
 * Runs the steps shared by login use cases once authentication is done: it fetches the user
 * profile on a new thread and, for accounts that are not professional, stores the current
 * enterprise id in the session and then requests map layers after the profile. One overload chains
 * this onto a caller's login observable. The other runs a version check first and loads the
 * profile only after the check completes, also saving the user id. Subclasses build their
 * observable from one of these, and items are typed Any, so subscribers see more than one item
 * type.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.InvalidVersionException
import com.obvolia.ops.data.error.MinOsException
import com.obvolia.ops.data.error.NoInternetException
import com.obvolia.ops.data.error.VersionCheckException
import com.obvolia.ops.data.model.VersionCheckResponse
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.data.repository.version.VersionRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

abstract class LoginUseCase (private val mUserRepository: UserRepository,
                             private val mNotificationRepository: PushNotificationRepository?,
                             private val mLogRepository: LogRepository?)
    : UseCase<Any>() {
    protected fun loadDataAfterAuth(loginObservable: Observable<String>): Observable<Any> {
        // Each item the login observable emits starts one profile fetch, and the emitted string is
        // not used, so a login that completes without emitting loads nothing.
        return loginObservable.flatMap {
            mUserRepository.getUserProfileAsync()
                    .subscribeOn(Schedulers.newThread())
                    .flatMap { userProfile ->
                        try {
                            val user = userProfile.user
                            // With no user object, or for a professional account, only the profile
                            // is emitted and nothing is written to the session.
                            user?.let {
                                if (!it.isProfessionalAccount) {
                                    Fbn.getSessionManager().saveCurrentEnterpriseId(userProfile.currentEnterpriseId)
                                    // concat subscribes to the map layer request only after the
                                    // profile has been emitted, so the profile reaches subscribers
                                    // first.
                                    return@flatMap Observable.concat(
                                            Observable.just(userProfile),
                                            mNotificationRepository
                                                    ?.requestMapLayers(userProfile.currentEnterpriseId, user.id))
                                } else return@flatMap Observable.just(userProfile)
                            } ?: Observable.just(userProfile)
                        } catch (e: Exception) {
                            // Errors from handling the profile are logged and then rethrown, and
                            // flatMap turns the rethrown error into onError for the subscriber.
                            mLogRepository?.sendLog(e)
                            throw e
                        }
                    }
        }
    }

    protected fun loadDataAfterAuth(): Observable<Any> {
        // concat does not start the profile fetch until the version check completes, so any error
        // from the check ends the stream before the profile loads.
        return Observable.concat (
                Observable.create { emitter: ObservableEmitter<VersionCheckResponse> ->
                    val versionRepository = VersionRepository(Fbn.getSessionManager())
                    // This empty response is the only item the version check emits, and failures
                    // are reported through the exceptions caught below.
                    val r = VersionCheckResponse()
                    try {
                        versionRepository.queryAndCompareVersions()
                        emitter.onNext(r)
                        emitter.onComplete()
                    } catch (e: InvalidVersionException) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    } catch (e: VersionCheckException) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    } catch (e: MinOsException) {
                        // A warning still lets the flow continue
                        if (e.type == "warning") {
                            emitter.onNext(r)
                            emitter.onComplete()
                        }
                        // Once a warning has completed the emitter, the emitter reports itself
                        // disposed, so this onError reaches the subscriber only for other MinOs
                        // types.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    } catch (e: NoInternetException) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                },
                mUserRepository.getUserProfileAsync()
                        .subscribeOn(Schedulers.newThread())
                        .flatMap { userProfile ->
                            try {
                                val user = userProfile.user
                                user?.let {
                                    if (!it.isProfessionalAccount) {
                                        Fbn.getSessionManager().saveCurrentEnterpriseId(userProfile.currentEnterpriseId)
                                        // The id is saved as an int, so an id string that is not a
                                        // number makes parseInt throw, and the catch below logs
                                        // and rethrows it.
                                        user.id?.let { id -> Fbn.getSessionManager().saveUserId(Integer.parseInt(id)) }
                                        return@flatMap Observable.concat(
                                                Observable.just(userProfile),
                                                mNotificationRepository
                                                        ?.requestMapLayers(userProfile.currentEnterpriseId, user.id))
                                    } else return@flatMap Observable.just(userProfile)
                                } ?: Observable.just(userProfile)
                            } catch (e: Exception) {
                                mLogRepository?.sendLog(e)
                                throw e
                            }
                        }
        )
    }

}
