package com.obvolia.ops.data.repository.file;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Upload operations. The blocking methods declare IOException and GeneralError, while uploadData
 * reports through its Observable instead.
 */
public interface FileOnlineData {

    String uploadFilePhoto(List<PreUploadFileResponse> collect, List<File> cachePath, String nmaId, String trackId) throws IOException, GeneralError;

    void uploadLogFile(PreUploadLogFileResponse preUploadResponse, String path) throws IOException, GeneralError;

    void uploadLogData(String filePath) throws IOException, GeneralError;

    PreUploadFileResponse preUploadPhoto(String extension, int size) throws IOException, GeneralError;

    String completePhotoUpload(PreUploadFileResponse preUploadResponse, int size) throws IOException, GeneralError;

    void uploadPhoto(PreUploadFileResponse uploadResponse, File photoPath) throws IOException, GeneralError;

    String startBulkFilesUpload(List<InvoiceModel> selectedFilesModel, int size, String serviceType, String authToken) throws IOException, GeneralError;

    /**
     * Non-blocking form of the bulk upload. Results and failures arrive through the returned
     * Observable.
     */
    Observable<String> uploadData(List<InvoiceModel> selectedFilesModel, int size, String serviceType, String authToken);

    void startLogFileUpload(String logFilePath) throws IOException, GeneralError;
}
