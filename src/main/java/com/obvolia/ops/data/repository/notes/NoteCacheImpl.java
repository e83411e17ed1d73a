/*
 * Keeps notes in the Room database through DAOs taken from the app database, and applies server
 * sync pages in a fixed order: remote deletions, denied fields, inserted or modified notes, then
 * an age cut-off, users and the reference index. Deleting a note is a chain on the RxJava io
 * scheduler: look up the note, delete its row, then drop its photos and possibly its application
 * mix. These steps end after the calling method returns, and their observers share one
 * CompositeDisposable. Reads filter notes by SyncObject ordinals, and a few methods turn server
 * responses into local rows marked Synchronized.
 */
package com.obvolia.ops.data.repository.notes;

import android.util.Log;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.ApplicationMixDao;
import com.obvolia.ops.data.database.room.EventApplicationDao;
import com.obvolia.ops.data.database.room.EventHarvestDao;
import com.obvolia.ops.data.database.room.EventPlantDao;
import com.obvolia.ops.data.database.room.FieldDao;
import com.obvolia.ops.data.database.room.ObservationsDao;
import com.obvolia.ops.data.database.room.PhotoModelDao;
import com.obvolia.ops.data.database.room.UserDao;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.model.logfiles.NotesData;
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry;
import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl;
import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.operation.ObservationPage;
import com.obvolia.ops.data.model.user.NetworkUser;
import com.obvolia.ops.data.model.user.User;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.FileUtil;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import com.obvolia.ops.data.constants.GeneralConstants;

public class NoteCacheImpl implements NoteCache {
    public static final String TAG = NoteCacheImpl.class.getSimpleName();
    private final ApplicationMixDao mApplicationMixDao;
    private final UserDao mUserDao;
    private final FieldDao mFieldDao;
    private final EventPlantDao mEventPlantDao;
    private final EventApplicationDao mEventApplicationDao;
    private final EventHarvestDao mEventHarvestDao;
    private final ObservationsDao mObservationsDao;
    private final PhotoModelDao mPhotoModelDao;
    private final LogRepository mLogRepository;
    private final NoteMapper mNoteMapper;
    private final UserMapperImpl mUserMapperImpl;
    private final SessionManager mSessionManager;
    /**
     * Shared by every asynchronous delete. Each subscription removes only itself from here when
     * it finishes.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Only the four collaborators come from injection; every DAO is fetched from
     * Fbn.getAppDatabase() here, so the database must be reachable when this object is built, and
     * the instance keeps those DAOs for its lifetime.
     */
    @Inject
    public NoteCacheImpl(LogRepository logRepository, NoteMapper noteMapper, UserMapperImpl userMapperImpl,
                         SessionManager sessionManager) {
        mLogRepository = logRepository;
        mNoteMapper = noteMapper;
        mUserMapperImpl = userMapperImpl;
        mSessionManager = sessionManager;
        mApplicationMixDao = Fbn.getAppDatabase().applicationMixDao();
        mUserDao = Fbn.getAppDatabase().userDao();
        mFieldDao = Fbn.getAppDatabase().fieldDao();
        mEventPlantDao = Fbn.getAppDatabase().eventPlantDao();
        mEventApplicationDao = Fbn.getAppDatabase().eventApplicationDao();
        mEventHarvestDao = Fbn.getAppDatabase().eventHarvestDao();
        mObservationsDao = Fbn.getAppDatabase().observationsDao();
        mPhotoModelDao = Fbn.getAppDatabase().photoModelDao();
    }

    @Override
    public Integer saveNotes(String enterpriseId, ObservationPage observationPage) {
        Integer nextPage = observationPage.getNextPage();
        // Note deletions started here go through deleteNoteById and may still be running when this
        // method returns.
        this.deleteNotes(observationPage.getDeleted());
        this.deleteFieldsByIds(observationPage.getDenied());
        // Denied ids go through three passes in this order: field rows, the notes on those fields,
        // then the fields' events and the application mixes those events named.
        this.deleteNotesByFieldsIds(observationPage.getDenied());
        this.deleteEventsByFieldsIds(observationPage.getDenied(), enterpriseId);
        this.saveInsertedOrModifiedNotes(observationPage.getInsertedOrModified());
        // Notes older than the page's user start date are removed the same asynchronous way.
        this.deleteOldObservations(observationPage.getUserDateStart());
        // Users arrive keyed by id, and getUserValuesFromMap copies each key into the mapped
        // user's id before the list is written.
        mUserDao.updateUserList(getUserValuesFromMap(observationPage.getUsers()));
        mSessionManager.setReferenceIndex(enterpriseId, observationPage.getReferenceIndex());
        return nextPage;
    }

    @Override
    public void updateNotesList(List<ObservationModelRoom> objects) {
        mObservationsDao.updateNotesList(objects);
    }

    @Override
    public void deleteFieldsByIds(List<String> fieldIds) {
        // An empty list does nothing; a failure on one id is logged by deleteFieldById and
        // rethrown, which stops the loop before later ids.
        for (String deniedField : fieldIds) {
            deleteFieldById(deniedField);
        }
    }

    @Override
    public void deleteNotesByFieldsIds(List<String> deniedFields) {
        // A failure is logged and rethrown by deleteNoteByFieldId, so remaining field ids are
        // skipped.
        for (String deniedField : deniedFields) {
            deleteNoteByFieldId(deniedField);
        }
    }

    @Override
    public void deleteEventsByFieldsIds(List<String> deniedFields, String currentEnterpriseId) {
        // Both ids are parsed as integers inside deleteEventsByFieldId, so a non-numeric id throws
        // NumberFormatException and ends the loop.
        for (String deniedField : deniedFields) {
            deleteEventsByFieldId(deniedField, currentEnterpriseId);
        }
    }

    @Override
    public void deleteNotes(List<String> noteIdsToDelete) {
        // Each id starts its own background deletion; the loop does not wait for any of them.
        for (String noteId : noteIdsToDelete) {
            deleteNoteById(noteId);
        }
    }

    @Override
    public void deleteNotes(ArrayList<ObservationModelRoom> mDeletedNotes) {
        for (ObservationModelRoom deletedObservationRoom : mDeletedNotes) {
            deleteNoteById(deletedObservationRoom.getId());
        }
    }

    @Override
    public void deleteNoteById(String noteId) {
        // The note is loaded first, then its row is deleted, and only then are its photos and
        // application mix removed. This returns before any of it finishes.
        DisposableMaybeObserver<ObservationModelRoom> lookupObserver = new DisposableMaybeObserver<ObservationModelRoom>() {
            @Override
            public void onSuccess(ObservationModelRoom observationModelRoom) {
                // CompositeDisposable.delete drops this observer without disposing it, since it
                // has already received its terminal event.
                mCompositeDisposable.delete(this);
                // The loaded note is passed on so its photos and application mix can be removed
                // once the row is gone.
                deleteNoteRow(noteId, observationModelRoom);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed lookup still deletes the row, but with a null note, so no photos or
                // application mix are cleaned up.
                Log.e(TAG, "Unable to find Note by Id in DB", throwable);
                mCompositeDisposable.delete(this);
                deleteNoteRow(noteId, null);
            }

            @Override
            public void onComplete() {
                mCompositeDisposable.delete(this);
                deleteNoteRow(noteId, null);
            }
        };
        // Added before subscribing, so the observer is already in the composite when any callback
        // tries to delete it from there.
        mCompositeDisposable.add(lookupObserver);
        // No observeOn is applied, so the callbacks and every step they start run on io threads
        // rather than on the caller's thread.
        mObservationsDao.getNoteByIdAsync(noteId)
                .subscribeOn(Schedulers.io())
                .subscribe(lookupObserver);
    }

    /**
     * Deletes by id even when the note is null; on success handleDeleteDetails runs on the io
     * thread that finished the delete, and a failure is only logged, leaving photos and mix in
     * place.
     */
    private void deleteNoteRow(String noteId, ObservationModelRoom observationModelRoom) {
        // The row's delete stays out of the shared composite. Details are handled after it.
        mObservationsDao.deleteNoteById(noteId)
                .subscribeOn(Schedulers.io()).subscribe(
                        () -> handleDeleteDetails(observationModelRoom)
                        ,
                        throwable -> Log.e(TAG, "Unable to find Note by Id in DB", throwable)
                );
    }

    /**
     * A null note, from a failed or empty lookup, skips both steps. Photo deletion is
     * asynchronous, while the mix check and delete run synchronously on the current io thread.
     */
    private void handleDeleteDetails(ObservationModelRoom observationModelRoom) {
        if (observationModelRoom != null) {
            // A note without an application yields a null mix id, so no mix is touched.
            Integer appMixId = observationModelRoom.getApplication() != null ? observationModelRoom.getApplication().getApplicationMixId() : null;
            Integer enterpriseId = observationModelRoom.getEnterpriseId();
            if (observationModelRoom.getPhotosModel() != null) {
                deleteNotePhotos(observationModelRoom);
            }
            if (appMixId != null) {
                deleteApplicationMix(appMixId, enterpriseId);
            }
        }
    }

    @Override
    public void saveInsertedOrModifiedNotes(List<NetworkObservationModel> insertedOrModified) {
        // The Synchronized status is set on the network object before mapping, after the stored
        // copy's photo rows are handed to the photo DAO.
        for (NetworkObservationModel observationModel : insertedOrModified) {
            deleteNotePhotosByNoteId(observationModel.getId());
            observationModel.setSyncStatus(SyncObject.Synchronized.ordinal());
            mObservationsDao.saveNote(mNoteMapper.mapNetworkObjectToTable(observationModel));
        }
    }

    @Override
    public void deleteNotePhotosByNoteId(String noteId) {
        // Synchronous read of the stored copy; a missing note or one without photo models makes
        // this a no-op.
        ObservationModelRoom observationModelRoom = mObservationsDao.getNoteById(noteId);
        if (observationModelRoom != null && observationModelRoom.getPhotosModel() != null) {
            List<PhotoModelRoom> photosModel = observationModelRoom.getPhotosModel();
            mPhotoModelDao.deleteNotePhotos(photosModel);
        }
    }

    @Override
    public void deleteOldObservations(Date maxDate) {
        // Older notes are selected synchronously, then each goes through deleteNoteById, so rows,
        // photos and mixes are removed in the background after this returns.
        List<ObservationModelRoom> olderNotes = mObservationsDao.getOlderNotes(maxDate);
        for (ObservationModelRoom observationModelRoom : olderNotes) {
            deleteNoteById(observationModelRoom.getId());
        }
    }

    /**
     * Same self-removing observer pattern as the lookup in deleteNoteById; a failure is logged and
     * otherwise ignored, so the note row stays deleted even if its photos remain.
     */
    private void deleteNotePhotos(ObservationModelRoom observationModelRoom) {
        DisposableCompletableObserver photosObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                mCompositeDisposable.delete(this);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Unable to find Note by Id in DB", throwable);
                mCompositeDisposable.delete(this);
            }
        };
        // Added before subscribing so the delete in onComplete or onError finds it.
        mCompositeDisposable.add(photosObserver);
        mPhotoModelDao.deleteNotePhotos(observationModelRoom.getPhotosModel())
                .subscribeOn(Schedulers.io()).subscribe(photosObserver);
    }

    /**
     * The two counts are summed and the mix is deleted only at zero, e.g. 0 + 0 deletes it while 0
     * + 1 keeps it. The row is read first, so a mix already removed, such as a repeated id from
     * deleteEventsByFieldId, is skipped.
     */
    private void deleteApplicationMix(int appMixId, int enterpriseId) {
        long appMixReferencesCount = getAppMixReferencesCount();
        long appMixEventReferencesCount = getAppMixEventReferencesCount(appMixId, enterpriseId);
        if (appMixReferencesCount + appMixEventReferencesCount == 0) { //only when no notes or events still use this application mix
            ApplicationMix applicationMixById = mApplicationMixDao.getApplicationMixById(appMixId);
            if (applicationMixById != null) {
                mApplicationMixDao.deleteRow(appMixId);
            }
        }
    }

    private long getAppMixEventReferencesCount(int appMixId, int enterpriseId) {
        return mEventApplicationDao.getAppMixEventReferenceCount(enterpriseId, appMixId);
    }

    private long getAppMixReferencesCount() {// synchronous query, also reached from the asynchronous delete flow
        // The enterprise comes from the session and is parsed with Integer.parseInt, so it must be
        // numeric; the query also receives the Deleted status ordinal.
        return mObservationsDao.getAppMixReferenceCount(Integer.parseInt(mSessionManager.getCurrentEnterpriseId()), SyncObject.Deleted.ordinal());
    }

    @Override
    public void deleteNoteByFieldId(String fieldId) {
        try {
            List<ObservationModelRoom> noteByFieldId = mObservationsDao.getNotesByField(fieldId);
            for (ObservationModelRoom observationModelRoom : noteByFieldId) {
                deleteNoteById(observationModelRoom.getId());
            }
        } catch (Exception e) {
            mLogRepository.sendLog(e);
            throw e;
        }
    }

    private void deleteFieldById(String id) {
        try {
            mFieldDao.deleteFieldById(id);
        } catch (Exception e) {
            mLogRepository.sendLog(e);
            throw e;
        }
    }

    /**
     * Mix ids are collected before the events are deleted, since the events are their only source
     * here, and the mix checks run afterwards so these events no longer count as references.
     * Example: two events naming mix 7 give [7, 7]; the first call may delete mix 7, and the
     * second then finds no row and does nothing.
     */
    private void deleteEventsByFieldId(String fieldId, String currentEnterpriseId) {
        List<Integer> mixIds = new ArrayList<>();
        List<EventApplicationRoom> applicationEventsByFieldAndEnterprise = mEventApplicationDao.getApplicationEventsByFieldAndEnterprise(Integer.parseInt(currentEnterpriseId), Integer.parseInt(fieldId));
        for (EventApplicationRoom eventApplicationRoom : applicationEventsByFieldAndEnterprise) {
            mixIds.add(eventApplicationRoom.getMixId());
        }
        // The three event kinds are removed by field id alone, unlike the enterprise-filtered
        // query above.
        mEventApplicationDao.deleteEventsByField(Integer.parseInt(fieldId));
        mEventHarvestDao.deleteEventsByField(Integer.parseInt(fieldId));
        mEventPlantDao.deleteEventsByField(Integer.parseInt(fieldId));

        for (Integer mixId : mixIds) {
            deleteApplicationMix(mixId, Integer.parseInt(currentEnterpriseId));
        }
    }

    @Override
    public void cleanUpPhotos() {
        // listFiles returns null when the directory cannot be read, which makes the method do
        // nothing.
        File[] files = Fbn.getInstance().getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.startsWith("obs_photo_")) {
                    // photos still referenced by added notes are kept
                    List<PhotoModelRoom> imagesByPath = mPhotoModelDao.getImagesByPath(file.getAbsolutePath(), SyncObject.Added.ordinal());
                    // A file is only a deletion candidate when no photo row with this absolute
                    // path has the Added status.
                    if (imagesByPath.size() == 0) {
                        if (fileName.indexOf("obs_photo_") != -1 && fileName.indexOf(".jpg") != -1) {
                            // files younger than one day are kept
                            Long photoTimeStamp = Long.parseLong(fileName.substring(fileName.indexOf("obs_photo_") + 10, fileName.indexOf(".jpg")));
                            if (System.currentTimeMillis() - photoTimeStamp < GeneralConstants.DAY_TIME_IN_MILLIS) {
                                continue;
                            }
                        }
                        // Reached for old files and for prefixed files without ".jpg", which skip
                        // the age check; the result of delete is not checked.
                        file.delete();
                    }

                }
            }
        }
    }

    @Override
    public void saveNote(ObservationModelRoom note) {
        mObservationsDao.saveNote(note);
    }

    @Override
    public Completable saveNoteAsync(ObservationModelRoom note) {
        return mObservationsDao.saveNoteAsync(note);
    }

    @Override
    public List<ObservationModelRoom> getUpdatedNotes() {
        // Rows are selected by the ordinal of a SyncObject value, so stored status numbers depend
        // on that enum's constant order.
        return mObservationsDao.getNotesByStatus(SyncObject.Updated.ordinal());
    }

    @Override
    public Maybe<List<ObservationModelRoom>> getUpdatedNotesAsync() {
        // The DAO's Maybe is returned unsubscribed, so the query runs only when a caller
        // subscribes, on whatever scheduler it picks.
        return mObservationsDao.getNotesByStatusAsync(SyncObject.Updated.ordinal());
    }


    @Override
    public List<ObservationModelRoom> getAddedNotes() {
        return mObservationsDao.getNotesByStatus(SyncObject.Added.ordinal());
    }

    @Override
    public Maybe<List<ObservationModelRoom>> getAddedNotesAsync() {
        return mObservationsDao.getNotesByStatusAsync(SyncObject.Added.ordinal());
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String currentEnterpriseId) {
        // Only notes on fields returned by getDistinctFields for this enterprise are included; the
        // enterprise id is parsed as an integer for the note query, which also gets the Deleted
        // ordinal.
        List<FieldRoom> distinctFields = mFieldDao.getDistinctFields(currentEnterpriseId);
        List<String> assignedFields = new ArrayList<>();
        for (FieldRoom field : distinctFields) {
            assignedFields.add(field.getId());
        }
        return mObservationsDao.getAllNotes(Integer.parseInt(currentEnterpriseId), SyncObject.Deleted.ordinal(), assignedFields);
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String currentEnterpriseId, HashMap<String, FieldRoom> teamAssignedFields) {
        // Field ids come from the map's values; the keys are only used to look those values up.
        Collection<String> assignedFieldIds = teamAssignedFields.keySet();
        ArrayList<String> fieldKeysAsList = new ArrayList<>();
        for (String key : assignedFieldIds) {
            fieldKeysAsList.add(teamAssignedFields.get(key).getId());
        }
        return mObservationsDao.getAllNotes(Integer.parseInt(currentEnterpriseId), SyncObject.Deleted.ordinal(), fieldKeysAsList);
    }

    @Override
    public List<ObservationModelRoom> getDeletedNotes() {
        return mObservationsDao.getNotesByStatus(SyncObject.Deleted.ordinal());
    }

    @Override
    public List<ObservationModelRoom> getNotesByPinsAndFieldId(String enterpriseId, String fieldId) {
        ArrayList<String> fieldIdsAsList = new ArrayList<>();
        // The single field id is wrapped in a list to reuse the multi-field pins query.
        fieldIdsAsList.add(fieldId);
        return mObservationsDao.getNotesByPins(Integer.parseInt(enterpriseId), SyncObject.Deleted.ordinal(), fieldIdsAsList);
    }

    /**
     * The map key replaces whatever id the mapper set, e.g. key 42 becomes id "42"; an empty map
     * yields an empty list.
     */
    private List<User> getUserValuesFromMap(HashMap<Integer, NetworkUser> userMap) {
        List<User> users = new ArrayList<>();
        Set<Integer> userIds = userMap.keySet();
        for (Integer userKey : userIds) {
            User user = mUserMapperImpl.mapNetworkUserToUserDbObject(userMap.get(userKey));
            user.setId(String.valueOf(userKey));
            users.add(user);
        }
        return users;
    }

    @Override
    public List<ObservationModelRoom> getUnSyncedApplications() {
        // Passes the Synchronized ordinal; which rows come back is decided by the DAO query.
        return mObservationsDao.getUnSyncedApplications(SyncObject.Synchronized.ordinal());
    }

    @Override
    public ApplicationMix getApplicationMixById(Integer mixId) {
        return mApplicationMixDao.getApplicationMixById(mixId);
    }

    @Override
    public void logSavedNotesIds() {
        //write file to internal storage for logs
        ArrayList<TimelineDataEntry> arrayList = FileUtil.getMainSyncData();
        // A null result from FileUtil.getMainSyncData means nothing is logged.
        if (arrayList != null) {
            // Only the latest timeline entry is changed: it is taken off the end, its saved id
            // list gets the ids of all current notes appended, and it is put back at the end
            // before the whole list is written as JSON.
            TimelineDataEntry timelineDataEntry = arrayList.get(arrayList.size() - 1);
            NotesData notesData = timelineDataEntry.getNotesData();
            arrayList.remove(arrayList.size() - 1);
            ArrayList<String> notesIdList = timelineDataEntry.getNotesData().getSaved();
            // Uses the session manager from Fbn rather than the injected one, and the first
            // getAllNotes overload, so notes are limited to the enterprise's distinct fields.
            List<ObservationModelRoom> allNotes = getAllNotes(Fbn.getSessionManager().getCurrentEnterpriseId());
            for (ObservationModelRoom note : allNotes) {
                notesIdList.add(note.getId());
            }
            notesData.setSaved(notesIdList);
            timelineDataEntry.setNotesData(notesData);
            arrayList.add(timelineDataEntry);
            Gson gson = new Gson();
            FileUtil.generateTimelineInfoFile(gson.toJson(arrayList), Fbn.getInstance().getApplicationContext());
        }
    }

    @Override
    public ObservationModelRoom saveUploadedNote(NetworkObservationModel uploadedRecordResponse, ObservationModelRoom observationModel) {
        // Nothing is written here: the server response is mapped, given the local note's photo
        // models and photo list, and marked Synchronized for the caller to store.
        ObservationModelRoom observationModelRoom = mNoteMapper.mapNetworkObjectToTable(uploadedRecordResponse);
        observationModelRoom.setPhotosModel(observationModel.getPhotosModel());
        observationModelRoom.setPhotos(observationModel.getPhotos());
        observationModelRoom.setSyncStatus(SyncObject.Synchronized.ordinal());
        return observationModelRoom;
    }

    @Override
    public ObservationModelRoom saveConflictedNote(ArrayList<NetworkObservationModel> uploadedRecordResponse) {
        // Only the first response is used, so the list needs at least one element; photo models
        // are rebuilt from the server's photo ids rather than taken from a local note.
        ObservationModelRoom observationModelRoom = mNoteMapper.mapNetworkObjectToTable(uploadedRecordResponse.get(0));
        observationModelRoom.setSyncStatus(SyncObject.Synchronized.ordinal());
        List<PhotoModelRoom> photoModels = generatePhotoModels(observationModelRoom.getPhotos());
        observationModelRoom.setPhotosModel(photoModels);

        return observationModelRoom;
    }

    @Override
    public ObservationModelRoom saveUpdatedNote(NetworkObservationModel uploadedRecordResponse, ObservationModelRoom observationModel) {
        // Same steps as saveUploadedNote, again without writing to the database.
        ObservationModelRoom observationModelRoom = mNoteMapper.mapNetworkObjectToTable(uploadedRecordResponse);
        observationModelRoom.setPhotosModel(observationModel.getPhotosModel());
        observationModelRoom.setPhotos(observationModel.getPhotos());
        observationModelRoom.setSyncStatus(SyncObject.Synchronized.ordinal());
        return observationModelRoom;
    }

    private List<PhotoModelRoom> generatePhotoModels(List<String> existingGuids) {
        List<PhotoModelRoom> photoModelRooms = new ArrayList<>();
        for (String guid : existingGuids) {
            PhotoModelRoom photoById = mPhotoModelDao.getPhotoById(guid);
            // Each id becomes a Synchronized photo model whose local path is reused from a stored
            // photo with that id, else left null, e.g. an id with no stored row gives a model with
            // a null path.
            photoModelRooms.add(new PhotoModelRoom(photoById != null ? photoById.getLocalPath() : null, SyncObject.Synchronized.ordinal(), guid));
        }
        return photoModelRooms;
    }

}
