/*
 * Wraps one observation's photos for display, keeping both its photo models and its list of photo
 * guids. When any model has a status that is neither null nor deleted, those models are shown.
 * Otherwise it falls back to the guid list and wraps each guid in a fresh PhotoModelRoom with no
 * path or status.
 */
package com.obvolia.ops.data.model.image;

import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;

import java.util.ArrayList;
import java.util.List;

public class ImageContainer {

    private final List<PhotoModelRoom> mPhotoModels;
    private List<String> mPhotoGuids;

    /**
     * Both lists are used exactly as the observation returns them; mPhotoModels must be non-null
     * for getImagesToDisplay to run.
     */
    public ImageContainer(ObservationModelRoom observationModel) {
        mPhotoGuids = observationModel.getPhotos();
        mPhotoModels = observationModel.getPhotosModel();
    }

    public ArrayList<PhotoModelRoom> getImagesToDisplay() {
        ArrayList<PhotoModelRoom> answer = new ArrayList<>();
        for (PhotoModelRoom photo : mPhotoModels) {
            // Photos with a null sync status are dropped along with deleted ones.
            if (photo.getSyncStatus() != null && photo.getSyncStatus() != SyncObject.Deleted.ordinal()) {
                answer.add(photo);
            }
        }
        return answer;
    }


    public List<String> getPhotoGuids() {
        return mPhotoGuids;
    }

    public void setPhotoGuids(List<String> photoGuids) {
        mPhotoGuids = photoGuids;
    }

    /**
     * Each call to getImagesToDisplay rebuilds the filtered list. For example, three models with
     * one deleted give 2, and all models deleted with four guids give 4.
     */
    public int getSize() {
        if (getImagesToDisplay() != null && getImagesToDisplay().size() > 0) {
            return getImagesToDisplay().size();
        } else if (getPhotoGuids() != null) {
            return getPhotoGuids().size();
        }
        return 0;
    }

    /**
     * Index i must be in range for whichever list is used. In the fallback a new model is built on
     * each call, so changes made to it are not kept.
     */
    public PhotoModelRoom getImage(int i) {
        return getImagesToDisplay().size() > 0 ? getImagesToDisplay().get(i)
                : new PhotoModelRoom(null, null, getPhotoGuids().get(i));
    }

    //Check if there are images to display
    public  boolean isContainerVisible(ArrayList<PhotoModelRoom> images)
    {
        // Uses the list the caller passes in instead of recomputing it. True when that list or the
        // guid list is non-empty.
        return (images.size() > 0 ||(getPhotoGuids() != null && getPhotoGuids().size() > 0));
    }
}
