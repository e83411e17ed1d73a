/*
 * Saves a planting event for a field, a seed and a planting date, and emits true once the
 * repository call returns without throwing.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.events.EventRepository

import io.reactivex.Observable

import javax.inject.Inject

class SavePlantingEventUseCase @Inject
internal constructor(private val mEventRepository: EventRepository)
    : UseCase<Boolean>() {

    override fun buildUseCaseObservable(vararg objects: Any?): Observable<Boolean> {
        // The casts run when the observable is built, not when it is subscribed, so arguments of
        // the wrong type throw here instead of reaching onError.
        val fieldId = objects[0] as String
        val seedId = objects[1] as Int
        val plantingDate = objects[2] as String

        return Observable.create { emitter ->
            try {
                mEventRepository.savePlantingEvent(fieldId, seedId, plantingDate)
                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }
}
