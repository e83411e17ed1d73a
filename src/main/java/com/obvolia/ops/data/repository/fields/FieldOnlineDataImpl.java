/*
 * Wraps the blocking field-service calls in RxJava Observables for one enterprise and keeps the
 * field cache in step with the server. Each public method starts from an Observable.create step
 * that makes one network call. An ExceptionManager is unwrapped to its GeneralError before it
 * reaches onError, and any other exception is also sent to the log repository. Later flatMap
 * stages map the server's maps to FieldRoom objects, write them to FieldCache, and usually end in
 * getFieldsWithPermissionsAsync, so the emitted list is read back from the cache after the write
 * permissions are refreshed. The session manager's fields-expired flag is cleared only after a
 * fields call succeeds.
 */
package com.obvolia.ops.data.repository.fields;

import android.location.Location;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NoInternetException;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.field.NetworkField;
import com.obvolia.ops.data.model.mapper.field.FieldMapper;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FieldOnlineDataImpl implements FieldOnlineData {

    private FieldCache mFieldCache;
    private FieldMapper mFieldMapper;
    private FieldRetrofitData mFieldRetrofitData;
    /**
     * Taken from Fbn in the full constructor, or set through setSessionManager when the
     * no-argument constructor is used.
     */
    private SessionManager mSessionManager;
    /**
     * Blocking helper that shares the same retrofit source, cache and mapper; only its
     * write-permission call is used here.
     */
    private FieldOnlineDataNonRxImpl mFieldOnlineDataNonRxImpl;
    private LogRepository mLogRepository;

    public FieldOnlineDataImpl(FieldRetrofitData fieldRetrofitData, FieldCache fieldCache, FieldMapper fieldMapper, LogRepository logRepository) {
        this.mFieldOnlineDataNonRxImpl = new FieldOnlineDataNonRxImpl(fieldRetrofitData, fieldCache, fieldMapper, mSessionManager);
        this.mSessionManager = Fbn.getSessionManager();
        this.mFieldCache = fieldCache;
        this.mFieldMapper = fieldMapper;
        this.mFieldRetrofitData = fieldRetrofitData;
        this.mLogRepository = logRepository;

        // Builds the helper again now that mSessionManager has been assigned, so the helper is
        // given the session manager from Fbn.
        this.mFieldOnlineDataNonRxImpl = new FieldOnlineDataNonRxImpl(fieldRetrofitData, fieldCache, fieldMapper, mSessionManager);
    }

    /**
     * Leaves every field null; only the session manager and the non-Rx helper have setters.
     */
    public FieldOnlineDataImpl() {
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.mSessionManager = sessionManager;
    }

    public void setFieldOnlineDataNonRxImpl(FieldOnlineDataNonRxImpl fieldOnlineDataNonRxImpl) {
        this.mFieldOnlineDataNonRxImpl = fieldOnlineDataNonRxImpl;
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsAsync(String enterpriseId) {
        // Asks the server for the fields without boundaries (second argument false), saves the
        // difference to the cache, fetches full data only for fields the cache did not have, then
        // emits the cache contents after refreshing permissions.
        return Observable.create(new ObservableOnSubscribe<HashMap<String, NetworkField>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, NetworkField>> emitter) {
                try {
                    emitter.onNext(mFieldRetrofitData.getFieldsCall(enterpriseId, false));
                    // Runs only after getFieldsCall returned without throwing, so a failed request
                    // leaves the expired flag as it was.
                    mSessionManager.setFieldsExpired(false);
                    emitter.onComplete();
                } catch (ExceptionManager ex) {
                    // The wrapped GeneralError is what subscribers see; these errors are not sent
                    // to the log repository.
                    GeneralError generalError = ex.getException();
                    // Skips onError once the subscriber has disposed, so the error is not
                    // delivered to a stream that has been disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(generalError);
                    }
                } catch (Exception e){
                    // Only exceptions that are not ExceptionManager are logged before being passed
                    // on.
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        })
                .flatMap(new Function<HashMap<String, NetworkField>, ObservableSource<List<FieldRoom>>>() {
                    @Override
                    public ObservableSource<List<FieldRoom>> apply(HashMap<String, NetworkField> stringFieldFromRetrofitHashMap) {
                        try{
                            // Replaces the enterprise's cached fields with the mapped list and
                            // gets back a string of the IDs that were new to the cache.
                            String newFieldIds = mFieldCache.replaceFieldAndRetrieveTheNewFieldIds(enterpriseId, mFieldMapper.transformHashMap(stringFieldFromRetrofitHashMap, enterpriseId));

                            // TextUtils.isEmpty treats null and "" alike, so either one means
                            // there is nothing new and the cached list is emitted at once.
                            if (TextUtils.isEmpty(newFieldIds)) {
                                List<FieldRoom> fields = mFieldCache.getFieldsForEnterprise(enterpriseId);
                                return Observable.just(fields);
                            } else {
                                // New fields are fetched by ID and written to the cache by
                                // getFieldsByIdsAsync before the next stage runs.
                                return getFieldsByIdsAsync(enterpriseId, newFieldIds);
                            }

                        } catch(Exception e){
                            // Throwing out of a flatMap function makes RxJava end the stream with
                            // onError, so logging here does not swallow the failure.
                            mLogRepository.sendLog(e);
                            throw e;
                        }
                    }
                })
                .flatMap(new Function<List<FieldRoom>, ObservableSource<List<FieldRoom>>>() {
                    @Override
                    public ObservableSource<List<FieldRoom>> apply(List<FieldRoom> fieldRooms) {
                        try {
                            // The incoming list is ignored; the result comes from the cache, read
                            // again after the permissions call.
                            return getFieldsWithPermissionsAsync(enterpriseId);
                        } catch (Exception e){
                            mLogRepository.sendLog(e);
                            throw e;
                        }
                    }
                });
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsWithBoundaryAsync(String enterpriseId) {
        // Unlike getFieldsAsync, this asks for the fields with their boundaries (second argument
        // true) and does not diff against the cache.
        return Observable.create(new ObservableOnSubscribe<HashMap<String, NetworkField>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, NetworkField>> emitter) {
                try {
                    emitter.onNext(mFieldRetrofitData.getFieldsCall(enterpriseId, true));
                    mSessionManager.setFieldsExpired(false);
                    emitter.onComplete();
                } catch (ExceptionManager ex) {
                    GeneralError generalError = ex.getException();
                    if (!emitter.isDisposed()) {
                        emitter.onError(generalError);
                    }
                } catch (Exception e) {
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        })
                .flatMap(new Function<HashMap<String, NetworkField>, ObservableSource<List<FieldRoom>>>() {
                    @Override
                    public ObservableSource<List<FieldRoom>> apply(HashMap<String, NetworkField> stringFieldFromRetrofitHashMap) {
                        try {
                            List<FieldRoom> fieldRooms = mFieldMapper.transformHashMap(stringFieldFromRetrofitHashMap, enterpriseId);
                            return Observable.just(fieldRooms);
                        } catch (Exception e) {
                            mLogRepository.sendLog(e);
                            throw e;
                        }
                    }
                })
                .flatMap(new Function<List<FieldRoom>, ObservableSource<List<FieldRoom>>>() {
                    @Override
                    public ObservableSource<List<FieldRoom>> apply(List<FieldRoom> fieldRooms) {
                        try {
                            // Writes the whole mapped list to the cache without asking which IDs
                            // are new, then reads it back through the permissions step.
                            mFieldCache.replaceFields(fieldRooms);
                            return getFieldsWithPermissionsAsync(enterpriseId);
                        } catch (Exception e){
                            mLogRepository.sendLog(e);
                            throw e;
                        }
                    }
                });
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsWithPermissionsAsync(String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<List<FieldRoom>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FieldRoom>> emitter) {
                try {
                    // May call the server for permissions, which updates the cache, so the
                    // following cache read sees the current write flags.
                    mFieldOnlineDataNonRxImpl.getWriteFieldsPermissions(enterpriseId);
                    emitter.onNext(mFieldCache.getFieldsForEnterprise(enterpriseId));
                    emitter.onComplete();
                } catch(ExceptionManager ex) {
                    GeneralError generalError = ex.getException();
                    if (!emitter.isDisposed()) {
                        emitter.onError(generalError);
                    }
                } catch (Exception e){
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsByIdsAsync(String enterpriseId, String fieldIds) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<HashMap<String, NetworkField>>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<HashMap<String, NetworkField>>> emitter) {
                try {
                    // The network check runs before any request, so an offline device gets a
                    // NoInternetException without a call being made.
                    if (Utils.isNetworkAvailable()) {
                        emitter.onNext(mFieldRetrofitData.getFieldsByIdsCall(fieldIds));
                        emitter.onComplete();
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new NoInternetException());
                    }
                } catch (ExceptionManager ex) {
                    GeneralError generalError = ex.getException();
                    if (!emitter.isDisposed()) {
                        emitter.onError(generalError);
                    }
                } catch (Exception e){
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        }).flatMap(new Function<ArrayList<HashMap<String, NetworkField>>, ObservableSource<List<FieldRoom>>>() {
            @Override
            public ObservableSource<List<FieldRoom>> apply(ArrayList<HashMap<String, NetworkField>> hashMaps) {
                try {
                    // Only the first map in the response is used; an empty list throws
                    // IndexOutOfBoundsException, which is logged and ends the stream with onError.
                    ArrayList<FieldRoom> resultFields = mFieldMapper.transformHashMap(hashMaps.get(0), enterpriseId);
                    // The fields fetched by ID are written to the cache before they are emitted.
                    mFieldCache.updateFields(resultFields);
                    return Observable.just(resultFields);
                } catch (Exception e){
                    mLogRepository.sendLog(e);
                    throw e;
                }
            }
        });
    }

    @Override
    public Observable<FieldRoom> getClosestFieldAsync(String enterpriseId, Location location) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                try {
                    // The server answers with the closest field's numeric ID, not the field
                    // itself.
                    emitter.onNext(mFieldRetrofitData.getClosestFieldCall(enterpriseId, location));
                    emitter.onComplete();
                } catch (ExceptionManager ex) {
                    GeneralError generalError = ex.getException();
                    if (!emitter.isDisposed()) {
                        emitter.onError(generalError);
                    }
                } catch (Exception e){
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        }).flatMap(new Function<Integer, ObservableSource<FieldRoom>>() {
            @Override
            public ObservableSource<FieldRoom> apply(Integer integer) {
                // The cache is keyed by string IDs, so an ID of 42 is looked up as "42"; this
                // stage has no try/catch, so a failing lookup reaches the subscriber without a log
                // entry.
                FieldRoom resultFields = mFieldCache.getFieldById(String.valueOf(integer), enterpriseId);
                return Observable.just(resultFields);
            }
        });
    }
}
