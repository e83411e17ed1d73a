/*
 * Implements FieldLocalData by wrapping FieldCache calls. The Observable methods use
 * Observable.create, so the cache work runs at each subscription, on the subscribing thread, and
 * then emits one value and completes. Exceptions are passed on as onError only if the subscriber
 * hasn't disposed. The plain and Maybe methods return the cache result directly.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.YieldPrediction;
import com.obvolia.ops.data.repository.logs.LogRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class FieldLocalDataImpl implements FieldLocalData {
    private FieldCache mFieldCache;
    private LogRepository mLogRepository;

    public FieldLocalDataImpl(FieldCache fieldCache, LogRepository logRepository) {
        mFieldCache = fieldCache;
        mLogRepository = logRepository;
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsAsync(final String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<List<FieldRoom>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FieldRoom>> observableEmitter) {
                try {
                    observableEmitter.onNext(mFieldCache.getFieldsForEnterprise(enterpriseId));
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if(!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<FieldRoom> getFieldByIdAsync(final String fieldId, final String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<FieldRoom>() {
            @Override
            public void subscribe(ObservableEmitter<FieldRoom> observableEmitter) {
                try {
                    FieldRoom field = mFieldCache.getFieldById(fieldId, enterpriseId);
                    // A missing field completes the stream without a value instead of raising an
                    // error.
                    if(field != null) {
                        observableEmitter.onNext(field);
                    }
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public FieldRoom getFieldById(String fieldId, String enterpriseId) {
        return mFieldCache.getFieldById(fieldId, enterpriseId);
    }

    @Override
    public Maybe<FieldRoom> getFieldByIdAsyncMaybe(String enterpriseId, String fieldId) {
        return mFieldCache.getFieldByIdAsync(enterpriseId, fieldId);
    }

    @Override
    public Observable<Boolean> expireFields() {
        // Emits true after setting the expired flag, so the next createStore call returns the
        // online store.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                try {
                    mFieldCache.expireFields();
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<Boolean> resetFieldExpiration() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                try {
                    mFieldCache.resetFieldExpiration();
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Emits true when fields exist and some are writable; otherwise FieldsNotFoundException or
     * FieldsNotWritableException arrives as onError. Unlike the other wrappers here, failures are
     * not sent to LogRepository.
     */
    @Override
    public Observable<Boolean> areFieldsAvailableAsync(final String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                try {
                    mFieldCache.areFieldsAvailable(enterpriseId);
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Boolean areFieldsInDb(String enterpriseId) {
        return mFieldCache.areFieldsInDb(enterpriseId);
    }

    @Override
    public Observable<Boolean> hasFieldWritePermission(final String fieldId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) {
                try {
                    observableEmitter.onNext(mFieldCache.hasFieldWritePermission(fieldId));
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public List<FieldRoom> getLocalFields(String enterpriseId) {
        return mFieldCache.getFields(enterpriseId);
    }

    @Override
    public List<FieldRoom> getDistinctFields(String enterpriseId) {
        return mFieldCache.getDistinctFields(enterpriseId);
    }

    @Override
    public Observable<YieldPrediction> getYieldPredictionForField(final int yieldPredictionId) {
        return Observable.create(new ObservableOnSubscribe<YieldPrediction>() {
            @Override
            public void subscribe(ObservableEmitter<YieldPrediction> observableEmitter) {
                try {
                    YieldPrediction yieldPrediction = new YieldPrediction();
                    observableEmitter.onNext(yieldPrediction);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if(!observableEmitter.isDisposed()) {
                        observableEmitter.onError(e);
                    }
                }
            }
        });
    }
}
