/*
 * Runs four repository uploads one after another and emits true as each finishes. Each upload gets
 * its own retry wrapper, and the four are concatenated so an upload starts only after the previous
 * one completes. The whole sequence then has an outer retry. On both levels a failure is passed
 * through handleResultException, and whatever it returns is what triggers the resubscription.
 */
package com.obvolia.ops.data.sync.generalSyncRequests

import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class UploadSyncRequestsUseCase @Inject constructor(private val mNoteRepository: NoteRepository,
                                                    private val mChemicalRepository: ChemicalsRepository,
                                                    private val mApplicationRepository: ApplicationRepository,
                                                    mUserRepository: UserRepository) : SyncRequestUseCase<Boolean>(mUserRepository) {

    override fun buildUseCaseObservable(): Observable<Boolean> {

        val uploadImagesObservable = createRequest("UPLOAD_IMAGES")

        val uploadFertilizerObservable = createRequest("UPLOAD_FERTILIZER")

        val uploadAppMixesObservable = createRequest("UPLOAD_APP_MIXES")

        val uploadNotesObservable = createRequest("UPLOAD_NOTES")

        // The order is images, app mixes, fertilizer, notes, which is not the order of
        // declaration, and a successful run emits four true values.
        val results = Observable.concat(uploadImagesObservable,
                uploadAppMixesObservable,
                uploadFertilizerObservable,
                uploadNotesObservable)

        // Retry at most three times, passing each failure through handleResultException
        return results.retryWhen { attempts ->
            val maxRetries = 3
            // This resubscribes the whole chain, so uploads that already succeeded run again.
            // After three retries the next failure ends the stream with that error.
            attempts
                    .zipWith(Observable.range(1, maxRetries + 1),
                            BiFunction { t1: Throwable, i: Int -> if (i > maxRetries) throw t1 else t1 })
                    .map { t1 ->
                        handleResultException(t1)

                    }
        }


    }

    private fun createRequest(request: String): Observable<Boolean> {
        val observable = Observable.create<Boolean> { emitter ->
            try {
                // A request string that matches no branch calls nothing but still emits true.
                when (request) {
                    "UPLOAD_IMAGES" -> mNoteRepository.uploadAddedAndUpdatedImages()
                    "UPLOAD_FERTILIZER" -> mChemicalRepository.uploadAllFertilizer()
                    "UPLOAD_APP_MIXES" -> mApplicationRepository.uploadApplicationMixes()
                    "UPLOAD_NOTES" -> mNoteRepository.uploadNotes()
                }

                // This is reached only if the repository call returned without throwing.
                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                // This skips reporting the error once the subscriber has disposed the emitter.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
        // Each upload gets up to four attempts. If all fail, the last error is passed on to the
        // outer retry.
        return observable.retryWhen {
            val maxRetries = 3
            // The range pairs the nth failure with n, so failures 1 to 3 yield retries and failure
            // 4 (i = 4 > 3) rethrows, ending this upload's stream with that error.
            it.zipWith(Observable.range(1, maxRetries + 1), BiFunction { t1: Throwable, i: Int -> if (i > maxRetries) throw t1 else t1 }).map { t1 ->
                handleResultException(t1)

            }
        }


    }
}
