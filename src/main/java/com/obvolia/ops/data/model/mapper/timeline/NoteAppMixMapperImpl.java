/*
 * Converts a note's application mix between network and table objects by copying the mix id, the
 * area and the area units. A null input returns null.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.application.NetworkNoteAppMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;

import javax.inject.Inject;

public class NoteAppMixMapperImpl implements NoteAppMixMapper {

    @Inject
    public NoteAppMixMapperImpl() {

    }

    /**
     * Both mapping methods get their new objects from these two methods rather than calling
     * constructors, so overriding them changes the objects that get filled.
     */
    public NetworkNoteAppMix createNetworkNoteAppMixInstance() {
        return new NetworkNoteAppMix();
    }

    public NoteAppMixRoom createNoteAppMixInstance() {
        return new NoteAppMixRoom();
    }

    @Override
    public NoteAppMixRoom mapNetworkObjectToTable(NetworkNoteAppMix networkNoteAppMix) {
        // Stays null for a null input, which the timeline note mapper relies on when a note has no
        // application.
        NoteAppMixRoom results = null;
        if (networkNoteAppMix != null) {
            results = createNoteAppMixInstance();
            // The reverse method copies the same three fields, so a field added here must also be
            // added there.
            results.setApplicationMixId(networkNoteAppMix.getApplicationMixId());
            results.setArea(networkNoteAppMix.getArea());
            results.setAreaUnits(networkNoteAppMix.getAreaUnits());
        }
        return results;
    }

    @Override
    public NetworkNoteAppMix mapTableObjectToNetwork(NoteAppMixRoom localNote) {
        NetworkNoteAppMix results = null;

        if (localNote != null) {
            results = createNetworkNoteAppMixInstance();
            results.setApplicationMixId(localNote.getApplicationMixId());
            results.setArea(localNote.getArea());
            results.setAreaUnits(localNote.getAreaUnits());
        }
        return results;
    }
}
