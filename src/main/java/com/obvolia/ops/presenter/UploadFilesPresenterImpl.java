/*
 * Drives the file-upload screen. It keeps the list of picked files, toggles the view between its
 * landing and gallery states, and sends the files to the upload use case. initPresenter must run
 * first, since almost every method calls the view it stores. Files come from the camera or from
 * the device gallery, which is opened only once both storage permissions are granted. Picked URIs
 * are turned into InvoiceModel entries and appended to the shared list. submitUploadData sends
 * that list, together with the owner entity and selection type, and UploadSubscriber reports the
 * outcome to the view.
 */
package com.obvolia.ops.presenter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.UploadFileUseCase;
import com.obvolia.ops.presenter.interfaces.UploadFilesPresenter;
import com.obvolia.ops.view.util.Utils;
import com.obvolia.ops.view.view.SubmitInvoiceView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadFilesPresenterImpl implements UploadFilesPresenter {
    private SubmitInvoiceView mView;
    private FileRepository mFileRepository;
    private UploadFileUseCase mUploadDataUseCase;
    private LogRepository mLogRepository;
    /**
     * -1 means no file type has been selected yet; onFileTypeSelected treats it as the landing
     * state.
     */
    private int mSelectionType = -1;
    private List<InvoiceModel> mFileModels = new ArrayList<>();
    private String mUploadPhotoResponse;
    private String mOwnerEntity;

    /**
     * Leaves every dependency null, so only the injected constructor yields a presenter that can
     * upload.
     */
    public UploadFilesPresenterImpl() {

    }

    @Inject
    public UploadFilesPresenterImpl(FileRepository fileRepository,
                                    UploadFileUseCase uploadFileUseCase,
                                    LogRepository logRepository) {
        mFileRepository = fileRepository;
        mUploadDataUseCase = uploadFileUseCase;
        mLogRepository = logRepository;
    }

    @Override
    public void initPresenter(SubmitInvoiceView view, int selectionType, String ownerEntity) {
        mView = view;
        mOwnerEntity = ownerEntity;
        // The selection type passed in at init decides whether the screen starts on the landing
        // container or the gallery.
        onFileTypeSelected(selectionType);
    }

    private void onFileTypeSelected(int selectionType) {
        mSelectionType = selectionType;
        if (selectionType != -1) {
            mView.hideLandingContainer();
            mView.showPhotosGallery();
            mView.enablePhotoAndLibraryButtons();
            // In both branches submit starts disabled; it is enabled only once a file is added to
            // the gallery.
            mView.disableSubmitButton();
        } else {
            mView.showLandingContainer();
            mView.hidePhotosGallery();
            mView.disablePhotoAndLibraryButtons();
            mView.disableSubmitButton();
        }
    }

    @Override
    public void cancelRequests() {
        mUploadDataUseCase.clear();
    }

    //region Take Photo
    public void openCamera() {
        mView.openCamera();
    }
    //endregion

    //region Open Library
    public void openPhotoLibrary() {
        // The gallery opens only when permissions are already held. Otherwise the view is asked to
        // request them and nothing else happens on this call.
        if (!askForExternalStoragePermissions()) {
            try {
                checkExternalStorageState();
            } catch (SecurityException error) {
                // A SecurityException from the media-scan broadcast is logged but does not stop
                // the device gallery from opening.
                mLogRepository.sendLog(error);
            }
            mView.openDeviceGallery();
        }
    }

    public void checkExternalStorageState() {
        // The media-scan broadcast is sent only when external storage is mounted; in any other
        // state the method does nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(Environment.getExternalStorageDirectory());
            mediaScanIntent.setData(uri);
            mView.context().sendBroadcast(mediaScanIntent);
        }
    }

    private boolean hasExternalStoragePermissions() {
        boolean hasWritePermission = ContextCompat
                .checkSelfPermission(mView.context(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPermission = ContextCompat
                .checkSelfPermission(mView.context(), READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        // Both write and read permission must be granted; either one missing counts as no access.
        return hasWritePermission && hasReadPermission;
    }

    /**
     * Returns true when it had to prompt the user, which tells openPhotoLibrary to stop. It
     * returns false when access is already there.
     */
    public boolean askForExternalStoragePermissions() {
        if (!hasExternalStoragePermissions()) {
            mView.askForPermissions();
            return true;
        }
        return false;
    }

    public void getDataAndAddToGallery(Intent data) {
        ArrayList<InvoiceModel> images = new ArrayList<>();

        Uri[] uris;

        ClipData clip = data.getClipData();

        // A multi-select result carries its URIs in ClipData. For example, three picked images
        // give a three-element array, while a single pick falls back to data.getData().
        if (clip != null && clip.getItemCount() > 0) {
            uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
        } else {
            uris = new Uri[]{data.getData()};
        }
        for (Uri uri : uris) {
            InputStream input;
            try {
                input = mView.context().getContentResolver().openInputStream(uri);
                // The stream is opened and decoded before the model is built. An IOException is
                // printed and the loop still builds a model for that URI.
                BitmapFactory.decodeStream(input);
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            final InvoiceModel image = mFileRepository
                    .getFileFromContentProvider(uri);
            images.add(image);
        }

        // Every URI produces one entry, so N picked files append N models to mFileModels.
        addPhotoToGallery(images);
    }

    /**
     * Wraps each path in a new InvoiceModel before appending, then switches the view to the
     * gallery with submit enabled.
     */
    public void addPhotoToGallery(List<String> uploadsPaths) {
        for (String path : uploadsPaths)
            mFileModels.add(new InvoiceModel(path));

        mView.refreshList();
        mView.hideLandingContainer();
        mView.showPhotosGallery();
        mView.enableSubmitButton();
    }

    /**
     * Appends to the existing list rather than replacing it, so repeated picks accumulate.
     */
    public void addPhotoToGallery(ArrayList<InvoiceModel> uploads) {
        mFileModels.addAll(uploads);

        mView.refreshList();
        mView.hideLandingContainer();
        mView.showPhotosGallery();
        mView.enableSubmitButton();
    }

    @Override
    public void onPhotosRemoved(int selectedPhotos) {
        // The actions container depends on the selection count, but the gallery state depends on
        // how many files remain. For example, with 0 selected and 2 files left, actions are hidden
        // while the gallery and submit stay shown.
        mView.handleActionsContainer(selectedPhotos > 0);
        if (mFileModels.size() > 0) {
            mView.hideLandingContainer();
            mView.showPhotosGallery();
            mView.enableSubmitButton();
        } else {
            mView.showLandingContainer();
            mView.hidePhotosGallery();
            mView.disableSubmitButton();
        }
    }

    public void submitUploadData() {
        // The network is checked before showing loading, so an offline tap shows only the
        // no-internet error.
        if (!hasNetworkConnection()) {
            mView.showNoInternetError();
            return;
        }

        mView.showLoading();

        // The use case receives the live file list along with the owner entity set in
        // initPresenter and the current selection type.
        mUploadDataUseCase.execute(new UploadSubscriber(),
                mOwnerEntity,
                mFileModels,
                mSelectionType);
    }

    public boolean hasNetworkConnection() {
        return Utils.isNetworkAvailable();
    }

    @Override
    public String getUploadPhotoResponse() {
        return mUploadPhotoResponse;
    }

    //region Getters/Setters
    public void setSelectionType(int selectionType) {
        this.mSelectionType = selectionType;
    }

    public int getSelectionType() {
        return mSelectionType;
    }

    /**
     * Returns the presenter's own list, so changes made by the caller alter what gets uploaded.
     */
    public List<InvoiceModel> getFileModels() {
        return mFileModels;
    }
    //endregion

    //region Subscribers
    private class UploadSubscriber extends ActionObserver {
        @Override
        public void onNext(@NonNull Object response) {
            if (response != null) {
                // The response is cast to String and kept for getUploadPhotoResponse before
                // success is shown; a null response changes nothing.
                mUploadPhotoResponse = (String) response;
                mView.showSuccessSubmit();
            }
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            mView.hideLoading();
            // On failure, loading is hidden and a fixed error message is shown, whatever the
            // throwable was.
            mView.showUploadError("Error in upload");
        }

        @Override
        public void onComplete() {
        }
    }
    //endregion
}
