/*
 * Synchronizes observation notes between the server API and the local NoteCache. Downloads walk
 * the server's pages from a session reference index, strip notes flagged as application records,
 * hand each page to the cache and record the received and deleted ids in the last timeline log
 * entry. Uploads run in three stages, added then edited then deleted notes, each collecting its
 * results in lists that are written to the cache after its loop; of the errors each stage catches,
 * only a NeedNewTokenException ends it early. Photo sync uploads newly added images before the
 * cache cleans up photo records, and rebuilds photo models for downloaded notes from their guids.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.PhotoModelDao;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.error.note.ObservationAlreadyDeleted;
import com.obvolia.ops.data.error.note.ObservationConflictError;
import com.obvolia.ops.data.error.note.ObservationWrongRequestError;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.logfiles.NotesData;
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry;
import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.operation.ObservationPage;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.fragments.analyze.OperationsByFieldFragment;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NoteOnlineDataImpl implements NoteOnlineData {
    private final NoteRetrofitData mNoteRetrofitData;
    /**
     * Local note store shared by every method here: downloads write pages into it, upload stages
     * read their pending notes from it and apply the collected results back to it.
     */
    private final NoteCache mNoteCache;
    private final FileRepository mFileRepository;
    private final PhotoModelDao mPhotoModelDao;
    private final LogRepository mLogRepository;
    private final NoteMapper mNoteMapper;

    @Inject
    public NoteOnlineDataImpl(NoteRetrofitData noteRetrofitData, NoteCache noteCache, FileRepository fileRepository,
                              NoteMapper noteMapper, LogRepository logRepository) {
        mNoteRetrofitData = noteRetrofitData;
        mNoteCache = noteCache;
        mFileRepository = fileRepository;
        mLogRepository = logRepository;
        mNoteMapper = noteMapper;
        // The photo DAO is taken from the application database through Fbn rather than injected;
        // generatePhotoModels uses it to reuse the local file paths of known photos.
        mPhotoModelDao = Fbn.getAppDatabase().photoModelDao();
    }

    @Override
    public void getTwoPagesOfNotes(String id) throws IOException, GeneralError {
        // The loop continues while the next page is below 3. For example, if the cache returns 1,
        // then 2, then 3, requests go out for pages null, 1 and 2 and the loop ends at 3; a null
        // return ends it at once.
        int mMaxNumberOfPages = 3;
        // This reference index is sent with every page request and is also recorded as the
        // reference id in the timeline log.
        Integer referenceId = Fbn.getSessionManager().getReferenceIndex(id);
        Integer nextPage = null;
        ArrayList<String> mReceivedInsertedOrModified = new ArrayList<>();
        ArrayList<String> mReceivedDeleted = new ArrayList<>();

        do {
            Response<ObservationPage> response = mNoteRetrofitData.getObservationsSynchronized(referenceId, nextPage, id);

            if (response.isSuccessful()) {
                ObservationPage observationPage = response.body();
                if (observationPage != null) {
                    // Application-flagged notes are removed from the page in place first, so
                    // neither the id lists nor the page handed to the cache contain them.
                    removeApplicationNotes(observationPage);

                    ArrayList<String> modified = extractInsertedOrModifiedNotesIds(observationPage);
                    mReceivedInsertedOrModified.addAll(modified);

                    ArrayList<String> deleted = observationPage.getDeleted();
                    mReceivedDeleted.addAll(deleted);
                }
                // saveNotes is called even when the body is null, and its return value alone
                // decides whether another page is requested.
                nextPage = mNoteCache.saveNotes(id, observationPage);
            } else {
                // A failed page aborts the pass with the mapped error; ids gathered from earlier
                // pages are not written to the timeline here, unlike in downloadAllNotes.
                throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.OBSERVATIONS).getException();
            }
        } while (nextPage != null && nextPage < mMaxNumberOfPages);
        updateReceivedNotesLogFile(mReceivedInsertedOrModified, mReceivedDeleted, String.valueOf(referenceId));
    }

    @Override
    public void downloadAllNotes(String id) throws IOException, GeneralError {
        // Same paging as getTwoPagesOfNotes but with no page limit: requests continue until the
        // cache returns a null next page.
        Integer referenceId = Fbn.getSessionManager().getReferenceIndex(id);
        Integer nextPage = null;
        ArrayList<String> mReceivedInsertedOrModified = new ArrayList<>();
        ArrayList<String> mReceivedDeleted = new ArrayList<>();

        do {
            Response<ObservationPage> response = mNoteRetrofitData.getObservationsSynchronized(referenceId, nextPage, id);

            if (response.isSuccessful()) {
                ObservationPage observationPage = response.body();
                if (observationPage != null) {
                    removeApplicationNotes(observationPage);

                    ArrayList<String> modified = extractInsertedOrModifiedNotesIds(observationPage);
                    mReceivedInsertedOrModified.addAll(modified);

                    ArrayList<String> deleted = observationPage.getDeleted();
                    mReceivedDeleted.addAll(deleted);
                }
                nextPage = mNoteCache.saveNotes(id, observationPage);
            } else {
                // On a failed page the ids from pages already saved are logged to the timeline
                // before the error is thrown.
                updateReceivedNotesLogFile(mReceivedInsertedOrModified, mReceivedDeleted, String.valueOf(referenceId));
                throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.OBSERVATIONS).getException();
            }
        } while (nextPage != null);
        updateReceivedNotesLogFile(mReceivedInsertedOrModified, mReceivedDeleted, String.valueOf(referenceId));
    }

    /**
     * Uses the iterator's remove so entries can be dropped while walking the list; the page's
     * inserted-or-modified list is changed in place and nothing is returned.
     */
    private void removeApplicationNotes(ObservationPage observationPage) {
        Iterator<NetworkObservationModel> iterator = observationPage.getInsertedOrModified().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isApplication()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void deleteRecord(ObservationModelRoom observation) throws IOException, GeneralError {
        Response<Object> response = mNoteRetrofitData.deleteObservation(mNoteMapper.mapTableObjectToNetwork(observation));
        // On success the note is deleted from the cache by id; on failure the cache is left
        // unchanged and the mapped DELETE_OBSERVATIONS error is thrown.
        if (response.isSuccessful()) {
            mNoteCache.deleteNoteById(observation.getId());
        } else {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.DELETE_OBSERVATIONS).getException();
        }
    }

    /**
     * This method takes the passed observation and send it to the retrofit layer to update it
     * online. In case of success this method put this new observation on the properly List and
     * whenever it have an exception related to conflict, it will just save the conflicted Object
     * mapped as local, seeing the callers to understand the internal behavior, also whenever the
     * exception is ObservationAlreadyDeleted it add this observation on the list of observations
     * that needs to be removed, at last it receives an {@link GeneralError} when we have a response
     * which is not a success and it does not fit into the other cases, token trouble for example.
     *
     * @param pToRemoveList List of observations to be deleted as it needs to be removed.
     * @param pUpdatedList  List of observations that have been update, usually the conflict module.
     * @param pObservation  The observation that needs to be updated.
     * @throws IOException if something goes wrong related to the IO operations.
     * @throws GeneralError it is a generic error that should be treated accordingly.
     */
    private void uploadUpdatedRecord(List<ObservationModelRoom> pToRemoveList, List<ObservationModelRoom> pUpdatedList, ObservationModelRoom pObservation) throws IOException, GeneralError {
        // The server's reply to the edit is combined with the local note by saveUploadedNote, and
        // that result, not the local object, is what the caller later writes through
        // updateNotesList.
        Response<NetworkObservationModel> response = mNoteRetrofitData.editObservation(
                mNoteMapper.mapTableObjectToNetwork(pObservation));
        if (response.isSuccessful()) {
            ObservationModelRoom lObservationModelRoom = mNoteCache.saveUploadedNote(response.body(),
                    pObservation);

            pUpdatedList.add(lObservationModelRoom);
            setLoggingEditNote(lObservationModelRoom);
        } else {
            GeneralError lGeneralError = new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.EDIT_OBSERVATION).getException();
            if (lGeneralError instanceof ObservationConflictError) {
                // For a conflict the server's current version is fetched by id and enterprise; if
                // that request fails or returns an empty list, nothing is queued and only the
                // conflict error is thrown.
                Response<ArrayList<NetworkObservationModel>> lResponse = mNoteRetrofitData.getObservationsByIds(pObservation.getId(),
                        pObservation.getEnterpriseId());
                if (lResponse.isSuccessful()) {
                    ArrayList<NetworkObservationModel> lNetworkObservationList = lResponse.body();

                    if (lNetworkObservationList.size() > 0) {
                        pUpdatedList.add(mNoteCache.saveConflictedNote(lNetworkObservationList));
                    }
                }
            } else if (lGeneralError instanceof ObservationAlreadyDeleted) {
                pToRemoveList.add(pObservation);
            }
            // Every unsuccessful response ends here by throwing, including the conflict and
            // already-deleted cases after their lists are filled.
            throw lGeneralError;
        }
    }

    @Override
    public void uploadNotes() throws GeneralError {
        // The stages run in this order and each lets NeedNewTokenException escape uploadNotes,
        // which skips the later stages and the final broadcast; other errors are handled inside
        // each stage.
        uploadAddedNotes();
        updateUpdatedNotes();
        updateDeletedNotes();
        // This broadcast carries no id map; the old-to-new id map is sent by uploadAddedNotes.
        Utils.sendTableUpdatedBroadcast(Fbn.getInstance(), "ACTION_OBSERVATIONS_UPDATED", null);
    }

    private void uploadAddedNotes() throws GeneralError {
        // Results are collected here rather than written per note; the cache update and delete run
        // once after the loop.
        ArrayList<ObservationModelRoom> mToRemove = new ArrayList<>();
        ArrayList<ObservationModelRoom> listToUpdate = new ArrayList<>();
        HashMap<String, String> oldNewIdsMap = new HashMap<>();
        List<ObservationModelRoom> lAddedNotes = mNoteCache.getAddedNotes();
        HashMap<String, String> note_logs = new HashMap<>();
        note_logs.put("added_notes_size", "" + lAddedNotes.size());
        ArrayList<String> add_ids = new ArrayList<>();
        GeneralError tokenError = null;

        for (ObservationModelRoom observation : lAddedNotes) {
            add_ids.add(observation.getId());
            // Notes for which hasNotUploadedApplication is true are not uploaded in this pass,
            // though their ids are still logged.
            if (!observation.hasNotUploadedApplication()) {
                try {
                    uploadRecord(mToRemove, listToUpdate, oldNewIdsMap, observation);
                } catch (GeneralError e) {
                    FileUtil.logNonActionableExceptions(e);
                    // Only a token error aborts the pass, after the cache writes below. Any
                    // other error is logged, and the loop moves to the next note.
                    if (e instanceof NeedNewTokenException) {
                        tokenError = e;
                        break;
                    }
                } catch (IOException ex) {
                    FileUtil.logNonActionableExceptions(ex);
                    mLogRepository.sendLog(ex);
                }
            }
        }

        note_logs.put("added_notes_ids", "" + add_ids);
        FileUtil.generateLogFile(note_logs.toString(),
                Fbn.getInstance().getApplicationContext());

        // Server copies are written first, then the id map is broadcast, then the replaced local
        // notes are deleted; this also runs when a token error ended the loop, so notes uploaded
        // before it are applied.
        mNoteCache.updateNotesList(listToUpdate);

        // The map can hold entries with a null new id for notes the server rejected, so the
        // broadcast also fires when uploads failed that way.
        if (oldNewIdsMap.size() > 0) {
            Utils.sendTableUpdatedBroadcast(Fbn.getInstance(), "ACTION_OBSERVATIONS_UPDATED", oldNewIdsMap);
        }

        mNoteCache.deleteNotes(mToRemove);
        if (tokenError != null) {
            throw tokenError;
        }
    }

    private void updateUpdatedNotes() throws GeneralError {
        ArrayList<ObservationModelRoom> mToRemoveList = new ArrayList<>();
        List<ObservationModelRoom> mUpdatedNotes = mNoteCache.getUpdatedNotes();
        ArrayList<ObservationModelRoom> listToUpdate = new ArrayList<>();
        HashMap<String, String> update_note_logs = new HashMap<>();
        update_note_logs.put("updated_notes_size", "" + mUpdatedNotes.size());
        ArrayList<String> update_ids = new ArrayList<>();

        for (ObservationModelRoom modelToBeUpdated : mUpdatedNotes) {
            update_ids.add(modelToBeUpdated.getId());
            if (!modelToBeUpdated.hasNotUploadedApplication()) {
                try {
                    uploadUpdatedRecord(mToRemoveList, listToUpdate, modelToBeUpdated);
                } catch (IOException ex) {
                    FileUtil.logNonActionableExceptions(ex);
                    mLogRepository.sendLog(ex);
                } catch (GeneralError e) {
                    FileUtil.logNonActionableExceptions(e);
                    // Unlike uploadAddedNotes, a token error leaves the loop at once, so the log
                    // file and the cache writes below are skipped for this pass, including edits
                    // that succeeded earlier in it.
                    if (e instanceof NeedNewTokenException) {
                        throw e;
                    }
                }
            }
        }

        update_note_logs.put("updated_notes_ids", "" + update_ids);
        FileUtil.generateLogFile(update_note_logs.toString(),
                Fbn.getInstance().getApplicationContext());

        // Notes the server reported as already deleted are removed after the updated copies are
        // saved.
        mNoteCache.updateNotesList(listToUpdate);
        mNoteCache.deleteNotes(mToRemoveList);
    }

    private void updateDeletedNotes() throws GeneralError {
        ArrayList<ObservationModelRoom> mToRemoveList = new ArrayList<>();
        List<ObservationModelRoom> mDeletedNotes = mNoteCache.getDeletedNotes();

        HashMap<String, String> del_note_logs = new HashMap<>();
        del_note_logs.put("deleted_notes_size", "" + mDeletedNotes.size());
        ArrayList<String> del_ids = new ArrayList<>();

        // Deleted notes are not filtered by hasNotUploadedApplication, unlike the other two
        // stages.
        for (ObservationModelRoom note : mDeletedNotes) {
            del_ids.add(note.getId());
            try {
                deleteNote(mToRemoveList, note);
            } catch (IOException ex) {
                // An IOException is only sent to LogRepository here, without the local exception
                // log used for GeneralError.
                mLogRepository.sendLog(ex);
            } catch (GeneralError e) {
                FileUtil.logNonActionableExceptions(e);
                if (e instanceof NeedNewTokenException) {
                    throw e;
                }
            }
        }

        del_note_logs.put("deleted_notes_ids", "" + del_ids);
        FileUtil.generateLogFile(del_note_logs.toString(), Fbn.getInstance().getApplicationContext());
        // Only notes confirmed deleted on the server, or reported in conflict there, are removed
        // from the cache.
        mNoteCache.deleteNotes(mToRemoveList);
    }

    /**
     * This will upload the note to the server and, when the response is a success, adds the
     * local note to the pToRemove List and the uploaded one to the pUpdateList instead of
     * updating the DB directly.
     *
     * @param pToRemove   list that keeps track of the instances that needs to be removed
     * @param pUpdateList lists that keeps track of the instances that needs to be updated
     * @param pOldId      Values to be sent to the table updated broadcast of id and its new ID
     */
    private void uploadRecord(List<ObservationModelRoom> pToRemove, List<ObservationModelRoom> pUpdateList, HashMap<String, String> pOldId, ObservationModelRoom pObservation) throws IOException, GeneralError {
        // A start entry is written to the log file before any network call, so a failed request
        // still leaves a record of the note's status, id, field, type and whether it has photos.
        HashMap<String, String> lInitialSyncLog = new HashMap<>();
        lInitialSyncLog.put("sync_actions", "Upload Record Started");
        lInitialSyncLog.put("note_status_db", String.valueOf(pObservation.getSyncStatus()));
        lInitialSyncLog.put("note_id_db", (pObservation.getId() != null) ? String.valueOf(pObservation.getId()) : "null");
        lInitialSyncLog.put("field_id_db", pObservation.getFieldId());
        lInitialSyncLog.put("note_type_db", pObservation.getActivity());
        lInitialSyncLog.put("note_attachments_db", String.valueOf(pObservation.getPhotosModel().size() != 0));
        FileUtil.generateLogFile(lInitialSyncLog.toString(), Fbn.getInstance().getApplicationContext());

        // putObservation creates the note on the server; the reply carries the server-side note
        // whose id replaces the local one.
        Response<NetworkObservationModel> response = mNoteRetrofitData.putObservation(mNoteMapper.mapTableObjectToNetwork(pObservation));
        if (response.isSuccessful()) {
            ObservationModelRoom lObservationModel = mNoteCache.saveUploadedNote(response.body(),
                    pObservation);
            // Photo models and the photo guid list are copied from the local note onto the server
            // copy, which is marked Synchronized before being queued for updateNotesList.
            lObservationModel.setPhotosModel(pObservation.getPhotosModel());
            lObservationModel.setPhotos(pObservation.getPhotos());
            lObservationModel.setSyncStatus(SyncObject.Synchronized.ordinal());

            pUpdateList.add(lObservationModel);
            // The local note is marked Deleted and queued for removal, and pOldId maps its id to
            // the server id; for example a local id L answered with server id S adds L to S for
            // the broadcast.
            pObservation.setSyncStatus(SyncObject.Deleted.ordinal());
            pToRemove.add(pObservation);
            pOldId.put(pObservation.getId(), lObservationModel.getId());
            /*** Logging new note info */
            setLoggingNewNote(lObservationModel);
            /** End of Logging new note info */

        } else {
            ExceptionManager lExceptionManager = new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.ADD_OBSERVATIONS);
            // Conflict and wrong-request responses also retire the local note: its id maps to
            // null, it is marked Deleted and queued for removal, and true is posted to the note
            // request of OperationsByFieldFragment. Other failures leave the note untouched.
            if (lExceptionManager.getException() instanceof ObservationConflictError
                    || lExceptionManager.getException() instanceof ObservationWrongRequestError) {

                pOldId.put(pObservation.getId(), null);
                pObservation.setSyncStatus(SyncObject.Deleted.ordinal());
                pToRemove.add(pObservation);
                OperationsByFieldFragment.Companion.getNoteRequest().postValue(true);
            }
            // Every failure is rethrown, including the two handled cases, so uploadAddedNotes
            // receives the error after the lists are filled.
            throw lExceptionManager.getException();
        }
    }

    /**
     * This method will try to send the observation to be deleted on the cloud, if the response is
     * not successful it checks whether it is a conflict that can be resolved (will remove the item
     * even though it is still on the cloud), and throws the resulting {@link GeneralError}.
     * Notes with local ids (starting with "-") are skipped.
     *
     * @param pToRemoveList List of observations that needs to be removed.
     * @param pObservation  The observations that needs to be deleted on the cloud
     * @throws IOException   when there is a communication error
     * @throws GeneralError when the response is not successful
     */
    private void deleteNote(List<ObservationModelRoom> pToRemoveList, ObservationModelRoom pObservation) throws IOException, GeneralError {
        // A note whose id starts with "-" sends no request and is not queued, so this pass does
        // not remove it from the cache.
        if (!pObservation.getId().startsWith("-")) {
            Response<Object> response = mNoteRetrofitData.deleteObservation(
                    mNoteMapper.mapTableObjectToNetwork(pObservation));
            if (response.isSuccessful()) {
                // The contains check keeps a successfully deleted note from being queued twice;
                // the conflict branch below adds without that check.
                if (!pToRemoveList.contains(pObservation)) {
                    pToRemoveList.add(pObservation);
                }
            } else {
                GeneralError networkError = new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.OBSERVATIONS_DELETED).getException();
                if (networkError instanceof ObservationConflictError) {
                    pToRemoveList.add(pObservation);
                }
                throw networkError;
            }
        }
    }

    @Override
    public void downloadImages(List<ObservationModelRoom> notesList) {
        for (ObservationModelRoom note : notesList) {
            // Only notes whose media is not yet downloaded are rebuilt; each is saved to the cache
            // on its own through syncNoteImage.
            if (!note.hasMediaDownloaded()) {
                syncNoteImage(note);
            }
        }
    }

    /**
     * Creates one Synchronized photo model per guid, in order, reusing the local path of a stored
     * photo with that guid or null when none exists; for example guids g1 and g2 with only g1
     * stored at path p give (p, g1) and (null, g2).
     */
    private List<PhotoModelRoom> generatePhotoModels(List<String> photos) {
        List<PhotoModelRoom> notePhotoModels = new ArrayList<>();
        for (String photoGuid : photos) {
            PhotoModelRoom photo = mPhotoModelDao.getPhotoById(photoGuid);
            PhotoModelRoom photoModelRoom = new PhotoModelRoom(photo != null ? photo.getLocalPath() : null,
                    SyncObject.Synchronized.ordinal(), photoGuid);
            notePhotoModels.add(photoModelRoom);
        }
        return notePhotoModels;
    }

    @Override
    public void syncNoteImage(ObservationModelRoom observation) {
        // The note's existing photo models are replaced, not merged, by models built from its guid
        // list, and the note is then saved.
        observation.setPhotosModel(generatePhotoModels(observation.getPhotos()));
        mNoteCache.saveNote(observation);
    }

    /**
     * This method will upload the added photos of all the added and updated records and
     * move the uploaded files to the cache folder.
     * It also will remove all the notes of PhotoModelRoom that has been removed from the database
     *
     * @throws GeneralError when an error occurs that does not fit with to the IOException or any
     *                      that needs a special treatment.
     */
    @Override
    public void uploadAddedAndUpdatedImages() throws GeneralError {
        // Added notes are processed before updated ones; a token error from either is rethrown,
        // and cleanUpPhotos then does not run.
        uploadAddedRecordsImages();
        uploadUpdatedRecordsImages();
        mNoteCache.cleanUpPhotos();
    }

    void uploadAddedRecordsImages() throws GeneralError {
        List<ObservationModelRoom> mAddedRecords = mNoteCache.getAddedNotes();
        uploadRecordsImages(mAddedRecords);
    }

    void uploadUpdatedRecordsImages() throws GeneralError {
        List<ObservationModelRoom> mUpdatedRecords = mNoteCache.getUpdatedNotes();
        uploadRecordsImages(mUpdatedRecords);
    }

    void uploadRecordsImages(List<ObservationModelRoom> pRecordsList) throws GeneralError {
        for (ObservationModelRoom observationModel : pRecordsList) {
            try {
                if (observationModel.hasAddedImages()) {
                    for (PhotoModelRoom photoModel : observationModel.getPhotosModel()) {
                        if (photoModel.isAdded()) {
                            // Each added photo goes through three server steps in order: the
                            // pre-upload returns the upload target, the file is sent, and
                            // completing the upload returns the photo's guid.
                            PreUploadFileResponse preResponse = mFileRepository.preUploadPhoto(photoModel.getLocalPath(),
                                    observationModel.getEnterpriseId());

                            mFileRepository.uploadPhoto(preResponse, new File(photoModel.getLocalPath()));

                            //update local photoModel guid with uploaded photoModel guid
                            String guid = mFileRepository.completePhotoUpload(preResponse, observationModel.getEnterpriseId());
                            // The guid, path and status changes are made on the note's own photo
                            // objects and are stored only through the saveNote call after this
                            // loop.
                            photoModel.setGuid(guid);
                            // The new guid is appended to the note's guid list while the file
                            // still sits at its original path; moveFileToCache is given that path
                            // and returns the new one.
                            observationModel.getPhotos().add(guid);
                            //move photo to cache folder
                            String newLocalPath = mFileRepository.moveFileToCache(photoModel.getLocalPath());
                            photoModel.setLocalPath(newLocalPath);
                            photoModel.setSyncStatus(SyncObject.Synchronized.ordinal());
                        }
                    }
                }
                // The note is saved even when it has no added images; if any step throws, this
                // save is skipped, so changes made to that note's earlier photos in this call are
                // not stored.
                mNoteCache.saveNote(observationModel);
            } catch (IOException e) {
                mLogRepository.sendLog(e);
            } catch (GeneralError e) {
                FileUtil.logNonActionableExceptions(e);
                // A token error stops the whole pass and leaves later notes unprocessed; other
                // errors move on to the next note.
                if (e instanceof NeedNewTokenException) {
                    throw e;
                }
            }
        }
    }

    /**
     * Writes a completion entry for a created note; the attachment count is added only when there
     * is at least one photo model.
     */
    private void setLoggingNewNote(ObservationModelRoom pObservationModel) {
        HashMap<String, String> lFinalSyncLog = new HashMap<>();
        lFinalSyncLog.put("note_status", "created");
        lFinalSyncLog.put("note_id", (pObservationModel.getId() != null) ? String.valueOf(pObservationModel.getId()) : "null");
        lFinalSyncLog.put("note_type", typeCheck(pObservationModel.getActivity()));
        lFinalSyncLog.put("note_attachments", String.valueOf(pObservationModel.getPhotosModel().size() != 0));
        if (pObservationModel.getPhotosModel().size() != 0) {
            lFinalSyncLog.put("note_attachments_no", String.valueOf(pObservationModel.getPhotosModel().size()));
        }
        FileUtil.generateLogFile(lFinalSyncLog.toString(), Fbn.getInstance().getApplicationContext());
    }

    private void setLoggingEditNote(ObservationModelRoom pObservationModel) {
        HashMap<String, String> lFinalSyncLog = new HashMap<>();
        lFinalSyncLog.put("note_status", "edited");
        lFinalSyncLog.put("note_id", (pObservationModel.getId() != null) ? String.valueOf(pObservationModel.getId()) : "null");
        lFinalSyncLog.put("note_type", typeCheck(pObservationModel.getActivity()));
        // Entries for edited notes also record whether pin coordinates are present.
        lFinalSyncLog.put("pin_status", (pObservationModel.getPinCoordinates() != null) ? "pin_added" : "no_pins");
        lFinalSyncLog.put("note_attachments", String.valueOf(pObservationModel.getPhotosModel().size() != 0));
        if (pObservationModel.getPhotosModel().size() != 0) {
            lFinalSyncLog.put("note_attachments_no", String.valueOf(pObservationModel.getPhotosModel().size()));
        }
        FileUtil.generateLogFile(lFinalSyncLog.toString(), Fbn.getInstance().getApplicationContext());
    }

    /**
     * Maps null to "null", an empty string to "not provided", and returns any other type
     * unchanged.
     */
    private String typeCheck(String pType) {
        String lResult;
        if (pType == null) {
            lResult = "null";
        } else lResult = pType.isEmpty() ? "not provided" : pType;
        return lResult;
    }

    /**
     * Collects ids in page order; callers run it after removeApplicationNotes, so application
     * notes are absent from the result.
     */
    private ArrayList<String> extractInsertedOrModifiedNotesIds(ObservationPage observationPage) {
        ArrayList<String> mReceivedInsertedModified = new ArrayList<>();
        for (NetworkObservationModel note : observationPage.getInsertedOrModified()) {
            mReceivedInsertedModified.add(note.getId());
        }
        return mReceivedInsertedModified;
    }

    /**
     * Rewrites only the last timeline entry: its notes data gets the received ids and reference
     * id, the entry is put back at the end, and the whole list is saved again as JSON. Nothing is
     * written when no timeline data is returned.
     */
    private void updateReceivedNotesLogFile(ArrayList<String> insertedModified, ArrayList<String> deleted, String referenceId) {
        ArrayList<TimelineDataEntry> timelineEntryList = FileUtil.getMainSyncData();
        if (timelineEntryList != null) {
            TimelineDataEntry entry = timelineEntryList.get(timelineEntryList.size() - 1);
            NotesData notesData = entry.getNotesData();
            timelineEntryList.remove(timelineEntryList.size() - 1);
            notesData.setReceivedInsertedOrModified(insertedModified);
            notesData.setReceivedDeleted(deleted);
            notesData.setReferenceId(referenceId);
            entry.setNotesData(notesData);
            timelineEntryList.add(entry);
            FileUtil.generateTimelineInfoFile(new Gson().toJson(timelineEntryList), Fbn.getInstance().getApplicationContext());
        }
    }
}
