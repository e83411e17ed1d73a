/*
 * Gives callers a single object for field data by forwarding each call to a store obtained from
 * FieldDataFactory, and keeps no field data of its own. Rx calls go to the online store, blocking
 * calls go to the non-Rx store, and cache reads go to the local store. The exception is
 * getFieldsAsync, which uses the factory's general createStore. A store is requested from the
 * factory on every call, so which object handles a call is decided by the factory at that time.
 */
package com.obvolia.ops.data.repository.fields;

import android.location.Location;

import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.mapper.timeline.YieldPredictionMapperImpl;
import com.obvolia.ops.data.model.operation.YieldPrediction;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * Repository to manipulate FieldRoom data from multiples sources.
 */
public class FieldRepository implements FieldOnlineData, FieldOnlineDataNonRx, FieldLocalData {

    /**
     * The only source of stores; it is set once through the injected constructor.
     */
    private final FieldDataFactory mFieldFactory;
    /**
     * Filled by the Toothpick member injector after construction, not by the constructor.
     */
    @Inject
    YieldPredictionMapperImpl mYieldPrediction;

    @Inject
    public FieldRepository(FieldDataFactory fieldFactory) {
        this.mFieldFactory = fieldFactory;
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsAsync(String enterpriseId) {
        // Uses createStore rather than createOnlineStore, so the store that runs it is the one the
        // factory picks.
        return mFieldFactory.createStore().getFieldsAsync(enterpriseId);
    }

    @Override
    public YieldPrediction getYieldPredictionsForField(int fieldId) throws GeneralError {
        // Blocking, and may throw GeneralError; compare getYieldPredictionForField below, which
        // returns an Observable from the local store.
        return mFieldFactory.createNonRx().getYieldPredictionsForField(fieldId);
    }
    @Override
    public Observable<YieldPrediction> getYieldPredictionForField(int fieldId) {
        // Reads only the cached prediction and never calls the server.
        return mFieldFactory.createLocalStore().getYieldPredictionForField(fieldId);
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsByIdsAsync(String enterpriseId, String ids) {
        // Goes to the online store, which writes the fetched fields to the cache; the blocking
        // getFieldsByIds below does not.
        return mFieldFactory.createOnlineStore().getFieldsByIdsAsync(enterpriseId, ids);
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsWithBoundaryAsync(String enterpriseId) {
        return mFieldFactory.createOnlineStore().getFieldsWithBoundaryAsync(enterpriseId);
    }

    @Override
    public Observable<List<FieldRoom>> getFieldsWithPermissionsAsync(String enterpriseId) {
        return mFieldFactory.createOnlineStore().getFieldsWithPermissionsAsync(enterpriseId);
    }

    @Override
    public Observable<FieldRoom> getClosestFieldAsync(String enterpriseId, Location location) {
        return mFieldFactory.createOnlineStore().getClosestFieldAsync(enterpriseId, location);
    }

    @Override
    public Observable<FieldRoom> getFieldByIdAsync(String fieldId, String enterpriseId) {
        return mFieldFactory.createLocalStore().getFieldByIdAsync(fieldId, enterpriseId);
    }

    @Override
    public Maybe<FieldRoom> getFieldByIdAsyncMaybe(String enterpriseId, String fieldId) {
        return mFieldFactory.createLocalStore().getFieldByIdAsyncMaybe(enterpriseId, fieldId);
    }

    @Override
    public FieldRoom getFieldById(String fieldId, String enterpriseId) {
        return mFieldFactory.createLocalStore().getFieldById(fieldId, enterpriseId);
    }

    @Override
    public Observable<Boolean> expireFields() {
        return mFieldFactory.createLocalStore().expireFields();
    }

    @Override
    public Observable<Boolean> resetFieldExpiration() {
        return mFieldFactory.createLocalStore().resetFieldExpiration();
    }

    @Override
    public Observable<Boolean> areFieldsAvailableAsync(String enterpriseId) {
        return mFieldFactory.createLocalStore().areFieldsAvailableAsync(enterpriseId);
    }

    @Override
    public Boolean areFieldsInDb(String enterpriseId) {
        return mFieldFactory.createLocalStore().areFieldsInDb(enterpriseId);
    }

    @Override
    public Observable<Boolean> hasFieldWritePermission(String fieldId) {
        return mFieldFactory.createLocalStore().hasFieldWritePermission(fieldId);
    }

    @Override
    public List<FieldRoom> getFields(String enterpriseId) throws IOException, ExceptionManager {
        // Blocking network call that also changes the cache and the session's permission flag, so
        // it must not run on the main thread.
        return mFieldFactory.createNonRx().getFields(enterpriseId);
    }

    @Override
    public List<FieldRoom> getFieldsByIds(String enterpriseId, String ids) throws IOException, ExceptionManager {
        return mFieldFactory.createNonRx().getFieldsByIds(enterpriseId, ids);
    }

    @Override
    public void getWriteFieldsPermissions(String enterpriseId) throws IOException, ExceptionManager {
        mFieldFactory.createNonRx().getWriteFieldsPermissions(enterpriseId);
    }


    @Override
    public List<FieldRoom> getLocalFields(String enterpriseId) {
        // Synchronous cache read with no network call.
        return mFieldFactory.createLocalStore().getLocalFields(enterpriseId);
    }

    @Override
    public List<FieldRoom> getDistinctFields(String enterpriseId) {
        return mFieldFactory.createLocalStore().getDistinctFields(enterpriseId);
    }

}
