/*
 * Declares the local store for field notes and the data tied to them. It covers applying a server
 * sync page, deleting notes together with their photos, fields, events and application mixes,
 * saving single notes, and reading notes by sync status, enterprise or field. Three methods return
 * RxJava Completable or Maybe and the rest return plain values or nothing, though the shown
 * implementation still finishes some deletions in the background.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.operation.ObservationPage;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface NoteCache {

    /**
     * Returns the page's next page number, which the shown implementation reads before applying
     * anything from the page.
     */
    Integer saveNotes(String enterpriseId, ObservationPage observationPage);

    void updateNotesList(List<ObservationModelRoom> objects);

    void deleteFieldsByIds(List<String> deniedFields);

    void deleteNotesByFieldsIds(List<String> deniedFields);

    void deleteEventsByFieldsIds(List<String> deniedFields, String currentEnterpriseId);

    void deleteNotes(List<String> noteIdsToDelete);

    /**
     * Both deleteNotes overloads end in deleteNoteById for each element.
     */
    void deleteNotes(ArrayList<ObservationModelRoom> mDeletedNotes);

    void deleteNoteById(String noteId);

    void saveInsertedOrModifiedNotes(List<NetworkObservationModel> insertedOrModified);

    void deleteNotePhotosByNoteId(String id);

    void deleteOldObservations(Date maxDate);

    void deleteNoteByFieldId(String fieldId);

    void cleanUpPhotos();

    void saveNote(ObservationModelRoom note);

    Completable saveNoteAsync(ObservationModelRoom note);

    List<ObservationModelRoom> getUpdatedNotes();

    Maybe<List<ObservationModelRoom>> getUpdatedNotesAsync();

    List<ObservationModelRoom> getAddedNotes();

    Maybe<List<ObservationModelRoom>> getAddedNotesAsync();

    List<ObservationModelRoom> getAllNotes(String currentEnterpriseId);

    List<ObservationModelRoom> getAllNotes(String currentEnterpriseId, HashMap<String, FieldRoom> teamAssignedFields);

    List<ObservationModelRoom> getDeletedNotes();

    List<ObservationModelRoom> getNotesByPinsAndFieldId(String enterprise, String fieldId);

    List<ObservationModelRoom> getUnSyncedApplications();

    ApplicationMix getApplicationMixById(Integer mixId);

    void logSavedNotesIds();

    /**
     * In the shown implementation the three save*Note methods build and return a Synchronized row
     * without writing it, so storing the result is left to the caller.
     */
    ObservationModelRoom saveUploadedNote(NetworkObservationModel uploadedRecordResponse, ObservationModelRoom observationModel);

    ObservationModelRoom saveConflictedNote(ArrayList<NetworkObservationModel> uploadedRecordResponse);

    ObservationModelRoom saveUpdatedNote(NetworkObservationModel uploadedRecordResponse, ObservationModelRoom observationModel);
}
