/*
 * Contract for a file-upload presenter bound to a SubmitInvoiceView with a selection type and
 * owner entity; it cancels requests, exposes the upload response as a String and receives a photo
 * count on removal.
 */
package com.obvolia.ops.presenter.interfaces;

import com.obvolia.ops.view.view.SubmitInvoiceView;

public interface UploadFilesPresenter {

    void initPresenter(SubmitInvoiceView view,int selectionType, String ownerEntity);

    void cancelRequests();

    String getUploadPhotoResponse();

    void onPhotosRemoved(int selectedPhotos);
}
