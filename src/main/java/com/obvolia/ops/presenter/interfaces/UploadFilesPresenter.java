package com.obvolia.ops.presenter.interfaces;

import com.obvolia.ops.view.view.SubmitInvoiceView;

/**
 * File-upload presenter that reports through a SubmitInvoiceView bound in initPresenter.
 */
public interface UploadFilesPresenter {

    void initPresenter(SubmitInvoiceView view,int maxAllowed, String uploadResponse);

    void cancelRequests();

    String getUploadPhotoResponse();

    void onPhotosRemoved(int size);
}
