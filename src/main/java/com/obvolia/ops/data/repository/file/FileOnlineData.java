/*
 * Declares the network side of file handling: photo, bulk file and log uploads that throw
 * IOException or GeneralError. preUploadPhoto returns a PreUploadFileResponse, and uploadPhoto and
 * completePhotoUpload take that type back in. uploadData is the only method that returns an
 * Observable instead of throwing.
 */
package com.obvolia.ops.data.repository.file;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileOnlineData {

    /**
     * Takes one PreUploadFileResponse list alongside the local files, plus an owner id and entity
     * string, and returns a string result.
     */
    String uploadFilePhoto(List<PreUploadFileResponse> preUploadFileResponses, List<File> localFilesToUpload, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError;

    void uploadLogFile(PreUploadLogFileResponse preUploadResponse, String userId) throws IOException, GeneralError;

    void uploadLogData(String userId) throws IOException, GeneralError;

    PreUploadFileResponse preUploadPhoto(String noteFileLink, int noteEnterpriseId) throws IOException, GeneralError;

    String completePhotoUpload(PreUploadFileResponse preUploadResponse, int noteEnterpriseId) throws IOException, GeneralError;

    void uploadPhoto(PreUploadFileResponse uploadResponse, File photoPath) throws IOException, GeneralError;

    String startBulkFilesUpload(List<InvoiceModel> selectedFilesModel, int fileType, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError;

    Observable<String> uploadData(List<InvoiceModel> selectedFilesModel, int fileType, String userOrEnterpriseId, String ownerEntity);

    void startLogFileUpload(String userId) throws IOException, GeneralError;
}
