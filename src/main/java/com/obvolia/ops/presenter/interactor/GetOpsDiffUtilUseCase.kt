/*
 * Computes a RecyclerView DiffUtil result between an old and a new list of operation items,
 * emitting it once and then completing; any exception is sent to the log repository and forwarded
 * as an error.
 */
package com.obvolia.ops.presenter.interactor

import androidx.recyclerview.widget.DiffUtil

import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.adapter.diffutils.OpsDiffUtil

import io.reactivex.Observable

import javax.inject.Inject

class GetOpsDiffUtilUseCase @Inject constructor(private val mLogRepository: LogRepository)
    : UseCase<DiffUtil.DiffResult>() {
    override fun buildUseCaseObservable(vararg objects: Any?): Observable<DiffUtil.DiffResult> {
        return Observable.create<DiffUtil.DiffResult> { subscriber ->
            try {
                // The casts check only that each argument is a List, so an element of the wrong
                // type fails later inside the diff and is caught below.
                val oldItems = objects[0] as List<OperationItem>
                val newItems = objects[1] as List<OperationItem>
                val diffUtilCallback = OpsDiffUtil(oldItems, newItems)
                // calculateDiff runs synchronously on the subscribing thread.
                val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                subscriber.onNext(diffResult)
                subscriber.onComplete()
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                // Skipping onError after disposal avoids delivering an error nobody is listening
                // for.
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }
    }
}
