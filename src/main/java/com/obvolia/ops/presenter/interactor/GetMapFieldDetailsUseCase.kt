/*
 * Streams a field and then its notes as one Observable. The field comes from getFieldByIdAsync
 * only when it has boundary points. Otherwise the stream falls back to the first result of
 * getFieldsByIdsAsync. Observable.concat then appends the notes, so subscribers see the field, if
 * one is found, before any note items.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.notes.NoteRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetMapFieldDetailsUseCase @Inject constructor(private val mFieldRepository: FieldRepository,
                                                    private val mNoteRepository: NoteRepository) : UseCase<Any>() {

    companion object {
        private val TAG = "GetMapFieldDetailsUseCase"
    }

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = params[0] as String
        val fieldId = params[1] as String

        //get field from cache or from cloud if it's not available
        val fieldCacheCloudObservable = mFieldRepository.getFieldByIdAsync(fieldId, enterpriseId)
                .flatMap {
                    // A field without boundary geo points counts as missing. This source then
                    // completes empty, and switchIfEmpty takes over.
                    if(it.boundaryGeoPoints != null){
                        Observable.just(it)
                    }else{
                        Observable.empty<FieldRoom>()
                    }
                }

        //get cloud field
        val fieldByIdsObservable = mFieldRepository.getFieldsByIdsAsync(enterpriseId, fieldId)
                .flatMap {
                    // An empty list yields no field rather than an error, so the stream goes
                    // straight on to the notes.
                    if (it.size > 0) {
                        Observable.just(it[0])
                    } else {
                        Observable.empty<FieldRoom>()
                    }
                }

        // RxJava subscribes to the fallback only when the first source completes without emitting
        // an item.
        val fieldObservable = fieldCacheCloudObservable.switchIfEmpty(fieldByIdsObservable)
        val multipleNotesObservable = mNoteRepository.getNotesByPinsAndFieldId(enterpriseId, fieldId)

        return Observable.concat(fieldObservable, multipleNotesObservable)
    }
}
