/*
 * Deletes one note by passing it to the note repository's asynchronous delete, which emits a
 * Boolean.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.repository.notes.NoteRepository
import io.reactivex.Observable
import javax.inject.Inject

class DeleteNoteUseCase
@Inject constructor(private val mNoteRepository: NoteRepository) : UseCase<Boolean>() {

    public override fun buildUseCaseObservable(vararg note: Any?): Observable<Boolean> {
        // A first parameter that is not an ObservationModelRoom fails with ClassCastException
        // before any observable exists.
        return mNoteRepository.deleteRecordAsync(note[0] as ObservationModelRoom)
    }
}
