/*
 * Declares the reactive note operations, each returning an RxJava Observable; the shown
 * implementation does its network work only when someone subscribes.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import io.reactivex.Observable;

public interface NoteOnlineRxData {
    Observable<Boolean> getTwoPagesOfNotesAsync(String enterpriseId);

    Observable<Boolean> deleteRecordAsync(ObservationModelRoom modelRoom);

    Observable<Object> getNoteDetailsAsync(ObservationModelRoom insertedOrModified);

    Observable<Object> getAllNotesWithoutImagesAsync(String enterpriseId);
}
