/*
 * Server-sync contract for notes: paged downloads into the local store, remote deletes, uploading
 * local additions, edits and deletions, and photo transfer both ways, with failures surfaced as
 * IOException or GeneralError.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import java.io.IOException;
import java.util.List;

public interface NoteOnlineData {
    void getTwoPagesOfNotes(String id) throws IOException, GeneralError;

    void downloadAllNotes(String id) throws IOException, GeneralError;

    void deleteRecord(ObservationModelRoom observation) throws IOException, GeneralError;

    void uploadNotes() throws GeneralError;

    void downloadImages(List<ObservationModelRoom> notesList);

    void syncNoteImage(ObservationModelRoom observation);

    void uploadAddedAndUpdatedImages() throws GeneralError;
}
