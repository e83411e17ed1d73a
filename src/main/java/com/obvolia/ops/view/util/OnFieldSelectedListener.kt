package com.obvolia.ops.view.util

import com.obvolia.ops.data.model.field.FieldRoom

/**
 * Told which field was picked from the field list, for a note being created or one being edited.
 */
interface OnFieldSelectedListener {
    fun onFieldSelectedNoteCreation(field: FieldRoom)

    fun onFieldSelectedNoteEditing(field: FieldRoom)
}
