/*
 * Declares the field cache contract: storing and replacing FieldRoom lists and yield predictions,
 * reading an enterprise's fields either synchronously or as RxJava Maybe, keeping an expired flag,
 * and checking whether fields exist and are writable.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.error.FieldsNotFoundException;
import com.obvolia.ops.data.error.FieldsNotWritableException;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.field.FieldsPermission;
import com.obvolia.ops.data.model.operation.YieldPrediction;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.List;

public interface FieldCache {

    void updateFields(List<FieldRoom> fieldList);

    void updateYieldPredictions(YieldPrediction yieldPrediction);

    void replaceFields(List<FieldRoom> fieldList);

    FieldsPermission getQueryFieldsForPermissions(String enterpriseId, String type);

    String replaceFieldAndRetrieveTheNewFieldIds(String enterpriseId, List<FieldRoom> fieldRooms);

    void checkFieldPermissionStatus(FieldsPermission queryFieldsForPermissions, HashMap<String, Boolean> permissions);

    List<FieldRoom> getFields(String enterpriseId);

    List<FieldRoom> getDistinctFields(String enterpriseId);

    /**
     * Note the argument order: this lookup takes fieldId first, while getFieldByIdAsync takes
     * enterpriseId first.
     */
    FieldRoom getFieldById(String fieldId, String enterpriseId);

    Maybe<FieldRoom> getFieldByIdAsync(String enterpriseId, String fieldId);

    Maybe<YieldPrediction> getYieldPredictionsByField(int id);

    List<FieldRoom> getFieldsForEnterprise(String enterpriseId);

    /**
     * Works together with expireFields and resetFieldExpiration; FieldDataFactory reads it to
     * choose between the online and local stores.
     */
    boolean isExpired();

    void expireFields();

    void resetFieldExpiration();

    /**
     * Returns normally only when the enterprise has fields and at least one of them is writable;
     * otherwise the exception type shows which check failed.
     */
    void areFieldsAvailable(String enterpriseId) throws FieldsNotFoundException, FieldsNotWritableException;

    boolean hasFieldWritePermission(String fieldId);

    boolean areFieldsInDb(String enterpriseId);
}
