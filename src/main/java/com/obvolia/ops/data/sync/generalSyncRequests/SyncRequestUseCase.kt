/*
 * Base for sync use cases: a subclass supplies the pipeline, and execute subscribes it on a
 * background scheduler. handleResultException, used inside retry logic, decides whether an error
 * is retried. Errors also update the session's syncStatus or notify the app through a broadcast
 * and a content change.
 */
package com.obvolia.ops.data.sync.generalSyncRequests

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.EventDownloadException
import com.obvolia.ops.data.error.FieldDownloadError
import com.obvolia.ops.data.error.General401Exception
import com.obvolia.ops.data.error.NeedNewTokenException
import com.obvolia.ops.data.error.note.ObservationDownloadError
import com.obvolia.ops.data.model.SyncAdapterStatus
import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class SyncRequestUseCase<T>(private val mUserRepository: UserRepository) {

    private var mSubscribeScheduler: Scheduler? = null
    private var mObserveScheduler: Scheduler? = null
    private var mDisposables: CompositeDisposable = CompositeDisposable()
    private var mContext: Context

    abstract fun buildUseCaseObservable(): Observable<T>

    init {
        mContext = Fbn.getInstance()
    }

    /**
     * This must be called before execute to take effect; the stream then runs on the subscribing
     * thread.
     */
    open fun runOnTrampoline() {
        this.mSubscribeScheduler = Schedulers.trampoline()
        this.mObserveScheduler = Schedulers.trampoline()
    }

    /**
     * Falls back to Schedulers.io() only if no scheduler was set earlier. The caller still has to
     * subscribe.
     */
    open fun execute(): Observable<T> {
        if (mSubscribeScheduler == null) {
            mSubscribeScheduler = Schedulers.io()
        }
         return this.buildUseCaseObservable()
                .subscribeOn(mSubscribeScheduler!!)
    }

    open fun clear() {
        mDisposables.clear()
    }

    private fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

    //errors
    fun handleResultException(syncException: Throwable): Throwable {
        when {
            // Download failures mark the sync as finished with error before rethrowing.
            syncException is FieldDownloadError || syncException is ObservationDownloadError || syncException is EventDownloadException -> {
                handleDownloadErrors()
                throw syncException
            }
            syncException is NeedNewTokenException -> {
                //try to get a token
                val gotToken: Boolean = mUserRepository.refreshLoginToken(Fbn.getSessionManager().currentEnterpriseId)

                //if the token is good Try to repeat he same network call, otherwise throw the exception
                if (!gotToken) {
                    // A failed refresh ends the sync as FINISHED rather than FINISHED_WITH_ERROR.
                    Fbn.getSessionManager().syncStatus = SyncAdapterStatus.FINISHED
                    throw syncException
                }
            }
            // A 401 error sends a broadcast and notifies observers of the general 401 error URI,
            // then rethrows.
            syncException is General401Exception -> {
                handle401()
                throw syncException
            }
            else -> throw syncException
        }
        return syncException
    }

    private fun handleDownloadErrors() {
        Fbn.getSessionManager().syncStatus = SyncAdapterStatus.FINISHED_WITH_ERROR
    }

    private fun handle401() {
        sendBroadcast(mContext, "MISSING_SET_COOKIE_HEADER")
        mContext.contentResolver.notifyChange(Uri.parse("content://com.obvolia.ops.provider/error/general401Error"), null)
    }

    private fun sendBroadcast(context: Context, action: String) {
        val intent = Intent()
        intent.action = action
        context.sendBroadcast(intent)
    }
}
