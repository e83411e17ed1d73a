/*
 * Converts network field records into FieldRoom objects. transformHashMap walks a map of fields in
 * sorted key order and hands each value to transformField, which copies id, name, size, size unit
 * and boundary into a new FieldRoom.
 */
package com.obvolia.ops.data.model.mapper;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.field.NetworkField;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * This is mapper containing methods for transforming objects between network and database.
 */
public class FieldMapperOG {

    public ArrayList<FieldRoom> transformHashMap(HashMap<String, NetworkField> map, String enterpriseId) {
        ArrayList<FieldRoom> result = new ArrayList<>();

        // sort the keys
        Set<String> fieldUuids = map.keySet();
        // Keys are copied and sorted in natural String order, so the result order is fixed. For
        // example, keys "b2" and "a7" put the field under "a7" first, and because map keys are
        // unique each field appears once.
        ArrayList<String> sortedFieldUuids = new ArrayList<>(fieldUuids);
        Collections.sort(sortedFieldUuids);
        for (String uuidKey : sortedFieldUuids) {
            NetworkField field = map.get(uuidKey);
            result.add(transformField(field));
        }
        return result;
    }

    public FieldRoom transformField(NetworkField networkField) {
        FieldRoom fieldRoom = new FieldRoom();
        fieldRoom.setId(networkField.getId());
        fieldRoom.setName(networkField.getName());
        // Size is stored as text through String.valueOf, so a size of 40 becomes "40".
        fieldRoom.setSize(String.valueOf(networkField.getSize()));
        fieldRoom.setSizeUnit(networkField.getSizeUnit());
        JsonElement boundary = networkField.getBoundary();
        // A JSON null boundary is skipped, which leaves the FieldRoom boundary unset. Any other
        // element is stored as its JSON text.
        if (!boundary.isJsonNull()) {
            fieldRoom.setBoundary(boundary.toString());
        }
        // Every field mapped here is marked writable, whatever the network data says.
        fieldRoom.setWritePermission(true);

        return fieldRoom;
    }
}
