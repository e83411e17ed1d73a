/*
 * Runs a sync that loads the user profile and, for users with enterprise permission, then loads
 * fields, crops and EVI changes, uploads local changes, and downloads notes, timeline, application
 * mixes and crop plans. Each step is a cold Observable from createRequest that makes blocking
 * repository calls on subscription, emits true and completes. The steps are chained with concat,
 * so each starts only after the previous one completes. Some steps swallow their errors by
 * resuming with true so that later steps still run.
 */
package com.obvolia.ops.data.sync.generalSyncRequests

import com.obvolia.ops.data.error.ExceptionManager
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.cropplans.CropPlanRepository
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.timeline.TimelineRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.permissions.UserPermissionsUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GeneralSyncRequestsUseCase @Inject constructor(private val mUserRepository: UserRepository,
                                                     private val mFieldRepository: FieldRepository,
                                                     private var mCropPlanRepository: CropPlanRepository,
                                                     private var mMapsRepository: MapsRepository,
                                                     private val mNoteRepository: NoteRepository,
                                                     private val mTimelineRepository: TimelineRepository,
                                                     private val mChemicalRepository: ChemicalsRepository,
                                                     private val mApplicationRepository: ApplicationRepository,
                                                     private val mSessionManager: SessionManager) : SyncRequestUseCase<Boolean>(mUserRepository) {

    /**
     * Nothing runs here: the requests are only assembled, and they run in order once the returned
     * Observable is subscribed. Without enterprise permission, only the profile load runs.
     */
    override fun buildUseCaseObservable(): Observable<Boolean> {

        var userDataRequest: Observable<Boolean> = createRequest(USER_DATA)
        val fieldsRequest: Observable<Boolean> = createRequest(FIELDS)
        val eviChangesRequest: Observable<Boolean> = createRequest(EVI_CHANGES)
        val cropsListRequest: Observable<Boolean> = createRequest(CROPS_LIST)
        val uploadImagesRequest: Observable<Boolean> = createRequest(UPLOAD_IMAGES)
        val uploadFertilizerRequest: Observable<Boolean> = createRequest(UPLOAD_FERTILIZER)
        val uploadAppMixesRequest: Observable<Boolean> = createRequest(UPLOAD_APP_MIXES)
        val uploadNotesRequest: Observable<Boolean> = createRequest(UPLOAD_NOTES)
        val syncNotesRequest: Observable<Boolean> = createRequest(SYNC_NOTES)
        val syncTimelineRequest: Observable<Boolean> = createRequest(SYNC_TIMELINE)
        val syncAppMixesRequest: Observable<Boolean> = createRequest(SYNC_APP_MIXES)
        val syncCropPlansRequest: Observable<Boolean> = createRequest(SYNC_CROP_PLANS)

        // Shared fallback: onErrorResumeNext(returnTrue) turns a failed step into a single true,
        // so the enclosing concat moves on.
        val returnTrue = Observable.just(true)

        // EVI changes are fetched only after the crops list succeeds. An EVI failure is ignored,
        // while a crops-list failure still fails the chain.
        val cropPlanAndHistory = cropsListRequest.flatMap {
            eviChangesRequest.onErrorResumeNext(returnTrue)
        }

        // Profile, fields and crop data run strictly one after another, and an error here that
        // survives retries ends the whole sync.
        val allUserData = Observable.concat(userDataRequest, fieldsRequest, cropPlanAndHistory)

        // The fallback is applied to this whole concat below, so one failed upload skips the rest.
        // For example, a failed image upload means fertilizer, mixes and notes are not uploaded in
        // this run.
        val uploads = Observable.concat(uploadImagesRequest,
                uploadFertilizerRequest,
                uploadAppMixesRequest,
                uploadNotesRequest)


        // A notes download failure is ignored and the timeline still loads. A timeline failure
        // propagates and stops the plan downloads that follow.
        val notes = Observable.concat(syncNotesRequest.onErrorResumeNext(returnTrue), syncTimelineRequest)

        // Each plan download ignores its own errors, so both run regardless of the other.
        val plans = Observable.concat(syncAppMixesRequest.onErrorResumeNext(returnTrue),
                syncCropPlansRequest.onErrorResumeNext(returnTrue))


        if (UserPermissionsUtils.userHasPermissionOnEnterprise()) {
            // The returned stream starts with allUserData, which itself begins with the same
            // profile request.
            userDataRequest = Observable.concat(allUserData,
                    uploads.onErrorResumeNext(returnTrue),
                    notes,
                    plans)
        }

        return userDataRequest
    }


    /**
     * The body runs again on every subscription, including each resubscription by retryWhen, so a
     * retry repeats the repository calls.
     */
    private fun createRequest(syncRequest: String): Observable<Boolean> {

        val request = Observable.create<Boolean> { emitter ->
            try {
                // When no user is logged in, the step fails with a 401 ExceptionManager, which
                // handleResultException rethrows, so it is not retried.
                if (Utils.isUserLoggedIn()) {
                    when (syncRequest) {
                        USER_DATA -> {
                            mUserRepository.loadUserProfile()
                        }
                        FIELDS -> {
                            // getWriteFieldsPermissions runs only if getFields returns without
                            // throwing.
                            mFieldRepository.getFields(mSessionManager.currentEnterpriseId)
                            mFieldRepository.getWriteFieldsPermissions(mSessionManager.currentEnterpriseId)
                        }
                        CROPS_LIST -> {
                            mCropPlanRepository.getAllCropsList()
                        }
                        EVI_CHANGES -> {
                            mMapsRepository.getEviChanges(mSessionManager.currentEnterpriseId)
                        }

                        //uploads
                        UPLOAD_IMAGES -> {
                            mNoteRepository.uploadAddedAndUpdatedImages()
                        }
                        UPLOAD_FERTILIZER -> {
                            mChemicalRepository.uploadAllFertilizer()
                        }
                        UPLOAD_APP_MIXES -> {
                            mApplicationRepository.uploadApplicationMixes()

                        }
                        UPLOAD_NOTES -> {
                            mNoteRepository.uploadNotes()
                        }

                        //Syncs
                        SYNC_NOTES -> {
                            mNoteRepository.downloadAllNotes(mSessionManager.currentEnterpriseId)
                        }
                        SYNC_TIMELINE -> {
                            mTimelineRepository.getTimeline(mSessionManager.currentEnterpriseId)
                        }
                        SYNC_APP_MIXES -> {
                            mApplicationRepository.getApplications(mSessionManager.currentEnterpriseId)
                        }
                        SYNC_CROP_PLANS -> {
                            // Crop plans are downloaded only when the stored data for this key is
                            // no longer valid and an enterprise id is set. Otherwise the step
                            // still emits true without a call.
                            if (!mSessionManager.isDataStillValid("CROP_PLANS_LAST_SYNC_KEY")) {
                                mSessionManager.currentEnterpriseId?.let { mCropPlanRepository.getCropPlans(it) }
                            }
                        }
                    }
                    // This is also reached for a key with no branch, which then succeeds without
                    // doing anything.
                    emitter.onNext(true)
                    emitter.onComplete()
                } else {
                    throw ExceptionManager("No User", 401, ExceptionManager.NetworkErrorTypeDeliver.USER_PROFILE)
                }
            } catch (e: Exception) {
                // Skips the error if the subscriber already disposed. In RxJava 2, an error after
                // disposal would go to the global handler as undeliverable.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }

        // retries at most three times; handleResultException rethrows errors that must not be retried
        val retryCounter = Observable.range(1, 4)
        // Errors are paired with counter values 1 to 4. For attempts 1 to 3, handleResultException
        // either throws, ending the step, or returns after a successful token refresh, which
        // resubscribes. A fourth error throws in the zip function.
        return request.retryWhen { result_exception ->
            result_exception.zipWith(retryCounter, BiFunction<Throwable, Int, Throwable> { throwable: Throwable, attempt: Int -> if (attempt > 3) throw throwable; throwable })
                    .map { handleResultException(it) }
        }

    }

    companion object {

        const val USER_DATA = "USER_DATA"
        const val FIELDS = "FIELDS"
        const val EVI_CHANGES = "EVI_CHANGES"
        const val CROPS_LIST = "CROPS_LIST"
        const val UPLOAD_IMAGES = "UPLOAD_IMAGES"
        const val UPLOAD_FERTILIZER = "UPLOAD_FERTILIZER"
        const val UPLOAD_APP_MIXES = "UPLOAD_APP_MIXES"
        const val UPLOAD_NOTES = "UPLOAD_NOTES"
        const val SYNC_NOTES = "SYNC_NOTES"
        const val SYNC_TIMELINE = "SYNC_TIMELINE"
        const val SYNC_APP_MIXES = "SYNC_APP_MIXES"
        const val SYNC_CROP_PLANS = "SYNC_CROP_PLANS"


    }

}
