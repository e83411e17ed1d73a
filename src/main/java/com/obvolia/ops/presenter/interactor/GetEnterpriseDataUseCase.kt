/*
 * Prepares an enterprise's data, refreshing it when online and checking for a stored copy when
 * offline. Online, it resets the last sync time and fetches the user profile. If the user has
 * permission on the enterprise, it fetches fields with boundaries, two pages of notes and then the
 * timeline, and zips them to request map layers. Offline, it completes if the enterprise was
 * already downloaded and otherwise fails with a GeneralError. The emitted values are typed Any, so
 * callers mainly act on completion or error.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.data.repository.timeline.TimelineRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.permissions.UserPermissionsUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetEnterpriseDataUseCase @Inject internal constructor(private val mUserRepository: UserRepository,
                                                            private val mNoteRepository: NoteRepository,
                                                            private val mFieldRepository: FieldRepository,
                                                            private val mTimelineRepository: TimelineRepository,
                                                            private val mPushRepository: PushNotificationRepository,
                                                            private val mLogRepository: LogRepository
) : UseCase<Any>() {
    override fun buildUseCaseObservable(vararg params: Any?): Observable<out Any> {
        val enterpriseId = params[0] as String
        // Network availability is checked once, when the observable is built, not each time it is
        // subscribed to.
        return if (Utils.isNetworkAvailable()) {
            // The reset also runs at build time, so it happens even if the profile or later
            // requests fail.
            Fbn.getSessionManager().resetLastSyncTime()
            // The profile emitted here is the it read inside the zip function for the user id;
            // when the profile has no user, the id passed is the text null.
            mUserRepository.getUserProfileAsync().flatMap {
                if (UserPermissionsUtils.userHasPermissionOnEnterprise()) {
                    // A field fetch error becomes an empty stream, so zip completes without any
                    // pair and no map layers are requested, rather than the whole use case
                    // failing.
                    val fields = mFieldRepository.getFieldsWithBoundaryAsync(enterpriseId).onErrorResumeNext(Observable.empty())
                    val pages = Observable
                            .concat(mNoteRepository.getTwoPagesOfNotesAsync(enterpriseId),
                                    mTimelineRepository.getTimelineAsync(enterpriseId))
                    // zip pairs items by position: the first fields list goes with the first item
                    // from the notes, then the timeline. Each pair's request is subscribed to.
                    Observable.zip<List<FieldRoom>, Boolean, Observable<Any>>(fields,
                            pages,
                            BiFunction { _, _ -> mPushRepository.requestMapLayers(enterpriseId, it.user?.id.toString()) })
                            .flatMap { it }
                } else {
                    // Without permission nothing more is fetched, and this profile item
                    // contributes no values.
                    Observable.empty()
                }
            }
        } else {
            // Offline, nothing is fetched; the stream only completes or fails, so callers learn
            // whether stored data can be used.
            Observable.create(ObservableOnSubscribe<Any> { emitter ->
                try {
                    if (Fbn.getSessionManager().isEnterpriseDownloaded(enterpriseId)) {
                        emitter.onComplete()
                    } else {
                        // The message text comes from the app's string resources through the
                        // application instance.
                        val e = GeneralError(Fbn.getInstance().getString(R.string.error_no_internet))
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                } catch (e: Exception) {
                    // Failures while checking the download state are logged and then delivered
                    // only if the subscriber has not disposed.
                    mLogRepository.sendLog(e)
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            })
        }
    }
}
