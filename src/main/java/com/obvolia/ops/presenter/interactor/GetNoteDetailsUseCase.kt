/*
 * Gathers a note's details, its field, the user it refers to and, for professional sessions, the
 * enterprise into one ordered stream. Observable.concat subscribes to each source only after the
 * previous one completes. Item order is therefore fixed, and an error in one source stops all the
 * sources after it.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetNoteDetailsUseCase @Inject constructor(
    private val mNoteRepository: NoteRepository,
    private val mFieldDataRepository: FieldRepository,
    private val mUserRepository: UserRepository,
    private val mLogRepository: LogRepository
) : UseCase<Any>() {

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = params[0] as String
        val room = params[1] as ObservationModelRoom

        val noteDetailsObservable = mNoteRepository.getNoteDetailsAsync(room)

        val cacheCloudFieldObservable =
            mFieldDataRepository.getFieldByIdAsync(room.fieldId, enterpriseId)

        val cacheCloudUserObservable = mUserRepository.getUserById(room.userId)

        // Observable.create defers the enterprise lookup until its turn in the concat chain. In
        // non-professional sessions, or when the enterprise is null, it completes with no item.
        val enterpriseObservable = Observable.create<Any> { emitter ->
            try {
                if (Fbn.sessionManager.isProfessional) {
                    val enterprise = mUserRepository.getEnterpriseById(enterpriseId)
                    enterprise?.let {
                        emitter.onNext(it)
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                // Lookup errors are logged and then forwarded unchanged, unless the subscriber has
                // already disposed.
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
        
        return Observable.concat(
            noteDetailsObservable,
            cacheCloudFieldObservable,
            cacheCloudUserObservable,
            enterpriseObservable
        )
    }
}
