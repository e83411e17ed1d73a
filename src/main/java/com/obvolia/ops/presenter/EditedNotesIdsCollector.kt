/*
 * Callback that appends each received note's id to a caller-supplied list, then appends that whole
 * list to the notes data edited ids, so ids from earlier calls are added again.
 */
package com.obvolia.ops.presenter

import com.obvolia.ops.data.model.logfiles.NotesData
import com.obvolia.ops.data.model.operation.ObservationModelRoom

internal class EditedNotesIdsCollector(
    private val editedNotesIds: ArrayList<String>,
    private val notesInfo: NotesData) : (List<ObservationModelRoom>) -> Unit {

    override fun invoke(editedNotes: List<ObservationModelRoom>) {
        for (note in editedNotes) {
            editedNotesIds.add(note.id)
        }
        notesInfo.localNotesData.edited.addAll(editedNotesIds)
    }
}
