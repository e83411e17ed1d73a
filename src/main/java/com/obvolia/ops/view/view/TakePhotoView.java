/*
 * Contract for a photo-taking screen that collects photo paths, gives the note's current photos
 * and can finish or open the record fragment.
 */
package com.obvolia.ops.view.view;

import android.content.Context;

import com.obvolia.ops.data.model.image.PhotoModelRoom;

import java.util.ArrayList;

public interface TakePhotoView {

    void addPhotoPath(String path);

    void finish();

    void openRecordFragment();

    Context context();

    ArrayList<PhotoModelRoom> getNotePhotos();
}
