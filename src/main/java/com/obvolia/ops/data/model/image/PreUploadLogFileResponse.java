package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the log pre-upload request: "response" holds the presigned URL the zip is PUT to.
 */
public class PreUploadLogFileResponse {

    @SerializedName("response")
    @Expose
    private String mResponse;

    public String getResponse() {
        return mResponse;
    }
}
