/*
 * Gson request body describing one file to upload for a user. It carries the original name,
 * numeric source and type codes, the MIME type and the user id, plus a redirect URL that defaults
 * to empty. The constructor sets every field except the redirect. It matches
 * FileToUploadForEnterprise except that the owner is sent as "user_id".
 */
package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileToUploadForUser {

    @SerializedName("original_file_name")
    @Expose
    private String fileName;

    @SerializedName("source")
    @Expose
    private int fileSource;

    @SerializedName("file_type")
    @Expose
    private int fileType;

    @SerializedName("mime_type")
    @Expose
    private String mimeType;

    /**
     * Starts as an empty string rather than null; the constructor does not touch it.
     */
    @SerializedName("success_redirect_url")
    @Expose
    private String successRedirect = "";

    /**
     * A primitive int, so an instance made through the constructor always sends a numeric user id.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    public FileToUploadForUser(String fileName, int fileSource, int fileType, String mimeType, int userId)
    {
        this.fileName = fileName;
        this.fileSource = fileSource;
        this.fileType = fileType;
        this.mimeType = mimeType;
        this.userId = userId;
    }


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSuccessRedirect() {
        return successRedirect;
    }

    public void setSuccessRedirect(String successRedirect) {
        this.successRedirect = successRedirect;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
