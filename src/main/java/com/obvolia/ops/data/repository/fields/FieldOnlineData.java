/*
 * Extends FieldData with remote field queries: fields with boundaries, fields selected by an ids
 * string, fields with permissions, and the field closest to an Android Location.
 */
package com.obvolia.ops.data.repository.fields;

import android.location.Location;

import com.obvolia.ops.data.model.field.FieldRoom;

import io.reactivex.Observable;

import java.util.List;

public interface FieldOnlineData extends FieldData {
    Observable<List<FieldRoom>> getFieldsWithBoundaryAsync(String enterpriseId);

    Observable<List<FieldRoom>> getFieldsByIdsAsync(String enterpriseId, String ids);

    Observable<List<FieldRoom>> getFieldsWithPermissionsAsync(String enterpriseId);

    Observable<FieldRoom> getClosestFieldAsync(String enterpriseId, Location myLocation);
}
