/*
 * Serves as the single entry point for file work by implementing both FileLocalData and
 * FileOnlineData and forwarding each call, with its arguments unchanged, to a store from
 * FileDataFactory. Upload and log methods go to createOnlineStore, while image, path and
 * content-provider methods go to createLocalStore. The store is requested again on every call, and
 * results and exceptions pass straight back to the caller.
 */
package com.obvolia.ops.data.repository.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class FileRepository implements FileLocalData, FileOnlineData {

    /**
     * Supplies the online and local stores; the repository keeps no other state.
     */
    private FileDataFactory mFileDataFactory;

    /**
     * Built through injection: FileRepository__Factory resolves the FileDataFactory from the
     * requesting scope.
     */
    @Inject
    FileRepository(FileDataFactory fileDataFactory) {
        mFileDataFactory = fileDataFactory;
    }

    @Override
    public Observable<String> uploadData(List<InvoiceModel> dataForUpload, final int fileType, String userOrEnterpriseId, String ownerEntity) {
        // Returns the online store's Observable as it is, so nothing is uploaded until a caller
        // subscribes.
        return mFileDataFactory.createOnlineStore().uploadData(dataForUpload, fileType, userOrEnterpriseId, ownerEntity);
    }

    @Override
    public PreUploadFileResponse preUploadPhoto(String noteFileLink, int noteEnterpriseId) throws IOException, GeneralError {
        return mFileDataFactory.createOnlineStore().preUploadPhoto(noteFileLink, noteEnterpriseId);
    }

    @Override
    public void uploadPhoto(PreUploadFileResponse preUploadFileResponse, File localFileToUpload) throws IOException, GeneralError {
        mFileDataFactory.createOnlineStore().uploadPhoto(preUploadFileResponse, localFileToUpload);
    }

    @Override
    public String completePhotoUpload(PreUploadFileResponse preUploadFileResponse, int noteEnterpriseId) throws IOException, GeneralError {
        return mFileDataFactory.createOnlineStore().completePhotoUpload(preUploadFileResponse, noteEnterpriseId);
    }

    @Override
    public String startBulkFilesUpload(List<InvoiceModel> filesToUpload, final int fileType, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError {
        // In FileOnlineDataImpl this runs the pre-upload, storage post and confirm sequence on the
        // calling thread; only uploadData wraps it in an Observable.
        return mFileDataFactory.createOnlineStore().startBulkFilesUpload(filesToUpload, fileType, userOrEnterpriseId, ownerEntity);
    }

    @Override
    public String uploadFilePhoto(List<PreUploadFileResponse> preUploadFileResponse, List<File> localFileToUpload, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError {
        return mFileDataFactory.createOnlineStore().uploadFilePhoto(preUploadFileResponse, localFileToUpload, userOrEnterpriseId, ownerEntity);
    }

    /**
     * Local image saving is likewise handed back as the store's Observable.
     */
    @Override
    public Observable<String> saveImage(final Context context, final byte[] data, final int mRotationAngle) {
        return mFileDataFactory.createLocalStore().saveImage(context, data, mRotationAngle);
    }

    @Override
    public String getImagePath(PhotoModelRoom photoModel) {
        return mFileDataFactory.createLocalStore().getImagePath(photoModel);
    }

    @Override
    public boolean isFileReadable(String imagePath) {
        return mFileDataFactory.createLocalStore().isFileReadable(imagePath);
    }

    @Override
    public List<String> extractFilesPathFromContentProvider(Uri[] rawUriFiles, Context context) {
        return mFileDataFactory.createLocalStore().extractFilesPathFromContentProvider(rawUriFiles, context);
    }

    @Override
    public InvoiceModel getFileFromContentProvider(Uri selectedImageUri) {
        return mFileDataFactory.createLocalStore().getFileFromContentProvider(selectedImageUri);
    }

    @Override
    public Uri[] extractImagesUriFromIntent(Intent data) {
        return mFileDataFactory.createLocalStore().extractImagesUriFromIntent(data);
    }

    @Override
    public Observable<Object> cacheCurrentPhotos(final String[] currentPhotoPath) {
        return mFileDataFactory.createLocalStore().cacheCurrentPhotos(currentPhotoPath);
    }

    @Override
    public String moveFileToCache(String newPath) throws IOException {
        // Any IOException from the local store propagates unchanged.
        return mFileDataFactory.createLocalStore().moveFileToCache(newPath);
    }

    @Override
    public void uploadLogData(String userId) throws IOException, GeneralError {
        // uploadLogData and startLogFileUpload both reach the same pre-upload, zip and post
        // sequence in FileOnlineDataImpl. uploadLogFile skips the pre-upload, so its response must
        // be supplied.
        mFileDataFactory.createOnlineStore().uploadLogData(userId);
    }

    @Override
    public void startLogFileUpload(String userId) throws IOException, GeneralError {
        mFileDataFactory.createOnlineStore().startLogFileUpload(userId);
    }

    @Override
    public void uploadLogFile(PreUploadLogFileResponse preUploadLogFileResponse, String userId) throws IOException, GeneralError {
        mFileDataFactory.createOnlineStore().uploadLogFile(preUploadLogFileResponse, userId);
    }
}
