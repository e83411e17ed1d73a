package com.obvolia.ops.view.interfaces

/**
 * Listener for note id selection
 */
interface OnNoteIdSelectedListener {
    /**
     * The selected note id may be null, and implementations must accept it.
     */
    fun onNoteIdSelected(noteId: String?)
}
