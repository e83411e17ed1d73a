/*
 * Uploads invoice files, photos and diagnostic logs to the backend, using FileRetrofitData for
 * each HTTP call, FileCache for MIME types and LogRepository to report failures. A bulk upload has
 * three steps: a pre-upload request per file returns storage post parameters and a guid, each file
 * is posted to storage, and each guid is then confirmed with a complete call. startBulkFilesUpload
 * runs the first step and hands the other two to uploadFilePhoto. The single-photo path splits the
 * same steps across preUploadPhoto, uploadPhoto and completePhotoUpload, which must be called in
 * that order with the same PreUploadFileResponse. Log upload zips files from app storage and posts
 * them after its own pre-upload.
 */
package com.obvolia.ops.data.repository.file;

import android.provider.Settings;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.InvoiceModel;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.Utils;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import com.obvolia.ops.data.constants.FileTypeConstants;

public class FileOnlineDataImpl implements FileOnlineData {

    private static String TAG = FileOnlineDataImpl.class.getSimpleName();

    private FileRetrofitData mFileRetrofitData;

    private FileCache mFileCache;

    private LogRepository mLogRepository;

    public FileOnlineDataImpl(FileRetrofitData fileRetrofitData,
                              FileCache fileCache,
                              LogRepository logRepository) {
        this.mFileRetrofitData = fileRetrofitData;
        this.mFileCache = fileCache;
        this.mLogRepository = logRepository;
    }

    @Override
    public Observable<String> uploadData(final List<InvoiceModel> dataForUpload, final int fileType, final String userOrEnterpriseId, final String ownerEntity) {
        // The work runs only on subscription, and the Observable emits exactly one string and
        // completes, or errors. Without network it emits an empty string, the same value a null
        // result from startBulkFilesUpload produces.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    String result = null;
                    if (Utils.isNetworkAvailable()) {
                        // A subscriber that disposed before the upload starts gets no emission at
                        // all.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        result = startBulkFilesUpload(dataForUpload, fileType, userOrEnterpriseId, ownerEntity);
                    }
                    emitter.onNext(TextUtils.isEmpty(result) ? "" : result);
                    emitter.onComplete();
                } catch (Exception e) {
                    // Every failure is sent to the log repository, even when the subscriber is
                    // gone; onError goes only to an emitter that is still live.
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public PreUploadFileResponse preUploadPhoto(String noteFileLink, int noteEnterpriseId) throws IOException, GeneralError {
        // The MIME type is derived from the link before the request. The upload type is always
        // USER_PHOTO and the owner is always the enterprise.
        String mimeType = mFileCache.getMimeTypeFromFile(noteFileLink);
        Response<PreUploadFileResponse> response = mFileRetrofitData.preUploadPhotoForEnterprise(noteFileLink,
                FileTypeConstants.USER_PHOTO, mimeType, String.valueOf(noteEnterpriseId));
        // A non-2xx response becomes a GeneralError of the IMAGE kind. On success the body carries
        // the storage post parameters and guid that uploadPhoto and completePhotoUpload need.
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
        }
        return response.body();
    }

    @Override
    public void uploadPhoto(PreUploadFileResponse preUploadFileResponse, File localFileToUpload) throws IOException, GeneralError {
        // false keeps the note upload interceptor off for this single-file post.
        Response<Void> uploadQueryResponse = mFileRetrofitData.uploadPhoto(preUploadFileResponse, localFileToUpload, false);

        // 200 ok  303 see other
        if (uploadQueryResponse.code() != 200 && uploadQueryResponse.code() != 303) {
            // Any other status throws an error built with code 400, whatever status the storage
            // actually returned.
            throw new ExceptionManager("", 400, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
        }
        String guid = preUploadFileResponse.getGuid();
    }

    @Override
    public String completePhotoUpload(PreUploadFileResponse preUploadFileResponse, int noteEnterpriseId) throws IOException, GeneralError {
        // Confirms the pre-upload guid with the enterprise owner, so it must follow a successful
        // uploadPhoto.
        Response<Object> completeUploadPhotoResponse = mFileRetrofitData.completeUploadPhoto(preUploadFileResponse.getGuid(),
                String.valueOf(noteEnterpriseId), "enterprise");
        if (!completeUploadPhotoResponse.isSuccessful()) {
            throw new ExceptionManager(completeUploadPhotoResponse, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
        }

        // Gson maps an untyped JSON object body to LinkedTreeMap, so the confirmed guid is read by
        // key. A body that is not a JSON object fails the cast with ClassCastException.
        return (String) ((LinkedTreeMap) completeUploadPhotoResponse.body()).get("guid");
    }

    @Override
    public String startBulkFilesUpload(List<InvoiceModel> filesToUpload, int fileType, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError {
        // uploadFilePhoto pairs the bodies and local files by index, so each accepted file must
        // add exactly one entry to every list. The raw responses are kept only for the success
        // check.
        String guid = null;
        ArrayList<Response<PreUploadFileResponse>> preUploadResponses = new ArrayList<>();
        ArrayList<PreUploadFileResponse> preUploadFileResponses = new ArrayList<>();
        ArrayList<File> localFileToUpload = new ArrayList<>();
        for (InvoiceModel fileToUpload : filesToUpload) {
            Response<PreUploadFileResponse> preUploadFileResponse = null;
            // A fresh map per file, written to the log file at the end of each iteration.
            Map<String, String> analyticsData = new HashMap<>();
            analyticsData.put("upload_file_type", formatFileTypeToText(fileType));
            String mimeType = null;
            // The model's path is used first, then a path resolved from its Uri, and an empty
            // string if it has neither.
            String actualImagePath = fileToUpload.getPath() != null ? fileToUpload.getPath() : (fileToUpload.getUri() != null ? FileUtil.filePathFrom(fileToUpload.getUri()) : "");
            // The type is read before the RUP rename, which gives every file a .png name.
            mimeType = mFileCache.getMimeTypeFromFile(actualImagePath);
            // Only the first RUP file per directory is renamed. Once rup_mobile_upload.png in that
            // directory is in localFileToUpload, later RUP files there keep their names, so two
            // RUP images in one folder give one renamed path and one original path.
            if (fileType == FileTypeConstants.RUP && !localFileToUpload.contains(new File(new File(actualImagePath).getParentFile(), "rup_mobile_upload.png"))) {
                actualImagePath = setUpRUPFile(actualImagePath);
            }
            // ownerEntity must not be null, or equals throws NullPointerException. Any value other
            // than enterprise or user sends no request and leaves the file out of the upload
            // lists.
            if (ownerEntity.equals("enterprise")) {
                preUploadFileResponse = mFileRetrofitData.preUploadPhotoForEnterprise(actualImagePath, fileType, mimeType, userOrEnterpriseId);
                analyticsData.put("upload_entity", "Enterprise, id " + (userOrEnterpriseId != null ? userOrEnterpriseId : "null"));
            } else if (ownerEntity.equals("user")) {
                preUploadFileResponse = mFileRetrofitData.preUploadPhotoForUser(actualImagePath, fileType, mimeType, userOrEnterpriseId);
                analyticsData.put("upload_entity", "User, id " + (userOrEnterpriseId != null ? userOrEnterpriseId : "null"));
            }
            // Failed responses are still collected here, so areResponsesSuccessful raises their
            // error only after every file has been logged.
            if (preUploadFileResponse != null) {
                preUploadResponses.add(preUploadFileResponse);
                preUploadFileResponses.add(preUploadFileResponse.body());
                localFileToUpload.add(new File(actualImagePath));
                analyticsData.put("upload_response_code", String.valueOf(preUploadFileResponse.code()));
                analyticsData.put("upload_error_message", preUploadFileResponse.errorBody() != null ? preUploadFileResponse.errorBody().toString() : "null");
                // a failed pre-upload has no body; the error is raised below by areResponsesSuccessful
                analyticsData.put("upload_path", preUploadFileResponse.body() != null && preUploadFileResponse.body().getUrl() != null ? preUploadFileResponse.body().getUrl(): "null");
            } else {
                analyticsData.put("upload_error_message", "Response null");
            }
            FileUtil.generateLogFile(analyticsData.toString(), Fbn.getInstance().getApplicationContext());
        }
        // This either throws on the first failed pre-upload or returns true, so no file is posted
        // unless every pre-upload succeeded. An empty input passes through and yields the text []
        // from uploadFilePhoto.
        if (areResponsesSuccessful(preUploadResponses)) {
            guid = uploadFilePhoto(preUploadFileResponses, localFileToUpload, userOrEnterpriseId, ownerEntity);
        }
        return guid;
    }

    /**
     * Renames the file in place to rup_mobile_upload.png in its own directory and returns the new
     * path, or returns the original path if the rename fails. The path must contain a slash;
     * otherwise lastIndexOf gives -1 and substring throws.
     */
    private String setUpRUPFile(String actualFile) {
        File dir = new File(actualFile.substring(0, actualFile.lastIndexOf("/")));
        File rupFile = new File(actualFile);
        File newRupFile = new File(dir, "rup_mobile_upload.png");
        if (!rupFile.renameTo(newRupFile)) {
            return actualFile;
        }
        return newRupFile.toString();
    }

    /**
     * Throws the first failure as an IMAGE GeneralError and never returns false.
     */
    private boolean areResponsesSuccessful(List<Response<PreUploadFileResponse>> preUploadResponses) throws GeneralError {
        for (Response<PreUploadFileResponse> response : preUploadResponses) {
            if (!response.isSuccessful()) {
                throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
            }
        }
        return true;
    }

    @Override
    public String uploadFilePhoto(List<PreUploadFileResponse> preUploadFileResponse, List<File> localFileToUpload, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError {
        // true enables the upload interceptor for each storage post. FileRetrofitData posts and
        // confirms every file and returns the joined confirmation bodies.
        return mFileRetrofitData.uploadFilePhoto(preUploadFileResponse, localFileToUpload, true, userOrEnterpriseId, ownerEntity);
    }

    @Override
    public void uploadLogFile(PreUploadLogFileResponse preUploadLogFileResponse, String userId) throws IOException, GeneralError {
        // Bundles four fixed files from the app files directory into mobile_logs_<userId>.zip, for
        // example mobile_logs_42.zip for user 42. This is the same name startLogFileUpload
        // announced in its pre-upload.
        FileUtil.zip(new String[]{Fbn.getInstance().getApplicationContext().getFilesDir() + "/device_info.json",
                        Fbn.getInstance().getApplicationContext().getFilesDir() + "/sync_notes.json",
                        Fbn.getInstance().getApplicationContext().getFilesDir() + "/log_part_1.txt",
                        Fbn.getInstance().getApplicationContext().getFilesDir() + "/log_part_2.txt"},
                Fbn.getInstance().getApplicationContext().getFilesDir() + "/mobile_logs_" + userId + ".zip");
        File logsFile = new File(Fbn.getInstance().getApplicationContext().getFilesDir() + "/mobile_logs_" + userId + ".zip");
        mFileRetrofitData.uploadLogFile(preUploadLogFileResponse, logsFile);
    }

    @Override
    public void uploadLogData(String userId) throws IOException, GeneralError {
        startLogFileUpload(userId);
    }

    @Override
    public void startLogFileUpload(String userId) throws IOException, GeneralError {

        // An empty or null user id becomes 0, which also names the zip mobile_logs_0.zip.
        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }

        // ANDROID_ID is sent as the device id with the pre-upload.
        String androidId = Settings.Secure.getString(Fbn.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Response<PreUploadLogFileResponse> preUploadLogFileResponse = mFileRetrofitData.preUploadLogFile(userId, androidId, "mobile_logs_" + userId + ".zip");
        // An unsuccessful pre-upload ends quietly: no zip is made and no error is raised.
        if (preUploadLogFileResponse.isSuccessful()) {
            uploadLogFile(preUploadLogFileResponse.body(), userId);
        }
    }

    /**
     * Format the file upload type from an int to a formatted text
     *
     * @param fileType the file type int
     * @return the formatted text
     */
    private String formatFileTypeToText(int fileType) {
        String action;
        switch (fileType) {
            case FileTypeConstants.USER_PHOTO:
                action = "USER_PHOTO";
                break;
            case FileTypeConstants.INVOICES:
                action = "INVOICES";
                break;
            case FileTypeConstants.MONITOR:
                action = "MONITOR";
                break;
            case FileTypeConstants.UNKNOWN:
                action = "UNKNOWN";
                break;
            case FileTypeConstants.RUP:
                action = "RUP";
                break;
            // Any type not listed is logged as an empty string.
            default:
                action = "";
        }
        return action;
    }
}
