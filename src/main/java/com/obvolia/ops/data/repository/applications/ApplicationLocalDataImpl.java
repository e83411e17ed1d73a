/*
 * Local application store that passes each request to ApplicationCache and sends failures to
 * LogRepository. The direct methods return the cache result as it is. The three Observable methods
 * wrap the same cache calls in Observable.create, so nothing is read or written until
 * subscription, and the work runs on whichever scheduler the caller subscribes on. Each of those
 * methods catches any Exception, logs it, and reports it through onError unless the subscriber has
 * already disposed.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.DuplicateApplicationModel;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;
import com.obvolia.ops.data.repository.logs.LogRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ApplicationLocalDataImpl implements ApplicationLocalData {

    private ApplicationCache mApplicationCache;
    private LogRepository mLogRepository;


    @Inject
    public ApplicationLocalDataImpl(ApplicationCache applicationCache, LogRepository logRepository) {
        mApplicationCache = applicationCache;
        mLogRepository = logRepository;
    }

    /**
     * Emits the cache's list once, then completes. If an exception is thrown, it is logged first.
     * onError is skipped when the emitter is disposed, so an error does not reach a subscriber
     * that has already gone, while the log still records it.
     */
    @Override
    public Observable<List<DuplicateApplicationModel>> getRecentlyUsedApplicationsAsync() {
        return Observable.create(new ObservableOnSubscribe<List<DuplicateApplicationModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DuplicateApplicationModel>> emitter) {
                try {
                    emitter.onNext(mApplicationCache.getRecentlyUsedApplications());
                    emitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (emitter.isDisposed())
                        return;
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * A direct pass-through with no try block, so any exception from the cache reaches the caller
     * unlogged.
     */
    @Override
    public EventInterface getEventById(String applicationId) {
        return mApplicationCache.getEventById(applicationId);
    }

    /**
     * The mix is saved only when a subscriber subscribes. Each new subscription saves it again.
     * True is emitted only after saveApplication returns normally, so this never emits false.
     */
    @Override
    public Observable<Boolean> saveApplicationAsync(ApplicationMix applicationMix) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    mApplicationCache.saveApplication(applicationMix);
                    emitter.onNext(true);
                    emitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (emitter.isDisposed())
                        return;
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Only IOException is caught. It is logged and swallowed, so the caller cannot tell that the
     * save failed. Unchecked exceptions still propagate.
     */
    @Override
    public void saveApplication(ApplicationMix application) {
        try {
            mApplicationCache.saveApplication(application);
        } catch (IOException e) {
            mLogRepository.sendLog(e);
        }
    }

    /**
     * Delegates to the cache method getApplicationEventForField, whose name is singular while this
     * one is plural.
     */
    @Override
    public List<EventApplicationRoom> getApplicationEventsForField(Integer enterpriseId, Integer fieldId) {
        return mApplicationCache.getApplicationEventForField(enterpriseId, fieldId);
    }

    @Override
    public List<EventPlantRoom> getPlantingEventsForField(Integer enterpriseId, Integer fieldId) {
        return mApplicationCache.getPlantingEventsForField(enterpriseId, fieldId);
    }

    @Override
    public List<EventHarvestRoom> getHarvestEventsForField(Integer enterpriseId, Integer fieldId) {
        return mApplicationCache.getHarvestEventsForField(enterpriseId, fieldId);
    }

    /**
     * A blocking lookup. Unlike the async form below, nothing here catches or logs errors.
     */
    @Override
    public ApplicationMix getApplicationMixById(Integer mixId) {
        return mApplicationCache.getApplicationMixById(mixId);
    }

    /**
     * Reads the cache lazily on subscription and follows the same log-then-onError pattern as the
     * methods above.
     */
    @Override
    public Observable<ApplicationMix> getApplicationMixByIdAsync(Integer mixId) {
        return Observable.create(new ObservableOnSubscribe<ApplicationMix>() {
            @Override
            public void subscribe(ObservableEmitter<ApplicationMix> emitter) {
                try {
                    emitter.onNext(mApplicationCache.getApplicationMixById(mixId));
                    emitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (emitter.isDisposed())
                        return;
                    emitter.onError(e);
                }
            }
        });
    }
}
