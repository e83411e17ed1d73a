/*
 * Declares a two-way conversion for a note's application mix, between its network form and its
 * table form.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.application.NetworkNoteAppMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;

public interface NoteAppMixMapper {
    NoteAppMixRoom mapNetworkObjectToTable(NetworkNoteAppMix networkNoteAppMix);

    NetworkNoteAppMix mapTableObjectToNetwork(NoteAppMixRoom localNote);
}
