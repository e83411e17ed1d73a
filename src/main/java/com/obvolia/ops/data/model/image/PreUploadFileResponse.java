/*
 * Gson model of a pre-upload response. It carries the guid given to the file, its source and
 * enterprise id, the target URL with the post parameters to send, and the stored and original file
 * names. Every field is a reference type, so any key missing from the JSON stays null.
 */
package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreUploadFileResponse {
    @SerializedName("guid")
    @Expose
    private String mGuid;

    /**
     * Read as Integer here, while the upload request classes send source as a primitive int.
     */
    @SerializedName("source")
    @Expose
    private Integer mSource;

    @SerializedName("enterprise_id")
    @Expose
    private Integer mEnterpriseId;

    @SerializedName("url")
    @Expose
    private String mUrl;

    /**
     * A nested PostParameters whose getFields builds the request-body map; null when the response
     * has no "post_parameters" key.
     */
    @SerializedName("post_parameters")
    @Expose
    private PostParameters mPostParameters;

    @SerializedName("s3_file_name")
    @Expose
    private String mS3FileName;

    @SerializedName("original_file_name")
    @Expose
    private String mOriginalFileName;

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }

    public Integer getSource() {
        return mSource;
    }

    public void setSource(Integer source) {
        this.mSource = source;
    }

    public Integer getEnterpriseId() {
        return mEnterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.mEnterpriseId = enterpriseId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public PostParameters getPostParameters() {
        return mPostParameters;
    }

    public void setPostParameters(PostParameters postParameters) {
        this.mPostParameters = postParameters;
    }

    public String getS3FileName() {
        return mS3FileName;
    }

    public void setS3FileName(String s3FileName) {
        this.mS3FileName = s3FileName;
    }

    public String getOriginalFileName() {
        return mOriginalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.mOriginalFileName = originalFileName;
    }
}
