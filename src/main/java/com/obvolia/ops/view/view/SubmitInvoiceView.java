/*
 * Adds invoice-submission controls to LoadDataView. Most come in enable/disable or show/hide
 * pairs, covering the submit button, photo and library buttons, gallery and landing container.
 */
package com.obvolia.ops.view.view;

public interface SubmitInvoiceView extends LoadDataView {

    void handleActionsContainer(boolean isVisible);

    void refreshList();

    void enableSubmitButton();

    void disableSubmitButton();

    void showSuccessSubmit();

    void hideLandingContainer();

    void showLandingContainer();

    void disablePhotoAndLibraryButtons();

    void enablePhotoAndLibraryButtons();

    void showPhotosGallery();

    void hidePhotosGallery();

    /**
     * Also covers camera, device gallery, permission requests and the offline error.
     */
    void openCamera();

    void openDeviceGallery();

    void askForPermissions();

    void showNoInternetError();
}
