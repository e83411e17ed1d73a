/*
 * Declares the one read shared by the field stores: an enterprise's fields as an Observable list.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.model.field.FieldRoom;

import io.reactivex.Observable;

import java.util.List;

public interface FieldData {
    Observable<List<FieldRoom>> getFieldsAsync(String enterpriseId);
}
