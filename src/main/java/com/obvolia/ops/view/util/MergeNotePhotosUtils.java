/*
 * Copies the photo lists from one note to another. The destination gets new list objects, and each
 * of its lists is replaced only when the source holds at least one entry.
 */
package com.obvolia.ops.view.util;

import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import java.util.ArrayList;
import java.util.List;

public class MergeNotePhotosUtils {
    
    public static void copyNotePhotos(ObservationModelRoom sourceNote, ObservationModelRoom destNote) {
        List<String> photosList = new ArrayList<>();
        List photosModelList = new ArrayList<>();
        
        // A null source leaves both lists empty, so the destination is not touched.
        if (sourceNote != null) {
            if (sourceNote.getPhotos() != null) {
                photosList.addAll(sourceNote.getPhotos());
            }

            if (sourceNote.getPhotosModel() != null) {
                photosModelList.addAll(sourceNote.getPhotosModel());
            }
        }

        if (destNote != null) {
            if (photosList.size() > 0) {
                destNote.setPhotos(photosList);
            }

            if (photosModelList.size() > 0) {
                destNote.setPhotosModel(photosModelList);
            }
        }
    }

}
