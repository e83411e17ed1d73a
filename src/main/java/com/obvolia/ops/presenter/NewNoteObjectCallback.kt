/*
 * Callback that passes a received unique-id record to the given presenter, which builds the new
 * note object from it.
 */
package com.obvolia.ops.presenter

import com.obvolia.ops.data.model.UniqueIdRoom

internal class NewNoteObjectCallback(
    private val receiver: CreateNoteSecondStepPresenterImpl) : (UniqueIdRoom) -> Unit {

    override fun invoke(uniqueIdRoom: UniqueIdRoom) {
        receiver.createNewNoteObject(uniqueIdRoom)
    }
}
