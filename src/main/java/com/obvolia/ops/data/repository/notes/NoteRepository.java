/*
 * Serves as one entry point for note data by implementing the online, local and reactive note
 * interfaces and forwarding each call unchanged to a store from NoteDataFactory. Download, upload,
 * delete and image sync go to the online store. Saving, querying and logging go to the local
 * store, and the Async variants go to the reactive online store. The store is requested from the
 * factory on every call rather than kept, so whatever the factory returns applies call by call.
 * Return values and exceptions pass straight through.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NoteRepository implements NoteOnlineData, NoteLocalData, NoteOnlineRxData {
    /**
     * The only state held; the stores obtained from it are never cached here.
     */
    private NoteDataFactory mNoteDataFactory;

    @Inject
    public NoteRepository(NoteDataFactory noteDataFactory) {
        mNoteDataFactory = noteDataFactory;
    }

    @Override
    public void getTwoPagesOfNotes(String enterpriseId) throws IOException, GeneralError {
        // Blocking; throws whatever the online store throws, with no retry or token refresh at
        // this level.
        mNoteDataFactory.createOnlineStore().getTwoPagesOfNotes(enterpriseId);
    }

    @Override
    public void downloadAllNotes(String fieldId) throws IOException, GeneralError {
        mNoteDataFactory.createOnlineStore().downloadAllNotes(fieldId);
    }

    @Override
    public void deleteRecord(ObservationModelRoom myRecord) throws IOException, GeneralError {
        mNoteDataFactory.createOnlineStore().deleteRecord(myRecord);
    }

    @Override
    public void uploadNotes() throws GeneralError {
        mNoteDataFactory.createOnlineStore().uploadNotes();
    }

    @Override
    public void downloadImages(List<ObservationModelRoom> noteModels) {
        mNoteDataFactory.createOnlineStore().downloadImages(noteModels);
    }

    @Override
    public void syncNoteImage(ObservationModelRoom myRecord) {
        mNoteDataFactory.createOnlineStore().syncNoteImage(myRecord);
    }

    @Override
    public void uploadAddedAndUpdatedImages() throws GeneralError {
        mNoteDataFactory.createOnlineStore().uploadAddedAndUpdatedImages();
    }

    @Override
    public void saveNote(ObservationModelRoom modelRoom) {
        // The local store does the saving; nothing here touches the network.
        mNoteDataFactory.createLocalStore().saveNote(modelRoom);
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String fieldId) {
        return mNoteDataFactory.createLocalStore().getAllNotes(fieldId);
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String fieldId, HashMap<String, FieldRoom>fieldsMap) {
        return mNoteDataFactory.createLocalStore().getAllNotes(fieldId,fieldsMap);
    }

    @Override
    public Observable<List<ObservationModelRoom>> getNotesByPinsAndFieldId(String pinIds, String fieldIds) {
        // Returns the local store's Observable as is, so its threading and emission behaviour are
        // whatever that store defines.
        return mNoteDataFactory.createLocalStore().getNotesByPinsAndFieldId(pinIds, fieldIds);
    }

    @Override
    public Observable<Boolean> getTwoPagesOfNotesAsync(String enterpriseId) {
        // Only builds and returns the Observable; nothing runs until a caller subscribes.
        return mNoteDataFactory.createOnlineRxStore().getTwoPagesOfNotesAsync(enterpriseId);
    }

    @Override
    public Observable<Boolean> deleteRecordAsync(ObservationModelRoom modelRoom) {
        return mNoteDataFactory.createOnlineRxStore().deleteRecordAsync(modelRoom);
    }

    @Override
    public Observable<Object> getNoteDetailsAsync(ObservationModelRoom modelRoom) {
        return mNoteDataFactory.createOnlineRxStore().getNoteDetailsAsync(modelRoom);
    }

    /**
     * Declared with a raw Observable type, so callers get its items without type checking.
     */
    @Override
    public Observable getAllNotesWithoutImagesAsync(String fieldId) {
        return mNoteDataFactory.createOnlineRxStore().getAllNotesWithoutImagesAsync(fieldId);
    }

    @Override
    public void logSavedNotesIds() {
        mNoteDataFactory.createLocalStore().logSavedNotesIds();
    }
}
