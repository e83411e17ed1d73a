/*
 * Wraps the blocking NoteOnlineData calls in RxJava Observables, so the work runs at subscription
 * time on whatever scheduler the caller picks. Each Observable makes one call, emits one item and
 * completes, and any failure is first sent to LogRepository. The page fetch differs in two ways:
 * it retries once after a token refresh, and it reports failure as a false item instead of an
 * error. The delete, detail and full-download Observables pass failures to onError unless the
 * subscriber has already disposed.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import javax.inject.Inject;

public class NoteOnlineRxDataImpl implements NoteOnlineRxData {

    /**
     * Set twice when built through NoteOnlineRxDataImpl__Factory. The constructor assigns a new
     * NoteOnlineDataImpl, and then the member injector replaces it with whatever the scope binds
     * to NoteOnlineData, so the methods below use that binding.
     */
    @Inject
    NoteOnlineData mNoteOnlineData;
    private UserRepository mUserRepository;
    private LogRepository mLogRepository;
    private NoteMapper mNoteMapper;

    @Inject
    public NoteOnlineRxDataImpl(NoteRetrofitData retrofitData, NoteCache noteCache, UserRepository userRepository, FileRepository fileRepository, NoteMapper noteMapper, LogRepository logRepository) {
        mNoteOnlineData = new NoteOnlineDataImpl(retrofitData, noteCache, fileRepository, noteMapper, logRepository);
        mUserRepository = userRepository;
        mLogRepository = logRepository;
    }

    @Override
    public Observable<Boolean> getTwoPagesOfNotesAsync(final String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                // The outer try turns every exception, including one from a failed retry, into a
                // logged false item, so this method itself never calls onError.
                try {
                    try {
                        mNoteOnlineData.getTwoPagesOfNotes(enterpriseId);
                    } catch (IOException | GeneralError ex) {
                        // Only a NeedNewTokenException starts recovery: refreshLoginToken renews
                        // the login for the enterprise and the fetch is retried exactly once.
                        // Example: the token has expired, the refresh returns true, the second
                        // fetch succeeds, and the subscriber gets true. If the refresh returns
                        // false or the second fetch throws, that exception reaches the outer catch
                        // and the subscriber gets false.
                        if (ex instanceof NeedNewTokenException) {
                            if (mUserRepository.refreshLoginToken(enterpriseId)) {
                                try {
                                    mNoteOnlineData.getTwoPagesOfNotes(enterpriseId);
                                } catch (IOException | GeneralError exception) {
                                    throw exception;
                                }
                            } else {
                                throw ex;
                            }
                        } else
                            throw ex;
                    }

                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    mLogRepository.sendLog(ex);
                    e.onNext(false);
                    e.onComplete();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> deleteRecordAsync(final ObservationModelRoom observationModel) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                try {
                    mNoteOnlineData.deleteRecord(observationModel);
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    mLogRepository.sendLog(ex);
                    // The disposal check keeps onError from being raised on a subscriber that has
                    // already gone; in RxJava 2 such an error would otherwise be routed to the
                    // global error handler.
                    if (!e.isDisposed())
                        e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Object> getNoteDetailsAsync(final ObservationModelRoom observationModel) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                try {
                    // The image sync is skipped when the media is already downloaded or no network
                    // is available. In both cases the same model is still emitted, so an offline
                    // caller gets the note without its image rather than an error.
                    if (!observationModel.hasMediaDownloaded() && Utils.isNetworkAvailable()) {
                        mNoteOnlineData.syncNoteImage(observationModel);
                    }
                    e.onNext(observationModel);
                    e.onComplete();
                } catch (Exception ex) {
                    mLogRepository.sendLog(ex);
                    if (!e.isDisposed())
                        e.onError(ex);
                }
            }
        });
    }

    @Override
    public Observable<Object> getAllNotesWithoutImagesAsync(final String fieldId) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                try {
                    mNoteOnlineData.downloadAllNotes(fieldId);
                    // RxJava 2 forbids null items, so an empty string is emitted purely as a
                    // completion signal, and its value carries no meaning.
                    e.onNext("");
                    e.onComplete();
                } catch (Exception ex) {
                    mLogRepository.sendLog(ex);
                    if (!e.isDisposed())
                        e.onError(ex);
                }
            }
        });
    }
}
