/*
 * Callback that appends each received note's id to a caller-supplied list, then stores that list's
 * full size, including any earlier entries, as the notes data added count.
 */
package com.obvolia.ops.presenter

import com.obvolia.ops.data.model.logfiles.NotesData
import com.obvolia.ops.data.model.operation.ObservationModelRoom

internal class AddedNotesIdsCollector(
    private val addedNotesIds: ArrayList<String>,
    private val notesInfo: NotesData) : (List<ObservationModelRoom>) -> Unit {

    override fun invoke(addedNotes: List<ObservationModelRoom>) {
        for (note in addedNotes) {
            addedNotesIds.add(note.id)
        }
        notesInfo.localNotesData.added = addedNotesIds.size
    }
}
