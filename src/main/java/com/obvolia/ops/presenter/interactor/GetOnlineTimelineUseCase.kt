/*
 * Refreshes an enterprise's online data: cached fields are expired and reloaded, and only when at
 * least one field exists are two pages of notes and the timeline fetched together; otherwise a
 * single empty string is emitted. Params carry the enterprise id first.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.timeline.TimelineRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetOnlineTimelineUseCase @Inject constructor(private val mNoteRepository: NoteRepository,
                                                   private val mFieldRepository: FieldRepository,
                                                   private val mTimelineRepository: TimelineRepository)
    : UseCase<Any>() {
    /**
     * The notes-and-timeline chain is assembled eagerly, so getTimelineAsync is called here even
     * if no fields are found later, and the !! throws at build time if it returns null.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = params[0] as String
        // Each source subscribes on its own new thread so both load concurrently; zip pairs their
        // Boolean results one to one, ignores their values, and ends when either source ends.
        val observable = mNoteRepository.getTwoPagesOfNotesAsync(enterpriseId)
                .subscribeOn(Schedulers.newThread())
                .zipWith(mTimelineRepository.getTimelineAsync(enterpriseId)!!.subscribeOn(Schedulers.newThread())
                ) { _: Boolean, _: Boolean ->
                    Observable.just("")
                }
        // Fields are read only after expireFields emits; an empty field list short-circuits to
        // Observable.just("") so notes and timeline are never subscribed.
        return mFieldRepository.expireFields()
                .flatMap { mFieldRepository.getFieldsAsync(enterpriseId) }
                .flatMap { fields -> if (fields.isNotEmpty()) observable else Observable.just("") }

    }
}
