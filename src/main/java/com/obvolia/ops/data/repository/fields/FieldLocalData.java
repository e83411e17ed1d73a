/*
 * Extends FieldData with reads and flag operations served from the local field cache, mixing
 * plain, Maybe and Observable return types.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.YieldPrediction;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface FieldLocalData extends FieldData {
    FieldRoom getFieldById(String fieldId, String enterpriseId);

    /**
     * Note the argument order: this Maybe lookup takes enterpriseId first, while getFieldById and
     * getFieldByIdAsync take fieldId first.
     */
    Maybe<FieldRoom> getFieldByIdAsyncMaybe(String enterpriseId, String fieldId);

    Observable<Boolean> expireFields();

    Observable<Boolean> areFieldsAvailableAsync(String enterpriseId);

    Observable<Boolean> hasFieldWritePermission(String fieldId);

    Observable<Boolean> resetFieldExpiration();

    List<FieldRoom> getLocalFields(String enterpriseId);

    List<FieldRoom> getDistinctFields(String enterpriseId);

    Observable<FieldRoom> getFieldByIdAsync(String fieldId, String enterpriseId);

    Observable<YieldPrediction> getYieldPredictionForField(int yieldPredictionId);

    Boolean areFieldsInDb(String enterpriseId);
}
