/*
 * Makes the Retrofit calls for file and log uploads. Pre-upload and confirm requests go to the web
 * head API, while file bytes are posted to a storage instance built from the URL each pre-upload
 * returns. Every method blocks on execute, so on Android it must run off the main thread. Before
 * storage posts begin, the total size is posted on the default EventBus as an UploadProgressEvent.
 */
package com.obvolia.ops.data.repository.file;

import android.util.Log;

import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.events.UploadProgressEvent;
import com.obvolia.ops.data.model.image.FileToUploadForEnterprise;
import com.obvolia.ops.data.model.image.FileToUploadForUser;
import com.obvolia.ops.data.model.image.GuidEnterprisePairEntity;
import com.obvolia.ops.data.model.image.GuidUserPairEntity;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;
import com.obvolia.ops.data.network.api.UploadDataApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FileRetrofitData {

    private static String TAG = FileRetrofitData.class.getSimpleName();

    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public FileRetrofitData(RetrofitHelper retrofitBuilder) {
        mRetrofitBuilder = retrofitBuilder;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a null or non-numeric enterprise id before
     * any request is sent. The same id goes both in the path and in the body.
     */
    public Response<PreUploadFileResponse> preUploadPhotoForEnterprise(String noteFileLink, int uploadType, String mimeType, String enterpriseId) throws IOException {
        UploadDataApiInterface service = mRetrofitBuilder.getWebHeadRetrofit()
                .create(UploadDataApiInterface.class);
        return service.uploadPhoto(enterpriseId, new FileToUploadForEnterprise(noteFileLink,
                6, uploadType, mimeType, Integer.valueOf(enterpriseId))).execute();
    }

    /**
     * Works like the enterprise form but on the community endpoint, keyed by user id.
     */
    public Response<PreUploadFileResponse> preUploadPhotoForUser(String noteFileLink, int uploadType, String mimeType, String userId) throws IOException {
        UploadDataApiInterface service = mRetrofitBuilder.getWebHeadRetrofit()
                .create(UploadDataApiInterface.class);
        return service.uploadPhotoFromCommunity(userId, new FileToUploadForUser(noteFileLink,
                6, uploadType, mimeType, Integer.valueOf(userId))).execute();
    }

    public Response<Void> uploadPhoto(PreUploadFileResponse preUploadFileResponse, File localFileToUpload,
                                      boolean useNoteUploadInterceptor) throws IOException {
        // The file is sent with a wildcard image type, whatever its real MIME type.
        RequestBody requestFile =
                RequestBody.create(localFileToUpload, MediaType.parse("image/*"));

        LinkedHashMap<String, RequestBody> postRequestBody = preUploadFileResponse.getPostParameters().getFields();
        // The file part's key joins the storage file name with a filename attribute holding the
        // original name. As a new key it is placed after the pre-upload fields in LinkedHashMap
        // order.
        postRequestBody.put(preUploadFileResponse.getS3FileName() + "\"; filename=\"" + preUploadFileResponse.getOriginalFileName() + " ", requestFile);
        Call<Void> call = mRetrofitBuilder.getS3Instance(preUploadFileResponse.getPostParameters()
                .getAction(), useNoteUploadInterceptor)
                .create(UploadDataApiInterface.class).uploadImage(postRequestBody);
        // Reports the body size as the total, with progress 0, before executing.
        EventBus.getDefault().post(new UploadProgressEvent(call.request().body().contentLength(), 0));
        return call.execute();
    }

    public String uploadFilePhoto(List<PreUploadFileResponse> preUploadFileResponse, List<File> localFileToUpload,
                                  boolean useUploadInterceptor, String userOrEnterpriseId, String ownerEntity) throws IOException, GeneralError {
        List<Call<Void>> calls = new ArrayList<>();
        // All calls are built first so their body sizes can be summed into one progress total;
        // files of 1000 and 500 bytes post a total of 1500.
        float totalSize = 0;
        for (int i = 0; i < preUploadFileResponse.size(); i++) {
            RequestBody requestFile =
                    RequestBody.create(localFileToUpload.get(i), MediaType.parse("image/*"));

            LinkedHashMap<String, RequestBody> postRequestBody = preUploadFileResponse.get(i).getPostParameters().getFields();
            postRequestBody.put(preUploadFileResponse.get(i).getS3FileName() + "\"; filename=\"" + preUploadFileResponse.get(i).getOriginalFileName() + " ", requestFile);
            Call<Void> call = mRetrofitBuilder.getS3Instance(preUploadFileResponse.get(i).getPostParameters()
                    .getAction(), useUploadInterceptor)
                    .create(UploadDataApiInterface.class).uploadImage(postRequestBody);

            calls.add(call);
            totalSize = totalSize + (float) call.request().body().contentLength();
        }
        EventBus.getDefault().post(new UploadProgressEvent(totalSize, 0));
        List<String> strings = new ArrayList<>();
        // Files are posted and confirmed one at a time in list order. The first bad status throws
        // and stops the rest, and files earlier in the list stay confirmed.
        for (int i = 0; i < calls.size(); i++) {
            Response<Object> completeUploadPhotoResponse;
            Response<Void> response = calls.get(i).execute();
            if (response.code() != 200 && response.code() != 303) {
                throw new ExceptionManager("", 400, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
            } else {
                completeUploadPhotoResponse = completeUploadPhoto(preUploadFileResponse.get(i).getGuid(), userOrEnterpriseId, ownerEntity);
                // null comes only from completeUploadPhoto when the owner is neither enterprise
                // nor user; that file is logged and skipped, so the result has fewer entries.
                if (completeUploadPhotoResponse != null) {
                    if (!completeUploadPhotoResponse.isSuccessful()) {
                        throw new ExceptionManager("", 400, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
                    }
                    Object body = completeUploadPhotoResponse.body();
                    // Each confirmation body is serialized back to JSON text.
                    strings.add(new Gson().toJson(body));
                } else {
                    Log.e(TAG, "error on file upload");
                }
            }
        }
        // List.toString joins the entries as [a, b], so two confirmations give text like [{...},
        // {...}].
        return strings.toString();
    }

    public void uploadLogFile(PreUploadLogFileResponse preUploadLogFileResponse, File localFileToUpload) throws IOException, GeneralError {
        RequestBody requestFile = RequestBody.create(localFileToUpload, MediaType.parse(""));
        String location = preUploadLogFileResponse.getResponse();
        // The base URL is everything up to the first .com/, plus .com/, and the full location is
        // passed as the request target. If the location has no .com/, split returns it whole and
        // .com/ is appended to the entire string.
        String[] splitUrl = location.split(".com/");
        String baseUrl = splitUrl[0] + ".com/";
        UploadDataApiInterface retrofitInstance = mRetrofitBuilder.getS3Instance(baseUrl, false).create(UploadDataApiInterface.class);
        Response<Void> logFileQueryResponse = retrofitInstance.uploadLogFile(location, requestFile).execute();
        // 200 ok  303 see other
        if (logFileQueryResponse.code() != 200 && logFileQueryResponse.code() != 303) {
            throw new ExceptionManager("", 400, ExceptionManager.NetworkErrorTypeDeliver.IMAGE).getException();
        } else {
            Log.e(TAG, "303/200 on file upload");
        }
    }

    /**
     * Confirms one uploaded guid for the owner named by ownerEntity, sending the id in the path
     * and as an int in the body. Integer.parseInt throws NumberFormatException for a non-numeric
     * id, and any other owner value returns null.
     */
    public Response<Object> completeUploadPhoto(String guid, String userOrEnterpriseId, String ownerEntity) throws IOException {
        if (ownerEntity.equals("enterprise")) {
            UploadDataApiInterface service = mRetrofitBuilder.getWebHeadRetrofit()
                    .create(UploadDataApiInterface.class);
            return service.completePhotoUpload(userOrEnterpriseId,
                    new GuidEnterprisePairEntity(Integer.parseInt(userOrEnterpriseId), guid)).execute();
        } else if (ownerEntity.equals("user")) {
            UploadDataApiInterface service = mRetrofitBuilder.getWebHeadRetrofit()
                    .create(UploadDataApiInterface.class);
            return service.completePhotoUploadFromCommunity(userOrEnterpriseId,
                    new GuidUserPairEntity(Integer.parseInt(userOrEnterpriseId), guid)).execute();
        }
        return null;
    }

    /**
     * Asks the web head API where the named log zip should go; uploadLogFile uses the body's
     * response string as the storage location.
     */
    public Response<PreUploadLogFileResponse> preUploadLogFile(String user_id, String device_id, String name) throws IOException {
        UploadDataApiInterface service = mRetrofitBuilder.getWebHeadRetrofit()
                .create(UploadDataApiInterface.class);
        return service.preUploadLogFile(user_id, device_id, name).execute();
    }
}
