/*
 * Photo and log file uploads: requests that return pre-upload responses for a user or an
 * enterprise, a multipart image post, completion posts carrying guid pairs, and a PUT of raw log
 * bytes to a caller-given URL.
 */
package com.obvolia.ops.data.network.api;

import com.obvolia.ops.data.model.image.FileToUploadForEnterprise;
import com.obvolia.ops.data.model.image.FileToUploadForUser;
import com.obvolia.ops.data.model.image.GuidEnterprisePairEntity;
import com.obvolia.ops.data.model.image.GuidUserPairEntity;
import com.obvolia.ops.data.model.image.PreUploadFileResponse;
import com.obvolia.ops.data.model.image.PreUploadLogFileResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UploadDataApiInterface {
    /**
     * The user id selects the upload space, and the file description goes as the JSON body.
     */
    @POST("/api/mfs/user/{user_id}/uploads")
    Call<PreUploadFileResponse> uploadPhotoFromCommunity(@Path("user_id") String userId, @Body FileToUploadForUser fileToUpload);

    @POST("/api/mfs/user/{user_id}/files")
    Call<Object> completePhotoUploadFromCommunity(@Path("user_id") String userId, @Body GuidUserPairEntity guidUserPairEntity);

    @POST("/api/mfs/enterprise/{enterprise_id}/uploads")
    Call<PreUploadFileResponse> uploadPhoto(@Path("enterprise_id") String enterpriseId,
                                            @Body FileToUploadForEnterprise fileToUploadForEnterprise);

    /**
     * Each map entry becomes one multipart part named by its key. The POST targets the root of the
     * base URL's host, and Void means the response body is ignored.
     */
    @Multipart
    @POST("/")
    Call<Void> uploadImage(@PartMap Map<String, RequestBody> map);

    @POST("/api/mfs/enterprise/{enterprise_id}/files")
    Call<Object> completePhotoUpload(@Path("enterprise_id") String enterpriseId, @Body GuidEnterprisePairEntity guidEnterprisePairEntity);

    /**
     * The device id and file name are sent as query parameters, and each one is omitted when null.
     */
    @GET("/api/effu/users/{user_id}/mobile-logging/get-s3-url")
    Call<PreUploadLogFileResponse> preUploadLogFile(@Path("user_id") String userId,
                                                    @Query("device_id") String deviceId,
                                                    @Query("name") String fileName);

    @PUT("")
    Call<Void> uploadLogFile(@Url String url, @Body RequestBody logFileBody);
}
