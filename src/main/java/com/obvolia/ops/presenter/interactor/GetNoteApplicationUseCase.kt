/*
 * Emits an observation record, then the enterprise for professional sessions, then the record's
 * field, after checking that its application mix exists. getApplication wraps the blocking
 * repository calls in Observable.create, so they run on subscription. That output is concatenated
 * with the getFieldByIdAsync lookup. Every failure inside the create block reaches subscribers as
 * a new GeneralError. Because concat stops on error, the field source is then never subscribed.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.Utils

import io.reactivex.Observable

import javax.inject.Inject

class GetNoteApplicationUseCase @Inject constructor(private val mNoteRepository: NoteRepository,
                                                    private val mApplicationRepository: ApplicationRepository,
                                                    private val mFieldDataRepository: FieldRepository,
                                                    private val mUserRepository: UserRepository,
                                                    private val mLogRepository: LogRepository) : UseCase<Any>() {

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = params[0] as String
        val room = params[1] as ObservationModelRoom
        return getApplication(enterpriseId, room)
    }

    private fun getApplication(enterpriseId: String,
                               room: ObservationModelRoom): Observable<Any> {
        val roomObservable = Observable.create<Any> { emitter ->
            try {
                // Image sync and re-save happen only when media is not yet downloaded and the
                // network is available. Offline, the record is emitted as it is.
                if (!room.hasMediaDownloaded() && Utils.isNetworkAvailable()) {
                    mNoteRepository.syncNoteImage(room)
                    mNoteRepository.saveNote(room)
                }
                // A null application throws here. The generic Exception handler logs it and emits
                // GeneralError.
                val applicationMixId = room.application!!.applicationMixId

                // This lookup uses room.enterpriseId, not the enterpriseId parameter that the
                // enterprise and field queries use.
                if (mApplicationRepository.getApplicationById(applicationMixId, room.enterpriseId) != null) {
                    emitter.onNext(room)
                    // Professional sessions also get the enterprise object after the record. A
                    // null enterprise adds no item.
                    if (Fbn.sessionManager.isProfessional) {
                        val enterprise = mUserRepository.getEnterpriseById(enterpriseId)
                        enterprise?.let {
                            emitter.onNext(it)
                        }
                    }
                    emitter.onComplete()
                } else {
                    mLogRepository.sendLog(GeneralError("App mix not found id=$applicationMixId"))
                    if (!emitter.isDisposed) {
                        emitter.onError(GeneralError())
                    }
                }
            } catch (e: GeneralError) {
                // A GeneralError thrown inside the block is replaced by a fresh GeneralError and
                // is not logged.
                if (!emitter.isDisposed) {
                    emitter.onError(GeneralError())
                }
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(GeneralError())
                }
            }
        }

        val cacheCloudFieldObservable = mFieldDataRepository.getFieldByIdAsync(room.fieldId, enterpriseId)

        return Observable.concat(roomObservable, cacheCloudFieldObservable)
    }
}
