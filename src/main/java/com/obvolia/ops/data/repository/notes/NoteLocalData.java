/*
 * Local-storage contract for observation notes, covering writes, enterprise-wide reads, a
 * field-scoped query delivered through an RxJava Observable, and a diagnostic hook that logs the
 * ids already saved.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NoteLocalData {
    void saveNote(ObservationModelRoom observation);

    List<ObservationModelRoom> getAllNotes(String enterpriseId);

    List<ObservationModelRoom> getAllNotes(String enterpriseId, HashMap<String, FieldRoom> mFieldsIdMap);

    Observable<List<ObservationModelRoom>> getNotesByPinsAndFieldId(String id, String selectedFieldId);

    void logSavedNotesIds();
}
