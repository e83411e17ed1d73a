/*
 * Wraps a blocking application fetch in an RxJava Observable that checks network availability
 * first. The injected constructor builds an ApplicationOnlineNonRxDataImpl from the retrofit,
 * cache, note, log and mapper dependencies. The no-argument constructor leaves the delegate unset,
 * so setNonRxData must supply it before getApplicationsAsync is called. On success the Observable
 * emits a single true and completes; when offline or when the fetch throws, it signals an error
 * instead.
 */
package com.obvolia.ops.data.repository.applications

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteCache
import com.obvolia.ops.view.util.Utils

import io.reactivex.Observable

import javax.inject.Inject

class ApplicationOnlineDataImpl : ApplicationOnlineData {

    private var mLogRepository: LogRepository? = null
    private var mApplicationOnlineNonRxData: ApplicationOnlineNonRxData? = null

    @Inject
    constructor(applicationRetrofitData: ApplicationRetrofitData?, applicationCache: ApplicationCache?,
                noteCache: NoteCache?, logRepository: LogRepository?, applicationMixMapper: ApplicationMixMapper?) {
        this.mLogRepository = logRepository
        this.mApplicationOnlineNonRxData = ApplicationOnlineNonRxDataImpl(applicationRetrofitData,
                applicationCache, noteCache, logRepository, applicationMixMapper)
    }

    /**
     * Leaves both fields null: a later subscription then fails at the !! on the delegate, and that
     * failure is not logged because the log repository is null too.
     */
    constructor() {}

    fun setNonRxData(applicationOnlineNonRxData: ApplicationOnlineNonRxData?) {
        this.mApplicationOnlineNonRxData = applicationOnlineNonRxData
    }

    override fun getApplicationsAsync(enterpriseId: String): Observable<Boolean> {
        // Observable.create runs this block once for each subscriber, so every subscription
        // triggers its own fetch.
        return Observable.create { emitter ->
            try {
                if (checkNetwork()) {
                    mApplicationOnlineNonRxData!!.getApplications(enterpriseId)
                    // The value carries no data; true is the only value ever emitted, and it comes
                    // after getApplications returns without throwing.
                    emitter.onNext(true)
                    emitter.onComplete()
                } else {
                    // The offline error is sent directly rather than thrown, so it skips the catch
                    // block and is never logged.
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
                    }
                }
            } catch (e: Exception) {
                // When a log repository is set, the failure is logged even when the subscriber has
                // already disposed, so errors are recorded whether or not anyone receives them.
                mLogRepository?.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun checkNetwork(): Boolean {
        return Utils.isNetworkAvailable()
    }


}
