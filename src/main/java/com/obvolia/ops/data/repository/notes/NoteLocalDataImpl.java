/*
 * Implements the local note store by forwarding each call to an injected NoteCache, adding only an
 * RxJava wrapper for the pin-and-field query. That wrapper runs the cache lookup when subscribed,
 * emits the single resulting list and completes. On any exception it reports the error through
 * LogRepository before signalling it downstream.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.repository.logs.LogRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NoteLocalDataImpl implements NoteLocalData {
    private NoteCache mNoteCache;
    private LogRepository mLogRepository;

    @Inject
    public NoteLocalDataImpl(NoteCache noteCache, LogRepository logRepository) {
        mNoteCache = noteCache;
        mLogRepository = logRepository;
    }

    @Override
    public void saveNote(ObservationModelRoom observation) {
        mNoteCache.saveNote(observation);
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String enterpriseId) {
        return mNoteCache.getAllNotes(enterpriseId);
    }

    @Override
    public List<ObservationModelRoom> getAllNotes(String enterpriseId, HashMap<String, FieldRoom> mFieldsIdMap) {
        return mNoteCache.getAllNotes(enterpriseId, mFieldsIdMap);
    }

    @Override
    public Observable<List<ObservationModelRoom>> getNotesByPinsAndFieldId(String enterpriseId, String fieldId) {
        // Observable.create defers the lookup: nothing runs until subscription, each new
        // subscriber triggers its own cache query, and the query runs on whatever scheduler the
        // caller subscribes on.
        return Observable.create(new ObservableOnSubscribe<List<ObservationModelRoom>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ObservationModelRoom>> emitter) {
                try {
                    emitter.onNext(mNoteCache.getNotesByPinsAndFieldId(enterpriseId, fieldId));
                    emitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    // The error is only signalled while the subscriber is still attached; after
                    // disposal the exception is logged and dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public void logSavedNotesIds() {
        mNoteCache.logSavedNotesIds();
    }
}
